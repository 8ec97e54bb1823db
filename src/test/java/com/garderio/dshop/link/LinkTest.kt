package com.garderio.dshop.link

import android.content.ClipData
import android.content.ComponentName
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import com.alibaba.sdk.android.push.MessageReceiver
import com.garderio.dshop.App
import com.garderio.dshop.AppDriver
import com.garderio.dshop.R
import com.garderio.dshop.common.getString
import com.garderio.dshop.contact.tapItem
import com.garderio.dshop.config.PushTipsDataCache
import com.garderio.dshop.config.ServiceConfig
import com.garderio.dshop.ui.activity.MainActivity
import com.garderio.dshop.ui.activity.card.UserCardDetailsActivity
import com.garderio.dshop.ui.activity.common.MobLinkActivity
import com.garderio.dshop.ui.activity.common.ServiceConfigActivity
import com.garderio.dshop.ui.activity.common.WebViewActivity
import com.garderio.dshop.ui.activity.contact.ChatActivity
import com.garderio.dshop.utils.SPUtils
import com.garderio.dshop.wxapi.WXPayEntryActivity
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelpay.PayResp
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class LinkTest {
    private val driver = AppDriver(consent = true)
    private val app = RuntimeEnvironment.getApplication()

    @After
    fun close() = driver.close()

    /**
     * Appends the query unescaped after share?, so callers pass path, accountId and shareCode
     * already joined with &.
     */
    private fun link(query: String) = Intent(Intent.ACTION_VIEW, Uri.parse("garsavo://share?$query"))

    @Test
    fun linkOpensTheCardAndKeepsTheCodeWhileLoggedOutForTheLevelPayScreenAfterALogin() {
        driver.launch(MobLinkActivity::class.java, link("path=UserCard&accountId=2&shareCode=C7"))
        assertTrue(driver.current is UserCardDetailsActivity)
        // While logged out, the share code is kept in SPUtils under CODE so it can be used after a
        // later login.
        assertEquals("C7", SPUtils.getString("CODE"))
        driver.launch(MainActivity::class.java)
        driver.login()
        driver.tapItem(getString(R.string.tab_mine))
        // The cbProtocol and buttonBuyUp pair is tapped twice before the invite code is read from
        // the level-up pay screen.
        driver.tap("ivUpVip")
        driver.tap("cbProtocol")
        driver.tap("buttonBuyUp")
        driver.tap("cbProtocol")
        driver.tap("buttonBuyUp")
        assertEquals("C7", driver.text("tvInviteCode"))
        // Once the code has been shown on the pay screen, the stored CODE reads as empty.
        assertEquals("", SPUtils.getString("CODE"))
    }

    @Test
    fun backFromALinkedCardReturnsToTheOpenMainScreen() {
        val main = driver.launch(MainActivity::class.java)
        driver.launch(MobLinkActivity::class.java, link("path=UserCard&accountId=2"))
        driver.back()
        // === requires the same MainActivity instance that was launched before the link, and the
        // count forbids a second one.
        assertTrue(driver.current === main)
        assertEquals(1, driver.activities.count { it is MainActivity })
    }

    @Test
    fun linkSendsTheCodeOnceLoggedIn() {
        driver.login()
        driver.launch(MobLinkActivity::class.java, link("path=Unknown&shareCode=C8"))
        // When logged in, the code goes to the server instead of being kept: the referral table
        // must hold exactly one row with it. An unknown path still ends on MainActivity.
        assertEquals("C8", driver.server.table("referral").single().getString("code"))
        assertTrue(driver.current is MainActivity)
    }

    @Test
    fun copiedLinkOpensItsPage() {
        (RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager)
            .setPrimaryClip(ClipData.newPlainText("text", "garsavo://share?path=UserCard&accountId=2"))
        // A share link placed on the clipboard is enough for WebViewActivity to move on to the
        // card the link names.
        driver.launch(WebViewActivity::class.java)
        assertTrue(driver.current is UserCardDetailsActivity)
    }

    @Test
    fun anArrivingPushOfANewOrderIsMarkedAndOpensMain() {
        // The push SDK is set up with initSdk(false) before the broadcast is sent.
        App.initSdk(false)
        // The broadcast is limited to the app's own package and carries type 1 in extraMap, which
        // must raise PushTipsDataCache.newOrder to 1.
        app.sendBroadcast(Intent(MessageReceiver.ACTION_RECEIVE).setPackage(app.packageName).putExtra("title", "order")
            .putExtra("summary", "new").putExtra("extraMap", Bundle().apply { putString("type", "1") }))
        driver.settle()
        assertEquals(1, PushTipsDataCache.newOrder)
        assertTrue(driver.current is MainActivity)
    }

    @Test
    fun wxPayCallbackGetsTheResultOnce() {
        var result: BaseResp? = null
        // wxPayCallback is a static field. The test stores the result in a local, and afterwards
        // checks that the field was cleared to null after delivering one result.
        WXPayEntryActivity.wxPayCallback = { result = it }
        // The WeChat SDK starts WXPayEntryActivity from outside the app, so the manifest entry
        // must be exported.
        assertTrue(app.packageManager.getActivityInfo(ComponentName(app.packageName, "${app.packageName}.wxapi.WXPayEntryActivity"), 0).exported)
        // errCode -2 must reach the callback unchanged.
        driver.launch(WXPayEntryActivity::class.java).onResp(PayResp().apply { errCode = -2 })
        assertEquals(-2, result!!.errCode)
        assertNull(WXPayEntryActivity.wxPayCallback)
    }

    @Test
    fun rongPushLinkOpensTheChatWithItsSender() {
        driver.login()
        // Starting an activity from the application context needs FLAG_ACTIVITY_NEW_TASK. The
        // options JSON names sender 2, which the chat screen must open with.
        app.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("rong://${app.packageName}/push_message")).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            .putExtra("options", """{"rc":{"tId":"t1","fromUserId":"2","conversationType":1,"id":"p1"}}"""))
        driver.settle()
        assertTrue(driver.current is ChatActivity)
    }

    @Test
    fun serverSwitchSavesTheHostItUses() {
        driver.launch(ServiceConfigActivity::class.java)
        driver.type("et_api", "http://127.0.0.1:1/")
        driver.tap("button_save")
        // The check reads the value back through ServiceConfig rather than from the screen, so the
        // save must actually store the new apiUrl.
        assertEquals("http://127.0.0.1:1/", ServiceConfig.getCurrentServiceConfig().apiUrl)
    }
}
