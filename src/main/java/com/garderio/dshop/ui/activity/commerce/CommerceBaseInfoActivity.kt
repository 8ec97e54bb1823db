/*
 * Shows one commerce's details passed in as a Parcelable: an auto-playing cover banner, a
 * collapsible introduction and a three-column image grid, each of which opens a full gallery when
 * tapped. Three text links open the honor, business-help and business-chart screens for the
 * commerce's id, and the last two first check the bean's join flag. Banner auto-play follows the
 * visible lifecycle: it starts in onStart and stops in onStop.
 */
package com.garderio.dshop.ui.activity.commerce

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.garderio.dshop.R
import com.garderio.dshop.bean.CommerceBean
import com.garderio.dshop.common.bindViewClick
import com.garderio.dshop.common.toastMessageLong
import com.garderio.dshop.ui.activity.BaseActivity
import com.garderio.dshop.ui.adapter.ImagePreviewAdapter
import com.garderio.dshop.ui.listener.OnStartActivityListener
import com.garderio.dshop.ui.widget.CollapseSpannableTextView
import com.garderio.dshop.utils.FullyGridLayoutManager
import com.garderio.dshop.utils.GlideImageLoader
import com.garderio.dshop.utils.ImageUploadUtils
import com.youth.banner.Banner
import com.youth.banner.BannerConfig

class CommerceBaseInfoActivity : BaseActivity(), View.OnClickListener {
    companion object {
        const val COMMERCE = "COMMERCE"
        /**
         * Does nothing when listener is null; otherwise the bean travels in the bundle under
         * COMMERCE and is read back by mCommerceBean.
         */
        fun open(commerce: CommerceBean, listener: OnStartActivityListener?){
            listener?.apply {
                val bundle = Bundle()
                bundle.putParcelable(COMMERCE,commerce)
                goActicity(CommerceBaseInfoActivity::class.java,bundle)
            }
        }
    }

    /**
     * Read once on first use; with no extras or no entry it falls back to an empty CommerceBean,
     * so later reads never see null.
     */
    private val mCommerceBean by lazy {
        intent?.extras?.getParcelable<CommerceBean>(COMMERCE)?:CommerceBean()
    }

    private val mImageUploadUtils by lazy {
        ImageUploadUtils(this)
    }
    private val mImageAdapter by lazy {
        ImagePreviewAdapter()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_commerce_base_info)
    }

    override fun initView() {
        bindViewClick(this,findViewById<TextView>(R.id.tvHonor),
            findViewById<TextView>(R.id.tvBusinessHelp),findViewById<TextView>(R.id.tvBusinessChart))

        // The bean is captured locally so the banner click lambda uses the same instance, and
        // tapping slide n opens the gallery over bean.cover at index n.
        val bean = mCommerceBean
        findViewById<Banner>(R.id.banner).also {
            it.setImageLoader(GlideImageLoader())
            it.setIndicatorGravity(BannerConfig.RIGHT)
            it.setBannerStyle(BannerConfig.CIRCLE_INDICATOR)
            it.setOnBannerListener { position ->
                mImageUploadUtils.gallery(bean.cover,position)
            }
            // Slides advance every 2000 ms once start() runs on the loaded image list.
            it.setDelayTime(2000)
            it.setImages(bean.cover).start()
        }

        findViewById<CollapseSpannableTextView>(R.id.tvCommerceIntroduce).changeText(bean.intro)

        mImageAdapter.run {
            // toMutableList gives the adapter its own list, and the click handler opens the
            // gallery over the adapter's current data at the tapped position.
            setDatas(bean.img.toMutableList())
            setOnClickAdapterListenter { _, position ->
                mImageUploadUtils.gallery(mImageAdapter.datas,position)
            }
        }
        findViewById<RecyclerView>(R.id.rvCommerceImage).adapter = mImageAdapter

        findViewById<RecyclerView>(R.id.rvCommerceImage).run {
            layoutManager = FullyGridLayoutManager(this@CommerceBaseInfoActivity,3)
        }
    }

    override fun onClick(v: View) {
        // Matches by comparing the clicked view with a fresh findViewById lookup; the honor page
        // opens for anyone, while help and chart go through checkJoin.
        when(v){
            findViewById<TextView>(R.id.tvHonor)-> {CommerceHonorActivity.open(mCommerceBean.commerceId,this)
            }
            findViewById<TextView>(R.id.tvBusinessHelp) -> {
                checkJoin {
                    CommerceBusinessHelpActivity.open(mCommerceBean.commerceId,this)
                }
            }
            findViewById<TextView>(R.id.tvBusinessChart) -> {
                checkJoin {
                    CommerceBusinessChartActivity.open(mCommerceBean.commerceId,this)
                }
            }
        }
    }

    // Only members of this commerce may open the callback's page
    private fun checkJoin(callback:()->Unit){
        if(mCommerceBean.join)callback() else toastMessageLong("您不是本商会成员无法查看")
    }

    override fun onStart() {
        super.onStart()
        findViewById<Banner>(R.id.banner).startAutoPlay()
    }

    override fun onStop() {
        super.onStop()
        findViewById<Banner>(R.id.banner).stopAutoPlay()
    }
}
