// Stand-in for the AndroidPicker library's ProvinceEntity: a province of the address data.
package com.github.gzuliyujiang.wheelpicker.entity

class ProvinceEntity(val name: String)
