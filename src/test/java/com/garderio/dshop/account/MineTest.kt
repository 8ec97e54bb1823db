/*
 * Exercises the Mine tab and the screens reached from it: counters, the user's own card, liked
 * content, card editing with picture uploads, deleting a product tag, and the city picker. Most
 * tests log in through openMine, which then opens MainActivity and the Mine tab. Results are
 * checked on screen and in the in-process server's rows for accountId 1. Uploads are checked by
 * downloading the stored URL and comparing its bytes with a three-byte temp image.
 */
package com.garderio.dshop.account

import android.view.View
import android.widget.TextView
import android.widget.NumberPicker
import com.alibaba.fastjson.JSONObject
import com.garderio.dshop.AppDriver
import com.garderio.dshop.R
import com.garderio.dshop.common.getString
import com.garderio.dshop.mall.addAndDeletePicture
import com.garderio.dshop.ui.dialog.NotificationMsgPopup
import com.garderio.dshop.ui.activity.MainActivity
import com.garderio.dshop.ui.activity.action.OfflineActivityDetailActivity
import com.garderio.dshop.ui.activity.card.UserCardDetailsActivity
import com.garderio.dshop.ui.activity.home.MulticonditionSearchActivity
import com.garderio.dshop.ui.activity.mine.UserInfoEditActivity
import com.yanzhenjie.album.Album
import java.io.File
import java.net.URL
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MineTest {
    private val driver = AppDriver(consent = true)
    /**
     * Three-byte temp file used as the picked picture; assertUploaded compares downloads against
     * its bytes, and it is deleted when the JVM exits.
     */
    private val image = File.createTempFile("card", ".png").apply { deleteOnExit(); writeBytes(byteArrayOf(1, 2, 3)) }

    @After
    fun close() = driver.close()

    /**
     * Taps a view found by id or text that may not itself be clickable: walks up its parents to
     * the first one with a click listener, clicks that one, then lets the driver settle.
     */
    private fun tapUp(target: String) {
        var v: View = driver.find(target)
        while (!v.hasOnClickListeners()) v = v.parent as View
        v.performClick()
        driver.settle()
    }

    /**
     * Logs in with the given phone, launches MainActivity and switches to the Mine tab by finding
     * its label.
     */
    private fun openMine(phone: String = "13800000001") {
        driver.login(phone)
        driver.launch(MainActivity::class.java)
        tapUp(getString(R.string.tab_mine))
    }

    /** Picks the image; the first time the app explains why, the album asks for storage access over the app's popup, and the user allows it. */
    private fun pickImage(target: String) {
        // Queues the temp image as the album's next choice before the tap opens the album.
        Album.setNextChoice(image.path)
        driver.tap(target)
        // If a dialog came up first, positiveButton confirms it so the album can open.
        driver.dialog?.let { driver.tap("positiveButton") }
        val album = driver.current
        // If the album requested no permission, picking is done. Otherwise the permission popup
        // must be showing; the permissions are then granted and the result is delivered with every
        // entry 0, which is PERMISSION_GRANTED.
        val asked = shadowOf(album).lastRequestedPermission ?: return
        assertTrue(driver.views().any { it is NotificationMsgPopup })
        shadowOf(album.application).grantPermissions(*asked.requestedPermissions)
        album.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, IntArray(asked.requestedPermissions.size))
        driver.settle()
    }

    /**
     * First row of the table for accountId 1; first throws if there is none.
     */
    private fun row(table: String) = driver.server.table(table).first { it.getIntValue("accountId") == 1 }

    private fun assertUploaded(url: String) {
        // The URL must point into the server's files/ path, and its content must equal the temp
        // image's bytes.
        assertTrue(url, url.startsWith(driver.server.url() + "files/"))
        assertArrayEquals(image.readBytes(), URL(url).readBytes())
    }

    @Test
    fun mineShowsMyNameAndCounters() {
        driver.server.table("rel").add(JSONObject().fluentPut("kind", "collectCard").fluentPut("from", 1).fluentPut("to", 2))
        openMine()
        // Counts account 1's collectCard rows, including the one added above, so the expected
        // number matches whatever else the table holds.
        val cards = driver.server.table("rel").count { it.getString("kind") == "collectCard" && it.getIntValue("from") == 1 }
        assertTrue(driver.screen().contains("[tvUserName] 张伟\n"))
        assertTrue(driver.screen().contains("[tvCardCount] $cards\n"))
    }

    @Test
    fun myAvatarOpensMyOwnCardWithShareAndEditButNoMessageOrFriend() {
        openMine()
        driver.tap("ivHead")
        assertTrue(driver.current is UserCardDetailsActivity)
        assertEquals("张伟", driver.text("tvName"))
        assertTrue(driver.find("buttonUserCardEdit").isShown)
        assertFalse(driver.current.findViewById<View>(R.id.viewOtherButton).isShown)
    }

    @Test
    fun myCardWithoutAShopOrAChamberSaysSoInEachSection() {
        openMine("13800000003")
        driver.tap("ivHead")
        // Texts of the visible TextViews inside one section, searched for the no-shop and
        // no-chamber messages.
        fun texts(section: Int) = driver.views(driver.current.findViewById(section)).filter { it is TextView && it.isShown }.map { (it as TextView).text.toString() }
        assertTrue(getString(R.string.text_user_card_not_shop) in texts(R.id.llShop))
        assertTrue(getString(R.string.text_user_card_not_society) in texts(R.id.llSociety))
    }

    @Test
    fun contentILikedListsShowsAndActivities() {
        for ((kind, to) in listOf("likeNews" to 1, "likeActivity" to 2))
            // The day in createTime comes from the target id, so the two rows get different times.
            driver.server.table("rel").add(JSONObject().fluentPut("kind", kind).fluentPut("from", 1).fluentPut("to", to).fluentPut("createTime", "2024-05-0$to 08:00:00"))
        openMine()
        driver.tap("llLink")
        assertEquals(listOf("春季植树活动", "西湖边的庭院改造"), driver.views().filter { it.isShown && driver.idName(it) == "tvLinkType" }.map { (it as TextView).text.toString() })
        driver.tapUp("春季植树活动")
        assertTrue(driver.current is OfflineActivityDetailActivity)
    }

    @Test
    fun editMyCardAcrossItsThreeTabs() {
        openMine()
        driver.tap("ivPerfectInfo")
        assertTrue(driver.current is UserInfoEditActivity)
        driver.type("etFirstName", "强")
        pickImage("ivHeadPortrait")
        tapUp(getString(R.string.text_user_edit_company))
        assertEquals("强", row("user").getString("firstName"))
        assertUploaded(row("user").getString("avatar"))
        driver.type("etPost", "董事长")
        tapUp(getString(R.string.text_user_edit_certification))
        assertEquals("董事长", row("company").getString("duty"))
        pickImage("ivIdCardFront")
        pickImage("ivIdCardBack")
        driver.tap("buttonSave")
        assertUploaded(row("privacy").getString("idCardFrontImg"))
        assertUploaded(row("privacy").getString("idCardContraryImg"))
        // After both ID card images are uploaded, saving leaves checkStatus at PASS in the privacy
        // row.
        assertEquals("PASS", row("privacy").getString("checkStatus"))
        assertTrue(driver.current is MainActivity)
        driver.tap("ivHead") // a later screen carries no picture-purpose popup
        assertFalse(driver.views().any { it is NotificationMsgPopup })
    }

    @Test
    fun aPickedProductPictureCanBeDeletedOnEditMyCard() {
        openMine()
        driver.tap("ivPerfectInfo")
        tapUp(driver.current.getString(R.string.text_user_edit_company))
        driver.addAndDeletePicture("rvProductsImage")
    }

    @Test
    fun deletingAMainProductOnEditMyCardLeavesTheOthers() {
        openMine()
        driver.tap("ivPerfectInfo")
        tapUp(driver.current.getString(R.string.text_user_edit_company))
        // Tapping the tag text reaches its clickable parent, which asks for confirmation;
        // positiveButton confirms the delete.
        tapUp("香樟")
        driver.tap("positiveButton")
        assertEquals(listOf("桂花"), row("company").getJSONArray("productTagList").map { (it as Map<*, *>)["tagName"] })
        val shown = driver.views().filter { it.isShown && it is TextView }.map { (it as TextView).text.toString() }
        assertTrue("桂花" in shown && "香樟" !in shown)
    }

    @Test
    fun theCityPickerOffersTheShippedPlaces() {
        driver.launch(MulticonditionSearchActivity::class.java)
        driver.tap("tvAddress")
        val wheels = driver.views().filterIsInstance<NumberPicker>()
        // Entry 1 of the first wheel is 广东省. Setting value on a NumberPicker does not notify its
        // listener, so onValueChange is fired by hand; confirming then fills tvAddress with 广州市.
        assertEquals("广东省", wheels[0].displayedValues[1])
        wheels[0].value = 1
        shadowOf(wheels[0]).onValueChangeListener.onValueChange(wheels[0], 0, 1)
        driver.tap(getString(R.string.button_confirm))
        assertTrue(driver.screen().contains("[tvAddress] 广州市"))
    }
}
