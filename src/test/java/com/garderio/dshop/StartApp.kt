package com.garderio.dshop

import android.content.Intent
import com.garderio.dshop.ui.activity.SplashActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The start command (see README): launches the app from its launcher activity and prints the
 * screen, then performs each step of -Dsteps and prints the screen after it. Steps are separated
 * by ';': "tap:<view id or text>" or "type:<view id or text>=<text>".
 */
@RunWith(RobolectricTestRunner::class)
class StartApp {
    @Test
    fun start() {
        val driver = AppDriver()
        driver.launch(SplashActivity::class.java, Intent(RuntimeEnvironment.getApplication(), SplashActivity::class.java)
            .setAction(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER))
        println(driver.screen())
        System.getProperty("steps").orEmpty().split(';').filter { it.isNotBlank() }.forEach { step ->
            val (action, arg) = step.split(':', limit = 2)
            if (action == "type") arg.split('=', limit = 2).let { driver.type(it[0], it[1]) } else driver.tap(arg)
            println("> $step\n" + driver.screen())
        }
        driver.close()
    }
}
