/*
 * Watches RongIM sends and reports the number after an "ACTIVITY" prefix, plus the remote URI, for
 * image messages that reached SENT status in group conversations. onSend passes outgoing messages
 * through unchanged.
 */
package com.garderio.dshop.ui.listener

import com.garderio.dshop.utils.Logger
import io.rong.imkit.RongIM
import io.rong.imlib.model.Conversation
import io.rong.imlib.model.Message
import io.rong.message.ImageMessage

class OnSendMessageActivityImageListener (
    private val onSuccess: ((long :Int,uri:String) -> Unit)? = null
):RongIM.OnSendMessageListener{
    override fun onSent(
        message: Message?,
        errorCode: RongIM.SentMessageErrorCode?
    ): Boolean {
        if (message != null) {
            if(message.sentStatus == Message.SentStatus.SENT){
                if(message.conversationType== Conversation.ConversationType.GROUP){
                    if(message.targetId.startsWith("ACTIVITY")){
                        if(message.content !is ImageMessage){
                            return false
                        }
                        try {
                            // substring(8) skips the eight-character "ACTIVITY" prefix, so
                            // "ACTIVITY42" yields 42. A remainder that is not numeric throws and
                            // is only logged.
                            onSuccess?.let { it(message.targetId.substring(8).toInt(),(message.content as ImageMessage).remoteUri.toString()) }
                        }catch (e:Exception){
                            Logger.e(e)
                        }

                    }
                }
            }
        }
        // Every path returns false.
        return false
    }

    override fun onSend(message: Message): Message {
        return message
    }
}
