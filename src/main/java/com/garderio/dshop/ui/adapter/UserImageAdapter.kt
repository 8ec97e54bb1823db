/*
 * Shows a grid of user images that ends in an "add" tile for as long as fewer than maxLength
 * entries are present. The add tile is the single upImageBean instance and is told apart from real
 * images by resId > 0. Tapping it opens the picker through ImageUploadUtils, and the upload
 * callback feeds addImage. Tapping a real image opens the gallery, and its delete label calls
 * remove; both mutations re-append the add tile at the end once the list drops below the limit.
 */
package com.garderio.dshop.ui.adapter

import android.view.View
import android.view.ViewGroup

import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

import com.garderio.dshop.R
import com.garderio.dshop.bean.ImageUploadBean
import com.garderio.dshop.databinding.ItemProductImageBinding
import com.garderio.dshop.utils.GlideUtils
import com.garderio.dshop.utils.ImageUploadUtils

class UserImageAdapter(
    var value: Int = -1,
    private val defaultUpImage: Int = R.mipmap.icon_edit_user_default_up_image,
    fragment: Fragment? = null,
    activity: FragmentActivity? = null,
    imageUploadUtils: ImageUploadUtils? = null
) : BaseRecyclerAdapter<BaseViewHolder<ItemProductImageBinding>, ImageUploadBean>() {

    private var mImageUploadUtils: ImageUploadUtils? = null
    /**
     * Sharing one instance lets contains, indexOf and remove find the add tile by reference, so it
     * is never duplicated.
     */
    private var upImageBean: ImageUploadBean = ImageUploadBean().apply { resId = defaultUpImage }
    var maxLength: Int = 6
    override fun newDatas(datas: MutableList<ImageUploadBean>) {
        // Appends the add tile only when there is room and it is not already present.
        if (datas.size < maxLength && !datas.contains(upImageBean)) datas.add(upImageBean)
    }

    /**
     * Fragment is checked first and activity second, so an activity overrides a fragment. The
     * listener is attached before a supplied imageUploadUtils replaces the field, so this block
     * wires onUploadSuccess only to an instance built here.
     */
    init {
        newDatas(datas)
        fragment?.let {
            mImageUploadUtils = ImageUploadUtils(fragment)
        }
        activity?.let {
            mImageUploadUtils = ImageUploadUtils(activity)
        }
        mImageUploadUtils?.setOnUploadSuccessListener(::onUploadSuccess)
        imageUploadUtils?.let {
            mImageUploadUtils = imageUploadUtils
        }
    }

    /**
     * With [a, b, add] and two new images: add is removed at 2, giving [a, b, c, d], so num = 2.
     * Since 4 < 6, add is appended, and three items are inserted from position 2.
     */
    fun addImage(albumFiles: ArrayList<ImageUploadBean>) {
        if (albumFiles.isEmpty()) return
        val index = datas.indexOf(upImageBean)
        datas.remove(upImageBean)
        notifyItemRemoved(index)
        datas.addAll(albumFiles)
        val num = datas.size - albumFiles.size
        if (datas.size < maxLength) datas.add(upImageBean)
        notifyItemRangeInserted(num, datas.size - num)
    }

    val originalSize: Int
        get() = galleryAlbums.size

    /**
     * Copies datas, so dropping the add tile leaves the adapter untouched. Items without a url,
     * such as ones that have only a filePath, are skipped.
     */
    val galleryAlbums: ArrayList<String>
        get() {
            val list = ArrayList(datas)
            list.remove(upImageBean)
            val imageList = arrayListOf<String>()
            list.forEach { bean ->
                bean.url?.let { imageList += bean.url!! }
            }
            return imageList
        }

    /**
     * If a deletion frees room, the add tile comes back as the last item.
     */
    override fun remove(position: Int) {
        super.remove(position)
        if (datas.size < maxLength && !datas.contains(upImageBean)) {
            datas.add(upImageBean)
            notifyItemInserted(datas.size - 1)
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder<ItemProductImageBinding> {
        return BaseViewHolder(
            ItemProductImageBinding.inflate(parent.context.getLayoutInflate(), parent, false)
        )
    }

    override fun onBindViewHolder(
        holder: BaseViewHolder<ItemProductImageBinding>,
        bean: ImageUploadBean,
        position: Int
    ) {
        holder.apply {
            mViewBinding.apply {
                // The add tile is drawn unrounded. Real images get 10-radius corners, with the
                // source falling back from filePath to url to resId.
                if (bean.resId > 0) {
                    GlideUtils.intoView(
                        ivImage.context, bean.filePath ?: bean.url ?: bean.resId, ivImage
                    )
                } else {
                    GlideUtils.intoRoundedCorners(
                        ivImage.context,
                        bean.filePath ?: bean.url ?: bean.resId,
                        ivImage,
                        roundingRadius = 10
                    )
                }
                // Only real images (resId <= 0) show the delete label.
                tvDelete.isVisible = bean.resId <= 0
                setViewClick(position, ivImage, tvDelete)
                setViewClickValue(value, ivImage, tvDelete)
            }
        }
    }

    /**
     * Clicks do nothing when no ImageUploadUtils is held.
     */
    override fun subOnClickAdapter(view: View, position: Int) {
        mImageUploadUtils?.let { selectImage(view, position, it) }
    }

    fun selectImage(view: View, position: Int, mImageUploadUtils: ImageUploadUtils?) {
        val item = getItem(position)
        when (view.id) {
            R.id.ivImage -> {
                if (item.resId > 0) {
                    mImageUploadUtils?.selectImage(
                        ImageUploadUtils.Builder().selectCount(maxLength - originalSize)
                    )
                } else {
                    mImageUploadUtils?.gallery(
                        galleryAlbums, position
                    )
                }
            }
            R.id.tvDelete -> {
                remove(position)
            }
        }
    }

    private fun onUploadSuccess(imageUploads: ArrayList<ImageUploadBean>) {
        addImage(imageUploads)
    }
}
