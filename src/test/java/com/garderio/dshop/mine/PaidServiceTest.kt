/*
 * Checks the Mine page's paid services through an AppDriver: privilege levels, a personal card or
 * factory certification bought with points, the keyword push service and comment ads. Every
 * purchase goes through payWithPoints, which picks the points option, confirms and types the
 * payment password. The tests then read the server's wallet and service tables. Tests with phone
 * qualifiers call onPhone first to swap in a device driver, and close() releases whichever driver
 * is current.
 */
package com.garderio.dshop.mine

import android.content.Intent
import android.widget.EditText
import com.garderio.dshop.AppDriver
import com.garderio.dshop.R
import com.garderio.dshop.common.getString
import com.garderio.dshop.member
import com.garderio.dshop.config.SpConstants
import com.garderio.dshop.ui.activity.MainActivity
import com.garderio.dshop.ui.activity.mine.MyPrivilegeActivity
import com.garderio.dshop.ui.activity.mine.OpenVipMemberActivity
import com.garderio.dshop.ui.dialog.VIPUpSuccessDialog
import java.time.LocalDate
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/** VIP levels, the factory certification, the push service and comment ads: what they show and how points pay for them. */
@RunWith(RobolectricTestRunner::class)
class PaidServiceTest {
    private var driver = AppDriver(consent = true)

    @After
    fun close() = driver.close()

    /**
     * Closes the current driver before assigning the device one; call it before logging in, since
     * the new driver starts without the old one's session.
     */
    private fun onPhone() = driver.close().also { driver = AppDriver(consent = true, device = true) }

    /**
     * Defaults to the account whose wallet is account 1.
     */
    private fun mine(phone: String = "13800000001") {
        driver.login(phone)
        driver.launch(MainActivity::class.java, Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java).putExtra(SpConstants.TAB_INDEX, 2))
    }

    /**
     * Expects the order confirmation screen; settling after the password lets the payment reach
     * the fake server before any wallet read.
     */
    private fun payWithPoints() {
        driver.tapRow(getString(R.string.text_confirm_order_pay_exchange), "viewClick")
        driver.tap("buttonConfirmPay")
        driver.type("psw", "123456")
        driver.settled()
    }

    /**
     * Reads the balance from the server rather than the screen; first throws if the account has no
     * wallet row.
     */
    private fun points(accountId: Int) = driver.server.table("wallet").first { it.getIntValue("accountId") == accountId }.getIntValue("money")

    /**
     * Works on the push service screen; the toast or the new pushTag row after it shows whether
     * the tag was accepted.
     */
    private fun addPushTag(tag: String) {
        driver.tap("buttonAddPushTag")
        driver.type("etContent", tag)
        driver.tap("buttonConfirm")
    }

    @Test
    @Config(qualifiers = "w411dp-h914dp-420dpi")
    fun privilegesShowTheOpenLevelsAndTheirRightsAndAClosedLevelOpens() {
        onPhone()
        driver.member()
        mine()
        driver.tapRow(getString(R.string.text_mine_my_privilege))
        val screen = driver.screen()
        // The screen dump is the failure message, so a missed match shows what was rendered; the
        // page must show the seeded end time and a push count of 0.
        assertTrue(screen, screen.contains("[tvEndTime] " + getString(R.string.text_vip_service_end_time, "2030-01-01")))
        assertTrue(screen, screen.contains(getString(R.string.text_my_privilege_push_count, 0)))
        driver.tapRow(getString(R.string.text_home_personal_card), "clCardRoot")
        assertTrue(driver.screen().contains("Your card shows to nearby users"))
        driver.finger("buttonIKnow")
        // A level not held yet offers the open button, which leads to OpenVipMemberActivity.
        driver.finger("tvLevelName#2")
        driver.finger(getString(R.string.button_go_open))
        assertTrue(driver.current is OpenVipMemberActivity)
    }

    @Test
    @Config(qualifiers = "w411dp-h914dp-420dpi")
    fun aPersonalCardIsBoughtWithPointsAndConfirmed() {
        onPhone()
        mine()
        driver.tap("ivUpVip")
        driver.tap("cbProtocol")
        driver.tap("buttonBuyUp")
        driver.tap("cbProtocol")
        driver.tap("buttonBuyUp")
        payWithPoints()
        // The personal card is paid from account 1's points, leaving 1201.
        assertEquals(1201, points(1))
        assertTrue(driver.screen(), driver.dialog is VIPUpSuccessDialog)
        driver.finger("ivClose")
        assertEquals(null, driver.dialog)
        driver.launch(MyPrivilegeActivity::class.java)
        // A new card runs 365 days from the test's own date, so the expected end time is computed
        // from LocalDate.now.
        driver.screen().let { assertTrue(it, it.contains(getString(R.string.text_vip_service_end_time, LocalDate.now().plusDays(365).toString()))) }
    }

    @Test
    fun theFactoryCertificationIsBoughtWithPointsThenSentToReview() {
        mine("13800000003")
        driver.tap("ivUpVip")
        driver.tapRow("厂家认证")
        driver.tap("cbProtocol")
        driver.tap("buttonBuyUp")
        // The factory certification asks for a confirmation before the payment screen appears.
        driver.tap("positiveButton")
        payWithPoints()
        driver.tap("buttonAuthInfo")
        driver.type("etBusinessAddress", "文三路90号")
        driver.type("etContacts", "王芳")
        driver.type("etContactsUs", "13800000003")
        driver.type("etManufacturerName", "西湖苗圃")
        driver.tap("buttonSave")
        driver.tap("positiveButton")
        // Saving submits the form for review: one factoryAuth row with status ING and the typed
        // manufacturer name, after a payment that left 301 points.
        assertEquals(301, points(3))
        val auth = driver.server.table("factoryAuth").single()
        assertEquals("ING", auth.getString("checkStatus"))
        assertEquals("西湖苗圃", auth.getString("companyName"))
        assertEquals(getString(R.string.text_factory_auth_wait_certified), driver.text("tvAuthStatus"))
    }

    @Test
    fun keywordTagsWaitForAPushPackageBoughtWithPointsThenListTheProcurementsThatHoldThem() {
        mine("13800000003")
        driver.tapRow(getString(R.string.text_mine_my_privilege))
        driver.tapRow("即时通")
        addPushTag("红枫")
        // Without a push package the tag is refused with this toast and nothing is stored.
        assertEquals("please buy a push package first", ShadowToast.getTextOfLatestToast())
        driver.tap("buttonBuyCount")
        payWithPoints()
        // One package gives 100 pushes, after which the same tag is accepted and counted.
        assertEquals("100", driver.text("tvPushCount"))
        addPushTag("红枫")
        assertEquals("红枫", driver.server.table("pushTag").single().getString("title"))
        assertTrue(driver.screen().contains(getString(R.string.text_push_service_push_count, 1)))
        driver.tapRow("红枫")
        // Tapping the tag lists the seeded procurement posts whose titles hold it.
        assertTrue(driver.screen().contains("[tvProductName] 求购红枫(50棵)"))
    }

    @Test
    fun aWrittenAdIsListedAndPublishedAdsAreRankedByPrice() {
        mine()
        driver.tap("tvMineAd")
        driver.tap("buttonSubmit")
        (driver.views().first { it is EditText && it.hint == "请输入广告内容" } as EditText).setText("Red maples for sale")
        driver.tap("确定")
        assertEquals("Red maples for sale", driver.server.table("advert").last().getString("content"))
        assertTrue(driver.screen().contains("[tvAdContent] Red maples for sale"))
        driver.tap("tvMyPublish")
        val screen = driver.screen()
        // In the published list, the price-3 ad comes before the price-1 one, and no current-rank
        // label is shown.
        assertTrue(screen, screen.contains("[tvAdContent] Roses by the pot, call 13800000051\n  [tvAdPrice] 价格：3\n") && screen.indexOf("价格：3") < screen.indexOf("价格：1"))
        assertTrue(driver.views().none { it.isShown && driver.idName(it) == "tvCurrentRank" })
    }
}
