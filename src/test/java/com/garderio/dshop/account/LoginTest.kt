/*
 * Drives the account screens against the in-process server's tables: password login, SMS
 * confirmation on a new device, registration, password reset and the update offer at login. SMS
 * codes and tokens are read straight from server tables, not from the screen. Each AppDriver
 * starts with consent already given.
 */
package com.garderio.dshop.account

import com.alibaba.fastjson.JSONObject
import com.garderio.dshop.AppDriver
import com.garderio.dshop.config.UserDataCache
import com.garderio.dshop.helper.UpdateHelper
import com.garderio.dshop.ui.activity.MainActivity
import com.garderio.dshop.ui.activity.login.LoginActivity
import com.garderio.dshop.ui.activity.login.PhoneCheckActivity
import com.garderio.dshop.ui.activity.login.RegisterActivity
import com.garderio.dshop.ui.dialog.UpdateHintDialog
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class LoginTest {
    private val driver = AppDriver(consent = true)

    @After
    fun close() = driver.close()

    /**
     * Code of the most recently sent SMS, so call it right after tapping tbGetVcode; last() throws
     * when no code was sent.
     */
    private fun code() = driver.server.table("smsCode").last().getString("code")

    /**
     * True only when a token row matches both the token the app cached and the given account id,
     * so a token for another account does not count.
     */
    private fun loggedIn(accountId: Int) =
        driver.server.table("token").any { it.getString("token") == UserDataCache.token && it.getIntValue("accountId") == accountId }

    @Test
    fun logInWithPhoneAndPassword() {
        driver.login(password = "654321")
        // Password 654321 is refused and LoginActivity stays open, so the right password is typed
        // into the same screen.
        assertEquals("wrong phone number or password", ShadowToast.getTextOfLatestToast())
        assertTrue(driver.current is LoginActivity && !driver.current.isFinishing)
        driver.type("etPassword", "123456")
        driver.tap("buttonLogin")
        assertTrue(driver.current.isFinishing)
        assertTrue(loggedIn(1))
    }

    @Test
    fun aNewDeviceConfirmsTheLoginWithAnSmsCode() {
        // With newDeviceCode set to "1", login goes through PhoneCheckActivity, as the next
        // assertion checks.
        driver.server.table("appSetting").first { it.getString("name") == "newDeviceCode" }["value"] = "1"
        driver.login()
        assertTrue(driver.current is PhoneCheckActivity)
        driver.tap("tbGetVcode")
        driver.type("etVcode", code())
        driver.tap("buttonConfirm")
        assertTrue(driver.activities.all { it.isFinishing })
        // The confirmed login leaves "Android" as account 1's platform.
        assertEquals("Android", driver.server.table("account").first { it.getIntValue("id") == 1 }.getString("platform"))
        assertTrue(loggedIn(1))
    }

    @Test
    fun registerWithTheSentCodeThenBackLeavesTheApp() {
        // MainActivity sits under LoginActivity, so after registering the stack falls back to it,
        // and back from there finishes every activity.
        val main = driver.launch(MainActivity::class.java)
        driver.launch(LoginActivity::class.java)
        driver.tap("tvGoRegister")
        assertTrue(driver.current is RegisterActivity)
        driver.type("etPhone", "13900000009")
        driver.tap("tbGetVcode")
        driver.type("etVcode", code())
        driver.type("etPassword", "abcdef")
        driver.type("etConfirmPassword", "abcdef")
        driver.tap("cbProtocol")
        driver.tap("buttonRegister")
        assertTrue(driver.current === main)
        assertTrue(loggedIn(driver.server.table("account").first { it.getString("phone") == "13900000009" }.getIntValue("id")))
        driver.back()
        assertTrue(driver.activities.all { it.isFinishing })
    }

    @Test
    fun resetAForgottenPassword() {
        driver.launch(LoginActivity::class.java)
        driver.tap("tvForgetPassword")
        driver.type("etPhone", "13800000002")
        driver.tap("tbGetVcode")
        driver.type("etVcode", code())
        driver.type("etPassword", "abcdef")
        driver.type("etConfirmPassword", "abcdef")
        driver.tap("buttonForgetPassword")
        assertEquals("重置成功", ShadowToast.getTextOfLatestToast())
        driver.login("13800000002", "abcdef")
        assertTrue(loggedIn(2))
    }

    @Test
    fun aNewerVersionIsOfferedAtLogin() {
        // Sets UpdateHelper's static lastCheckTime to 0 by reflection before the launch that
        // should offer the update; the null receiver works because the field is static.
        UpdateHelper::class.java.getDeclaredField("lastCheckTime").apply { isAccessible = true }.setLong(null, 0)
        // An Android version row with required 0; the dialog shows its note, and buttonLater
        // dismisses it.
        driver.server.table("appVersion").add(JSONObject().fluentPut("platform", "Android").fluentPut("versionNum", 250)
            .fluentPut("versionNumDesc", "2.5.0").fluentPut("note", "Faster login.").fluentPut("downloadLink", "").fluentPut("required", 0))
        driver.launch(LoginActivity::class.java)
        assertTrue(driver.dialog is UpdateHintDialog)
        assertTrue(driver.screen().contains("Faster login."))
        driver.tap("buttonLater")
        assertNull(driver.dialog)
    }
}
