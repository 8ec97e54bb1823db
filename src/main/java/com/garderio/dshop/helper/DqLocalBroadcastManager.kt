/*
 * Routes in-process events through the app-wide LocalBroadcastManager: photo-list edits, a generic
 * reload signal, address changes, and login, logout, new-push and clear-Rong signals. Each send
 * method builds an Intent whose action matches the IntentFilter of its register method, so senders
 * and receivers meet only through these action strings. This object creates and keeps the
 * photo-change and reload receivers itself, so callers pass only callbacks, and it removes an old
 * receiver before registering a new one. Callers own the login, logout, push and clear-Rong
 * receivers and must release them through unRegisterReceiver.
 */
package com.garderio.dshop.helper

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Parcelable

import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.garderio.dshop.App
import com.garderio.dshop.bean.ShopAddressBean

import java.util.ArrayList

object DqLocalBroadcastManager {
    /**
     * These action strings are private, so outside code reaches these events only through the
     * methods below.
     */
    private const val ACTION_ON_RELOAD = "ACTION_ON_RELOAD"
    private const val ACTION_RECEIVING_ADDRESS = "ACTION_RECEIVING_ADDRESS"
    private const val ACTIVITY_PHOTO_CHANGE = "ACTIVITY_PHOTO_CHANGE"
    const val ACTION_LOGIN = "ACTION_LOGIN"// 登录
    const val ACTION_LOGOUT = "ACTION_LOGOUT" // 退出登录
    const val ACTION_NEW_PSUH = "ACTION_NEW_PSUH" // 接收到新的推送订单
    const val ADD_PHOTO = "ADD_PHOTO"
    const val DELETE_PHOTO = "DELETE_PHOTO"
    /**
     * ACTION and DATA are the extra keys of photo-change intents: ACTION carries ADD_PHOTO or
     * DELETE_PHOTO, and DATA carries the string list; receivingAddressChange also reuses ACTION as
     * the key for its address.
     */
    const val ACTION = "ACTION"
    const val DATA = "DATA"

    /**
     * 刷新购物车，刷新商品，刷新订单中心，刷新订单详情
     */
    const val ON_RELOAD_CART = "ON_RELOAD_CART"
    const val ON_RELOAD_GOODS = "ON_RELOAD_GOODS"
    const val ON_RELOAD_ORDER_CENTER = "ON_RELOAD_ORDER_CENTER"
    const val ON_RELOAD_ORDER_DETAIL = "ON_RELOAD_ORDER_DETAIL"
    /**
     * Serves as the action of both sendActionClearRong and registerReceiverClearRong.
     */
    const val ON_RELOAD_CLEAR_RONG = "ON_RELOAD_CLEAR_RONG"

    /**
     * Holds at most one photo-change receiver, because registering again first unregisters the
     * previous one.
     */
    private var mBroadcastReceiver: BroadcastReceiver? = null
    /**
     * Reload receivers keyed by a caller-chosen key, so several listeners can wait on
     * ACTION_ON_RELOAD at once while one key never holds two receivers.
     */
    private val mActionOnReloadBroadcastReceiver: MutableMap<String, BroadcastReceiver> = mutableMapOf()

    /**
     * 发送活动图片列表添加图片
     */
    fun activityPhotoAdd(photos: ArrayList<String>) {
        // sendBroadcast queues delivery to receivers on the main thread and returns at once,
        // unlike the Sync senders below.
        LocalBroadcastManager.getInstance(App.getApp())
            .sendBroadcast(Intent(ACTIVITY_PHOTO_CHANGE).apply {
                putExtra(ACTION, ADD_PHOTO)
                putStringArrayListExtra(DATA, photos)
            })
    }

    /**
     * 发送活动图片列表删除一张图片
     */
    fun activityPhotoDelete(photo: String) {
        LocalBroadcastManager.getInstance(App.getApp())
            .sendBroadcast(Intent(ACTIVITY_PHOTO_CHANGE).apply {
                putExtra(ACTION, DELETE_PHOTO)
                // Wrapped in a one-element list so receivers read DATA the same way for add and
                // delete; deleting "a.jpg" sends ["a.jpg"] with DELETE_PHOTO.
                val photos = arrayListOf<String>()
                photos.add(photo)
                putStringArrayListExtra(DATA, photos)
            })
    }

    /**
     * Carries no extras; every receiver registered through registerReceiverActionOnReload runs its
     * callback, whatever its key.
     */
    fun actionOnReload() {
        LocalBroadcastManager.getInstance(App.getApp())
            .sendBroadcast(Intent(ACTION_ON_RELOAD))
    }

    /**
     * 接收活动图片列表改变广播
     */
    fun registerReceiverActivityPhotoChange(onReceive: (action: String, datas: ArrayList<String>) -> Unit) {
        // Dropping the previous receiver first keeps one photo listener at a time, so a second
        // registration replaces the first one's callback.
        unRegisterReceiverActivityPhotoChange()
        mBroadcastReceiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context?, intent: Intent?) {
                intent?.apply {
                    extras?.apply {
                        // A missing action gives "" and missing data gives an empty list, so the
                        // callback never sees null; an intent with no extras bundle at all skips
                        // the callback.
                        val action = this.getString(ACTION)?:""
                        val datas = this.getStringArrayList(DATA)?:java.util.ArrayList<String>()
                        onReceive(action, datas)
                    }
                }
            }
        }
        LocalBroadcastManager.getInstance(App.getApp())
            .registerReceiver(mBroadcastReceiver!!, IntentFilter(ACTIVITY_PHOTO_CHANGE))
    }


    /**
     * 收货地址改变广播
     */
    fun receivingAddressChange(mShopAddressBean: ShopAddressBean?) {
        LocalBroadcastManager.getInstance(App.getApp())
                .sendBroadcast(Intent(ACTION_RECEIVING_ADDRESS).apply {
                    // The cast selects the Parcelable overload of putExtra, so a null bean is sent
                    // as a null extra under the ACTION key.
                    putExtra(ACTION, mShopAddressBean as Parcelable?)
                })
    }

    /**
     * 发送退出登錄广播
     */
    fun sendActionLogout() {
        val localBroadcastManager =  LocalBroadcastManager.getInstance(App.getApp())
        // sendBroadcastSync runs every matching receiver on the calling thread before returning,
        // so logout handling has finished when this call ends.
        localBroadcastManager.sendBroadcastSync(Intent(ACTION_LOGOUT))
    }

    /**
     * 注册退出登錄广播
     */
    fun registerReceiverLogout(broadcastReceiver: BroadcastReceiver) {
        val localBroadcastManager =  LocalBroadcastManager.getInstance(App.getApp())
        // The caller owns this receiver and must release it with unRegisterReceiver; nothing here
        // checks for an earlier registration of the same receiver.
        localBroadcastManager.registerReceiver(broadcastReceiver, IntentFilter(ACTION_LOGOUT))
    }

    /**
     * 发送登錄广播
     */
    fun sendActionLogin() {
        val localBroadcastManager =  LocalBroadcastManager.getInstance(App.getApp())
        localBroadcastManager.sendBroadcastSync(Intent(ACTION_LOGIN))
    }

    /**
     * 注册登錄广播
     */
    fun registerReceiverLogin(broadcastReceiver: BroadcastReceiver) {
        val localBroadcastManager =  LocalBroadcastManager.getInstance(App.getApp())
        localBroadcastManager.registerReceiver(broadcastReceiver, IntentFilter(ACTION_LOGIN))
    }
    /**
     * 发送接收新推送广播
     */
    fun sendActionNewPsuh() {
        val localBroadcastManager =  LocalBroadcastManager.getInstance(App.getApp())
        // Synchronous, so listeners see the PushTipsDataCache flags that DqPushHandler sets just
        // before this call.
        localBroadcastManager.sendBroadcastSync(Intent(ACTION_NEW_PSUH))
    }

    /**
     * 注册接收新推送广播
     */
    fun registerReceiverNewPsuh(broadcastReceiver: BroadcastReceiver) {
        val localBroadcastManager =  LocalBroadcastManager.getInstance(App.getApp())
        localBroadcastManager.registerReceiver(broadcastReceiver, IntentFilter(ACTION_NEW_PSUH))
    }

    /**
     * 发送清理融云广播
     */
    fun sendActionClearRong() {
        val localBroadcastManager =  LocalBroadcastManager.getInstance(App.getApp())
        localBroadcastManager.sendBroadcastSync(Intent(ON_RELOAD_CLEAR_RONG))
    }

    /**
     * 注册清理融云广播
     */
    fun registerReceiverClearRong(broadcastReceiver: BroadcastReceiver) {
        val localBroadcastManager =  LocalBroadcastManager.getInstance(App.getApp())
        localBroadcastManager.registerReceiver(broadcastReceiver, IntentFilter(ON_RELOAD_CLEAR_RONG))
    }

    /**
     * Releases any receiver passed to the login, logout, push or clear-Rong register methods.
     */
    fun unRegisterReceiver(broadcastReceiver: BroadcastReceiver) {
        LocalBroadcastManager.getInstance(App.getApp()).unregisterReceiver(broadcastReceiver)
    }

    fun unRegisterReceiverActivityPhotoChange() {
        // Does nothing if no photo receiver was ever registered.
        mBroadcastReceiver?.let {
            LocalBroadcastManager.getInstance(App.getApp()).unregisterReceiver(it)
        }
    }

    /**
     * 接收刷新数据信息
     *
     * @param key
     * @param onReload
     */
    fun registerReceiverActionOnReload(key: String, onReload: () -> Unit) {
        // Replacing under the same key stops one caller from stacking receivers and getting its
        // callback twice per reload.
        unRegisterReceiverActionOnReload(key)
        mActionOnReloadBroadcastReceiver[key] = object : BroadcastReceiver() {
            override fun onReceive(context: Context?, intent: Intent?) {
                onReload.invoke()
            }
        }
        // The key was stored on the line above, so the !! lookup finds a receiver here.
        LocalBroadcastManager.getInstance(App.getApp())
            .registerReceiver(mActionOnReloadBroadcastReceiver[key]!!, IntentFilter(ACTION_ON_RELOAD))
    }

    fun unRegisterReceiverActionOnReload(key: String) {
        // Unknown keys are ignored; a known key is unregistered and removed, so the same key can
        // register again.
        val broadcastReceiver = mActionOnReloadBroadcastReceiver[key]
        broadcastReceiver?.let {
            LocalBroadcastManager.getInstance(App.getApp()).unregisterReceiver(it)
            mActionOnReloadBroadcastReceiver.remove(key)
        }
    }
}
