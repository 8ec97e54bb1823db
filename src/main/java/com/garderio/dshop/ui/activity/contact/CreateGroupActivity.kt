/*
 * Lets the user pick friends in an embedded FriendFragment and then either returns the picked ids
 * to the caller or creates a group chat with an avatar and a name. The mode comes in through the
 * launch bundle under the MODEL key. MODEL_SELECT hides the top section and only returns ids, and
 * any other value takes the create path. The avatar must be uploaded first through
 * ImageUploadUtils, whose success callback stores the url that the create request sends, so
 * confirm refuses to create until an upload has finished.
 */
package com.garderio.dshop.ui.activity.contact

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.viewModels
import com.alibaba.fastjson.JSON
import com.garderio.dshop.R
import com.garderio.dshop.api.ApiObserver
import com.garderio.dshop.api.SERVICE
import com.garderio.dshop.api.toData
import com.garderio.dshop.bean.ImageUploadBean
import com.garderio.dshop.common.InjectBundle
import com.garderio.dshop.common.bindViewClick
import com.garderio.dshop.common.gone
import com.garderio.dshop.common.toastMessageLong
import com.garderio.dshop.ui.activity.BaseActivity
import com.garderio.dshop.ui.activity.launchUI
import com.garderio.dshop.ui.fragment.contact.FriendFragment
import com.garderio.dshop.ui.listener.OnStartActivityListener
import com.garderio.dshop.ui.viewmodel.ChatViewModel
import com.garderio.dshop.ui.widget.CommonButton
import com.garderio.dshop.ui.widget.InputEditText
import com.garderio.dshop.utils.GlideUtils
import com.garderio.dshop.utils.ImageUploadUtils

class CreateGroupActivity : BaseActivity(R.layout.activity_create_group), View.OnClickListener {
    companion object {
        private const val MODEL = "mModel"
        const val MODEL_SELECT = 0x01
        const val MODEL_CREATE = 0x02
        const val SELECT_USER = "SELECT_USER"

        /**
         * Puts the mode into a new bundle under MODEL and does nothing when listener is null;
         * select-mode callers read the SELECT_USER result for their requestCode.
         */
        fun open(mode: Int = MODEL_CREATE, requestCode: Int = 0, listener: OnStartActivityListener?) {
            listener?.goActicity(CreateGroupActivity::class.java, Bundle().also { it.putInt(MODEL, mode) }, requestCode)
        }
    }

    private val mChatViewModel by viewModels<ChatViewModel>()
    /**
     * The MODEL key string is the same text as this property's name.
     */
    private val mModel by InjectBundle<Int>()
    private lateinit var mFriendFragment: FriendFragment
    /**
     * Lazy, so the upload listener is attached once, on the first avatar tap.
     */
    private val mImageUploadUtils by lazy {
        ImageUploadUtils(this).also {
            it.setOnUploadSuccessListener(::onUploadSuccess)
        }
    }
    private var mGroupAvatar: String? = null

    override fun initView() {
        bindViewClick(this, findViewById<ImageView>(R.id.ivAddGroupAvatar), findViewById<CommonButton>(R.id.buttonConfirm))
        // Kept in a field because confirm reads the checked ids from this fragment in both modes.
        mFriendFragment = FriendFragment.newInstance("SELECT")
        supportFragmentManager.beginTransaction().also {
            it.replace(R.id.flSelectFriends, mFriendFragment)
            // Commits even after state has been saved instead of throwing, at the cost of the
            // transaction possibly being lost on restore.
            it.commitAllowingStateLoss()
        }
        if (MODEL_SELECT == mModel) {
            findViewById<LinearLayout>(R.id.llTop).gone()
        }
    }

    override fun initData() {
        // The label tracks whatever count is posted to the shared view-model, and the seed of 0
        // makes it read zero before any friend is checked.
        mChatViewModel.mCheckChangeLiveData.observe(this) {
            findViewById<TextView>(R.id.tvSelectCount).text = getString(R.string.text_chat_group_select_count, it)
        }
        mChatViewModel.mCheckChangeLiveData.value = 0
    }

    override fun isInvasionStatusBar(): Boolean {
        return true
    }

    override fun onClick(v: View) {
        if (v == findViewById<ImageView>(R.id.ivAddGroupAvatar)) {
            mImageUploadUtils.selectImage(ImageUploadUtils.Builder().isMultipleChoice(false))
        } else if (v == findViewById<CommonButton>(R.id.buttonConfirm)) {
            if (MODEL_SELECT == mModel) {
                // Only select mode rejects an empty selection; the create path sends whatever is
                // checked, even none.
                val userList = mFriendFragment.getCheckIds()
                if (userList.isEmpty()) {
                    "请至少选择一个".toastMessageLong()
                    return
                }
                // The ids go back as one JSON array string, so the caller must parse it.
                setResult(RESULT_OK, Intent().also { it.putExtra(SELECT_USER, JSON.toJSONString(userList)) })
                this.finish()
            } else {
                // The avatar is checked before the name, so with both missing only the avatar
                // toast shows.
                if (mGroupAvatar == null) {
                    "请选择头像".toastMessageLong()
                    return
                }
                val groupName = findViewById<InputEditText>(R.id.etGroupName).text
                if (groupName.isNullOrEmpty()) {
                    "请输入群名称".toastMessageLong()
                    return
                }

                // The name is read again here and sent as text, while the ids are serialized to
                // JSON as in select mode.
                launchUI({
                    SERVICE.groupCreate(
                        mGroupAvatar!!,
                        findViewById<InputEditText>(R.id.etGroupName).text.toString(),
                        JSON.toJSONString(mFriendFragment.getCheckIds())
                    ).toData()
                }, ApiObserver(context = this,
                    commonButton = findViewById<CommonButton>(R.id.buttonConfirm), success = {
                        "创建成功".toastMessageLong()
                        this.finish()
                    }))
            }
        }
    }

    fun onUploadSuccess(imageUploads: ArrayList<ImageUploadBean>) {
        // Only the first upload is used, matching the single-choice picker; the server url is kept
        // for the request and the local file path is drawn as a circle.
        mGroupAvatar = imageUploads[0].url
        GlideUtils.intoCircle(this, imageUploads[0].filePath, findViewById<ImageView>(R.id.ivAddGroupAvatar))
    }


}
