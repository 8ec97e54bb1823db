/*
 * Robolectric tests of buying in the mall: cart totals and edits, checkout from the cart, buy-now
 * paid with points or left unpaid with WeChat, and receiving addresses. Each test logs in as one
 * seeded account and drives the screens with the click, press, type and open helpers defined in
 * MallTest.kt in the same package. Assertions read the current activity, view texts, and rows of
 * the driver's server tables cart, order, wallet and address. buyNow must run before
 * payWithPoints, because it leaves the pay screen current and payWithPoints acts on that screen.
 */
package com.garderio.dshop.mall

import com.alibaba.fastjson.JSONObject
import com.garderio.dshop.AppDriver
import com.garderio.dshop.R
import com.garderio.dshop.common.getString
import com.garderio.dshop.ui.activity.common.CommonTitlePayActivity
import com.garderio.dshop.ui.activity.mall.ConfirmOrderActivity
import com.garderio.dshop.ui.activity.mall.PaySuccessActivity
import com.garderio.dshop.ui.activity.mall.ReceivingAddressActivity
import com.garderio.dshop.ui.activity.mall.ShopMallGoodsActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Cart, check-out, payment and receiving addresses. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h3000dp")
class CheckoutTest {
    /**
     * consent = true is passed to every driver of this class. A test that needs an account still
     * logs in itself.
     */
    private val driver = AppDriver(consent = true)

    @After
    fun close() = driver.close()

    /**
     * Every purchase here starts from goods project 3 of store 1. Both extras are Ints, so open
     * puts them as Int extras.
     */
    private fun goods() = driver.open(ShopMallGoodsActivity::class.java, "projectId" to 3, "storeId" to 1)

    /** Buy now from the goods page (the spec, one more than the default amount when more), and submit the order: the pay screen opens. */
    private fun buyNow(spec: String, more: Boolean = false) {
        goods()
        // buttonBuyNow is clicked twice. The spec and the optional extra unit are chosen between
        // the two clicks, and buttonSubmitOrder then places the order.
        driver.click("buttonBuyNow")
        driver.press(spec)
        if (more) driver.click("tvNumberAdd")
        driver.click("buttonBuyNow")
        driver.click("buttonSubmitOrder")
    }

    /** Chooses points, the third way to pay, and confirms. */
    private fun payWithPoints() {
        // Index 2 picks the third shown viewClick, and it throws if fewer than three are shown.
        driver.views().filter { it.isShown && driver.idName(it) == "viewClick" }[2].performClick()
        driver.click("buttonConfirmPay")
    }

    @Test
    fun cartAddChangeDeleteTotal() {
        driver.login("13800000002")
        goods()
        driver.click("buttonJoinCar")
        // The two join clicks still leave a single cart row, as the later single() shows.
        driver.click("buttonJoinCar")
        driver.click("tvOpenCar")
        driver.click("cbAll")
        // With everything selected the total ends with 25, and one press of + makes it 50. The
        // stored amount must then be 2.
        assertTrue(driver.text("tvTotal").endsWith(getString(R.string.text_shopping_cart_rmb, "25")))
        driver.click("tvNumberAdd")
        assertTrue(driver.text("tvTotal").endsWith(getString(R.string.text_shopping_cart_rmb, "50")))
        assertEquals(2, driver.server.table("cart").single().getIntValue("productAmount"))
        // Deleting takes tv_right, tvDelete and the dialog's positiveButton. Afterwards both the
        // cart table and the screen must be empty.
        driver.click("tv_right")
        driver.click("tvDelete")
        driver.click("positiveButton")
        assertTrue(driver.server.table("cart").isEmpty())
        assertTrue(driver.screen().contains(getString(R.string.label_empty)))
    }

    @Test
    fun checkOutFromTheCart() {
        driver.login("13800000002")
        goods()
        driver.click("buttonJoinCar")
        driver.click("buttonJoinCar")
        driver.server.table("cart").add(JSONObject().fluentPut("accountId", 2).fluentPut("spId", 201).fluentPut("productAmount", 1)) // 修枝剪, sold offline: select-all leaves it out
        driver.click("tvOpenCar")
        driver.click("cbAll")
        driver.click("tvSettlement")
        assertTrue(driver.current is ConfirmOrderActivity)
        assertEquals("李娜", driver.text("tvName"))
        // Submitting opens the pay screen for the selected goods only.
        driver.click("buttonSubmitOrder")
        assertTrue(driver.current is CommonTitlePayActivity)
        assertEquals("红玫瑰月季", driver.text("tvBuyContent"))
        val order = driver.server.table("order").last()
        assertEquals(1, order.getIntValue("orderStatus"))
        // The order is stored with status 1 and orderMoney 2500, while the cart screen showed 25
        // for the same item.
        assertEquals(2500, order.getIntValue("orderMoney"))
        // Only the selected row leaves the cart, so the offline item 201 added by hand is all that
        // remains.
        assertEquals(listOf(201), driver.server.table("cart").map { it.getIntValue("spId") })
    }

    @Test
    fun payWithPointsAfterSettingThePassword() {
        driver.login("13800000002")
        buyNow("单株")
        payWithPoints()
        // positiveButton accepts the prompt to set a payment password. The new password is then
        // entered twice and saved with buttonForgetPassword before paying again.
        driver.click("positiveButton")
        driver.type("etNewPassword", "246810")
        driver.type("etNewConfirm", "246810")
        driver.click("buttonForgetPassword")
        driver.click("buttonConfirmPay")
        driver.type("psw", "246810")
        driver.settled()
        assertTrue(driver.current is PaySuccessActivity)
        // The paid order moves to status 3, and the wallet of account 2 holds 25 afterwards.
        assertEquals(3, driver.server.table("order").last().getIntValue("orderStatus"))
        assertEquals(25, driver.server.table("wallet").first { it.getIntValue("accountId") == 2 }.getIntValue("money"))
    }

    @Test
    fun pointsPaymentIsRefusedWhenPointsAreShort() {
        driver.server.table("wallet").first { it.getIntValue("accountId") == 1 }.put("money", 300) // short of the order's 440
        driver.login("13800000001")
        buyNow("十株装", more = true)
        payWithPoints()
        driver.type("psw", "123456")
        // The refusal shows up as toast text in screen(). The pay screen stays current and the
        // order keeps status 1.
        assertTrue(driver.screen().contains("toast: not enough points: 300"))
        assertTrue(driver.current is CommonTitlePayActivity)
        assertEquals(1, driver.server.table("order").last().getIntValue("orderStatus"))
    }

    @Test
    fun weChatPayLeavesTheOrderUnpaid() {
        driver.login("13800000002")
        buyNow("单株")
        // Confirming without choosing points leaves the pay screen current and the order's status
        // at 1.
        driver.click("buttonConfirmPay")
        assertTrue(driver.current is CommonTitlePayActivity)
        assertEquals(1, driver.server.table("order").last().getIntValue("orderStatus"))
    }

    @Test
    fun receivingAddressesAddEditDefaultDelete() {
        driver.login("13800000003")
        driver.launch(ReceivingAddressActivity::class.java)
        // Two addresses are added. The first keeps the area picker's preset values, and the second
        // turns the wheels to another province and district and is set as default.
        for ((name, default) in listOf("王五" to false, "赵六" to true)) {
            driver.click("buttonAddReceivingAddress")
            driver.type("etConsignee", name)
            driver.type("etPhoneNumber", "13900000000")
            driver.click("etAddressArea")
            if (default) listOf("浙江省", "上城区").forEach(driver::turnWheel)
            driver.click(getString(R.string.button_confirm))
            driver.type("etDetailsAddress", "长安街1号")
            if (default) driver.click("cbSettingDefault")
            driver.click("buttonSave")
        }
        // A lambda, so each call reads the address table again and sees the later edits and the
        // delete.
        val mine = { driver.server.table("address").filter { it.getIntValue("accountId") == 3 } }
        assertEquals(listOf("赵六"), mine().filter { it.getIntValue("defaultAds") == 1 }.map { it.getString("nickName") })
        // mine()[0] is the first address added, so its area is the one the picker shows before any
        // wheel is turned.
        assertEquals("北京市北京市东城区", mine()[0].getString("areaStr"))
        driver.press("王五")
        driver.type("etConsignee", "王五一")
        driver.click("buttonSave")
        // Pressing a name opens that address for editing. The default address opened here must
        // show the wheel choice as its area.
        driver.press("赵六")
        assertEquals("浙江省杭州市上城区", driver.text("etAddressArea"))
        driver.click("tv_right")
        driver.click("positiveButton")
        // After the default address is deleted, the renamed one is the only row left, and it has
        // become the default.
        assertEquals(listOf("王五一" to 1), mine().map { it.getString("nickName") to it.getIntValue("defaultAds") })
        assertTrue(driver.screen().contains("王五一"))
    }
}
