/*
 * Fills each product review row with a round avatar (falling back to a default head image), the
 * user name, the formatted spec, the review text or a placeholder, and the add time. It also fills
 * a nested three-column grid of the review's images, and tapping an image opens a gallery at that
 * image's index. Each row view builds its nested image adapter and grid layout once and reuses
 * them when RecyclerView rebinds the view for another review.
 */
package com.garderio.dshop.ui.activity.mall

import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import com.garderio.dshop.R
import com.garderio.dshop.bean.ProductEvaluateBean
import com.garderio.dshop.databinding.ItemGoodsEvaluateBinding
import com.garderio.dshop.ui.adapter.BaseRecyclerAdapter
import com.garderio.dshop.ui.adapter.BaseViewHolder
import com.garderio.dshop.ui.adapter.ImagePreviewAdapter
import com.garderio.dshop.utils.FullyGridLayoutManager
import com.garderio.dshop.utils.GlideUtils
import com.garderio.dshop.utils.ImageUploadUtils

class EvaluateAdapter(var activity: FragmentActivity) :
    BaseRecyclerAdapter<BaseViewHolder<ItemGoodsEvaluateBinding>, ProductEvaluateBean>() {
    /**
     * A single helper is built from the activity and shared by every row. It is used only to open
     * the image gallery.
     */
    private val mImageUploadUtils = ImageUploadUtils(activity)
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        BaseViewHolder(
            ItemGoodsEvaluateBinding.inflate(
                parent.context.getLayoutInflate(),
                parent, false
            )
        )


    override fun onBindViewHolder(
        holder: BaseViewHolder<ItemGoodsEvaluateBinding>,
        bean: ProductEvaluateBean, position: Int
    ) {
        holder.mViewBinding.apply {
            GlideUtils.intoCircle(
                ivHead.context,
                bean.avatar,
                ivHead,
                R.mipmap.icon_default_user_head
            )
            tvUserName.text = bean.name
            tvSpecification.text =
                getString(R.string.text_shopping_cart_spec, bean.specification)
            // Both branches assign the text, so a recycled row never shows the previous review's
            // content. An empty review gets the "no evaluation" placeholder instead.
            if (bean.content.isNotEmpty())
                tvContent.text = bean.content
            else
                tvContent.text = com.garderio.dshop.common.getString(R.string.text_shop_mall_not_user_evaluate)
            tvAddTime.text = bean.addTime

            tvEvaluateImage.run {
                // The height is reset to WRAP_CONTENT on every bind, so the grid takes the height
                // its layout manager measures for this review's images.
                layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                // Reuse the image adapter of a recycled row, create it only once
                var xAdapter = (adapter ?: ImagePreviewAdapter().apply {
                    adapter = this
                    layoutManager = FullyGridLayoutManager(context, 3)
                }) as ImagePreviewAdapter
                xAdapter.apply {
                    // The adapter gets its own mutable copy of the image list. For example, 4
                    // images give two grid rows of 3 and 1.
                    datas = bean.image.toMutableList()
                    notifyDataSetChanged()
                    // The listener is replaced on every bind so it captures the current bean. Here
                    // position is the index within bean.image, not the row position.
                    setOnClickAdapterListenter { view, position ->
                        mImageUploadUtils.gallery(bean.image, position)
                    }
                }
            }
        }
    }

}
