/*
 * Opens the unit conversion screen from home, types into the value field and checks the one text
 * that lists the value in all six units. shown() idles the main looper before each read. Tapping
 * foot reinterprets the same input, and input that is not a number, or is empty, leaves the result
 * blank.
 */
package com.bradelio.ruler.module.home.conversion

import android.widget.EditText
import com.bradelio.ruler.R
import com.bradelio.ruler.module.home.openFromHome
import com.bradelio.ruler.module.home.texts
import com.bradelio.ruler.module.home.viewWithText
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class ConversionFragmentTest {
    @Test
    fun showsTheLengthInEveryUnit() {
        val page = openFromHome("单位换算").get()
        val input = page.findViewById<EditText>(R.id.et_value)!!
        fun shown(): String {
            ShadowLooper.idleMainLooper()
            // The result is the screen's last text.
            return texts(page.window.decorView).last().text.toString()
        }
        input.setText("1")
        assertEquals("1000 mm\n100 cm\n1 m\n0.001 km\n39.3701 inch\n3.28084 foot", shown())
        // The input is still 1, so choosing foot gives the sizes of one foot: 12 inch, 30.48 cm
        // and 304.8 mm.
        page.viewWithText("foot").performClick()
        assertEquals("304.8 mm\n30.48 cm\n0.3048 m\n0.0003048 km\n12 inch\n1 foot", shown())
        input.setText("abc")
        assertEquals("", shown())
        input.setText("")
        assertEquals("", shown())
    }
}
