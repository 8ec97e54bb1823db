/*
 * Launches the app the way the launcher does and checks both answers to the consent dialog that
 * shows first. Confirming it reaches MainActivity with three tabs, and cancelling it finishes the
 * splash. Each test gets its own AppDriver, closed after the test.
 */
package com.garderio.dshop

import android.content.Intent
import com.flyco.tablayout.CommonTabLayout
import com.garderio.dshop.ui.activity.MainActivity
import com.garderio.dshop.ui.activity.SplashActivity
import com.garderio.dshop.ui.dialog.SecretDialog
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class StartTest {
    private val driver = AppDriver()

    @After
    fun close() = driver.close()

    /**
     * Builds the launcher intent (MAIN action, LAUNCHER category) for SplashActivity and returns
     * the activity from driver.launch, which the cancel test keeps to check isFinishing.
     */
    private fun launch() = driver.launch(SplashActivity::class.java,
        Intent(RuntimeEnvironment.getApplication(), SplashActivity::class.java).setAction(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER))

    @Test
    fun acceptingTheConsentOpensTheTabs() {
        launch()
        assertTrue(driver.dialog is SecretDialog)
        driver.tap("btn_confirm")
        assertTrue(driver.current is MainActivity)
        assertEquals(3, driver.current.findViewById<CommonTabLayout>(R.id.common_tab_layout).tabCount)
    }

    @Test
    fun cancellingTheConsentClosesTheSplash() {
        val splash = launch()
        driver.tap("btn_cancel")
        assertTrue(splash.isFinishing)
    }
}
