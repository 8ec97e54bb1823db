/*
 * LoadSir state page that inflates view_add_now and, when a string resource id was passed, puts
 * that text into its tv_text label; with a null id the layout's own text stays.
 */
package com.garderio.dshop.helper.loadsir

import android.content.Context
import android.view.View
import android.widget.TextView
import com.kingja.loadsir.callback.Callback
import com.garderio.dshop.R
import com.garderio.dshop.common.getString

/**
 * 立即添加
 */
class AddNowCallback(private val resIds: Int? = null) : Callback() {
    override fun onCreateView(): Int {
        return R.layout.view_add_now
    }

    override fun onViewCreate(context: Context, view: View) {
        resIds?.let {
            view.findViewById<TextView>(R.id.tv_text).text = getString(resIds)
        }
    }
}
