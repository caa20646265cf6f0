/*
 * A callable that shows a permission-denied toast on the measure fragment.
 */
package com.bradelio.ruler.module.home.ruler

import util.ToastUtil

class PermissionDeniedAction(private val fragment: RulerMeasureFragment): () -> Unit {
    override fun invoke() {
        ToastUtil.showToast(fragment, "未获得权限,无法使用该功能")
    }
}
