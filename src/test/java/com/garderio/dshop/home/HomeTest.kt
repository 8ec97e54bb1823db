/*
 * Robolectric tests of the home tab, run with a device-flagged AppDriver at a fixed location.
 * setUp sets the dshop.location system properties, grants the location and camera permissions, and
 * makes accounts 1 and 2 members. It then starts the app from its launcher intent through
 * SplashActivity, taps btn_confirm and clicks buttonReload. The tests read the card list, the
 * map's markers within a fixed box, the filter drawer, search, back navigation, store pages, the
 * QR code screen and the scanner. The scanner is handed a code, and its result is delivered to the
 * home screen by hand.
 */
package com.garderio.dshop.home

import android.Manifest
import android.content.Intent
import android.graphics.drawable.BitmapDrawable
import android.os.Looper
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.drawerlayout.widget.DrawerLayout
import cn.bingoogolapple.qrcode.zxing.ZXingView
import com.baidu.mapapi.map.MapView
import com.baidu.mapapi.model.LatLng
import com.baidu.mapapi.model.LatLngBounds
import com.flyco.tablayout.CommonTabLayout
import com.garderio.dshop.AppDriver
import com.garderio.dshop.R
import com.garderio.dshop.common.getString
import com.garderio.dshop.member
import com.garderio.dshop.ui.activity.SplashActivity
import com.garderio.dshop.ui.activity.action.OfflineActivityActivity
import com.garderio.dshop.ui.activity.card.ShopDetailsActivity
import com.garderio.dshop.ui.activity.card.UserCardDetailsActivity
import com.garderio.dshop.ui.activity.common.ScanQrcodeActivity
import com.garderio.dshop.ui.activity.home.purchase.HomePurchasingCenterActivity
import com.garderio.dshop.ui.activity.home.show.ShowActivity
import com.garderio.dshop.ui.activity.mall.ShopMallActivity
import com.garderio.dshop.ui.activity.share.QrCodeActivity
import com.garderio.dshop.ui.dialog.UserCardListDialog
import com.garderio.dshop.utils.Utils
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/** The Home tab at 31.1915,121.4385, a little north of the seeded cards of home.json. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w320dp-h2000dp")
class HomeTest {
    /**
     * device = true is set for the whole class, because eachCompanyCardOfAClusterOpensItsStore
     * uses finger and screen, and the other tests share the same driver setup.
     */
    private val driver = AppDriver(device = true)
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun openHome() {
        // The location comes from system properties set before the splash screen starts, so the
        // app reads this position when the home tab first loads.
        System.setProperty("dshop.location.lat", "31.1915")
        System.setProperty("dshop.location.lng", "121.4385")
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.CAMERA)
        driver.member(1, 1, 2) // the cards of 13800000001 and 13800000002 show once paid for, like home.json's
        driver.member(2, 1)
        driver.launch(SplashActivity::class.java, Intent(app, SplashActivity::class.java).setAction(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER))
        driver.tap("btn_confirm")
        click(driver.find("buttonReload"))
    }

    @After
    fun close() {
        // System properties outlive the test, so they are cleared before close. Otherwise they
        // would fix the location for any later test in the same JVM.
        System.clearProperty("dshop.location.lat")
        System.clearProperty("dshop.location.lng")
        driver.close()
    }

    private fun click(view: View) {
        // Climbs from the view to its first clickable ancestor, because texts and ids are often
        // found on children of the clickable row.
        generateSequence(view) { it.parent as? View }.first { it.isClickable }.performClick()
        driver.settle()
    }

    private fun texts(id: String, list: String) =
        driver.views(driver.find(list)).filter { it.isShown && driver.idName(it) == id }.map { (it as TextView).text.toString() }

    /**
     * Applies the personal-card filter from the right drawer. After it, the card list holds only
     * that card type and is read by company name.
     */
    private fun filterPersonalCards() {
        driver.tap("viewScreen")
        (driver.find("drawerLayout") as DrawerLayout).openDrawer(Gravity.RIGHT, false) // ends the slide, which Robolectric does not animate
        click(driver.find(getString(R.string.text_home_personal_card)))
    }

    @Test
    fun nearbyCardsComeNearestFirstByCardType() {
        // The five names are compared in order, so any change in how the list is sorted fails
        // here.
        assertEquals(listOf("浦江园艺", "绿园苗木有限公司", "滨江景观", "宜山花卉", "徐家汇苗圃"), texts("tvName", "rvCard"))
        assertEquals(1067886.0, Utils.getDistance(LatLng(31.23, 121.47), LatLng(39.90, 116.41)), 1.0) // a card's distance from Beijing, past 215 km
        // Each function icon must open its own screen. That screen is finished and settled before
        // the next icon, so the home tab is current again for the next find.
        for ((icon, screen) in listOf(getString(R.string.text_home_fun_shop) to HomePurchasingCenterActivity::class.java, getString(R.string.text_home_fun_party) to OfflineActivityActivity::class.java,
                getString(R.string.text_home_fun_see) to ShowActivity::class.java, getString(R.string.text_home_fun_mall) to ShopMallActivity::class.java)) {
            click(driver.find(icon))
            assertEquals(screen, driver.current.javaClass)
            driver.current.finish()
            driver.settle()
        }
        filterPersonalCards()
        assertEquals(listOf("绿园苗木有限公司", "申城花木", "西湖园林工程"), texts("tvCompanyName", "rvCard"))
        // The card is opened by clicking its address text, which click passes to the row's
        // clickable ancestor.
        click(driver.find("上海市徐汇区天钥桥路100号"))
        assertEquals("王芳", (driver.find("tvName") as TextView).text.toString())
    }

    @Test
    fun theMapGroupsCardsThatLieCloseTogether() {
        // viewModel switches the home tab to the map view, and the MapView is then the first such
        // view among all views.
        driver.tap("viewModel")
        val map = driver.views().first { it is MapView } as MapView
        // The same box is queried again after the filter, so both marker counts cover the same
        // area.
        val around = LatLngBounds.Builder().include(LatLng(31.18, 121.43)).include(LatLng(31.2, 121.45)).build()
        val markers = map.map.getMarkersInBounds(around)
        assertEquals(3, markers.size) // home.json's 宜山花卉 and 徐家汇苗圃 make the third
        // A tap near one card's position shows that card in viewCard, without a dialog.
        tapMap(map, LatLng(31.1896, 121.44))
        assertTrue(driver.views(driver.find("viewCard")).any { it is TextView && it.text.toString() == "滨江景观" })
        // The grouped marker is picked as the one west of 121.439. first throws if no marker there
        // lies that far west.
        tapMap(map, markers.first { it.position.longitude < 121.439 }.position)
        assertTrue(driver.dialog is UserCardListDialog)
        assertEquals(setOf("浦江园艺", "绿园苗木有限公司"), texts("tvName", "rvUserCardList").toSet())
        // Back closes the list dialog before the drawer is opened for the society filter.
        driver.dialog!!.onBackPressed()
        driver.tap("viewScreen")
        (driver.find("drawerLayout") as DrawerLayout).openDrawer(Gravity.RIGHT, false)
        click(driver.find(getString(R.string.text_home_society_screen)))
        // After the society filter, only one marker, at this position, is left in the box.
        assertEquals(listOf(LatLng(31.1901, 121.438)), map.map.getMarkersInBounds(around).map { it.position })
    }

    @Test
    @Config(qualifiers = "w411dp-h914dp-420dpi") // the phone-shaped screen
    fun eachCompanyCardOfAClusterOpensItsStore() {
        driver.tap("viewModel")
        val map = driver.views().first { it is MapView } as MapView
        val around = LatLngBounds.Builder().include(LatLng(31.18, 121.43)).include(LatLng(31.2, 121.45)).build()
        tapMap(map, map.map.getMarkersInBounds(around).first { it.position.longitude > 121.442 }.position) // home.json's 宜山花卉 and 徐家汇苗圃
        // The two addresses are compared in order, because the loop below opens them by position.
        assertEquals(listOf("上海市徐汇区宜山路300号1楼", "上海市徐汇区宜山路310号东门"), texts("tvAddress", "rvUserCardList"))
        for ((n, store) in listOf("宜山花卉", "徐家汇苗圃").withIndex()) {
            // withIndex counts from 0 while the selector is given n + 1, so the first store goes
            // with tvAddress#1.
            driver.finger("tvAddress#${n + 1}")
            driver.finger("企业信息")
            // The store page must name the store that belongs to that address. back then returns
            // before the next address is touched.
            assertTrue(driver.current is ShopDetailsActivity && driver.screen().contains(store))
            driver.back()
        }
    }

    /**
     * Turns a map position into screen pixels with the map's projection. It then sends a down
     * event and an up event at that point, both with down and event times of 0, so the map sees a
     * tap.
     */
    private fun tapMap(map: MapView, at: LatLng) {
        val p = map.map.projection.toScreenLocation(at)
        for (action in intArrayOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP))
            map.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, p.x.toFloat(), p.y.toFloat(), 0))
        driver.settle()
    }

    @Test
    fun searchTriesTheOtherCardTypesUntilOneMatches() {
        driver.tap("searchBar")
        // The search bar is tapped to open search before the query is typed into it.
        driver.type("searchBar", "申城")
        driver.tap("tvSearch")
        assertEquals(listOf("申城花木"), texts("tvCompanyName", "recyclerView"))
        assertEquals(0, (driver.find("ctlFun") as CommonTabLayout).currentTab)
        driver.type("searchBar", "无此名片")
        driver.tap("tvSearch")
        // A query with no match must also clear the earlier result, so the old name must be absent
        // from the whole screen.
        assertFalse(driver.screen().contains("申城花木"))
        driver.tap("fl_back")
        // After fl_back, a shown viewModel toggle means the home tab is in view again.
        assertTrue(driver.find("viewModel").isShown)
    }

    @Test
    fun backLeavesTheSearchPageForHomeThenLeavesTheApp() {
        driver.tap("searchBar")
        // The first back closes only the search page, and the second back finishes every activity,
        // the home tab included.
        driver.back()
        assertTrue(driver.find("viewModel").isShown)
        driver.back()
        assertTrue(driver.activities.all { it.isFinishing })
    }

    @Test
    fun aCompanyCardOpensItsOwnStoreWithOnlyItsGoods() {
        // The third shown address in rvCard is clicked directly, with no walk to an ancestor, and
        // the driver is settled by hand.
        driver.views(driver.find("rvCard")).filter { it.isShown && driver.idName(it) == "tvAddress" }[2].performClick()
        driver.settle()
        assertTrue(driver.current is ShopDetailsActivity)
        assertFalse(driver.screen().contains("香樟树苗"))
        // Clicking the first tab title found switches the store page, which must then show that
        // card's name.
        click(driver.find("tv_tab_title"))
        assertTrue(driver.screen().contains("滨江景观"))
    }

    @Test
    fun aCardsQrCodeIsDrawnAndSavedWithoutLoggingIn() {
        // Neither this test nor setUp logs in, so the card, its QR screen and the save all run
        // logged out.
        filterPersonalCards()
        click(driver.find("上海市徐汇区天钥桥路100号"))
        driver.tap("ivQrCode")
        assertTrue(driver.current is QrCodeActivity)
        // The QR bitmap must be 1080 pixels wide, whatever the size of the test screen.
        assertEquals(1080, ((driver.find("ivQrCode") as ImageView).drawable as BitmapDrawable).bitmap.width)
        driver.tap("buttonSaveToAlbum")
        assertEquals("保存成功,请去相册查看", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun scanningACardCodeOpensTheCardAndOtherCodesAreRefused() {
        // A code that is not a card code is refused with a toast, and the same home screen is then
        // used for the card code.
        scan("https://example.com/")
        assertEquals("非帝全名片二维码，暂无法识别。", ShadowToast.getTextOfLatestToast())
        scan("DQ:53")
        assertTrue(driver.current is UserCardDetailsActivity)
        assertEquals("孙丽", (driver.find("tvName") as TextView).text.toString())
    }

    /** Points the camera at the code and brings the scanner's answer back to the home screen. */
    private fun scan(code: String) {
        // Advances the main looper clock by a minute and runs every task that falls due in that
        // time, so delayed work from earlier steps is done before the scan.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(1))
        // The code is queued on ZXingView before the scanner opens, so no camera frame is needed.
        ZXingView.setNextCode(code)
        driver.tap("ivHomeScan")
        driver.tap("positiveButton")
        // The scanner is not finished through the normal flow here. Its result code and result
        // intent are read from its shadow and delivered to the current activity. receiveResult
        // matches them to the request by the scanner's own start intent.
        val scanner = driver.activities.last { it is ScanQrcodeActivity }
        shadowOf(driver.current).receiveResult(scanner.intent, shadowOf(scanner).resultCode, shadowOf(scanner).resultIntent)
        driver.settle()
    }
}
