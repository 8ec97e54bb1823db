/*
 * Robolectric tests of the logged-in account's orders: list tabs by state, paying again,
 * cancelling, confirming receipt, deleting, logistics, refunds and evaluations. mine logs in and
 * opens MainActivity on tab index 2 before clicking an entry. status reads an order's orderStatus
 * straight from the server table, so each state change is checked where it is stored. driver is a
 * var because two tests, run on a phone-shaped screen, close the default driver and make one with
 * device = true, and @After then closes that replacement.
 */
package com.garderio.dshop.mall

import android.content.Intent
import android.widget.TextView
import com.garderio.dshop.AppDriver
import com.garderio.dshop.config.SpConstants
import com.garderio.dshop.ui.activity.MainActivity
import com.garderio.dshop.ui.activity.common.CommonTitlePayActivity
import com.garderio.dshop.ui.activity.mall.LogisticsActivity
import com.garderio.dshop.ui.activity.mall.MyEvaluateActivity
import com.garderio.dshop.ui.activity.mall.RefundDetailsActivity
import com.garderio.dshop.ui.activity.mall.UserOrderDetailsActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** My orders (seeded for 13800000002: 1 shipped, 2 unpaid, 3 closed, 4 received) and what follows them. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h3000dp")
class OrderTest {
    private var driver = AppDriver(consent = true)

    @After
    fun close() = driver.close()

    private fun mine(entry: String) {
        driver.login("13800000002")
        // TAB_INDEX 2 makes MainActivity open on the tab that holds the order and evaluation
        // entries clicked by the tests.
        driver.launch(MainActivity::class.java, Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java).putExtra(SpConstants.TAB_INDEX, 2))
        driver.click(entry)
    }

    private fun status(order: Int) = driver.row("order", order).getIntValue("orderStatus")

    @Test
    fun ordersByStateDetailsCancelConfirmDeleteAndPayAgain() {
        mine("tvMineMyOrder")
        driver.press("待付款")
        assertEquals(listOf("等待买家付款"), driver.views().filter { it.isShown && driver.idName(it) == "tvOrderStatus" }.map { (it as TextView).text.toString() })
        // Paying again opens the pay screen, which is finished to return to the list before the
        // cancel.
        driver.click("textOrderButtonPay")
        assertTrue(driver.current is CommonTitlePayActivity)
        driver.current.finish()
        driver.settled()
        driver.click("textOrderButtonCancel")
        driver.click("positiveButton")
        // Cancelling sets order 2 to status 6, and confirming receipt below sets order 1 to status
        // 4.
        assertEquals(6, status(2))
        driver.press("待收货")
        driver.click("textOrderButtonConfirmReceip")
        driver.click("positiveButton")
        assertEquals(4, status(1))
        driver.press("全部")
        driver.click("textOrderButtonDelete")
        driver.click("positiveButton")
        // Deleting sets the deleted flag on order 3 and keeps its row.
        assertTrue(driver.row("order", 3).getBooleanValue("deleted"))
        // The pressed text lands on a row that opens UserOrderDetailsActivity for the received
        // order.
        driver.press("交易成功")
        assertTrue(driver.current is UserOrderDetailsActivity)
        assertTrue(driver.text("tvOrderNo").endsWith("20240601100004"))
    }

    @Test
    fun aDeletedOrderLeavesItsDetailScreen() {
        driver.login("13800000002")
        driver.open(UserOrderDetailsActivity::class.java, "orderId" to 3)
        assertTrue(driver.text("tvOrderNo").endsWith("20240601100003"))
        driver.click("textOrderButtonDelete")
        driver.click("positiveButton")
        assertTrue(driver.row("order", 3).getBooleanValue("deleted"))
        // After the delete, the detail screen must no longer show the order's number.
        assertFalse(driver.screen().contains("20240601100003"))
    }

    @Test
    fun trackTheDelivery() {
        mine("tvMineMyOrder")
        driver.press("待收货")
        driver.click("textOrderButtonLogistics")
        assertTrue(driver.current is LogisticsActivity)
        assertTrue(driver.text("tvLogisticsOrderNo").endsWith("SF20240601100001"))
        assertTrue(driver.screen().contains("Picked up from 绿园苗木旗舰店"))
    }

    @Test
    @Config(qualifiers = "w411dp-h914dp-420dpi")
    fun refundApplyViewRevoke() {
        // The class's default driver is closed first, so only the device driver is active for
        // finger and screen.
        driver.close()
        driver = AppDriver(consent = true, device = true)
        driver.login("13800000002")
        driver.open(UserOrderDetailsActivity::class.java, "orderId" to 1)
        // The tvOffline marker must stay hidden on both the order details and the refund form.
        assertTrue(driver.views().none { it.isShown && driver.idName(it) == "tvOffline" })
        driver.finger("buttonRefund")
        assertTrue(driver.views().none { it.isShown && driver.idName(it) == "tvOffline" })
        driver.addAndDeletePicture("rvImage")
        driver.click("llReason")
        driver.click("buttonConfirm")
        driver.type("etBankUserName", "李娜")
        driver.type("etBankNo", "6222000011112222")
        driver.type("etBankOpen", "工商银行")
        driver.finger("buttonSave")
        assertTrue(driver.current is RefundDetailsActivity)
        assertEquals("等待商家处理", driver.text("tvStatus"))
        // A new refund request has refundStatus 0. The picture added and then deleted on the form
        // leaves an empty img list.
        assertEquals(0, driver.row("orderDetail", 1).getIntValue("refundStatus"))
        assertEquals(emptyList<Any>(), driver.row("orderDetail", 1)["img"])
        driver.finger("textOrderButtonEditApply")
        driver.click("llReason")
        driver.finger("质量问题")
        driver.click("buttonConfirm")
        driver.type("etExplain", "Leaves arrived dry")
        driver.finger("buttonSave")
        // Backing out and opening the refund again must show the edited reason and note.
        driver.back()
        driver.finger("buttonRefund")
        assertEquals(listOf("质量问题", "Leaves arrived dry"), listOf(driver.text("tvReason"), driver.text("tvNote")))
        driver.click("textOrderButtonCancelApply")
        driver.click("positiveButton")
        // Revoking the request sets refundStatus to -1.
        assertEquals(-1, driver.row("orderDetail", 1).getIntValue("refundStatus"))
    }

    @Test
    fun evaluateGoodsAndSeeMyEvaluations() {
        mine("tvMineMyOrder")
        driver.press("待评价")
        driver.click("textOrderButtonEvaluate")
        driver.type("etContent", "Grew well")
        driver.addAndDeletePicture("rvImage")
        driver.click("buttonSubmitEvaluate")
        // Submitting moves order 4 to status 5 and stores an evaluation for product 1 with an
        // empty image list.
        assertEquals(5, status(4))
        assertEquals(listOf(emptyList<Any>()), driver.server.table("evaluate").filter { it.getIntValue("productId") == 1 }.map { it["image"] })
        // The evaluate screen is finished, so the mine tab is current for its evaluations entry.
        driver.current.finish()
        driver.click("tvMineMyEvaluate")
        assertTrue(driver.current is MyEvaluateActivity)
        assertEquals("Grew well", driver.text("tvContent"))
        // Only the account's own evaluation shows. The goods' other seeded evaluation text must be
        // absent.
        assertFalse(driver.screen().contains("Healthy plants"))
    }

    @Test
    @Config(qualifiers = "w411dp-h914dp-420dpi")
    fun myEvaluationsCloseWithOneBack() {
        driver.close()
        driver = AppDriver(consent = true, device = true)
        driver.login("13800000002")
        driver.launch(MainActivity::class.java, Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java).putExtra(SpConstants.TAB_INDEX, 2))
        driver.finger("tvMineMyEvaluate")
        assertTrue(driver.current is MyEvaluateActivity)
        // One back from the evaluations screen must return straight to MainActivity.
        driver.back()
        assertTrue(driver.current is MainActivity)
    }
}
