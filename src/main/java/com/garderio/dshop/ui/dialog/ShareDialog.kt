/*
 * Shows a bottom share sheet with two rows, in-app sharing (friend, group chat) and third-party
 * sharing (WeChat friend, WeChat moments). Taps in either row reach onClick, which dismisses the
 * sheet and chooses an action by matching the tapped item's tag against the localized labels.
 * In-app choices launch a picker activity with a request code. The host must pass its results to
 * this dialog's onActivityResult, which opens a Rong IM conversation carrying dataParcelable.
 * Third-party choices fetch share content for contentId and source, then hand a web link to
 * Umeng's ShareAction.
 */
package com.garderio.dshop.ui.dialog

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.recyclerview.widget.RecyclerView
import com.garderio.dshop.R
import com.garderio.dshop.bean.CommonCheckBean
import com.garderio.dshop.common.getString
import com.garderio.dshop.common.gone
import com.garderio.dshop.common.goActicity
import com.garderio.dshop.common.toColor
import com.garderio.dshop.config.RongIMConfig
import com.garderio.dshop.config.checkLogin
import com.garderio.dshop.databinding.ItemShareBinding
import com.garderio.dshop.ui.activity.contact.ChatActivity
import com.garderio.dshop.ui.activity.share.ShareFriendActivity
import com.garderio.dshop.ui.activity.share.ShareGroupActivity
import com.garderio.dshop.ui.adapter.BaseRecyclerAdapter
import com.garderio.dshop.ui.adapter.BaseViewHolder
import com.garderio.dshop.ui.viewmodel.BackgroundCommonApi
import com.garderio.dshop.utils.ActivityManger
import com.garderio.dshop.utils.FullyLinearLayoutManager
import com.umeng.socialize.ShareAction
import com.umeng.socialize.bean.SHARE_MEDIA
import com.umeng.socialize.media.UMImage
import com.umeng.socialize.media.UMWeb
import io.rong.imlib.model.Conversation
import kotlinx.android.synthetic.main.dialog_share.*

/**
 * @类描述 分享弹窗
 *
 */
class ShareDialog : Dialog {

    // Kept so activities and conversations can still be started after the dialog is dismissed.
    private val mContext: Context
    // Passed with source to getShareContent to choose what is shared on third-party platforms.
    private val contentId: Int
    // May be null; it is put into the conversation bundle under the key given by source.
    private val dataParcelable: Parcelable?

    private val source: String

    // The request codes tell onActivityResult whether a result came from the friend picker or the
    // group picker.
    companion object {
        const val REQUEST_CODE_SHARE_FIREND = 0x01
        const val REQUEST_CODE_SHARE_GROUP = 0x02
    }

    // source defaults to "1". It is both the share-content type sent to the server and the bundle
    // key for dataParcelable.
    constructor(
        mContext: Context,
        dataParcelable: Parcelable?,
        contentId: Int,
        source: String = "1"
    ) : super(mContext, R.style.bottomDimLoadingdialog) {
        this.mContext = mContext
        this.contentId = contentId
        this.source = source
        this.dataParcelable = dataParcelable
        setContentView(R.layout.dialog_share)
        // When source is "8", the llTop section is hidden, while the third-party row stays.
        if ("8" == source) {
            llTop.gone()
        }

        val shareDatas = arrayListOf(
            CommonCheckBean(getString(R.string.text_share_friend), R.mipmap.icon_share_friend),
            CommonCheckBean(getString(R.string.text_share_group_chat), R.mipmap.icon_share_group_chat)
        )
        // Both adapters send clicks to the same onClick, so labels must stay unique across the two
        // rows.
        rvShare.adapter = ShareAdapter(shareDatas).apply {
            setOnClickAdapterListenter { view, position -> onClick(view, position) }
        }
        rvShare.layoutManager = FullyLinearLayoutManager(context, RecyclerView.HORIZONTAL)

        //第三方分享
        val shareOtherDatas = arrayListOf(
            CommonCheckBean(
                getString(R.string.text_share_wx_friend),
                R.mipmap.icon_share_wx
            ),
            CommonCheckBean(
                getString(R.string.text_share_circle_friend),
                R.mipmap.icon_share_circle_friend
            )
        )
        // true gives this row the smaller, hint-coloured labels.
        rvShareOther.adapter = ShareAdapter(shareOtherDatas, true).apply {
            setOnClickAdapterListenter { view, position -> onClick(view, position) }
        }
        rvShareOther.layoutManager = FullyLinearLayoutManager(context, RecyclerView.HORIZONTAL)

        buttonCancel.setOnClickListener { dismiss() }

        // Stretches the window to the full screen width and anchors it to the bottom. When the
        // window is null, the default size and position are kept.
        val window = window
        if (window != null) {
            val lp = window.attributes
            lp.width = context.resources.displayMetrics.widthPixels
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT
            window.attributes = lp
            window.setGravity(Gravity.BOTTOM)
        }
    }

    // Dismisses first, so every choice closes the sheet. The tag is compared with string
    // resources, so a label that matches no branch does nothing.
    fun onClick(view: View, position: Int) {
        dismiss()
        val text = view.getTag(R.id.key_value) as String
        when (text) {
            getString(R.string.text_share_friend) -> {
                // The picker launch is wrapped in checkLogin. Its result later returns with
                // REQUEST_CODE_SHARE_FIREND.
                checkLogin {
                    mContext.goActicity(
                        ShareFriendActivity::class.java,
                        requestCode = REQUEST_CODE_SHARE_FIREND
                    )
                }
            }
            getString(R.string.text_share_group_chat) -> {
                checkLogin {
                    mContext.goActicity(
                        ShareGroupActivity::class.java,
                        requestCode = REQUEST_CODE_SHARE_GROUP
                    )
                }
            }
            getString(R.string.text_share_wx_friend) -> {
                share(SHARE_MEDIA.WEIXIN)
            }
            getString(R.string.text_share_circle_friend) -> {
                share(SHARE_MEDIA.WEIXIN_CIRCLE)
            }
            getString(R.string.text_share_qq) -> {
                share(SHARE_MEDIA.QQ)
            }
        }
    }

    // Dialog does not receive activity results itself, so the owning activity must call this.
    // Results that are not RESULT_OK, or have null data, are ignored.
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (REQUEST_CODE_SHARE_FIREND == requestCode && Activity.RESULT_OK == resultCode) {
            if (null != data) {
                // The friend's user id is read with a default of 0 and resolved through
                // getRongcloudToken. A private conversation starts only when the callback value is
                // non-null.
                RongIMConfig.getRongcloudToken(data.getIntExtra("SHARE_TO_USER_ID", 0)) {
                    if (null != it)
                        RongIMConfig.startConversation(
                            mContext, Conversation.ConversationType.PRIVATE, it,
                            bundle = Bundle().apply { putParcelable(source, dataParcelable) }
                        )
                }
            }
        } else if (REQUEST_CODE_SHARE_GROUP == requestCode && Activity.RESULT_OK == resultCode) {
            if (null != data) {
                // The group target is the SHARE_TO_GROUP_ID string extra. The picker's KEY_GROUP
                // parcelable is forwarded beside the shared data.
                RongIMConfig.startConversation(
                    mContext,
                    Conversation.ConversationType.GROUP,
                    data.getStringExtra("SHARE_TO_GROUP_ID"),
                    bundle = Bundle().apply {
                        putParcelable(source, dataParcelable)
                        putParcelable(ChatActivity.KEY_GROUP, data.getParcelableExtra(ChatActivity.KEY_GROUP))
                    }
                )
            }
        }
    }

    /**
     * 请求分享数据
     */
    private fun share(type: SHARE_MEDIA) {
        // A null response shares nothing and shows nothing. A valid response becomes a UMWeb link
        // with title, description and thumbnail.
        BackgroundCommonApi.getShareContent(contentId, source) {
            if (null != it) {
                val web: UMWeb = UMWeb(it.url)
                web.title = it.title //标题
                web.setDescription(it.content) //描述

                val image: UMImage = UMImage(context, it.imageUrl)
                web.setThumb(image)

                // The share is started from the activity that ActivityManger reports as current,
                // not from mContext.
                ShareAction(ActivityManger.getCurActivity())
                    .withMedia(web).setPlatform(type).share()
            }
        }
    }

    /**
     * @类描述 分享
     */
    inner class ShareAdapter(payModel: MutableList<CommonCheckBean>, other: Boolean = false) :
        BaseRecyclerAdapter<BaseViewHolder<ItemShareBinding>, CommonCheckBean>(
            payModel
        ) {
        /**
         * This property initializer runs before the init block below, so the init value from the
         * constructor parameter is the one that stays.
         */
        private var other = false

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): BaseViewHolder<ItemShareBinding> {
            return BaseViewHolder(
                ItemShareBinding.inflate(
                    parent.context.getLayoutInflate(),
                    parent,
                    false
                )
            )
        }

        init {
            this.other = other
        }

        override fun onBindViewHolder(
            holder: BaseViewHolder<ItemShareBinding>,
            bean: CommonCheckBean,
            position: Int
        ) {
            holder.mViewBinding.apply {
                image.setImageResource(bean.icon)
                tvName.text = bean.name
                // Third-party items use 12sp hint-coloured text, and in-app items use 15sp normal
                // text.
                if (this@ShareAdapter.other) {
                    tvName.setTextColor(R.color.text_hint_color_2.toColor())
                    tvName.textSize = 12.0f
                } else {
                    tvName.setTextColor(R.color.text_color.toColor())
                    tvName.textSize = 15.0f
                }

                // The label stored here is what onClick casts to String and matches, so the tag
                // and the string resources must agree.
                root.setTag(R.id.key_value, bean.name)
                setViewClick(position, root)
            }
        }
    }
}
