/*
 * Covers the chamber screens: browsing a chamber's details and applying to join, walking a
 * member's pages on a phone-sized screen with finger taps, and an admin passing an applicant.
 * openCommerce launches the details screen with the chamber id as an extra. membership reads the
 * one commerceMember row for a chamber and account pair. The driver is a var so that one test can
 * close it and start a device-mode driver, and close() then closes whichever driver is current.
 */
package com.garderio.dshop.commerce

import android.content.Intent
import com.baidu.mapapi.model.LatLng
import com.garderio.dshop.AppDriver
import com.garderio.dshop.member
import com.garderio.dshop.R
import com.garderio.dshop.config.DataCache
import com.garderio.dshop.ui.activity.card.CommerceDetailsActivity
import com.garderio.dshop.ui.activity.commerce.MyCommerceActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
class CommerceTest {
    private var driver = AppDriver(consent = true)
    private val app = RuntimeEnvironment.getApplication()

    @After
    fun close() = driver.close()

    private fun text(id: Int) = app.getString(id)

    private fun shows(vararg texts: String) = driver.screen().let { s -> texts.forEach { assertTrue("$it in\n$s", s.contains(it)) } }

    /**
     * The chamber to show is passed under CommerceDetailsActivity.COMMERCE_ID.
     */
    private fun openCommerce(id: Int) = driver.launch(CommerceDetailsActivity::class.java,
        Intent(app, CommerceDetailsActivity::class.java).putExtra(CommerceDetailsActivity.COMMERCE_ID, id))

    /**
     * single fails when the pair has no row or more than one, so each check also proves there are
     * no duplicate applications.
     */
    private fun membership(commerceId: Int, accountId: Int) =
        driver.server.table("commerceMember").single { it.getIntValue("commerceId") == commerceId && it.getIntValue("accountId") == accountId }

    @Test
    fun browseAChamberAndApplyToJoin() {
        driver.member(2)
        driver.login("13800000002")
        // Sets the location on DataCache before the details page opens.
        DataCache.location = LatLng(31.19, 121.44)
        openCommerce(1)
        shows("上海园林商会", "上海市徐汇区漕溪北路88号", "春季苗木交流会")
        driver.tap("buttonJoinCommerce")
        driver.type("etContent", "做庭院设计")
        driver.tap("buttonConfirm")
        shows(text(R.string.button_applying))
        // A new application is stored with checkStatus 0 and the typed remark.
        // theAdminPassesAnApplicant expects 1 once an application is passed.
        assertEquals(0, membership(1, 2).getIntValue("checkStatus"))
        assertEquals("做庭院设计", membership(1, 2).getString("remark"))

        // Tabs are switched by tapping their labels.
        driver.tapUp(text(R.string.nav_commerce_member_companies))
        shows("张伟", "绿园苗木有限公司")
        driver.tapUp(text(R.string.nav_commerce_mall))
        shows("香樟树苗")
    }

    @Test
    @Config(qualifiers = "w411dp-h914dp-420dpi") // the phone-shaped screen, by finger
    fun aMembersPagesOfTheChamber() {
        // The default driver is closed before a device-mode one replaces it, so only one driver is
        // open at a time.
        driver.close()
        driver = AppDriver(consent = true, device = true)
        // The picture fields are emptied before login, so the pages read the emptied rows.
        listOf("commerceDynamic" to "cover", "commerceHonour" to "img", "commerceHelp" to "img").forEach { (table, field) -> driver.server.table(table).forEach { it[field] = emptyList<String>() } } // entries with no picture show too
        driver.login()
        openCommerce(1)
        driver.finger("tvCommerceName")
        shows("Garden and nursery firms of Shanghai.")
        driver.finger("tvHonor")
        driver.finger("优秀商会奖")
        shows("Awarded by the city in 2023.")
        // Two backs return from the honour detail, through the honour list, to the details page.
        driver.back()
        driver.back()
        driver.finger("tvBusinessHelp")
        shows("助农苗木采购")
        driver.back()
        driver.finger("tvBusinessChart")
        driver.finger("2023年度会费收支")
        shows(text(R.string.title_commerce_financial_details), "Dues 120,000; events 80,000.")
        // Three backs unwind the chart detail, the chart list and the page before them.
        driver.back()
        driver.back()
        driver.back()
        driver.finger("tvMore")
        driver.finger("春季苗木交流会")
        shows("Members met to trade spring stock.")
        driver.back()
        driver.back()
        driver.finger("ivNoticeMore")
        shows("五月会员大会通知", "The members' meeting is on 20 May.")
        driver.back()
        driver.finger("ivContactUs")
        shows("商会秘书处", "021-64000002")
    }

    @Test
    fun theAdminPassesAnApplicant() {
        driver.login()
        driver.launch(MyCommerceActivity::class.java)
        // The admin's chamber list shows one member and the pending applicant's remark.
        shows("上海园林商会", app.getString(R.string.text_commerce_members, 1), "想加入商会")
        driver.tapUp("buttonPass")
        driver.tap("positiveButton")
        // Passing the application sets account 3's checkStatus to 1 and removes the application
        // from the screen.
        assertEquals(1, membership(1, 3).getIntValue("checkStatus"))
        assertTrue(!driver.screen().contains("想加入商会"))

        // The applications tab lists a chamber whose application is still under audit.
        driver.tapUp(text(R.string.text_my_commerce_apply))
        shows("杭州苗木协会", text(R.string.text_audit_in))
    }
}
