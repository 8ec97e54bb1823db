/*
 * Drives the app through a Robolectric AppDriver and its fake server to check store following and
 * the owner's shop screens. Each test logs in by phone and opens MainActivity on tab index 2
 * through mine(). It then taps, types and reads views by id or text, and checks both the screen
 * and the server's tables. One test replaces the driver with a device driver, so the field is a
 * var and the @After hook closes whichever driver is current.
 */
package com.garderio.dshop.mall

import android.content.Intent
import android.widget.TextView
import com.alibaba.fastjson.JSONObject
import com.garderio.dshop.AppDriver
import com.garderio.dshop.R
import com.garderio.dshop.common.getString
import com.garderio.dshop.member
import com.garderio.dshop.mine.tapRow
import com.garderio.dshop.config.SpConstants
import com.garderio.dshop.ui.activity.MainActivity
import com.garderio.dshop.ui.activity.card.ShopDetailsActivity
import com.garderio.dshop.ui.activity.login.LoginActivity
import com.garderio.dshop.ui.activity.mine.ShopAttentionActivity
import com.garderio.dshop.ui.activity.shop.OperatingIncomeActivity
import com.garderio.dshop.ui.activity.shop.ShopManagerActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/** Followed stores and the store owner's own shop (13800000001 owns store 1, which 13800000002 follows; running it needs the company card). */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h3000dp")
class ShopTest {
    /**
     * Reassigned by the phone-sized test, so close() releases the driver actually in use.
     */
    private var driver = AppDriver(consent = true)

    @After
    fun close() = driver.close()

    /**
     * Logs in before the launch, so MainActivity starts with that account's session; TAB_INDEX 2
     * selects the tab whose views the tests tap next.
     */
    private fun mine(phone: String) {
        driver.login(phone)
        driver.launch(MainActivity::class.java, Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java).putExtra(SpConstants.TAB_INDEX, 2))
    }

    @Test
    fun followedStoresAndMyFollowers() {
        mine("13800000002")
        driver.click("llCompanyAttention")
        driver.press(getString(R.string.text_mine_company_my_attention, 0))
        // After the press, the tab title at index 1 must read the same string formatted with 1,
        // the one store this account follows.
        assertEquals(getString(R.string.text_mine_company_my_attention, 1), driver.views().filter { driver.idName(it) == "tv_tab_title" }.map { (it as TextView).text.toString() }[1])
        driver.press("绿园苗木有限公司")
        assertTrue(driver.current is ShopDetailsActivity)
        // Switches accounts through the login form itself rather than driver.login, then opens the
        // followers list as the store owner.
        driver.launch(LoginActivity::class.java)
        driver.type("etPhone", "13800000001")
        driver.type("etPassword", "123456")
        driver.click("buttonLogin")
        driver.launch(ShopAttentionActivity::class.java)
        assertEquals("李娜", driver.text("tvShopMain"))
    }

    @Test
    @Config(qualifiers = "w411dp-h914dp-420dpi")
    fun followAStoreFromItsInfoTabOnThePhone() {
        // Closes the default driver before building the device one, so only one driver is open
        // when @After runs.
        driver.close()
        driver = AppDriver(consent = true, device = true)
        mine("13800000003")
        // Opens store 1's details directly; the follow tap there must later show the store in the
        // Mine page's followed list.
        driver.open(ShopDetailsActivity::class.java, ShopDetailsActivity.STORE_ID to 1)
        driver.finger("tvConcernEnterprises")
        driver.back()
        driver.finger("llCompanyAttention")
        driver.finger(getString(R.string.text_mine_company_my_attention, 0))
        assertTrue(driver.screen().contains("绿园苗木有限公司"))
    }

    @Test
    fun myShopNeedsTheCompanyCard() {
        mine("13800000001")
        driver.press(getString(R.string.text_mine_my_shop))
        // Without a passed company-card review, the shop entry only shows the fail status and
        // ShopManagerActivity never joins the stack.
        assertTrue(driver.screen().contains(getString(R.string.text_company_status_fail)))
        assertFalse(driver.activities.any { it is ShopManagerActivity })
    }

    @Test
    fun runMyShop() {
        driver.member(1, 2)
        // The last member row is edited in place, so this must happen before mine() logs in and
        // the app reads the member state.
        driver.server.table("member").last().put("level2CheckStatus", "PASS") // the company card's review passed
        mine("13800000001")
        driver.press(getString(R.string.text_mine_my_shop))
        assertTrue(driver.current is ShopManagerActivity)
        assertEquals("绿园苗木旗舰店", driver.text("tvShopName"))
        assertEquals(getString(R.string.text_shop_manager_follow_number, 1), driver.text("tvFollowNumber"))
        driver.press(getString(R.string.text_shop_manager_today_flow))
        assertTrue(driver.current is OperatingIncomeActivity)
        // Today's flow totals 120, and one income entry of +25 is visible in the list.
        assertEquals("￥120", driver.text("tvMoney"))
        assertTrue(driver.screen().contains("+25"))
    }

    @Test
    fun withdrawMyShopsIncomeWithinItsBalance() { // after buying the company card with the seed wallet's points (Mine → upgrade)
        // Seeds a bound account with status 1 for account 1, so the shop withdrawal has a
        // destination.
        driver.server.table("card").add(JSONObject().fluentPut("accountId", 1).fluentPut("accountName", "张伟").fluentPut("accountNo", "13800000001").fluentPut("status", 1))
        mine("13800000001")
        driver.click("ivUpVip")
        driver.press("Company card")
        driver.click("cbProtocol")
        driver.click("buttonBuyUp")
        driver.tapRow(getString(R.string.text_confirm_order_pay_exchange), "viewClick")
        driver.click("buttonConfirmPay")
        driver.type("psw", "123456")
        driver.settled()
        // Paying for the company card with points leaves account 1's wallet at 301.
        assertEquals(301, driver.server.table("wallet").first { it.getIntValue("accountId") == 1 }.getIntValue("money"))
        driver.dialog!!.dismiss()
        driver.back()
        driver.press(getString(R.string.text_mine_my_shop))
        driver.dialog!!.dismiss() // the company card's set-up note, shown until the back office's review passes
        driver.press(getString(R.string.text_shop_manager_today_flow))
        // The first click opens the withdrawal form; the later clicks on the same id submit it.
        driver.click("buttonWithdrawal")
        driver.type("etWalletJifen", "150")
        driver.click("buttonWithdrawal")
        // 150 exceeds the 120 balance, so the form refuses it before any password prompt.
        assertEquals("提现金额不能大于120", ShadowToast.getTextOfLatestToast())
        // A value beyond the Int range gets the same balance message.
        driver.type("etWalletJifen", "15000000000")
        driver.click("buttonWithdrawal")
        assertEquals("提现金额不能大于120", ShadowToast.getTextOfLatestToast())
        driver.type("etWalletJifen", "100")
        driver.click("buttonWithdrawal")
        driver.type("psw", "123456")
        driver.settled()
        // Exactly one draw row is written: the 100 typed is stored as 10000, a factor of 100,
        // against the bound account number.
        assertEquals(listOf(10000 to "13800000001"), driver.server.table("storeDraw").map { it.getIntValue("money") to it.getString("accountNo") })
        assertTrue(driver.current is OperatingIncomeActivity)
        // The balance drops from 120 to 20 after the 100 is withdrawn.
        assertEquals("￥20", driver.text("tvMoney"))
    }
}
