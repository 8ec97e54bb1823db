/*
 * Covers IM groups: creating one with a friend, the creator renaming the seeded group and posting
 * its notice, setting and cancelling an admin and removing a member, and a member leaving. members
 * lists the account ids that "rel" rows of kind groupMember link to a group's row id. groupInfo
 * logs in, opens the seeded group's chat from the Groups tab and then its info screen. IM
 * conversations are cleared before each test and the driver is closed after it.
 */
package com.garderio.dshop.contact

import android.view.View
import com.garderio.dshop.AppDriver
import com.garderio.dshop.R
import com.garderio.dshop.bean.ImageUploadBean
import com.garderio.dshop.common.getString
import com.garderio.dshop.ui.activity.contact.CreateGroupActivity
import com.garderio.dshop.ui.widget.TitleBarLayout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class GroupTest {
    private val driver = AppDriver(consent = true)

    @Before
    fun clear() = clearIm()

    @After
    fun close() = driver.close()

    /**
     * For example, after the creator removes account 2, members(1) is {1}.
     */
    private fun members(groupRow: Int) =
        driver.server.table("rel").filter { it.getString("kind") == "groupMember" && it.getIntValue("to") == groupRow }.map { it.getIntValue("from") }.toSet()

    /** Opens the seeded group's chat from the Groups tab, then its info screen from the title bar. */
    private fun groupInfo(phone: String) {
        driver.login(phone)
        driver.contactTab()
        driver.tapItem(getString(R.string.nav_contact_group))
        driver.tapItem("苗木采购群")
        assertEquals("苗木采购群", driver.title)
        // Clicks the title bar's right image directly and settles, so the info screen is on top
        // when this returns.
        driver.current.findViewById<TitleBarLayout>(R.id.titleView).rightImage.performClick()
        driver.settle()
    }

    @Test
    fun createAGroupWithAFriend() {
        driver.login()
        driver.contactTab()
        driver.tap(getString(R.string.button_create_group))
        val create = driver.current as CreateGroupActivity
        driver.tapItem("李娜")
        assertTrue(driver.screen().contains(getString(R.string.text_chat_group_select_count, 1)))
        driver.type("etGroupName", "月季联采")
        // Calls the upload callback directly, so the group's avatar is this server file URL.
        create.onUploadSuccess(arrayListOf(ImageUploadBean(url = driver.server.url() + "files/1.png")))
        driver.tap("buttonConfirm")
        assertTrue(create.isFinishing)
        val group = driver.server.table("imGroup").single { it.getString("name") == "月季联采" }
        assertEquals(driver.server.url() + "files/1.png", group.getString("avatar"))
        // The new group holds exactly the creator and the picked friend.
        assertEquals(setOf(1, 2), members(group.getIntValue("id")))
    }

    @Test
    fun theCreatorRenamesTheGroupAndPostsItsNotice() {
        groupInfo("13800000001")
        val info = driver.current
        // The info header shows two members against a limit of 500.
        assertTrue(driver.screen().contains(getString(R.string.text_chat_group_info) + " (2/500)"))
        driver.tap("tvEdit")
        val edit = driver.current
        driver.tap("etGroupName")
        driver.type("etContent", "苗木联采群")
        driver.tap("buttonConfirm")
        // The rename is saved only after back and the confirm dialog. The result then has to reach
        // the info screen by hand.
        edit.onBackPressed()
        driver.settle()
        driver.tap("positiveButton")
        driver.returnResult(edit, info)
        driver.tap("viewNoticeClick")
        val notice = driver.current
        driver.type("etGroupNotice", "周五统一发车")
        driver.tap(getString(R.string.button_complete))
        driver.returnResult(notice, info)
        // The screen dump writes each view as its id in brackets, followed by its text.
        assertTrue(driver.screen().contains("[tvGroupName] 苗木联采群"))
        assertTrue(driver.screen().contains("[tvGroupNotice] 周五统一发车"))
        val group = driver.server.table("imGroup").single { it.getString("groupId") == "CUSTOM1" }
        assertEquals("苗木联采群", group.getString("name"))
        assertEquals("周五统一发车", group.getString("notice"))
    }

    @Test
    fun theCreatorSetsAndCancelsAnAdminAndRemovesAMember() {
        groupInfo("13800000001")
        // Scrolls the member list to position 2, so the row of 西湖园林工程 exists as a view.
        driver.scrollTo("recyclerView", 2)
        fun longPress() {
            var row = driver.find("西湖园林工程")
            while (!row.isLongClickable) row = row.parent as View
            row.performLongClick()
            driver.settle()
        }
        // A lambda, so every call reads the current admin rows.
        val admins = { driver.server.table("rel").filter { it.getString("kind") == "groupAdmin" }.map { it.getIntValue("from") }.toSet() }
        longPress()
        driver.pick(getString(R.string.text_rong_setting_admin))
        assertEquals(setOf(1, 2), admins())
        longPress()
        driver.pick(getString(R.string.text_rong_un_admin))
        assertEquals(setOf(1), admins())
        driver.tap("tvSubUser")
        driver.tap("tvDeleteUser")
        driver.tap("positiveButton")
        assertEquals(setOf(1), members(1))
        assertFalse(driver.screen().contains("西湖园林工程"))
    }

    @Test
    fun aMemberLeavesTheGroupAndItsChat() {
        groupInfo("13800000002")
        // The chat is the activity directly below the info screen.
        val chat = driver.activities[driver.activities.size - 2]
        val info = driver.current
        driver.tap(getString(R.string.button_group_quit))
        driver.tap("positiveButton")
        assertTrue(info.isFinishing)
        assertEquals(setOf(1), members(1))
        // Quitting finishes the info screen. The chat finishes only once the info screen's result
        // is delivered to it.
        driver.returnResult(info, chat)
        assertTrue(chat.isFinishing)
    }
}
