package camdebug

import com.bradelio.ruler.databinding.ActivityMainBinding
import com.bradelio.ruler.module.main.MainActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class CamDebugTest {
    @Test
    fun t() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        ShadowLooper.idleMainLooper()
        val th = (main.binding as ActivityMainBinding).tabhost
        println("CAMDBG tabs=" + th.tabWidget.tabCount + " childCount=" + th.tabWidget.childCount + " cfg=" + main.tabConfig + " frags=" + main.supportFragmentManager.fragments)
    }
}
