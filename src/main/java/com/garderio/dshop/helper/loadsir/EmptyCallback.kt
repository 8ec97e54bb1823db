/*
 * LoadSir empty-data page from view_empty; each constructor argument that is not null overrides
 * either the image height or the label text.
 */
package com.garderio.dshop.helper.loadsir

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.kingja.loadsir.callback.Callback
import com.garderio.dshop.R
import com.garderio.dshop.common.dp2px
import com.garderio.dshop.common.getString

/**
 * 空数据页面回调
 */
class EmptyCallback(private val imageHeight: Int? = null, private val resIds: Int? = null) : Callback() {
    override fun onCreateView(): Int {
        return R.layout.view_empty
    }

    override fun onViewCreate(context: Context, view: View) {
        imageHeight?.let {
            val ivEmpty: ImageView = view.findViewById(R.id.ivEmpty)
            val layoutParams: ViewGroup.LayoutParams = ivEmpty.layoutParams
            // Edits the existing params in place; imageHeight is in dp, so 120 becomes dp2px(120)
            // pixels.
            layoutParams.height = dp2px(it)
        }
        resIds?.let {
            // The resource id is resolved through the common getString helper.
            view.findViewById<TextView>(R.id.tv_text).text = getString(resIds)
        }
    }
}
