package com.garderio.dshop.bean

import com.contrarywind.interfaces.IPickerViewData

/**
 * A place of the address picker (assets/prov_city.json): a province holds its cities, a city its
 * counties.
 */
open class BaseCityBean(var name: String = "", var code: String = "") : IPickerViewData {
    override fun getPickerViewText(): String = name
}

class ProvBean(var city: List<CityBean> = arrayListOf()) : BaseCityBean()

class CityBean(var coun: List<CounBean> = arrayListOf()) : BaseCityBean()

class CounBean : BaseCityBean()
