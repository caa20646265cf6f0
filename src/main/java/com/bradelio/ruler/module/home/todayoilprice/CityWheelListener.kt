/*
 * Fills the dialog's province wheel once provinces load, and preselects the entry that matches the
 * current city.
 */
package com.bradelio.ruler.module.home.todayoilprice

import address.ProvinceCallback
import com.github.gzuliyujiang.wheelpicker.entity.ProvinceEntity
import com.bradelio.ruler.databinding.DialogCityBinding

/**
 * 省份回调
 */
class CityWheelListener(
    private val dialogBinding: DialogCityBinding,
    private val fragment: OilFragment
): ProvinceCallback {
    override fun onProvincesLoaded(provinces: MutableList<ProvinceEntity>) {
        val provinceNames = provinces.map { it.name }.toList()
        dialogBinding.addressWheel.setData(provinceNames)
        val cityName = fragment.viewModel.city.value
        if (cityName != null){
            // The city holds a trimmed name, so matching uses containment: 安徽 matches 安徽省. Null
            // names never match. With no match the index is -1, and the wheel keeps its default
            // position.
            val index = provinceNames.indexOfFirst { it?.contains(cityName) == true }
            if (index >= 0) dialogBinding.addressWheel.setDefaultPosition(index)
        }
    }
}
