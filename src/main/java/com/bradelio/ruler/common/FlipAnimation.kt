/*
 * Rotates a view about the X axis while fading it, with the pivot as the centre of rotation.
 * initialize creates the Camera; until it runs, the null-safe Camera calls do nothing.
 */
package com.bradelio.ruler.common

import android.graphics.Camera
import android.view.animation.Animation
import android.view.animation.Transformation

class FlipAnimation(
    val fromDegrees: Float,
    val toDegrees: Float,
    val pivotX: Float,
    val pivotY: Float
) : Animation() {
    var camera: Camera? = null
    val depth = 0f

    // 是否反向执行动画
    val reverse = false
    override fun applyTransformation(
        interpolatedTime: Float, t: Transformation
    ) { // 根据已经过的时长百分比计算当前应旋转的角度
        // Example: from 0 to 90 at interpolatedTime 0.5 gives 45 degrees.
        val degrees = fromDegrees + (toDegrees - fromDegrees) * interpolatedTime
        val matrix = t.matrix
        // Alpha drops by 0.01 per degree, so 45 degrees gives 0.55.
        t.alpha = 1 - degrees / 100

        // 将Camera沿Z轴平移，这样才能生成3D效果
        camera?.save()
        if (reverse) camera?.translate(0f, 0f, depth * interpolatedTime)
        else camera?.translate(0f, 0f, depth * (1.0f - interpolatedTime))
        camera?.rotateX(degrees)
        camera?.getMatrix(matrix)
        camera?.restore()

        // 设置翻转中心点
        matrix.preTranslate(-pivotX, -pivotY)
        // With the preTranslate above, the rotation happens around (pivotX, pivotY) rather than
        // the view's top-left corner.
        matrix.postTranslate(pivotX, pivotY)
    }

    override fun initialize(
        width: Int, height: Int, parentWidth: Int, parentHeight: Int
    ) {
        super.initialize(width, height, parentWidth, parentHeight)
        camera = Camera()
    }
}
