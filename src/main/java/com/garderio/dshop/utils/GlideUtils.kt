/*
 * Loads an image from any source Glide accepts into an ImageView, shaped as a circle, with rounded
 * corners, or with options the caller supplies. Every public method returns at once when url is
 * null, then asks withRequestManager for a RequestManager tied to the given tag. If the tag has an
 * unsupported type, the call only logs and nothing is loaded. Each request chain sets the
 * placeholder and error image, adds the shape transformation, and ends with into(imageView), which
 * starts the load.
 */
package com.garderio.dshop.utils

import android.app.Activity
import android.content.Context
import android.view.View
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.garderio.dshop.common.dp2px
import jp.wasabeef.glide.transformations.CropCircleWithBorderTransformation
import jp.wasabeef.glide.transformations.RoundedCornersTransformation

/**
 *Description:图片加载 本类可生成各种针对形状的图片加载工具类
 */
object GlideUtils {

    /**
     *
     * @param tag Any Fragment Activity Context View
     * @param url Any?
     * @param imageView ImageView
     * @param placeholder Int?
     * @param error Int
     * @param borderSize Int?
     * @param borderColor Int?
     */
    fun intoCircle(tag: Any, url: Any?, imageView: ImageView, placeholder: Int? = com.garderio.dshop.R.mipmap.icon_circle_default, error: Int = com.garderio.dshop.R.mipmap.icon_circle_default, borderSize: Int? = null, borderColor: Int? = null) {
        // Returning here leaves the ImageView untouched, so it keeps whatever it showed before;
        // neither the placeholder nor the error image is set.
        if (url == null) {
            // 规避加载空显示加载错误的图片
            return
        }
        // A null manager, which an unsupported tag produces, turns the whole call into a no-op.
        withRequestManager(tag)?.let { glide ->

            glide.load(url)
                    .apply {
                        // Passing null skips the placeholder entirely.
                        if (placeholder != null) {
                            placeholder(placeholder)
                        }
                    }
                    .error(error)
                    .apply {
                        // The bordered crop needs both border values. If either is null, for
                        // example borderSize 4 with borderColor null, a plain circle crop without
                        // a border is used.
                        if (borderSize != null && borderColor != null) {
                            val circleCrop = CropCircleWithBorderTransformation(borderSize, borderColor)
                            apply(RequestOptions.bitmapTransform(circleCrop))
                        } else {
                            apply(RequestOptions.circleCropTransform())
                        }
                    }
                    .into(imageView)
        }
    }

    /**
     * 加载圆角图片
     */
    fun intoRoundedCorners(tag: Any, url: Any?, imageView: ImageView, placeholder: Int? = com.garderio.dshop.R.mipmap.icon_default, roundingRadius: Int? = null, error: Int = com.garderio.dshop.R.mipmap.icon_default) {
        if (url == null) {
            // 规避加载空显示加载错误的图片
            return
        }

        withRequestManager(tag)?.let { glide ->
            glide.load(url)
                    .apply {
                        if (placeholder != null) {
                            placeholder(placeholder)
                        }
                    }
                    .error(error)
                    .apply {
                        // roundingRadius is in dp and is converted to pixels. When it is null, no
                        // transformation is added and the image keeps the ImageView's own scaling.
                        // CenterCrop runs before RoundedCorners, so the corners are cut from the
                        // image after it has been cropped.
                        if (roundingRadius != null) {
                            // 如果不需要按比例缩小:FitCenter xy平分缩小
                            apply(RequestOptions()
                                    .transform(CenterCrop(), RoundedCorners(SizeUtils.dp2px(roundingRadius)))
                            )
                        }
                    }
                    .into(imageView)
        }
    }

    /**
     * roundingRadius 圆角dp
     */
    fun intoRoundedCorners(tag: Any, url: Any?, imageView: ImageView, placeholder: Int = com.garderio.dshop.R.mipmap.icon_default, roundingRadius: Int? = 0, cornerType: RoundedCornersTransformation.CornerType, error: Int = com.garderio.dshop.R.mipmap.icon_default) {
        // Unlike the overload above, placeholder cannot be null here, and cornerType chooses which
        // corners are rounded.
        if (url == null) {
            // 规避加载空显示加载错误的图片
            return
        }
        withRequestManager(tag)?.let { glide ->
            glide.load(url).placeholder(placeholder).error(error)
                    .apply {
                        // The default radius 0 still applies CenterCrop, with square corners; only
                        // an explicit null skips both transformations.
                        if (roundingRadius != null) {
                            // 如果不需要按比例缩小:FitCenter xy平分缩小
                            apply(RequestOptions().transform(CenterCrop(), RoundedCornersTransformation(dp2px(roundingRadius), 0, cornerType)))
                        }
                    }
                    .into(imageView)
        }
    }


    /**
     * Applies the caller's RequestOptions first and then the placeholder and error image, so these
     * replace any set in requestOptions. Passing null for either keeps whatever requestOptions
     * set.
     */
    fun intoView(tag: Any, url: Any?, imageView: ImageView, requestOptions: RequestOptions? = null, placeholder: Int? = com.garderio.dshop.R.mipmap.icon_default, error: Int? = com.garderio.dshop.R.mipmap.icon_default) {
        if (url == null) {
            // 规避加载空显示加载错误的图片
            return
        }
        withRequestManager(tag)?.let { glide ->
            glide.load(url).apply {
                if (requestOptions != null) {
                    apply(requestOptions)
                }
                if (placeholder != null) {
                    placeholder(placeholder)
                }
                if (error != null) {
                    error(error)
                }
            }.into(imageView)
        }
    }

    /**
     * Glide 防止崩溃
     */
    private fun withRequestManager(tag: Any): RequestManager? {
        // Picks the Glide.with overload that matches the tag's runtime type, so the request
        // follows that owner. Any other type is logged and null is returned.
        var manager: RequestManager? = null
        when (tag) {
            is View -> manager = Glide.with(tag)
            is Context -> manager = Glide.with(tag)
            is Activity -> manager = Glide.with(tag)
            is Fragment -> manager = Glide.with(tag)
            is FragmentActivity -> manager = Glide.with(tag)
            is android.app.Fragment -> manager = Glide.with(tag)
            else -> Logger.e("tag不合法")
        }
        return manager
    }
}
