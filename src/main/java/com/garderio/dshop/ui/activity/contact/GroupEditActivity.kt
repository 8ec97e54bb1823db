/*
 * Lets the user edit a contact group's name and avatar. The group arrives as a Parcelable under
 * GROUP_INFO, sent by the companion's open, and fills the name field and the circular avatar.
 * Tapping the name opens an input dialog, and tapping the avatar picks one image and uploads it.
 * Both paths set isChange. Nothing reaches the server until back is pressed: the user can then
 * discard, or save through editGroup, which returns the updated bean with RESULT_OK.
 */
package com.garderio.dshop.ui.activity.contact

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.garderio.dshop.R
import com.garderio.dshop.api.ApiObserver
import com.garderio.dshop.api.SERVICE
import com.garderio.dshop.api.toData
import com.garderio.dshop.bean.ContactGroupBean
import com.garderio.dshop.bean.ImageUploadBean
import com.garderio.dshop.common.InjectBundle
import com.garderio.dshop.common.bindViewClick
import com.garderio.dshop.ui.activity.BaseActivity
import com.garderio.dshop.ui.activity.launchUI
import com.garderio.dshop.ui.dialog.InputDialog
import com.garderio.dshop.ui.dialog.showMainAlertDialog
import com.garderio.dshop.ui.listener.OnStartActivityListener
import com.garderio.dshop.utils.GlideUtils
import com.garderio.dshop.utils.ImageUploadUtils
import kotlinx.android.synthetic.main.activity_group_edit.*

/**
 * @describe 修改群信息
 */
class GroupEditActivity : BaseActivity(R.layout.activity_group_edit) {
    // Set only by the name dialog and the upload callback; onBackPressed shows the save prompt
    // only when it is true.
    private var isChange = false        //配置是否改变

    /**
     * 上传图片工具类
     */
    private val mImageUploadUtils by lazy { ImageUploadUtils(this).apply { setOnUploadSuccessListener(::onUploadSuccess) } }
    private var mGroupAvatar: String? = null
    val mContactGroupBean: ContactGroupBean by InjectBundle { ContactGroupBean() }
    // Holds the edited name apart from the bean, so discarding leaves the bean's name unchanged;
    // the avatar, by contrast, is written into the bean as soon as the upload succeeds.
    var mName: String = ""

    override fun initView() {
        bindViewClick(this, etGroupName,ivAddGroupAvatar)
    }

    override fun initData() {
        mContactGroupBean.run {
            mName = name
            etGroupName.text = name
            GlideUtils.intoCircle(this@GroupEditActivity, avatar, ivAddGroupAvatar)
        }
    }

    override fun onBackPressed() {
        if (isChange) {
            showMainAlertDialog {
                message(R.string.dialog_need_save)
                negativeButton { super.onBackPressed() }
                positiveButton {
                    // The pending name must be copied into the bean first, because the request
                    // below and the returned extra both read the bean's fields.
                    mContactGroupBean.name = mName
                    launchUI(
                        {
                            SERVICE.editGroup(mContactGroupBean.groupId, mContactGroupBean.name, mContactGroupBean.avatar).toData()
                        },
                        ApiObserver(this@GroupEditActivity) { data ->
                            setResult(Activity.RESULT_OK, Intent().apply { putExtra(GROUP_INFO, mContactGroupBean) })
                            // Runs only after a successful save, so the result set above is
                            // delivered with the finish.
                            super.onBackPressed()
                        }
                    )
                }
            }
        } else {
            super.onBackPressed()
        }
    }

    override fun onClick(v: View) {
        when (v) {
            ivAddGroupAvatar -> {//选择图片
                mImageUploadUtils.selectImage(ImageUploadUtils.Builder().isMultipleChoice(false))
            }
            etGroupName -> InputDialog(this, "修改群名称", "输入群名称", etGroupName.text.toString(), 10) {
                isChange = true
                mName = it
                etGroupName.text = it
            }.show()
        }
    }

    /**
     * 上传成功后，更新群头像
     * @param imageUploads ArrayList<ImageUploadBean>
     */
    fun onUploadSuccess(imageUploads: ArrayList<ImageUploadBean>) {
        // Only the first entry is read, since the picker was opened in single-choice mode.
        mGroupAvatar = imageUploads[0].url
        mContactGroupBean.avatar = mGroupAvatar!!
        // Shows the local file path rather than the uploaded URL, so no download is needed.
        GlideUtils.intoCircle(this, imageUploads[0].filePath, ivAddGroupAvatar)
        isChange = true
    }

    override fun isInvasionStatusBar(): Boolean = true

    companion object {
        const val GROUP_INFO = "mContactGroupBean"
        fun open(mContactGroupBean: ContactGroupBean, requestCode: Int, listener: OnStartActivityListener?) {
            // With a null listener nothing is launched.
            listener?.goActicity(
                GroupEditActivity::class.java,
                Bundle().apply {
                    putParcelable(GROUP_INFO, mContactGroupBean)
                }, requestCode)
        }
    }
}
