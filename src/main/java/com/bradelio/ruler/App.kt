/*
 * Starts the app's dependency graph. onCreate initializes FeatureSwitch, clears any Koin context
 * that is already running, then starts Koin with this Application as the Android context and
 * appModule as its only module. Moshi and HttpClient are singletons, created when first requested.
 * Each view model comes from Koin's viewModel factory, which gives every ViewModelStoreOwner its
 * own instance.
 */
package com.bradelio.ruler

import android.app.Application
import com.bradelio.ruler.module.calculate.CalculateViewModel
import com.bradelio.ruler.module.home.HomeViewModel
import com.bradelio.ruler.module.home.area.AreaViewModel
import com.bradelio.ruler.module.home.area.result.ResultAreaViewModel
import com.bradelio.ruler.module.home.bmi.BmiCalcViewModel
import com.bradelio.ruler.module.home.bmi.CalcResultViewModel
import com.bradelio.ruler.module.home.compass.CompassViewModel
import com.bradelio.ruler.module.home.conversion.ConversionViewModel
import com.bradelio.ruler.module.home.decibelmeter.DecibelMeterViewModel
import com.bradelio.ruler.module.home.decibelmeter.StandardViewModel
import com.bradelio.ruler.module.home.distance.DistanceViewModel
import com.bradelio.ruler.module.home.flashlight.FlashLightViewModel
import com.bradelio.ruler.module.home.level.LevelViewModel
import com.bradelio.ruler.module.home.relation.RelationViewModel
import com.bradelio.ruler.module.home.ruler.RulerMeasureViewModel
import com.bradelio.ruler.module.home.ruler.angle.AngleViewModel
import com.bradelio.ruler.module.home.todayoilprice.CheckCityViewModel
import com.bradelio.ruler.module.home.todayoilprice.OilViewModel
import com.bradelio.ruler.module.main.MainViewModel
import com.bradelio.ruler.module.mine.MineViewModel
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

    /**
     * A property, so each App instance builds its own module. Every get() below is resolved by
     * type from this module or from the Android context, so each view model's constructor
     * parameter must match one of those types.
     */
    val appModule = module {
        // KotlinJsonAdapterFactory builds adapters by reflection and honors Kotlin nullability and
        // default parameter values.
        single { Moshi.Builder().add(KotlinJsonAdapterFactory()).build() }
        single { HttpClient() }
        viewModel { AngleViewModel(get()) }
        viewModel { AreaViewModel(get()) }
        viewModel { BmiCalcViewModel(get()) }
        viewModel { CalcResultViewModel(get()) }
        viewModel { CalculateViewModel(get()) }
        viewModel { CheckCityViewModel(get()) }
        viewModel { CompassViewModel(get()) }
        viewModel { ConversionViewModel(get()) }
        viewModel { DecibelMeterViewModel(get()) }
        viewModel { DistanceViewModel(get()) }
        viewModel { FlashLightViewModel(get()) }
        viewModel { HomeViewModel(get()) }
        viewModel { LevelViewModel(get()) }
        viewModel { MainViewModel(get()) }
        viewModel { MineViewModel(get()) }
        viewModel { OilViewModel(get()) }
        viewModel { RelationViewModel(get()) }
        viewModel { ResultAreaViewModel(get()) }
        viewModel { RulerMeasureViewModel(get()) }
        viewModel { StandardViewModel(get()) }
    }

    override fun onCreate() {
        super.onCreate()
        FeatureSwitch.init(this)
        // Robolectric makes a new Application for each test while Koin's context is global.
        GlobalContext.stopKoin()
        // startKoin throws if a Koin application is already running, and stopKoin does nothing
        // when none is, so this order lets onCreate run again within one process.
        startKoin {
            // Registers this Application as the Context that get<Context>() calls, such as the one
            // in LocationData, resolve to.
            androidContext(this@App)
            modules(appModule)
        }
    }
}
