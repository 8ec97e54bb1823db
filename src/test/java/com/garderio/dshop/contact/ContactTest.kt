/*
 * Holds helpers used by the contact tests in this package, followed by ContactTest itself. The
 * helpers play another user on the IM client, clear every seed user's conversations, open
 * MainActivity on the contact tab, tap or pick a row by its text, and pass a finished screen's
 * result back to the screen that started it. The tests cover a friend's unread message and the tab
 * badge, pinning a group conversation after logging in again on a phone-sized screen, a chat
 * holding a shared card, friends grouped by initial, and deleting a friend. clearIm runs before
 * each test.
 */
package com.garderio.dshop.contact

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.ListView
import android.widget.TextView
import com.flyco.tablayout.CommonTabLayout
import com.garderio.dshop.AppDriver
import com.garderio.dshop.R
import com.garderio.dshop.bean.UserCardBean
import com.garderio.dshop.common.getString
import com.garderio.dshop.config.SpConstants
import com.garderio.dshop.helper.im.DQIMUserMsg
import com.garderio.dshop.member
import com.garderio.dshop.ui.activity.MainActivity
import com.garderio.dshop.ui.activity.card.UserCardDetailsActivity
import com.garderio.dshop.ui.activity.contact.ChatActivity
import com.garderio.dshop.ui.activity.contact.GroupInfoActivity
import com.garderio.dshop.ui.widget.TitleBarLayout
import io.rong.imkit.utilities.OptionsPopupDialog
import io.rong.imlib.RongIMClient
import io.rong.imlib.model.Conversation.ConversationType
import io.rong.imlib.model.Message
import io.rong.imlib.model.MessageContent
import io.rong.message.TextMessage
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** What another user's phone does: connects the IM stand-in as [from], sends and disconnects. */
internal fun send(from: Int, to: String, content: MessageContent, type: ConversationType = ConversationType.PRIVATE) =
    RongIMClient.getInstance().run {
        // Connects as the sender's numeric id written as a string, sends one message to the
        // target, and disconnects.
        connect("t", "$from", null)
        sendMessage(Message().apply { targetId = to; conversationType = type; this.content = content }, null, null, null)
        disconnect()
    }

/** The IM stand-in lives as long as the test JVM: every seed user starts a test with no conversations. */
internal fun clearIm() = (1..4).forEach {
    // Users 1 to 4 each connect in turn and clear their private and group conversations.
    RongIMClient.getInstance().run { connect("t", "$it", null); clearConversations(null, ConversationType.PRIVATE, ConversationType.GROUP); disconnect() }
}

/**
 * TAB_INDEX 1 opens MainActivity on the contact tab.
 */
internal fun AppDriver.contactTab(): MainActivity =
    launch(MainActivity::class.java, Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java).putExtra(SpConstants.TAB_INDEX, 1))

/** Taps the row or tab that holds [text]. */
internal fun AppDriver.tapItem(text: String) {
    // The text's own view may not be clickable, so parents are climbed until one has a click
    // listener.
    var v = find(text)
    while (!v.hasOnClickListeners()) v = v.parent as View
    v.performClick()
    settle()
}

/** Picks the row starting with [text] of the shown list (conversation list, option dialog). */
internal fun AppDriver.pick(text: String) {
    // Exactly one ListView must be shown. Zero visible lists or several make single throw.
    val list = views().filterIsInstance<ListView>().single { it.isShown }
    // Builds each row's view from the adapter and matches its text by prefix. first throws when no
    // row matches.
    val row = (0 until list.adapter.count).first { (list.adapter.getView(it, null, list) as TextView).text.startsWith(text) }
    // Clicks with the matched row's view and position, as a user tap would.
    list.performItemClick(list.adapter.getView(row, null, list), row, 0)
    settle()
}

/** Hands the finished screen's result back to the screen that started it, as the system does. */
internal fun AppDriver.returnResult(from: Activity, to: Activity) {
    // Robolectric does not deliver activity results by itself. This passes from's result code and
    // data to to, then settles.
    shadowOf(to).receiveResult(from.intent, shadowOf(from).resultCode, shadowOf(from).resultIntent)
    settle()
}

/**
 * Reads the title text of the current screen's title bar.
 */
internal val AppDriver.title get() = current.findViewById<TitleBarLayout>(R.id.titleView).title.toString()

@RunWith(RobolectricTestRunner::class)
class ContactTest {
    // A var so phone-screen tests can replace it with a device-mode driver.
    private var driver = AppDriver(consent = true)

    @Before
    fun clear() = clearIm()

    @After
    fun close() = driver.close()

    @Test
    fun aFriendsMessageShowsInTheListWithItsUnreadCountOnTheTab() {
        // The message is sent before login, so it is already waiting when the contact tab loads.
        send(1, "2", TextMessage.obtain("明天看苗"))
        driver.login("13800000002")
        val badge = driver.contactTab().findViewById<CommonTabLayout>(R.id.common_tab_layout).getMsgView(1)
        // The row shows the sender's name with the unread count, then the message text.
        assertTrue(driver.screen().contains("张伟 (1)\n明天看苗"))
        assertEquals("1", badge.text.toString())
        driver.pick("张伟")
        assertTrue(driver.current is ChatActivity)
        assertTrue(driver.screen().contains("明天看苗"))
        // Opening the chat clears the unread count and hides the tab's badge.
        assertEquals(View.GONE, badge.visibility)
    }

    @Test
    @Config(qualifiers = "w411dp-h914dp-420dpi")
    fun afterLoggingOutAndInAsAnotherUserAGroupConversationIsPinnedFromItsMenuAndHasItsInfo() {
        // The group message is sent before the default driver is replaced and the logout and login
        // run through the screens.
        send(1, "CUSTOM1", TextMessage.obtain("周五统一发车"), ConversationType.GROUP)
        driver.close()
        driver = AppDriver(consent = true, device = true)
        driver.login()
        driver.contactTab()
        driver.finger("@string/tab_mine")
        driver.finger("tvMineSetting")
        driver.finger("buttonLogout")
        driver.finger("positiveButton")
        driver.type("etPhone", "13800000002")
        driver.type("etPassword", "123456")
        driver.finger("buttonLogin")
        driver.back()
        driver.finger("@string/tab_contact")
        // A long press on the conversation opens the conversation options dialog.
        driver.finger("周五统一发车", long = true)
        assertTrue(driver.dialog is OptionsPopupDialog)
        driver.finger("@string/rc_conversation_list_dialog_set_top")
        driver.finger("周五统一发车", long = true)
        // The menu offering to cancel the pin proves that the set-top choice took effect.
        assertTrue(driver.screen().contains(getString(R.string.rc_conversation_list_dialog_cancel_top)))
        driver.back()
        driver.finger("周五统一发车")
        driver.finger("iv_right")
        assertTrue(driver.current is GroupInfoActivity)
    }

    @Test
    fun chatWithAFriendShowsHerCardAndSendsTheReply() {
        // User 2 sends a user-card message to user 1 before user 1 logs in.
        send(2, "1", DQIMUserMsg(UserCardBean(id = 2, userName = "李娜", companyName = "西湖园林工程")))
        driver.member(2)
        driver.login()
        driver.contactTab()
        driver.tapItem(getString(R.string.nav_contact_friend))
        driver.tapItem("李娜")
        assertEquals("李娜", driver.title)
        assertTrue(driver.screen().contains(getString(R.string.text_chat_share_card_title_2, "李娜")))
        driver.type("input", "收到，谢谢")
        driver.tap("Send")
        // The reply shows under the sender's name in the screen dump.
        assertTrue(driver.screen().contains("[-] 张伟\n  [-] 收到，谢谢"))
        driver.tapItem(getString(R.string.text_chat_share_card_title_2, "李娜"))
        assertTrue(driver.current is UserCardDetailsActivity)
    }

    @Test
    fun friendsAreSortedUnderTheirInitials() {
        driver.login()
        driver.contactTab()
        driver.tapItem(getString(R.string.nav_contact_friend))
        val rows = driver.views().filter { it.isShown && driver.idName(it) in setOf("sectionTitleLa", "titleLa") }.map { (it as TextView).text.toString() }
        // Friends appear under their initial headers: C, then L, then a # section whose name row
        // is empty.
        assertEquals(listOf("C", "陈晨", "L", "李娜", "#", ""), rows)
        assertTrue(driver.screen().contains(getString(R.string.text_chat_my_friend_count, 3)))
    }

    @Test
    fun deletingAFriendEndsTheFriendshipOnBothSides() {
        driver.login()
        driver.contactTab()
        driver.tapItem(getString(R.string.nav_contact_friend))
        var row = driver.find("李娜")
        // Climbs to the first long-clickable ancestor of the name, which is the friend row.
        while (!row.isLongClickable) row = row.parent as View
        row.performLongClick()
        driver.settle()
        driver.pick("删除该好友")
        assertTrue(driver.screen().contains(getString(R.string.text_chat_my_friend_count, 2)))
        // Comparing id sets checks both directions, so no friend row may link 1 and 2 either way.
        assertFalse(driver.server.table("rel").any { it.getString("kind") == "friend" && setOf(it.getIntValue("from"), it.getIntValue("to")) == setOf(1, 2) })
    }
}
