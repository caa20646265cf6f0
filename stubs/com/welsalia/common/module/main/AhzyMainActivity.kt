// Stand-in for the maker's common library (com.welsalia.common): the main activity base class.
package com.welsalia.common.module.main

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.welsalia.base.arch.BaseViewModel

/** Sets the app's activity_main layout as a data binding, then runs the subclass's setup hooks. */
abstract class AhzyMainActivity : AppCompatActivity() {
    lateinit var binding: ViewDataBinding

    abstract val viewModel: BaseViewModel

    abstract fun setupViews(savedInstanceState: Bundle?)

    abstract fun initListeners()

    abstract fun onPostCreateHook()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, resources.getIdentifier("activity_main", "layout", packageName))
        setupViews(savedInstanceState)
        initListeners()
        onPostCreateHook()
    }
}
