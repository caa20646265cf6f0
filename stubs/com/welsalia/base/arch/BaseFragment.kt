// Stand-in for the maker's base library (com.welsalia.base): a fragment that inflates its data binding.
package com.welsalia.base.arch

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import java.lang.reflect.ParameterizedType

abstract class BaseFragment<B : ViewDataBinding, VM : BaseViewModel> : Fragment() {
    lateinit var binding: B

    abstract val viewModel: VM

    open val isToolbarVisible: Boolean = false

    open fun shouldShowAd(): Boolean = true

    open fun isSupportLazy(): Boolean = true

    open fun shouldRequireLogin(): Boolean = false

    /** Inflates B through its generated static inflate(LayoutInflater, ViewGroup, boolean). */
    @Suppress("UNCHECKED_CAST")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        var type = javaClass.genericSuperclass
        while (type !is ParameterizedType) type = (type as Class<*>).genericSuperclass
        val bindingClass = type.actualTypeArguments[0] as Class<B>
        binding = bindingClass.getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType)
            .invoke(null, inflater, container, false) as B
        return binding.root
    }

    fun finish() {
        activity?.finish()
    }

    fun navigateBack() {
        activity?.onBackPressedDispatcher?.onBackPressed()
    }
}
