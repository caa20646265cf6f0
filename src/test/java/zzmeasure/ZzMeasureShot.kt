package zzmeasure

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Bundle
import android.view.MotionEvent
import com.bradelio.ruler.module.home.area.AreaFragment
import com.welsalia.base.util.FragmentContainerActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLooper
import java.io.File

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ZzMeasureShot {
    @Test
    fun shot() {
        val app = RuntimeEnvironment.getApplication()
        val p = File(app.cacheDir, "x.jpg")
        p.outputStream().use { Bitmap.createBitmap(300, 300, Bitmap.Config.ARGB_8888).apply { eraseColor(0xff886644.toInt()) }.compress(Bitmap.CompressFormat.JPEG, 90, it) }
        val a = Robolectric.buildActivity(FragmentContainerActivity::class.java, Intent(app, FragmentContainerActivity::class.java)
            .putExtra(FragmentContainerActivity.FRAGMENT_CLASS, AreaFragment::class.java.name)
            .putExtra(FragmentContainerActivity.FRAGMENT_ARGS, Bundle().apply { putString("file_path", p.path) })).setup().get()
        ShadowLooper.idleMainLooper()
        val f = a.supportFragmentManager.fragments[0] as AreaFragment
        for ((x, y) in listOf(50f to 50f, 178f to 50f, 178f to 178f, 50f to 178f, 52f to 51f)) {
            for (act in listOf(0, 1)) f.binding.areaMeasureView.dispatchTouchEvent(MotionEvent.obtain(0, 0, act, x, y, 0))
        }
        ShadowLooper.idleMainLooper()
        val root = a.window.decorView
        val b = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(b))
        File("/tmp/measure_area.png").outputStream().use { b.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}
