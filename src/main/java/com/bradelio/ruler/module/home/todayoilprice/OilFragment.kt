/*
 * Shows today's oil price. On start it sets up the immersive status bar and binds page, view model
 * and lifecycle owner. It then restores the saved city and asks OilViewModel for that province's
 * prices.
 */
package com.bradelio.ruler.module.home.todayoilprice

import android.os.Bundle
import com.bradelio.ruler.databinding.DialogCityBinding
import com.bradelio.ruler.databinding.FragmentOilBinding
import com.bradelio.ruler.module.base.MYBaseFragment
import com.rainy.dialog.CommonBindDialog
import org.koin.androidx.viewmodel.ext.android.viewModel
import prefs.prefs_getString
import statusbar.ImmersiveBarHelper

class OilFragment: MYBaseFragment<FragmentOilBinding, OilViewModel>(){

    override val viewModel: OilViewModel by viewModel()
    companion object {
        const val DEFAULT_INDEX = 0
    }

    override fun shouldShowAd(): Boolean = false



    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        ImmersiveBarHelper.setup(requireActivity())
        binding.page = this
        binding.viewModel = viewModel
        binding.lifecycleOwner = this

        // If context is null, the city becomes null and the next line falls back to the same
        // default province.
        viewModel.city.value = context?.prefs_getString("city", "安徽")
        viewModel.loadPriceByProvince(viewModel.city.value ?: "安徽")

    }

    /** The city control: opens the province dialog. */
    fun showCityDialog() {
        // CityDialogSetup(this) is applied to the new dialog through also, and the dialog is then
        // shown under the tag "city" in the child fragment manager.
        CommonBindDialog<DialogCityBinding>().also(CityDialogSetup(this)).show(childFragmentManager, "city")
    }



}
