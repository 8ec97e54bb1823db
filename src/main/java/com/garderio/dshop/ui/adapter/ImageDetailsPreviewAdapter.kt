/*
 * Shows one image per URL string in a list; each image is loaded through GlideUtils and its row is
 * made clickable with its position.
 */
package com.garderio.dshop.ui.adapter

import android.view.ViewGroup
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import com.garderio.dshop.databinding.ItemDetailsImageBinding
import com.garderio.dshop.utils.GlideUtils

/**
 * @description 文件描述 : 轮播图数据适配器.
 */
class ImageDetailsPreviewAdapter: BaseRecyclerAdapter<BaseViewHolder<ItemDetailsImageBinding>, String>() {
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder<ItemDetailsImageBinding> {
        return BaseViewHolder(
            ItemDetailsImageBinding.inflate(
                parent.context.getLayoutInflate(),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(
        holder: BaseViewHolder<ItemDetailsImageBinding>,
        bean: String,
        position: Int
    ) {
        holder.mViewBinding.apply {
            // Asks Glide for the image at its original pixel size rather than scaled to the view,
            // which keeps full detail but costs more memory for large images.
            val requestOptions = RequestOptions().override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)

            GlideUtils.intoView(
                ivImage.context,
                bean,
                ivImage,
                requestOptions = requestOptions
            )
            setViewClick(position, root)
        }
    }
}
