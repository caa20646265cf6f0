// Stand-in for the maker's base library (com.welsalia.base): the view model base class.
package com.welsalia.base.arch

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

open class BaseViewModel(app: Application) : AndroidViewModel(app) {
    companion object {
        /** Runs the block off the main thread in the view model's scope. */
        fun c(viewModel: BaseViewModel, block: suspend CoroutineScope.() -> Unit): Job =
            viewModel.viewModelScope.launch(Dispatchers.IO, block = block)
    }
}
