/*
 * Reacts to push messages from the push library: an order push plays a sound and sets the newOrder
 * flag, a commission push sets the commissionChange flag, and every non-null push then sends the
 * synchronous new-push local broadcast. Both arrival and click end by making sure MainActivity is
 * running, and for offline pushes onNotificationClick gets there by replaying onNotification.
 */
package com.garderio.dshop.helper

import android.content.Intent
import android.media.MediaPlayer

import com.garsavo.push.handler.PushData
import com.garsavo.push.handler.PushHandlerListener
import com.garderio.dshop.App
import com.garderio.dshop.R
import com.garderio.dshop.config.PushTipsDataCache
import com.garderio.dshop.ui.activity.MainActivity
import com.garderio.dshop.utils.ActivityManger
import com.garderio.dshop.utils.Logger

object DqPushHandler : PushHandlerListener {

    private const val PUSH_TYPE = "1" // 订单
    private const val PUSH_COMMISSION_CHANGE = "2" // 收益变化


    /**
     * Created on the first order push and reused for later ones.
     */
    private var mMediaPlayer: MediaPlayer? = null

    override fun onNotification(pushData: PushData?) {
        // 消息推送回调
        pushData?.apply {
            val data = extraMap["data"] as String?
            val type = extraMap["type"] as String? ?: "0"
            if (type == PUSH_TYPE) {
                // 订单
                if (mMediaPlayer == null) {
                    mMediaPlayer = MediaPlayer.create(App.getApp(), R.raw.new_order)
                }
                Logger.e("播放语音")
                mMediaPlayer?.start()
                PushTipsDataCache.newOrder = 1
            }else if (type == PUSH_COMMISSION_CHANGE) {
                // 收益变化
                PushTipsDataCache.commissionChange = 1
            }
            // Sent after the cache flags change, so synchronous receivers read the new values.
            DqLocalBroadcastManager.sendActionNewPsuh()
        }
        Logger.e("接收到通知；pushData==>$pushData")
        startMain()
    }

    override fun onNotificationClick(pushData: PushData?) {
        // 点击推送回调
        pushData?.let {
            if (it.isOffline) {
                onNotification(it)
            }else{
                startMain()
            }
        }?: startMain()
        Logger.e("点击通知；pushData==>$pushData")
    }

    private fun startMain(){
        // Skips the launch when ActivityManger reports that MainActivity exists, so repeated
        // pushes do not open new copies.
        if (!ActivityManger.isExistence(MainActivity::class.java)){
            try {
                val applicationContext = App.getApp()
                val intent = Intent(applicationContext, MainActivity::class.java)
                // Needed because the start comes from the application context, not from an
                // Activity.
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                applicationContext.startActivity(intent)
            }catch (e:Exception){
                Logger.e("e：e==>$e")
            }
        }
    }
}
