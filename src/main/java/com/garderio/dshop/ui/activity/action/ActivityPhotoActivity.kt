/*
 * Shows a three-column grid of the photos posted to one activity, loaded a page at a time, and
 * lets the user upload, preview and delete photos. open() packs the activity id, the creator flag
 * and the joinTo value into a Bundle, and the lazy fields read them back. initView() sets up the
 * upload button and the grid, and onReload() fetches the current page. An upload goes from
 * selection, to onUploadSuccess, to the server, then a refresh and a broadcast. The inner adapter
 * draws each photo, decides whether it can be deleted, and handles taps.
 */
package com.garderio.dshop.ui.activity.action

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.garderio.dshop.R
import com.garderio.dshop.api.ApiObserver
import com.garderio.dshop.bean.ImageUploadBean
import com.garderio.dshop.bean.PhotoBean
import com.garderio.dshop.common.gone
import com.garderio.dshop.common.toColor
import com.garderio.dshop.common.toastMessageLong
import com.garderio.dshop.common.visible
import com.garderio.dshop.config.UserDataCache
import com.garderio.dshop.config.checkLogin
import com.garderio.dshop.databinding.ItemProductImageBinding
import com.garderio.dshop.helper.DqLocalBroadcastManager
import com.garderio.dshop.ui.activity.BaseRefreshActivity
import com.garderio.dshop.ui.adapter.BaseRecyclerAdapter
import com.garderio.dshop.ui.adapter.BaseViewHolder
import com.garderio.dshop.ui.dialog.showAlertDialog
import com.garderio.dshop.ui.listener.OnStartActivityListener
import com.garderio.dshop.ui.viewmodel.OfflineActivityViewModel
import com.garderio.dshop.ui.widget.TitleBarLayout
import com.garderio.dshop.utils.GlideUtils
import com.garderio.dshop.utils.ImageUploadUtils

class ActivityPhotoActivity : BaseRefreshActivity<PhotoBean>() {
    /**
     * Falls back to 0 when the intent or its extras are missing, so a bad launch loads activity 0
     * and does not crash.
     */
    private val activityId: Int by lazy {
        intent?.extras?.getInt(ACTIVITY_ID) ?: 0
    }
    private val isCreate: Boolean by lazy {
        intent?.extras?.getBoolean(IS_CREATE) ?: false
    }
    /**
     * Any value of 1 or more turns on uploading and the deleting of one's own photos; missing
     * extras give 0, which turns both off.
     */
    private val joinTo: Int by lazy {
        intent?.extras?.getInt(JOIN_TO) ?: 0
    }
    private val mOfflineActivityViewModel: OfflineActivityViewModel by lazy { createViewModel(OfflineActivityViewModel::class.java) }
    private val mImageUploadUtils: ImageUploadUtils by lazy { ImageUploadUtils(this) }
    private val mActivityPhotoAdapter: ActivityPhotoAdapter by lazy { ActivityPhotoAdapter() }

    companion object {
        private const val ACTIVITY_ID = "activityId"
        private const val IS_CREATE = "isCreate"
        private const val JOIN_TO = "joinTo"

        /**
         * With a null listener nothing is launched and no error is raised.
         */
        fun open(activityId: Int, isCreate: Boolean, joinTo: Int, listener: OnStartActivityListener?) {
            if (listener == null) {
                return
            }
            listener.goActicity(ActivityPhotoActivity::class.java, Bundle().apply {
                putInt(ACTIVITY_ID, activityId)
                putBoolean(IS_CREATE, isCreate)
                putInt(JOIN_TO, joinTo)
            })
        }
    }

    override fun initView() {
        val titleView = findViewById<TitleBarLayout>(R.id.titleView)
        titleView.setTitle(R.string.title_activity_photo)
        // With joinTo of 0 the right-hand title text stays in whatever state the layout gives it,
        // so no upload entry is offered.
        if (joinTo >= 1) {
            titleView.rightText.text = "上传图片"
            titleView.rightText.setTextColor(R.color.main_color.toColor())
            titleView.rightText.visible()
            titleView.rightText.setOnClickListener {
                checkLogin {
                    // 选择图片
                    mImageUploadUtils.selectImage(ImageUploadUtils.Builder().selectCount(6))
                }
            }
        }

        // Registered before any selection can happen, so every finished upload batch reaches
        // onUploadSuccess.
        mImageUploadUtils.setOnUploadSuccessListener(this::onUploadSuccess)

        // Set before the base initView runs, so the field already holds this adapter during the
        // base setup.
        mBaseRecyclerAdapter = mActivityPhotoAdapter
        super.initView()
        // The grid manager is set after the base setup, which gives three photos per row.
        findViewById<RecyclerView>(R.id.recyclerView).layoutManager = GridLayoutManager(this, 3)
    }

    override fun onReload() {
        // Asks for the page that mRefreshHelper is currently on and hands the result to the
        // helper's own observer.
        mOfflineActivityViewModel.activityPhotoList(
            activityId,
            mRefreshHelper.page,
            mRefreshHelper.handApiObserver()
        )
    }

    //图片上传成功，回调
    fun onUploadSuccess(imageUploads: ArrayList<ImageUploadBean>) {
        val photoList = ArrayList<String>()
        // Adds one entry per uploaded image, in upload order.
        imageUploads.forEach {
            photoList.add(it.url ?: "")
        }
        // The refresh and the broadcast run only in the success callback, so a failed save leaves
        // the list unchanged.
        mOfflineActivityViewModel.addPhotoAlbum(
            activityId, photoList, ApiObserver<String>(this) {
                toastMessageLong("上传成功")
                mRefreshHelper.onRefresh()
                // The broadcast gets its own copy of the URL list.
                DqLocalBroadcastManager.activityPhotoAdd(ArrayList(photoList))
            })
    }

    inner class ActivityPhotoAdapter : BaseRecyclerAdapter<BaseViewHolder<ItemProductImageBinding>, PhotoBean>() {

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int,
        ): BaseViewHolder<ItemProductImageBinding> {
            return BaseViewHolder(ItemProductImageBinding.inflate(getLayoutInflate(parent.context), parent, false))
        }

        override fun onBindViewHolder(
            holder: BaseViewHolder<ItemProductImageBinding>,
            bean: PhotoBean,
            position: Int,
        ) {
            holder.mViewBinding.apply {
                GlideUtils.intoRoundedCorners(ivImage.context, bean.photo, ivImage, roundingRadius = 10)
                // 自己上传且已参加活动，或是活动创建者，显示删除按钮
                if (bean.accountId == UserDataCache.userInfoBean.accountId && joinTo >= 1 || isCreate) {
                    tvDelete.visible()
                } else {
                    tvDelete.gone()
                }
                setViewClick(position, ivImage, tvDelete)
            }
        }

        override fun subOnClickAdapter(auchor: View, position: Int) {
            when (auchor.id) {
                //预览图片
                R.id.ivImage -> {
                    val photo = ArrayList<String>()
                    // Collects every loaded photo URL so the gallery can page through all of them,
                    // starting at the tapped position.
                    mBaseRecyclerAdapter.datas.forEach { photo.add(it.photo) }
                    mImageUploadUtils.gallery(photo, position)
                }
                R.id.tvDelete -> showAlertDialog {
                    message(R.string.dialog_confirm_delete_photo)
                    negativeButton {}
                    positiveButton {
                        // The delete broadcast goes out only after the server confirms the delete.
                        val photoBean = getItem(position)
                        mOfflineActivityViewModel.deletePhotoAlbum(
                            activityId,
                            photoBean.id,
                            ApiObserver<String>(this@ActivityPhotoActivity) {
                                toastMessageLong("删除成功")
                                DqLocalBroadcastManager.activityPhotoDelete(photoBean.photo)
                                // Removes the row locally at the deleted photo's current position
                                // instead of reloading the list.
                                val index = mBaseRecyclerAdapter.datas.indexOf(photoBean)
                                // An index of -1 means the item is no longer in the list, so
                                // nothing is removed.
                                if (index >= 0) mBaseRecyclerAdapter.remove(index)
                            })
                    }

                }
            }
        }
    }
}
