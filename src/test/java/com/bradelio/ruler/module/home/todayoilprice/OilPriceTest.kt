/*
 * Runs the oil price screen against a local HTTP server built from a CSV file. Its address reaches
 * the app through the oil.api.host system property, which is set before each test and cleared
 * after it. Replies arrive over real sockets, so await alternates idling the main looper with
 * short sleeps until a condition holds. The tests cover the default province, a picked province
 * that is remembered across screens, a failed request that leaves the old prices, and the city
 * list screen.
 */
package com.bradelio.ruler.module.home.todayoilprice

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.bradelio.ruler.R
import com.bradelio.ruler.databinding.DialogCityBinding
import com.bradelio.ruler.module.home.openFromHome
import com.bradelio.ruler.module.home.texts
import com.github.gzuliyujiang.wheelpicker.widget.OptionWheelLayout
import com.rainy.dialog.CommonBindDialog
import com.welsalia.base.util.FragmentContainerActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import showapi.OilPriceServer
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
class OilPriceTest {
    private lateinit var server: OilPriceServer

    @Before
    fun startServer() {
        // Each test gets a new server, on the port it reports.
        server = OilPriceServer(File("stubs/showapi/oil_prices.csv"))
        System.setProperty("oil.api.host", "http://127.0.0.1:${server.port}")
    }

    @After
    fun stopServer() {
        server.stop()
        System.clearProperty("oil.api.host")
    }

    /**
     * Runs up to 100 rounds of an idle and a 50 ms sleep, about 5 s, before failing.
     */
    private fun await(done: () -> Boolean) {
        repeat(100) {
            ShadowLooper.idleMainLooper()
            if (done()) return
            Thread.sleep(50)
        }
        fail("timed out")
    }

    /** Home's oil entry: the oil screen, once its first answer shows. */
    private fun openOil(): OilFragment {
        val oil = openFromHome("今日油价").get().supportFragmentManager.fragments[0] as OilFragment
        // An empty update date means the first answer has not shown yet.
        await { oil.binding.tvUpdateDate.text.isNotEmpty() }
        return oil
    }

    private fun prices(oil: OilFragment) = oil.binding.run { listOf(tvCity, tvP89, tvP92, tvP95, tvP98, tvP0).map { it.text.toString() } }

    /** Picks the province in the dialog of the screen's city control and confirms. */
    private fun pick(oil: OilFragment, province: String, preselected: String) {
        oil.binding.tvCity.performClick()
        ShadowLooper.idleMainLooper()
        @Suppress("UNCHECKED_CAST")
        val dialog = (oil.childFragmentManager.findFragmentByTag("city") as CommonBindDialog<DialogCityBinding>).requireDialog()
        val wheel = dialog.requireViewById<OptionWheelLayout>(R.id.addressWheel).wheelView
        await { wheel.data.isNotEmpty() }
        // The wheel lists 34 provinces, and the one selected at first is the current choice.
        assertEquals(34, wheel.data.size)
        assertEquals(preselected, wheel.data[wheel.currentPosition])
        // The wheel is set by index, and a name missing from the list gives indexOf -1.
        wheel.value = wheel.data.indexOf(province)
        dialog.requireViewById<View>(R.id.buRight).performClick()
        ShadowLooper.idleMainLooper()
        assertTrue(!dialog.isShowing)
    }

    @Test
    fun defaultProvincePricesShow() {
        val oil = openOil()
        assertEquals(listOf("安徽", "7.21", "7.85", "8.34", "9.23", "7.51"), prices(oil))
        // The date is today's in the device locale, so the expected text is built the same way.
        assertEquals(SimpleDateFormat("yyyy年MM月dd日", Locale.getDefault()).format(Date()), oil.binding.tvUpdateDate.text.toString())
    }

    @Test
    fun pickedProvinceShowsAndIsRemembered() {
        val oil = openOil()
        pick(oil, "广东省", "安徽省")
        // Waits on a price, since the prices come back from the server after the pick.
        await { oil.binding.tvP92.text.toString() == "8.00" }
        assertEquals(listOf("广东", "7.36", "8.00", "8.49", "9.38", "7.66"), prices(oil))
        // The pick must survive a new screen: the reopened screen shows 广东 with its prices, and
        // the wheel opens on 广东省.
        oil.requireActivity().finish()
        val again = openOil()
        assertEquals(listOf("广东", "7.36", "8.00", "8.49", "9.38", "7.66"), prices(again))
        pick(again, "安徽省", "广东省")
    }

    @Test
    fun failedRequestLeavesTheScreen() {
        val oil = openOil()
        // After picking 香港特别行政区, the label changes to 香港 but the earlier 安徽 prices stay.
        pick(oil, "香港特别行政区", "安徽省")
        // There is nothing new to wait for, so a fixed sleep gives the request time to fail before
        // the check.
        Thread.sleep(500)
        ShadowLooper.idleMainLooper()
        assertEquals(listOf("香港", "7.21", "7.85", "8.34", "9.23", "7.51"), prices(oil))
    }

    @Test
    fun checkCityOpensWithTitleAndList() {
        val intent = Intent(RuntimeEnvironment.getApplication(), FragmentContainerActivity::class.java)
            .putExtra(FragmentContainerActivity.FRAGMENT_CLASS, CheckCityFragment::class.java.name)
        val screen: Activity = Robolectric.buildActivity(FragmentContainerActivity::class.java, intent).setup().get()
        ShadowLooper.idleMainLooper()
        assertTrue(texts(screen.window.decorView).any { it.text == "今日油价" })
        assertTrue(screen.requireViewById<RecyclerView>(R.id.cityList).isShown)
    }
}
