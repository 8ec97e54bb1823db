/*
 * Tests the points wallet opened from the Mine page: its balance and history, withdrawal to a
 * newly bound bank card, the first payment password and changing it by SMS code. Each test reaches
 * the wallet through wallet(), acts on views by id and checks both the text shown and the server's
 * wallet, drawApply and smsCode tables. The tapRow helper here is also imported by other test
 * files.
 */
package com.garderio.dshop.mine

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.garderio.dshop.AppDriver
import com.garderio.dshop.config.SpConstants
import com.garderio.dshop.ui.activity.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast

/** Taps the list row holding [text], or the view with id [id] inside it. */
internal fun AppDriver.tapRow(text: String, id: String? = null) {
    // Climbs from the matched view up to the direct child of the RecyclerView, the row item; if
    // the text is not inside a RecyclerView, the cast to View fails at the root.
    var row = find(text)
    while (row.parent !is RecyclerView) row = row.parent as View
    (if (id == null) row else views(row).first { idName(it) == id }).performClick()
    settled()
}

@RunWith(RobolectricTestRunner::class)
class WalletTest {
    private val driver = AppDriver(consent = true)

    @After
    fun close() = driver.close()

    private fun wallet(phone: String) {
        driver.login(phone)
        driver.launch(MainActivity::class.java, Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java).putExtra(SpConstants.TAB_INDEX, 2))
        // Opens the wallet from the Mine tab.
        driver.tap("tvMinePiggyBank")
    }

    private fun pay(password: String) {
        driver.type("psw", password)
        driver.settled()
    }

    private fun stored(accountId: Int) = driver.server.table("wallet").first { it.getIntValue("accountId") == accountId }

    @Test
    fun walletShowsThePointsAndTheirHistory() {
        wallet("13800000001")
        // Account 1's seeded balance is 1300, and its latest history entry is a +100 commission.
        assertEquals("1300", driver.text("tvTotalPoint"))
        assertEquals("Commission: a store order was completed", driver.text("tvDescs"))
        assertEquals("+100", driver.text("tvMoney"))
    }

    @Test
    fun withdrawalGoesToANewlyBoundBankCard() {
        wallet("13800000001")
        driver.tap("ivWithdrawal")
        // Chooses the bank card option and taps its tvAccount field to bind a new card.
        driver.tapRow("银行卡", "tvAccount")
        driver.type("etBankUserName", "张伟")
        driver.type("etBankNo", "6222020012345678")
        driver.type("etBankOpen", "ICBC")
        driver.tap("buttonSubmit")
        driver.settled()
        // The bound card is listed by bank name and the last four digits of its number.
        driver.tapRow("ICBC(5678)")
        driver.type("etWalletJifen", "100")
        driver.tap("buttonWithdrawal")
        pay("123456")
        // Withdrawing 100 from 1300 shows 1200 and holds the 100 as drawingMoney; the apply row
        // carries the full card number.
        assertEquals("1200", driver.text("tvTotalPoint"))
        assertEquals(100, stored(1).getIntValue("drawingMoney"))
        assertEquals("6222020012345678", driver.server.table("drawApply").single().getString("accountNo"))
    }

    @Test
    fun aFirstWithdrawalAsksForAPaymentPasswordWhichIsThenChecked() {
        wallet("13800000002")
        driver.tap("ivWithdrawal")
        driver.type("etWalletJifen", "20")
        driver.tap("buttonWithdrawal")
        // Account 2 has no payment password yet, so the first withdrawal asks to set one.
        driver.tap("positiveButton")
        driver.type("etNewPassword", "654321")
        driver.type("etNewConfirm", "654321")
        driver.tap("buttonForgetPassword")
        driver.settled()
        driver.tap("buttonWithdrawal")
        pay("111111")
        // A wrong password takes nothing; the retry with the new password withdraws 20 and leaves
        // 30 shown.
        assertEquals("wrong payment password", ShadowToast.getTextOfLatestToast())
        driver.tap("buttonWithdrawal")
        pay("654321")
        assertEquals("30", driver.text("tvTotalPoint"))
        assertEquals("654321", stored(2).getString("drawPass"))
    }

    @Test
    fun changingThePasswordNeedsTheSmsCode() {
        driver.login()
        driver.launch(MainActivity::class.java, Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java).putExtra(SpConstants.TAB_INDEX, 2))
        driver.tap("tvMineSetting")
        driver.tap("tvWithdrawalPassword")
        driver.tap("tbGetVcode")
        // A fixed code that was never sent is refused, and the stored password stays 123456.
        driver.type("etVcode", "000000")
        driver.type("etNewPassword", "222222")
        driver.type("etNewConfirm", "222222")
        driver.tap("buttonForgetPassword")
        assertEquals("wrong verification code", ShadowToast.getTextOfLatestToast())
        assertEquals("123456", stored(1).getString("drawPass"))
        // The code actually sent is read back from the server's smsCode table.
        driver.type("etVcode", driver.server.table("smsCode").last().getString("code"))
        driver.tap("buttonForgetPassword")
        assertEquals("222222", stored(1).getString("drawPass"))
    }
}
