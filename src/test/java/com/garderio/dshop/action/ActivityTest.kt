/*
 * Exercises the offline-activity screens: upcoming and ended lists, liking, joining and
 * commenting, the photo, liker and participant lists, navigation from the address, publishing a
 * new activity, and managing one's own and joined activities. Tests check three things: visible
 * text through shows(), which searches the driver's screen dump; relation rows through linked(),
 * which searches the server's "rel" table; and other server tables directly. Location and storage
 * permissions are granted before each test. The publish test sets JVM-wide location properties,
 * which close() clears before closing the driver.
 */
package com.garderio.dshop.action

import android.Manifest
import android.app.AlertDialog
import android.widget.NumberPicker
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.garderio.dshop.AppDriver
import com.garderio.dshop.member
import com.garderio.dshop.R
import com.garderio.dshop.bean.ImageUploadBean
import com.garderio.dshop.ui.activity.action.MyOfflineActivityActivity
import com.garderio.dshop.ui.activity.action.OfflineActivityActivity
import com.garderio.dshop.ui.activity.action.OfflineActivityDetailActivity
import com.garderio.dshop.ui.activity.action.PublishActivityActivity
import com.garderio.dshop.ui.activity.common.NavigationLocationActivity
import com.garderio.dshop.ui.adapter.UserImageAdapter
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.text.SimpleDateFormat
import java.util.Calendar

@RunWith(RobolectricTestRunner::class)
class ActivityTest {
    private val driver = AppDriver(consent = true)
    /**
     * Used for string resources and for granting permissions.
     */
    private val app = RuntimeEnvironment.getApplication()

    @After
    fun close() {
        // System properties outlive a test, so clearing them here keeps the fixed location from
        // reaching later tests.
        System.clearProperty("dshop.location.lat")
        System.clearProperty("dshop.location.lng")
        driver.close()
    }

    @Before
    fun grantMapPermissions() = shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
        Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)

    /**
     * Formats a string resource with its arguments, e.g. text(R.string.text_activity_comment, 2).
     */
    private fun text(id: Int, vararg args: Any) = app.getString(id, *args)

    /**
     * Every text must appear in the current screen dump. The failure message includes the whole
     * dump.
     */
    private fun shows(vararg texts: String) = driver.screen().let { s -> texts.forEach { assertTrue("$it in\n$s", s.contains(it)) } }

    /**
     * True when some "rel" row has this kind and these ids. For example, linked("likeActivity", 2,
     * 1) holds once account 2 has liked activity 1.
     */
    private fun linked(kind: String, from: Int, to: Int) =
        driver.server.table("rel").any { it.getString("kind") == kind && it.getIntValue("from") == from && it.getIntValue("to") == to }

    /** Turns the open time picker's wheels to that time, as a user would, and confirms it. */
    private fun pick(time: Calendar) {
        // Relies on the first five NumberPickers, in view order, being year, month, day, hour and
        // minute.
        val wheels = driver.views().filterIsInstance<NumberPicker>()
        // Calendar months start at 0, so the month wheel is set one higher: March, with MONTH = 2,
        // sets the wheel to 3.
        listOf(Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH, Calendar.HOUR_OF_DAY, Calendar.MINUTE).forEachIndexed { i, field ->
            wheels[i].value = time.get(field) + if (field == Calendar.MONTH) 1 else 0
        }
        // Setting value in code does not notify the listener, so the year wheel's change listener
        // is called by hand once all the wheels are set.
        shadowOf(wheels[0]).onValueChangeListener.onValueChange(wheels[0], 0, wheels[0].value)
        driver.tap("确定")
    }

    @Test
    fun browseUpcomingAndEndedActivities() {
        driver.launch(OfflineActivityActivity::class.java)
        // The default list holds the upcoming activities only. tvOldActivity switches it to the
        // ended ones.
        shows("周末园艺沙龙", "苗木市场参观")
        assertFalse(driver.screen().contains("春季植树活动"))
        driver.tapUp("tvOldActivity")
        shows("春季植树活动")
        assertFalse(driver.screen().contains("周末园艺沙龙"))
    }

    @Test
    fun likeJoinCommentAndSeeWhoJoined() {
        driver.login("13800000002")
        driver.launch(OfflineActivityActivity::class.java)
        driver.tapUp("周末园艺沙龙")
        // "1/20" is the participant count against the maximum before this user joins. It becomes
        // "2/20" at the next check.
        shows("周末园艺沙龙", "张伟", "期待参加", "1/20")
        driver.tap("buttonLike")
        assertTrue(linked("likeActivity", 2, 1))
        shows(text(R.string.text_activity_link, 1))
        driver.tap("buttonParticipateNow")
        driver.tap("positiveButton")
        assertTrue(linked("joinActivity", 2, 1))
        shows(text(R.string.button_cancel_enrollment), "2/20")
        driver.tap("buttonComment")
        driver.type("etContent", "一定到")
        driver.tap("buttonSend")
        assertEquals("一定到", driver.server.table("activityComment").last().getString("content"))
        shows("一定到", text(R.string.text_activity_comment, 2))

        driver.tapUp("tvPhotoAll")
        // The photo list of this activity holds exactly one item.
        assertEquals(1, driver.current.findViewById<RecyclerView>(R.id.recyclerView).adapter!!.itemCount)
        driver.back()
        driver.tapUp("tvLikeAll")
        shows("西湖园林工程")
        driver.back()
        // Tab 2 lists the participants, now two. Tab 1 is selected again before the address is
        // tapped.
        driver.current.findViewById<TabLayout>(R.id.tabLayout).getTabAt(2)!!.select()
        driver.settle()
        shows(text(R.string.text_activity_total_join, 2), "西湖园林工程")
        driver.current.findViewById<TabLayout>(R.id.tabLayout).getTabAt(1)!!.select()
        driver.settle()

        driver.tapUp("tvAddress")
        assertTrue(driver.current is NavigationLocationActivity)
        shows(text(R.string.button_go_navigation))
        driver.tap("buttonConfirm")
        (driver.dialog as AlertDialog).listView.performItemClick(null, 0, 0) // 百度地图
        // Picking the first navigation app must start an intent whose URI gives the activity's
        // coordinates as the destination.
        assertTrue(shadowOf(driver.current).nextStartedActivity.dataString.startsWith("baidumap://map/direction?destination=latlng:31.1896,121.4375|"))
    }

    @Test
    fun publishAnActivity() {
        driver.member()
        driver.login()
        val publish = driver.launch(PublishActivityActivity::class.java)
        driver.type("etTitle", "秋季插花课")
        driver.type("etNumber", "30")
        driver.type("etAddressDetails", "2楼")
        driver.type("etIntro", "Flower arranging for beginners.")
        // The start is tomorrow at the current time. The end, picked next, is two hours later.
        val begin = Calendar.getInstance().apply { add(Calendar.DAY_OF_MONTH, 1) }
        driver.tap("etBeginTime")
        pick(begin)
        driver.tap("etEndTime")
        pick((begin.clone() as Calendar).apply { add(Calendar.HOUR_OF_DAY, 2) })

        // The coordinates are set before the map screen opens. ivLocation then centres on them.
        System.setProperty("dshop.location.lat", "31.19")
        System.setProperty("dshop.location.lng", "121.44")
        driver.tap("etAddress")
        val map = driver.current as NavigationLocationActivity
        driver.tap("ivLocation")
        driver.tap("buttonConfirm")
        // Robolectric does not deliver activity results by itself, so the map screen's result code
        // and data are handed to the publish screen by hand.
        shadowOf(publish).receiveResult(map.intent, shadowOf(map).resultCode, shadowOf(map).resultIntent)
        // The album stand-in picks nothing, so the cover arrives as an uploaded image would.
        (publish.findViewById<RecyclerView>(R.id.rvCover).adapter as UserImageAdapter)
            .addImage(arrayListOf(ImageUploadBean(url = driver.server.url() + "files/cover.jpg")))
        // Lets the adapter and screen take in the added cover before publishing.
        driver.settle()

        // 10000000000 is larger than an Int can hold. The screen must answer with the 50-person
        // cap toast and publish nothing.
        driver.type("etNumber", "10000000000")
        driver.tap("buttonPublishNow")
        assertEquals("您最多只能创建50人的活动", ShadowToast.getTextOfLatestToast())
        driver.type("etNumber", "30")
        driver.tap("buttonPublishNow")
        driver.tap("positiveButton")
        val row = driver.server.table("activity").last()
        assertEquals("秋季插花课", row.getString("title"))
        assertEquals(30, row.getIntValue("peopleMaxNumber"))
        // The saved address and area code are the ones resolved for the location set above.
        assertEquals(listOf("上海市徐汇区", "310104"), listOf(row.getString("address"), row.getString("areaCode")))
        assertEquals(1, row.getJSONArray("cover").size)
        // The wheels pick only to the minute, so the expected start time has its seconds written
        // as 00.
        assertEquals(SimpleDateFormat("yyyy-MM-dd HH:mm:00").format(begin.time), row.getString("startDateTime"))
        // A confirmed publish closes the publish screen.
        assertTrue(publish.isFinishing)
    }

    @Test
    fun myPublishedAndJoinedActivities() {
        driver.login()
        driver.launch(MyOfflineActivityActivity::class.java)
        shows("周末园艺沙龙")
        driver.tapUp("buttonShelves")
        driver.tap("positiveButton")
        // Taking activity 1 off the shelves sets its soldOut field to 1 and shows the sold-out
        // status.
        assertEquals(1, driver.server.table("activity").first { it.getIntValue("id") == 1 }.getIntValue("soldOut"))
        shows(text(R.string.text_activity_status_sold_out))

        // Switches to the joined tab by its label, which lists an activity with a
        // cancel-participation button.
        driver.tapUp(text(R.string.text_activity_nav_my_join))
        shows("苗木市场参观", text(R.string.button_cancel_participate))
    }
}
