/*
 * Renders DQIMInviteIdMsg messages in the chat list and lets the viewer accept the invite. newView
 * inflates ItemChatInviteBinding and stores it in the root view's tag, and bindView reads it back,
 * so a view must come from newView before it is bound. A confirm click opens a dialog whose
 * positive button runs the inviteJoin request through launchUI, with ApiObserver showing a toast
 * on success.
 */
package com.garderio.dshop.helper.im

import android.content.Context
import android.text.SpannableString
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.app.ComponentActivity
import com.alibaba.fastjson.JSON
import com.garderio.dshop.api.ApiObserver
import com.garderio.dshop.api.SERVICE
import com.garderio.dshop.api.toData
import com.garderio.dshop.common.dp2px
import com.garderio.dshop.common.toastMessageLong
import com.garderio.dshop.databinding.ItemChatInviteBinding
import com.garderio.dshop.ui.activity.launchUI
import com.garderio.dshop.ui.dialog.showMainAlertDialog
import com.garderio.dshop.utils.Logger
import io.rong.imkit.model.ProviderTag
import io.rong.imkit.model.UIMessage
import io.rong.imkit.widget.provider.IContainerItemProvider

/**
 * ProviderTag ties this provider to DQIMInviteIdMsg, so the IM kit sends only that content type
 * here.
 */
@ProviderTag(
    messageContent = DQIMInviteIdMsg::class
)
class IMInviteMsgProvider : IContainerItemProvider.MessageProvider<DQIMInviteIdMsg>() {
    override fun bindView(view: View, position: Int, content: DQIMInviteIdMsg, uiMessage: UIMessage) {
        (view.tag as ItemChatInviteBinding).let { viewBinding ->
            viewBinding.root.let {
                val layoutParam =
                    it.layoutParams as ViewGroup.MarginLayoutParams
                // On every bind the width is set to 255 dp in pixels and the margins are zeroed,
                // replacing what the inflated layout or an earlier bind set.
                layoutParam.width = 255.dp2px()
                layoutParam.setMargins(0, 0, 0, 0)
            }
            // The text and click listener from a previous bind are cleared first, so with no
            // inviteMsgBean the view shows nothing and the confirm button does nothing.
            viewBinding.tvContent.text = ""
            viewBinding.buttonConfirm.setOnClickListener(null)
            content.inviteMsgBean?.let {
                viewBinding.tvContent.text = it.content
                viewBinding.buttonConfirm.setOnClickListener { _ ->
                    val activity = view.context as? ComponentActivity
                    if (activity != null) {
                        activity.showMainAlertDialog {
                            message(text = "确定同意该用户加入群聊吗？")
                            // The negative button has an empty body and so runs nothing of its
                            // own.
                            negativeButton {
                            }
                            positiveButton {
                                activity.launchUI({
                                    // pasvInviteId is wrapped in a one-element array and
                                    // serialized with fastjson, so it is sent as a JSON array
                                    // string, while the group id and inviteId go as plain
                                    // arguments.
                                    SERVICE
                                        .inviteJoin(
                                            it.groupId,
                                            JSON.toJSONString(arrayOf(it.pasvInviteId)),
                                            it.inviteId
                                        )
                                        .toData()
                                }, ApiObserver(activity, success = {
                                    toastMessageLong("同意成功")
                                })
                                )
                            }
                        }
                    }
                    Logger.e("view==>${view.context.javaClass}")
                }
            }
        }

    }

    /**
     * The summary is a fixed text that does not read content, so a null content is accepted.
     */
    override fun getContentSummary(content: DQIMInviteIdMsg?): SpannableString {
        return SpannableString("[邀请消息]")
    }

    override fun onItemClick(
        view: View?,
        position: Int,
        content: DQIMInviteIdMsg,
        message: UIMessage?
    ) {
        // The confirm button handles the interaction.
    }

    /**
     * The binding is kept in the root's tag so bindView can reach the child views without looking
     * them up again.
     */
    override fun newView(context: Context, group: ViewGroup): View {
        val viewBinding = ItemChatInviteBinding.inflate(LayoutInflater.from(context), group, false)
        viewBinding.root.tag = viewBinding
        return viewBinding.root
    }

}
