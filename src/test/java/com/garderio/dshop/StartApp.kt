package com.garderio.dshop

import android.content.Intent
import android.widget.EditText
import cn.bingoogolapple.qrcode.zxing.ZXingView
import com.garderio.dshop.ui.activity.SplashActivity
import com.yanzhenjie.album.Album
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.io.File

/**
 * The start command (see README): launches the app from its launcher activity on a phone-shaped screen and prints
 * the screen, then performs each step of -Dsteps as a user on the device would and prints the screen after it.
 * Steps are separated by ';' (README lists them); a step that can't be taken is printed and the next one goes on.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h914dp-420dpi")
class StartApp {
    @Test
    fun start() {
        val driver = AppDriver(device = true)
        driver.launch(SplashActivity::class.java, Intent(RuntimeEnvironment.getApplication(), SplashActivity::class.java)
            .setAction(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER))
        println(driver.screen())
        System.getProperty("steps").orEmpty().split(';').filter { it.isNotBlank() }.forEach { step ->
            val (action, arg) = step.trim().substringBefore(':') to step.trim().substringAfter(':', "")
            val (target, value) = arg.substringBefore('=') to arg.substringAfter('=', "")
            runCatching {
                when (action) {
                    "tap" -> driver.finger(arg)
                    "long" -> driver.finger(arg, long = true)
                    "drag" -> driver.drag(target, value)
                    "type" -> (driver.seek(target) as EditText).setText(value).also { driver.settle() }
                    "link" -> driver.tapLink(target, value)
                    "back" -> driver.back()
                    "wheel" -> driver.turnWheel(arg)
                    "scroll" -> driver.scrollTo(target, value.toInt())
                    "marker" -> driver.tapMarker(arg.toInt())
                    "sms" -> driver.typeSms(arg)
                    "scan" -> ZXingView.setNextCode(arg)
                    "pick" -> Album.setNextChoice(*arg.split(',').map { File(it).let { f -> if (f.isAbsolute) f else File("..", it) }.canonicalPath }.toTypedArray())
                    "copy" -> driver.copyText(arg)
                    else -> error("unknown step")
                }
            }.onFailure { println("! $step: $it") }
            println("> $step\n" + driver.screen())
        }
        driver.close()
    }
}
