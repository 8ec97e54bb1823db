/*
 * LoadSir loading page for a location lookup that plays an animated GIF and stops taps on the page
 * from reaching the service's reload listener.
 */
package com.garderio.dshop.helper.loadsir

import android.content.Context
import android.view.View
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.kingja.loadsir.callback.Callback
import com.garderio.dshop.R

/**
 * 定位的loading
 */
class LocationLoadingCallback : Callback() {
    override fun onCreateView(): Int {
        return R.layout.view_location_loading
    }

    override fun onViewCreate(context: Context?, view: View?) {
        // Both arguments are nullable in this override, so the GIF is loaded only when both the
        // view and the context exist.
        if (view != null && context != null){
            val imageView = view.findViewById<ImageView>(R.id.ivLocationLoading)
            Glide.with(context).asGif().load(R.mipmap.location_loading).into(imageView)
        }
    }

    //始终返回true，自行处理重试点击
    override fun onReloadEvent(context: Context?, view: View?): Boolean {
        return true
    }
}
