/*
 * Fetches a province's oil price and exposes it, with the date of the fetch, as LiveData.
 * loadPriceByProvince builds a query URL and calls HttpClient from Koin. It parses the body with
 * Moshi into NewOilRes and posts the first list item.
 */
package com.bradelio.ruler.module.home.todayoilprice

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.welsalia.base.arch.BaseViewModel
import com.welsalia.common.util.a_2
import com.google.gson.Gson
import com.bradelio.ruler.data.bean.Item0
import com.bradelio.ruler.data.bean.NewOilRes
import com.bradelio.ruler.module.base.MYBaseViewModel
import com.squareup.moshi.Moshi
import http.HttpClient
import logger.AppLogger
import org.koin.java.KoinJavaComponent
import retrofit2.HttpException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.LinkedHashMap
import java.util.Locale

class OilViewModel(app: Application): MYBaseViewModel(app) {
    val city = MutableLiveData<String>()
    //今日油价
    val oilPrice: MutableLiveData<Item0> = MutableLiveData()
    //更新时间
    val updateDate = MutableLiveData<String>()

    //获取
    fun loadPriceByProvince(pro: String){
        AppLogger.tag("城市")
        AppLogger.log(pro)
        BaseViewModel.c(this) {
            // The oil.api.host system property can override the host. The appKey is whatever a_2.g
            // returns for oil_interface_app_key, or a fixed fallback when that is null.
            val url = (System.getProperty("oil.api.host") ?: "https://route.showapi.com") + "/138-46" +
                    "?appKey=" + (a_2.g("oil_interface_app_key") ?: "YOUR_SHOWAPI_APP_KEY") +
                    "&prov=" + pro
            val headers = LinkedHashMap<String, String>()
            val formData = LinkedHashMap<String, Any>()
            val moshi: Moshi = KoinJavaComponent.get(Moshi::class.java)

            // Any throwable inside this block ends in onFailure, which only logs. This covers a
            // non-2xx response, a null body or a parse failure. In each case oilPrice and
            // updateDate keep their previous values.
            runCatching {
                val client: HttpClient = KoinJavaComponent.get(HttpClient::class.java)
                val response = client.get(url, formData.mapValues { it.value.toString() }, headers)
                val code = response.code()
                val message = response.message()
                if (!response.isSuccessful) throw HttpException(response)
                val json = response.body().use { body ->
                    body?.string() ?: throw Throwable("httpCode: $code, httpMessage: $message, response body is null")
                }
                moshi.adapter(NewOilRes::class.java).fromJson(json)!!
            }.onSuccess { res ->
                val itemTemp = res.showapi_res_body?.list?.firstOrNull() ?: Item0("", "--", "", "", "--", "", "--", "", "--", "")
                oilPrice.postValue(itemTemp)
                val simpleDateFormat = SimpleDateFormat("yyyy年MM月dd日", Locale.getDefault())
                // The device's local date at the time the response arrived is shown, not a date
                // taken from the response.
                updateDate.postValue(simpleDateFormat.format(Date(System.currentTimeMillis())))
                AppLogger.tag("数据")
                AppLogger.log(Gson().toJson(res))
                AppLogger.log(res.toString())
            }.onFailure {
                AppLogger.log(it.message)
            }
        }
    }

}
