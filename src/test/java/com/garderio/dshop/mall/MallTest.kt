/*
 * Top-level AppDriver extensions used by the mall tests (press, click, open, row, tiles,
 * addAndDeletePicture), followed by Robolectric tests of browsing the mall, a store and a goods
 * page. Each helper that clicks a view ends with settle or settled, so the next lookup sees the
 * result. The tests log in, open a screen by class and extras, and then check texts, screen
 * contents, the current activity and rows in the driver's server tables.
 */
package com.garderio.dshop.mall

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.view.View
import com.garderio.dshop.AppDriver
import com.garderio.dshop.R
import com.garderio.dshop.common.getString
import com.garderio.dshop.ui.activity.card.ShopDetailsActivity
import com.garderio.dshop.ui.activity.mall.ProductEvaluateActivity
import com.garderio.dshop.ui.activity.mall.ShopMallActivity
import com.garderio.dshop.ui.activity.mall.ShopMallGoodsActivity
import com.yanzhenjie.album.Album
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.io.File

/** Taps the nearest clickable view holding that text (list rows, tabs). */
internal fun AppDriver.press(text: String) {
    var v = find(text)
    // Climbs to the first ancestor that has a click listener or is clickable. The cast to View
    // throws once the climb passes the root without a match.
    while (!v.hasOnClickListeners() && !v.isClickable) v = v.parent as View
    v.performClick()
    settled()
}

internal fun AppDriver.click(target: String) {
    // Unlike a bare tap, this also waits with settled before returning.
    tap(target)
    settled()
}

internal fun <T : Activity> AppDriver.open(cls: Class<T>, vararg extras: Pair<String, Any>): T =
    launch(cls, Intent(RuntimeEnvironment.getApplication(), cls).apply {
        // Each extra is put as an Int when it is one, and otherwise cast to Boolean, so any other
        // type throws ClassCastException. The started activity is returned typed as T.
        extras.forEach { (k, v) -> if (v is Int) putExtra(k, v) else putExtra(k, v as Boolean) }
    })

/**
 * first throws NoSuchElementException if no row of that table has that id.
 */
internal fun AppDriver.row(table: String, id: Int) = server.table(table).first { it.getIntValue("id") == id }

/** The shown views with that id inside the list [list]. */
internal fun AppDriver.tiles(list: String, id: String) = views(find(list)).filter { it.isShown && idName(it) == id }

/** Picks a picture into the image list [list] (storage access allowed, the album lists it and hands it back), then deletes it with its tile's delete button. */
internal fun AppDriver.addAndDeletePicture(list: String) {
    shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE)
    // The temp file holds three bytes and is deleted when the JVM exits. Its path is set as the
    // album's next pick.
    Album.setNextChoice(File.createTempFile("pic", ".png").apply { deleteOnExit(); writeBytes(byteArrayOf(1, 2, 3)) }.path)
    tiles(list, "ivImage").first().performClick()
    settle()
    // If a dialog shows after the image tap, it is accepted with positiveButton.
    dialog?.let { tap("positiveButton") }
    // single() requires exactly one delete button, the new picture's. After the click, the list
    // must show none.
    tiles(list, "tvDelete").single().performClick()
    settle()
    assertTrue(tiles(list, "tvDelete").isEmpty())
}

/** The mall's browsing screens; the screen is tall so that lists lay out all their rows. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h3000dp")
class MallTest {
    private val driver = AppDriver(consent = true)

    @After
    fun close() = driver.close()

    @Test
    fun browseTheMallByTypeAndChannel() {
        driver.login("13800000002")
        driver.launch(ShopMallActivity::class.java)
        assertTrue(driver.screen().contains("红玫瑰月季") && driver.screen().contains("香樟树苗"))
        // Pressing a type tab narrows the list, so goods of other types drop out.
        driver.press("花卉")
        assertTrue(driver.screen().contains("红玫瑰月季"))
        assertFalse(driver.screen().contains("香樟树苗"))
        driver.press("园艺工具")
        // clOffline switches the tools list to offline goods, where the offline item appears and
        // opens its goods page.
        driver.click("clOffline")
        assertTrue(driver.screen().contains("修枝剪"))
        driver.press("修枝剪")
        assertTrue(driver.current is ShopMallGoodsActivity)
        assertEquals("修枝剪", driver.text("tvName"))
    }

    @Test
    fun openAndFollowAStore() {
        driver.login("13800000003")
        // The store opens with STORE_ID 1 and IS_OPEN_MALL false, both passed through open as Int
        // and Boolean extras.
        driver.open(ShopDetailsActivity::class.java, ShopDetailsActivity.STORE_ID to 1, ShopDetailsActivity.IS_OPEN_MALL to false)
        assertEquals("绿园苗木旗舰店", driver.text("tvShopName"))
        driver.click("tvConcernEnterprises")
        // Following the store writes an attentionStore rel row from account 3 to store 1.
        assertTrue(driver.server.table("rel").any { it.getString("kind") == "attentionStore" && it.getIntValue("from") == 3 && it.getIntValue("to") == 1 })
        driver.press(getString(R.string.nav_shop_online_goods))
        driver.press("香樟树苗")
        assertTrue(driver.current is ShopMallGoodsActivity)
    }

    @Test
    fun goodsDetailWithSpecAndEvaluations() {
        driver.login("13800000002")
        // Spec 302's ku is lowered to 2 before the page loads. After two presses of +, the amount
        // reads 2.
        driver.row("spec", 302)["ku"] = 2
        driver.open(ShopMallGoodsActivity::class.java, "projectId" to 3, "storeId" to 1)
        assertEquals("1", driver.text("tvEvaluateNumber"))
        assertEquals("Healthy plants, well packed.", driver.text("tvContent"))
        driver.click("tvSpec")
        driver.press("十株装")
        repeat(2) { driver.click("tvNumberAdd") }
        assertEquals("2", driver.text("tvNumber"))
        driver.click("ivClose")
        assertEquals("十株装", driver.text("tvSpec"))
        // Once the spec is chosen and the sheet is closed, the page shows that spec and its member
        // price of 220.
        assertEquals("220", driver.text("tvMemberPrice"))
        driver.click("tvMore")
        assertTrue(driver.current is ProductEvaluateActivity)
        // The evaluations screen must show four tvSpec tiles in rvEvaluateLevel and the seeded
        // evaluation text.
        assertEquals(4, driver.tiles("rvEvaluateLevel", "tvSpec").size)
        assertTrue(driver.screen().contains("Healthy plants, well packed."))
    }
}
