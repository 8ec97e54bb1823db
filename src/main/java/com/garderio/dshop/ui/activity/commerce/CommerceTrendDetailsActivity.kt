/*
 * Shows a trend's title, add time and intro text above a three-column grid of its images. The data
 * comes from a CommerceTrendBean placed in the launching Bundle under the TREND key by the
 * companion open method, which starts the screen through an OnStartActivityListener. initView
 * reads the bean lazily and wires the image adapter so that tapping an image opens a gallery at
 * that image.
 */
package com.garderio.dshop.ui.activity.commerce

import android.os.Bundle
import com.garderio.dshop.R
import com.garderio.dshop.bean.CommerceTrendBean
import com.garderio.dshop.ui.activity.BaseActivity
import com.garderio.dshop.ui.adapter.ImagePreviewAdapter
import com.garderio.dshop.ui.listener.OnStartActivityListener
import com.garderio.dshop.utils.FullyGridLayoutManager
import com.garderio.dshop.utils.ImageUploadUtils
import kotlinx.android.synthetic.main.activity_commerce_trend_details.*

class CommerceTrendDetailsActivity: BaseActivity() {

    // If the extras or the parcelable are absent, an empty CommerceTrendBean is used, so initView
    // never works on null.
    private val trendBean by lazy {
        (intent?.extras?.getParcelable(TREND) ?: CommerceTrendBean())
    }
    private val mImageUploadUtils: ImageUploadUtils by lazy { ImageUploadUtils(this) }
    private val mImageAdapter: ImagePreviewAdapter by lazy { ImagePreviewAdapter() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_commerce_trend_details)
    }

    override fun initView() {
        trendBean.run {
            tvTitle.setText(title)
            tvAddTime.setText(addTime)
            tvContent.setText(intro)
            // Fall back to the cover images when the trend has no detail images
            if (img.isEmpty()) {
                // This adds to the bean's own img list, so the adapter and the gallery both see
                // the cover images.
                img.addAll(cover)
            }
            mImageAdapter.setDatas(img)
            // The gallery gets the adapter's current list and the tapped index, so it opens on the
            // touched image.
            mImageAdapter.setOnClickAdapterListenter { _, position ->
                mImageUploadUtils.gallery(mImageAdapter.datas, position)
            }

            recyclerView.adapter = mImageAdapter
            recyclerView.layoutManager = FullyGridLayoutManager(this@CommerceTrendDetailsActivity, 3)
        }
    }

    companion object {
        private const val TREND = "trend"

        fun open(trendBean: CommerceTrendBean, activity: OnStartActivityListener?) {
            // With a null listener nothing is launched.
            activity?.run {
                val bundle = Bundle()
                bundle.putParcelable(TREND, trendBean)
                goActicity(CommerceTrendDetailsActivity::class.java, bundle)
            }
        }
    }
}
