/*
 * Handles the confirm tap in the province dialog. It reads the wheel's selected name and trims
 * administrative suffixes. It then stores the result as the city and in the "city" preference,
 * reloads prices, and closes the dialog.
 */
package com.bradelio.ruler.module.home.todayoilprice

import android.app.Dialog
import android.view.View
import com.bradelio.ruler.databinding.DialogCityBinding
import com.rainy.dialog.CommonBindDialog
import prefs.prefs_putString

class CityConfirmClickListener(
    private val dialogBinding: DialogCityBinding,
    private val fragment: OilFragment,
    private val bindDialog: CommonBindDialog<DialogCityBinding>,
    private val dialog: Dialog?
): View.OnClickListener {
    override fun onClick(view: View?) {
        val name = dialogBinding.addressWheel.wheelView.data[dialogBinding.addressWheel.wheelView.currentPosition] as String
        // Longer suffixes are removed before the bare 自治区, so 宁夏回族自治区 becomes 宁夏 rather than 宁夏回族,
        // and 北京市 becomes 北京.
        fragment.viewModel.city.value = name.replace("市", "").replace("省", "").replace("特别行政区", "").replace("回族自治区", "").replace("维吾尔自治区", "").replace("壮族自治区", "").replace("自治区", "")
        bindDialog.prefs_putString("city", fragment.viewModel.city.value!!)
        fragment.viewModel.loadPriceByProvince(fragment.viewModel.city.value!!)
        dialog?.dismiss()
        dialog?.cancel()
    }
}
