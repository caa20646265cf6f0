package http

import android.net.Uri
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.ResponseBody
import retrofit2.Response

/** Plain GET requests over OkHttp, answered as retrofit Responses (error statuses included). */
class HttpClient {
    private val client = OkHttpClient()

    fun get(url: String, params: Map<String, String>, headers: Map<String, String>): Response<ResponseBody> {
        val uri = Uri.parse(url).buildUpon().apply { params.forEach { appendQueryParameter(it.key, it.value) } }
        val request = Request.Builder().url(uri.toString()).apply { headers.forEach { addHeader(it.key, it.value) } }
        val raw = client.newCall(request.build()).execute()
        val body = raw.use { it.peekBody(Long.MAX_VALUE) }
        return if (raw.isSuccessful) Response.success(body, raw) else Response.error(body, raw)
    }
}
