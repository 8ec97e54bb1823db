/*
 * Shows one commerce honor or trend entry passed in by open(): a CommerceHonorBean and an optional
 * title travel in the launch Bundle, are read back lazily from the intent extras, and initView()
 * copies the title, add time, content and image list into the layout. Tapping an image passes the
 * adapter's current image list and the tapped index to ImageUploadUtils.gallery for preview.
 */
package com.garderio.dshop.ui.activity.commerce

import android.os.Bundle
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.garderio.dshop.R
import com.garderio.dshop.bean.CommerceHonorBean
import com.garderio.dshop.common.getString
import com.garderio.dshop.ui.activity.BaseActivity
import com.garderio.dshop.ui.adapter.ImageDetailsPreviewAdapter
import com.garderio.dshop.ui.listener.OnStartActivityListener
import com.garderio.dshop.ui.widget.TitleBarLayout
import com.garderio.dshop.utils.FullyLinearLayoutManager
import com.garderio.dshop.utils.ImageUploadUtils

/**
 * 1.商家荣誉详情
 * 2.商家动态详情
 */

class CommerceHonorDetailsActivity : BaseActivity() {
    companion object {
        private const val HONOR = "honor"
        private const val TITLE = "title"

        /**
         * Does nothing when listener is null. Otherwise the bean is stored as a Parcelable, and
         * title is stored even when it is null, which leaves pageTitle to fall back to the default
         * title string.
         */
        fun open(bean: CommerceHonorBean, listener: OnStartActivityListener?, title: String? = null) {

            listener?.let {
                val bundle = Bundle()
                bundle.putParcelable(HONOR, bean)
                bundle.putString(TITLE, title)
                it.goActicity(CommerceHonorDetailsActivity::class.java, bundle)
            }
        }
    }

    /**
     * Falls back to an empty CommerceHonorBean when the extras or the honor entry are missing, so
     * initView() always has a non-null bean to read.
     */
    private val commerceHonorBean by lazy {
        intent?.extras?.getParcelable<CommerceHonorBean>(HONOR) ?: CommerceHonorBean()
    }

    private val mImageUploadUtils by lazy { ImageUploadUtils(this) }
    private val mImageAdapter by lazy { ImageDetailsPreviewAdapter() }

    /**
     * An explicit title from open() wins; with no title, for example open(bean, listener), the
     * trend-details string resource is shown instead.
     */
    private val pageTitle by lazy { intent?.extras?.getString(TITLE) ?: R.string.title_commerce_trend_details.getString() }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_commerce_trend_details)
    }

    override fun initView() {

        findViewById<TitleBarLayout>(R.id.titleView).setTitle(pageTitle)

        //标题
        findViewById<TextView>(R.id.tvTitle).text = commerceHonorBean.title
        //动态时间
        findViewById<TextView>(R.id.tvAddTime).text = commerceHonorBean.addTime
        //动态内容
        findViewById<TextView>(R.id.tvContent).text = commerceHonorBean.content
        //图片
        mImageAdapter.setDatas(commerceHonorBean.img.toMutableList())
        // The click passes the adapter's own list and the position i, so the preview opens at the
        // tapped image.
        mImageAdapter.setOnClickAdapterListenter { _, i ->
            //图片预览
            mImageUploadUtils.gallery(mImageAdapter.getDatas(), i)
        }

        val recyclerView = findViewById<RecyclerView>(R.id.recyclerView)
        recyclerView.setAdapter(mImageAdapter)
        recyclerView.setLayoutManager(FullyLinearLayoutManager(this))
    }

}
