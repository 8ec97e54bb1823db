/*
 * Shows a RongIM group chat for one activity, built on ConversationFragment. newInstance returns
 * this chat only for a logged-in user; the group target id is stored in the arguments and read
 * back by getUri. While attached, the fragment sets two listeners on the RongIM singleton. One
 * records sent images through ChatViewModel, and the other opens a user's card when a user is
 * tapped. onDestroy clears both listeners.
 */
package com.garderio.dshop.ui.fragment.action

import android.content.Context
import android.net.Uri
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.garderio.dshop.config.UserDataCache
import com.garderio.dshop.ui.activity.BaseActivity
import com.garderio.dshop.ui.activity.card.UserCardDetailsActivity
import com.garderio.dshop.ui.listener.ConversationClickListener
import com.garderio.dshop.ui.listener.OnSendMessageActivityImageListener
import com.garderio.dshop.ui.viewmodel.ChatViewModel
import com.garderio.dshop.utils.Logger
import io.rong.imkit.RongIM
import io.rong.imkit.fragment.ConversationFragment
import io.rong.imlib.model.Conversation

class ActivityGroupFragment : ConversationFragment() {

    private val mChatViewModel by lazy {
        ViewModelProvider(this, ViewModelProvider.NewInstanceFactory()).get(ChatViewModel::class.java)
    }


    override fun getUri(): Uri {
        val uri = Uri.parse("rong://dq")
            .buildUpon()
            .appendPath(Conversation.ConversationType.GROUP.getName())
            .appendQueryParameter(
                "targetId",
                arguments?.getString(ACTIVITY_ID)
            )
            .build()

        Logger.e("uri===>$uri")
        return uri

    }


    companion object {
        private const val ACTIVITY_ID = "activityId"
        fun newInstance(activityId: Int): Fragment {

            // A logged-out caller gets a plain, empty Fragment, which is why the return type is
            // Fragment rather than ActivityGroupFragment.
            return if (UserDataCache.isLogin()) {
                val fragment = ActivityGroupFragment()
                val bundle = Bundle()
                // The "ACTIVITY" prefix plus the number forms the group target id that getUri puts
                // in the URI.
                bundle.putString(ACTIVITY_ID, "ACTIVITY$activityId")
                fragment.arguments = bundle
                fragment
            } else {
                Fragment()
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Both listeners live on the global RongIM instance, so a second instance attaching later
        // replaces them until the listeners are cleared.
        RongIM.getInstance().setSendMessageListener(OnSendMessageActivityImageListener { id, url ->
            mChatViewModel.addPhotoAlbum(id, url)

        })
        try {
            // The handler casts the host to BaseActivity, so this fragment must be hosted by one.
            RongIM.setConversationClickListener(ConversationClickListener { userId ->
                UserCardDetailsActivity.open(
                    userId,
                    activity as BaseActivity
                )
            })
        } catch (e: Throwable) {
            // Failures while registering the click listener are ignored
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clearing the global slots also removes listeners that another attached instance may have
        // set.
        RongIM.getInstance().setSendMessageListener(null)
        RongIM.setConversationClickListener(null)
    }
}
