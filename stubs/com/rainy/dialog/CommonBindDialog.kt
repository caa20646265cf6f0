// Stand-in for the com.rainy.dialog library's CommonBindDialog: a DialogFragment that inflates the
// data binding layout layoutId, sizes its window by screen scales and hands binding and dialog to
// action.
package com.rainy.dialog

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment

open class CommonBindDialog<B : ViewDataBinding> : DialogFragment() {
    private var widthScale = 0f
    var heightScale = 0f
    /** Window animation style; no animation is played here. */
    var animStyle = 0
    private var gravity = Gravity.CENTER
    private var cornerRadius = 0f
    var layoutId = 0
    var action: ((B, Dialog) -> Unit)? = null

    fun setWidthScale(scale: Float) {
        widthScale = scale
    }

    fun setGravity(gravity: Int) {
        this.gravity = gravity
    }

    fun setCornerRadius(radius: Float) {
        cornerRadius = radius
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DataBindingUtil.inflate<B>(inflater, layoutId, container, false)
        action?.invoke(binding, requireDialog())
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        val metrics = resources.displayMetrics
        requireDialog().window?.apply {
            setLayout((metrics.widthPixels * widthScale).toInt(), (metrics.heightPixels * heightScale).toInt())
            setGravity(gravity)
            setBackgroundDrawable(GradientDrawable().apply { setColor(Color.WHITE); cornerRadius = this@CommonBindDialog.cornerRadius * metrics.density })
        }
    }
}
