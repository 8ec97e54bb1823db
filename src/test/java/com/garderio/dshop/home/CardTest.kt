/*
 * Robolectric tests that log in as seeded account 2 in setUp, open another account's card screen
 * by id, and drive it through AppDriver: its more menu, its buttons and its text fields. Each test
 * checks a toast, the texts of shown views found by their id names, or rows that the actions
 * should have written to the driver's server tables (rel, complain). Every helper that acts on a
 * view follows the same pattern: act, then call driver.settle before the next lookup. The login in
 * setUp runs before any card is opened, and close ends the driver after each test.
 */
package com.garderio.dshop.home

import android.content.Intent
import android.view.View
import android.widget.TextView
import com.garderio.dshop.AppDriver
import com.garderio.dshop.R
import com.garderio.dshop.common.getString
import com.garderio.dshop.ui.activity.card.UserCardDetailsActivity
import com.garderio.dshop.ui.activity.card.UserCardTagActivity
import com.garderio.dshop.ui.activity.mine.CollectCardActivity
import com.garderio.dshop.ui.activity.share.ShareFriendActivity
import com.garderio.dshop.ui.dialog.ShareDialog
import com.garderio.dshop.ui.widget.TitleBarLayout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/** 13800000002 (account 2) opens the cards of home.json and acts on them. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w320dp-h2000dp")
class CardTest {
    /**
     * JUnit 4 creates a new instance for each test method, so every test gets a fresh driver and
     * no state carries over.
     */
    private val driver = AppDriver()
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun login() {
        driver.login("13800000002")
    }

    @After
    fun close() = driver.close()

    /**
     * The launch intent carries just the accountId extra, which is the card's account id.
     */
    private fun openCard(id: Int) =
        driver.launch(UserCardDetailsActivity::class.java, Intent(app, UserCardDetailsActivity::class.java).putExtra("accountId", id))

    private fun click(view: View) {
        // Walks up from the view through its parents to the first clickable one and clicks that,
        // because a label found by its text is often a child of the clickable row. The walk ends
        // when a parent is not a View, and first then throws NoSuchElementException.
        generateSequence(view) { it.parent as? View }.first { it.isClickable }.performClick()
        driver.settle()
    }

    /** Picks an entry of the card's "more" menu. */
    private fun menu(entry: String) {
        // The more menu is the title bar's right image. Its entries show in a popup window, so the
        // next line searches the latest popup's content view rather than the activity.
        driver.current.findViewById<TitleBarLayout>(R.id.titleView).rightImage.performClick()
        driver.settle()
        click(driver.views(shadowOf(app).latestPopupWindow.contentView).first { it is TextView && it.text.toString() == entry })
    }

    /**
     * Keeps the order in which driver.views returns the views. Each match is cast to TextView, so
     * a non-text view with that id name throws ClassCastException.
     */
    private fun texts(id: String) = driver.views().filter { it.isShown && driver.idName(it) == id }.map { (it as TextView).text.toString() }

    /**
     * True when the server's rel table holds a row of that kind from account 2, the account logged
     * in by setUp, to the given id.
     */
    private fun linked(kind: String, to: Int) = driver.server.table("rel").any { it["kind"] == kind && it["from"] == 2 && it["to"] == to }

    @Test
    fun collectingAndBefriendingACardAreStored() {
        openCard(52)
        menu(getString(R.string.text_user_card_collect))
        assertEquals("收藏成功", ShadowToast.getTextOfLatestToast())
        // Tapping cbFriends flips its label to the delete-friends text, which the next assertion
        // reads as proof that the friend link was made.
        driver.tap("cbFriends")
        assertEquals(listOf(getString(R.string.text_user_card_delete_friends)), texts("cbFriends"))
        // Both the collect relation and the friend relation must be stored for card 52.
        assertTrue(linked("collectCard", 52) && linked("friend", 52))
    }

    @Test
    fun aTagAddedToACardIsCountedInItsTagList() {
        openCard(53)
        driver.tap(getString(R.string.text_user_card_add_tag))
        // The new tag is typed into etContent and confirmed. The tag list screen is then reached
        // through the more button.
        driver.type("etContent", "靠谱")
        driver.tap("buttonConfirm")
        assertEquals("添加成功", ShadowToast.getTextOfLatestToast())
        driver.tap(getString(R.string.button_more))
        assertTrue(driver.current is UserCardTagActivity)
        // take(5) limits the check to the first five chips. The counted tags come first with their
        // counts in brackets, uncounted ones follow, and the new tag is expected fifth.
        assertEquals(listOf("守信(3)", "专业(2)", "准时", "热情", "靠谱"), texts("cbTag").take(5))
    }

    @Test
    fun aCardsMainProductsAreListedWithoutAnAddTagChip() {
        openCard(53)
        // Only views inside rvMainProduct are searched, so the one-entry expectation also fails if
        // an add-tag chip with the cbTag id shows in that list.
        assertEquals(listOf("景观设计"), driver.views(driver.find("rvMainProduct")).filter { driver.idName(it) == "cbTag" }.map { (it as TextView).text.toString() })
    }

    @Test
    fun aComplaintIsStoredWithItsReason() {
        openCard(52)
        menu(getString(R.string.text_user_card_complaint))
        driver.type("etContent", "电话是空号")
        driver.tap("buttonSubmit")
        assertEquals("举报成功", ShadowToast.getTextOfLatestToast())
        // single fails unless exactly one complaint row exists, so a double submit would fail here
        // too.
        val row = driver.server.table("complain").single()
        // The test types only the explanation, so the theme value in the row comes from the
        // complaint form itself.
        assertEquals(listOf(2, 52, "信息虚假违法", "电话是空号"), listOf(row["accountId"], row["memberId"], row["theme"], row["explain"]))
    }

    @Test
    fun sharingACardOffersItToFriends() {
        openCard(52)
        menu(getString(R.string.text_user_card_share))
        assertTrue(driver.dialog is ShareDialog)
        click(driver.find(getString(R.string.text_share_friend)))
        assertTrue(driver.current is ShareFriendActivity)
    }

    @Test
    fun theCardHolderListsWhoCollectedMeAndWhomICollected() {
        openCard(53)
        menu(getString(R.string.text_user_card_collect))
        driver.launch(CollectCardActivity::class.java)
        assertEquals(getString(R.string.text_collect_card_nav_collect_my, 1), texts("tv_tab_title")[0])
        assertEquals(listOf("浦江园艺"), texts("tvUserName"))
        // The second tab is found by its label with a count of 0, and after the click the same
        // label must carry a count of 1.
        click(driver.find(getString(R.string.text_collect_card_nav_my_collect, 0)))
        assertEquals(getString(R.string.text_collect_card_nav_my_collect, 1), texts("tv_tab_title")[1])
        assertEquals(listOf("滨江景观"), texts("tvUserName"))
        // The collected card's name is clicked through its clickable ancestor to open that card.
        click(driver.find("滨江景观"))
        assertEquals("孙丽", (driver.find("tvName") as TextView).text.toString())
    }
}
