/*
 * Builds a DividerItemDecoration whose divider drawable comes from the dividerId resource instead
 * of the default one. It does this by using reflection to write the parent's private mDivider
 * field after the parent constructor has run.
 */
package com.garderio.dshop.utils

import android.content.Context
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView
import com.garderio.dshop.R

/**
 * @param orientation 方向，默认垂直
 * @param dividerId 分隔线图片
 *
 */
class ADDividerItemDecoration (
    context: Context,
    dividerId: Int = R.drawable.linear_layout_line,
    orientation: Int = RecyclerView.VERTICAL)
    : DividerItemDecoration(context, orientation) {

    init {
        // Kotlin classes are final by default, so the superclass here is DividerItemDecoration.
        val clazz = javaClass.superclass//获得父类
        try {
            if (clazz != null) {
                //获取父类中的mDivider成员
                val mDivider = clazz.getDeclaredField("mDivider")
                //设置私有资源可访问
                mDivider.isAccessible = true
                //获取分隔线图片
                val drawable = ContextCompat.getDrawable(context, dividerId)
                //设置图片分割线
                mDivider[this] = drawable
                //恢复私有资源不可访问
                mDivider.isAccessible = false
            }
        } catch (exception: Exception) {
            // Any failure, such as the field not being found, is only logged, and the parent's own
            // divider stays in place.
            Logger.e(exception)
        }
    }

}
