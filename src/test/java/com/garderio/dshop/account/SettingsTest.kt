/*
 * Drives the account settings screens end to end under Robolectric. Each test logs in through its
 * own AppDriver, goes from the main screen's mine tab to settings, and taps views by their id
 * names. It then checks either the activity on top or the rows the driver's server keeps in its
 * tables. The driver is closed after every test. The account-cancelling test logs in with a second
 * phone number, so the account it deletes is not the default one the other tests log in with.
 */
package com.garderio.dshop.account

import android.content.Context
import android.view.View
import android.webkit.WebView
import com.garderio.dshop.AppDriver
import com.garderio.dshop.R
import com.garderio.dshop.common.getString
import com.garderio.dshop.config.UserDataCache
import com.garderio.dshop.ui.activity.MainActivity
import com.garderio.dshop.ui.activity.common.ServiceConfigActivity
import com.garderio.dshop.ui.activity.common.WebViewActivity
import com.garderio.dshop.ui.activity.login.LoginActivity
import com.garderio.dshop.ui.activity.mine.OtherSettingActivity
import com.garderio.dshop.ui.widget.CommonButton
import java.net.URL
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SettingsTest {
    /**
     * Created with consent given for every test in this class; closed by close() after each test.
     */
    private val driver = AppDriver(consent = true)

    @After
    fun close() = driver.close()

    /**
     * Logs in with the given phone, opens MainActivity and ends on the settings screen. Callers
     * can tap settings views as soon as it returns.
     */
    private fun openSettings(phone: String = "13800000001") {
        driver.login(phone)
        driver.launch(MainActivity::class.java)
        // The view holding the tab's label text need not be clickable itself, so the loop climbs
        // parent views until it reaches one with a click listener.
        var tab: View = driver.find(getString(R.string.tab_mine))
        while (!tab.hasOnClickListeners()) tab = tab.parent as View
        tab.performClick()
        // Lets the tab switch finish, so that tvMineSetting, which is on the mine page, can be
        // found.
        driver.settle()
        driver.tap("tvMineSetting")
    }

    @Test
    fun logOut() {
        openSettings()
        driver.tap("buttonLogout")
        driver.tap("positiveButton")
        // Confirming logout must land on LoginActivity and clear the cached token.
        assertTrue(driver.current is LoginActivity)
        assertEquals("", UserDataCache.token)
    }

    @Test
    fun changeApiOpensTheServerSwitch() {
        openSettings()
        driver.tap("tvChangeApi")
        assertTrue(driver.current is ServiceConfigActivity)
    }

    @Test
    fun cancelTheAccountAfterTwoConfirmations() {
        openSettings("13800000002")
        driver.tap("tvCancellation")
        driver.tap("positiveButton")
        // After only the first confirmation, the account row must still be on the server. Only the
        // second confirmation deletes it.
        assertTrue(driver.server.table("account").any { it.getString("phone") == "13800000002" })
        driver.tap("positiveButton")
        assertFalse(driver.server.table("account").any { it.getString("phone") == "13800000002" })
        assertTrue(driver.current is LoginActivity)
    }

    @Test
    fun showMyPhoneButNotTheCompanyTel() {
        openSettings()
        driver.tap("tvPrivacySettings")
        val custom = driver.current.findViewById<View>(R.id.llCardAppoint)
        // The custom-choice container stays hidden until the rbCardAppoint option is picked.
        assertFalse(custom.isShown)
        driver.tap("rbCardAppoint")
        assertTrue(custom.isShown)
        driver.tap("rbCardAll")
        driver.tap("scOnlyPhone")
        // The choices are saved only when the screen is left: back raises a confirm dialog, which
        // is settled and then confirmed before the server row is read.
        driver.current.onBackPressed()
        driver.settle()
        driver.tap("positiveButton")
        // Expects the default login phone to map to account 1 in the privacySetting table.
        val saved = driver.server.table("privacySetting").first { it.getIntValue("accountId") == 1 }
        assertTrue(saved.getBooleanValue("phoneShow"))
        assertFalse(saved.getBooleanValue("companyTelShow"))
    }

    @Test
    fun sendFeedbackButNotAnEmptyOne() {
        openSettings()
        driver.tap("tvFeedback")
        // With empty text the submit button reports itself disabled, and tapping it anyway must
        // create no feedback row.
        assertFalse((driver.find("buttonSubmit") as CommonButton).isEnable)
        driver.tap("buttonSubmit")
        assertTrue(driver.server.table("feedback").isEmpty())
        driver.type("etFeedback", "Please add a dark theme.")
        driver.tap("buttonSubmit")
        // single also fails if more than one feedback row exists for account 1.
        assertEquals("Please add a dark theme.", driver.server.table("feedback").single { it.getIntValue("accountId") == 1 }.getString("content"))
        assertTrue(driver.current is OtherSettingActivity)
    }

    @Test
    fun openTheUserAgreementFromTheH5Server() {
        // Points the H5 base URL at the driver's server before any screen opens. commit() writes
        // synchronously, so the value is stored before login.
        RuntimeEnvironment.getApplication().getSharedPreferences("spUtils", Context.MODE_PRIVATE).edit()
            .putString("sp_key_h5", driver.server.url() + "h5/").commit()
        openSettings()
        driver.tap("tvUserAgreements")
        assertTrue(driver.current is WebViewActivity)
        // The WebView must load base + "h5/readme/user_protocol.html", and that page, fetched from
        // the driver's server, must contain the agreement text.
        val url = shadowOf(driver.current.findViewById<WebView>(R.id.webview)).lastLoadedUrl
        assertEquals(driver.server.url() + "h5/readme/user_protocol.html", url)
        assertTrue(URL(url).readText().contains("User agreement"))
    }
}
