/*
 * One node of a recursive category tree, whose name serves as the picker text.
 */
package com.garderio.dshop.bean

import com.contrarywind.interfaces.IPickerViewData
import java.util.ArrayList

data class ClassifyBean(val id: Int,
                        val name: String = "",
                        val children: List<ClassifyBean> = ArrayList()) : IPickerViewData {
    override fun getPickerViewText(): String {
        return name
    }
}
