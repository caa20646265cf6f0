package tabhost

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TabHost
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import com.welsalia.base.widget.tab.StableFragmentTabHost

/**
 * Builds the tab indicators and keeps the selected tab highlighted. The icon, title and colour
 * arrays are declared by the subclass (tabIconNormalRes, tabIconSelectedRes, tabTextColor) and read
 * through their getters.
 */
open class TabHostHelper(
    val mTabHost: StableFragmentTabHost,
    val fragmentManager: FragmentManager,
    val context: Context,
    val defaultIndex: Int
) {
    var onTabChangeListener: TabHost.OnTabChangeListener? = null

    val innerTabChangeListener = TabHost.OnTabChangeListener { tabId ->
        val selected = tabId?.toIntOrNull() ?: -1
        val hasSelectedIcons = resources("getTabIconSelectedRes")?.isNotEmpty() == true
        for (index in 0 until mTabHost.tabWidget.tabCount) {
            if (hasSelectedIcons) changeTabIcon(index, index == selected) else changeTabTint(index, index == selected)
        }
        onTabChangeListener?.onTabChanged(tabId)
    }

    @Suppress("UNCHECKED_CAST")
    private fun resources(getter: String): Array<Int>? =
        runCatching { javaClass.getMethod(getter).invoke(this) as Array<Int>? }.getOrNull()

    private fun textColor(): Int =
        runCatching { javaClass.getMethod("getTabTextColor").invoke(this) as Int }.getOrDefault(Color.BLACK)

    fun createTabView(titleRes: Int?, iconRes: Int?): View {
        val layout = LinearLayout(context)
        layout.orientation = LinearLayout.VERTICAL
        layout.gravity = Gravity.CENTER
        layout.setPadding(0, 12, 0, 12)
        if (iconRes != null) {
            layout.addView(ImageView(context).apply { setImageResource(iconRes) }, LinearLayout.LayoutParams(72, 72))
        }
        if (titleRes != null) {
            layout.addView(TextView(context).apply {
                setText(titleRes)
                setTextColor(textColor())
                gravity = Gravity.CENTER
            })
        }
        return layout
    }

    private fun tabIcon(index: Int): ImageView? = (mTabHost.tabWidget.getChildTabViewAt(index) as? LinearLayout)?.getChildAt(0) as? ImageView

    fun changeTabIcon(index: Int, selected: Boolean) {
        val icons = resources(if (selected) "getTabIconSelectedRes" else "getTabIconNormalRes") ?: return
        tabIcon(index)?.setImageResource(icons[index])
        mTabHost.tabWidget.getChildTabViewAt(index)?.isSelected = selected
    }

    fun changeTabTint(index: Int, selected: Boolean) {
        tabIcon(index)?.imageTintList = if (selected) ColorStateList.valueOf(textColor()) else null
        mTabHost.tabWidget.getChildTabViewAt(index)?.isSelected = selected
    }
}
