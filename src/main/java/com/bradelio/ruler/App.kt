package com.bradelio.ruler

import android.app.Application
import com.bradelio.ruler.module.home.HomeViewModel
import com.bradelio.ruler.module.main.MainViewModel
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import com.welsalia.common.util.FeatureSwitch
import http.HttpClient
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.context.GlobalContext
import org.koin.core.context.startKoin
import org.koin.dsl.module

class App : Application() {

    val appModule = module {
        single { Moshi.Builder().add(KotlinJsonAdapterFactory()).build() }
        single { HttpClient() }
        viewModel { MainViewModel(get()) }
        viewModel { HomeViewModel(get()) }
    }

    override fun onCreate() {
        super.onCreate()
        FeatureSwitch.init(this)
        // Robolectric makes a new Application for each test while Koin's context is global.
        GlobalContext.stopKoin()
        startKoin {
            androidContext(this@App)
            modules(appModule)
        }
    }
}
