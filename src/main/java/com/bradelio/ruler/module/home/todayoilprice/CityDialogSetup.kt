/*
 * Configures a bottom-anchored city picker when invoked with a CommonBindDialog: size, gravity,
 * corners and layout are set, then an action is installed that runs with the dialog's binding.
 * That action starts a CityLoadTask on a one-off single-thread executor, giving it a CityRequest,
 * a TreeFieldConfig for the JSON keys, and a CityWheelListener tied to the binding and the held
 * OilFragment. The left button dismisses the dialog, and the right button goes to
 * CityConfirmClickListener with the same binding and fragment.
 */
package com.bradelio.ruler.module.home.todayoilprice

import android.app.Dialog
import android.view.Gravity
import cityconfig.TreeFieldConfig
import citydata.CityLoadTask
import citydata.CityRequest
import com.bradelio.ruler.R
import com.bradelio.ruler.databinding.DialogCityBinding
import com.rainy.dialog.CommonBindDialog
import java.util.concurrent.Executors

/**
 * 城市选择弹窗配置
 */
class CityDialogSetup(
    private val fragment: OilFragment // 持有Fragment引用
) : Function1<CommonBindDialog<DialogCityBinding>, Unit> {
    
    override fun invoke(bindDialog: CommonBindDialog<DialogCityBinding>) {
        // 设置对话框基础参数
        bindDialog.setWidthScale(1.0f)
        bindDialog.heightScale = 0.43f
        bindDialog.animStyle = 1
        // 底部对齐
        bindDialog.setGravity(Gravity.BOTTOM)
        bindDialog.setCornerRadius(12F)
        bindDialog.layoutId = R.layout.dialog_city
        bindDialog.action = { binding: DialogCityBinding, dialog: Dialog ->
            // 加载城市数据
            CityRequest(bindDialog.requireContext()).let {
                // 创建滚轮联动监听器
                val wheelListener = CityWheelListener(binding, fragment)
                // 配置JSON字段映射
                val config = TreeFieldConfig.TreeFieldConfigBuilder().apply {
                    // Each of the three levels reads its id from "code" and its name from "name";
                    // the first two also read nested entries from "children", and the last level
                    // has no sub key.
                    pId = "code"
                    pName = "name"
                    pSub = "children"
                    cId = "code"
                    cName = "name"
                    cSub = "children"
                    aId = "code"
                    aName = "name"
                }.let { TreeFieldConfig(it) }
                // 使用线程池异步加载数据; shutdown lets the thread end once the load is done
                Executors.newSingleThreadExecutor().apply {
                    execute(CityLoadTask(it, config, wheelListener))
                    shutdown()
                }
            }
            binding.buLeft.setOnClickListener {
                dialog.dismiss()
            }

            // 设置确认按钮点击事件
            binding.buRight.setOnClickListener(
                CityConfirmClickListener(
                    binding,
                    fragment,
                    bindDialog,
                    dialog
                )
            )
        }
    }
}
