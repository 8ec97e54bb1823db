/*
 * Exercises the purchasing centre: procurement posts listed by industry, projects, acting on a
 * post, member-only contact, job and project details, publishing each kind of post, and the user's
 * own posts and collections. centre() sets up state in a fixed order: member row, login, a fixed
 * location in DataCache and then the launch, so all of it is in place before the activity starts.
 * Results are checked on screen through shows and on the server's procurement, job, project,
 * complain and rel tables.
 */
package com.garderio.dshop.purchase

import android.content.Intent
import android.widget.TextView
import com.baidu.mapapi.model.LatLng
import com.garderio.dshop.AppDriver
import com.garderio.dshop.R
import com.garderio.dshop.member
import com.garderio.dshop.config.DataCache
import com.garderio.dshop.mall.addAndDeletePicture
import com.garderio.dshop.show.menu
import com.garderio.dshop.show.shows
import com.garderio.dshop.show.tapRow
import com.garderio.dshop.ui.activity.home.purchase.HomePurchasingCenterActivity
import com.garderio.dshop.ui.activity.home.purchase.JobDetailsActivity
import com.garderio.dshop.ui.activity.home.purchase.ProjectDetailsActivity
import com.garderio.dshop.ui.activity.home.purchase.ProjectPublishActivity
import com.garderio.dshop.ui.activity.home.purchase.PurchaseCommentActivity
import com.garderio.dshop.ui.activity.home.purchase.PurchaseDetailsActivity
import com.garderio.dshop.ui.activity.home.purchase.PurchasingJobPublishActivity
import com.garderio.dshop.ui.activity.mine.MinePurchasingCenterActivity
import com.garderio.dshop.ui.activity.mine.OpenVipMemberActivity
import com.yanzhenjie.album.Album
import java.io.File
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
class PurchaseTest {
    private val d = AppDriver(consent = true)
    private val app = RuntimeEnvironment.getApplication()
    /**
     * Label of the pickers' confirm button, tapped to accept each picker's selection.
     */
    private val confirm = app.getString(R.string.button_confirm)

    @After
    fun close() = d.close()

    /** Logs in near Hangzhou (or where asked), as a paying member unless told not, and opens the purchasing centre. */
    private fun centre(phone: String = "13800000001", at: LatLng = LatLng(30.28, 120.14), member: Boolean = true) {
        // The member id comes from the phone's last two digits: a phone ending 01 gives "01", then
        // 1.
        if (member) d.member(phone.takeLast(2).toInt())
        d.login(phone)
        DataCache.location = at
        d.launch(HomePurchasingCenterActivity::class.java)
    }

    /**
     * Types each id and text pair in the order given.
     */
    private fun fill(vararg fields: Pair<String, String>) = fields.forEach { (id, text) -> d.type(id, text) }

    /**
     * Only relations from account 1 count, so this fits tests logged in as that account.
     */
    private fun related(kind: String, to: Int) = d.server.table("rel").any { it.getString("kind") == kind && it.getIntValue("from") == 1 && it.getIntValue("to") == to }

    @Test
    fun listsProcurementByIndustryAndProjects() {
        centre()
        // As a member, the contact line with name and phone is visible in the list.
        assertTrue(d.screen(), d.shows("求购红枫(50棵)(成品)") && d.shows("李娜13800000002"))
        // Selecting an industry row filters the list to that industry alone.
        d.tapRow("建材五金")
        assertTrue(d.shows("求购园林石材(200米)(成品)") && !d.shows("求购红枫(50棵)(成品)"))
        // The tab switch is private, so it is called by reflection with index 2 to show projects;
        // settle lets the new list load.
        HomePurchasingCenterActivity::class.java.getDeclaredMethod("onTabSelect", Int::class.java).apply { isAccessible = true }.invoke(d.current, 2)
        d.settle()
        assertTrue(d.screen(), d.shows("湿地公园绿化合作"))
    }

    @Test
    fun collectsCommentsAndComplainsOnAProcurementPost() {
        centre()
        d.tapRow("求购红枫(50棵)(成品)")
        assertTrue(d.current is PurchaseDetailsActivity && d.shows("13800000002"))
        d.tap("buttonCollection")
        // Collecting writes a collectProcurement relation from account 1 to post 1.
        assertTrue(related("collectProcurement", 1))
        d.tap("buttonParticipateNow")
        d.type("etContent", "有货")
        d.tap("buttonSend")
        d.tap("buttonComplaint")
        d.type("etContent", "号码打不通")
        d.tap("buttonSubmit")
        // The complaint row links post 1 to the explanation that was typed.
        assertEquals("1 号码打不通", d.server.table("complain").last().let { "${it["procurementId"]} ${it["explain"]}" })
        d.tap("tvCommentAll")
        assertTrue(d.current is PurchaseCommentActivity && d.shows("有货") && d.shows("可以提供，请联系"))
    }

    @Test
    fun contactNeedsAMemberLevel() {
        centre(member = false)
        // Without a member row, the list shows the upgrade prompt instead of contact lines, the
        // details hide the phone, and asking to contact opens OpenVipMemberActivity.
        assertTrue(d.shows(app.getString(R.string.text_up_vip)) && !d.shows("李娜13800000002"))
        d.tapRow("求购红枫(50棵)(成品)")
        assertFalse(d.shows("13800000002"))
        d.tap("tvContactPhone")
        assertTrue(d.current is OpenVipMemberActivity)
    }

    @Test
    fun showsAJobPostAndAProjectPost() {
        d.member()
        d.login()
        d.launch(JobDetailsActivity::class.java, Intent(app, JobDetailsActivity::class.java).putExtra("jobId", 1))
        assertTrue(d.shows("苗圃技术员") && d.shows("6000-8000元/月"))
        d.tap("buttonCollection")
        d.launch(ProjectDetailsActivity::class.java, Intent(app, ProjectDetailsActivity::class.java).putExtra("projectId", 1))
        assertTrue(d.shows("湿地公园绿化合作") && d.shows("13800000002"))
        d.tap("buttonCollection")
        assertTrue(related("collectJob", 1) && related("collectProject", 1))
    }

    @Test
    @Config(qualifiers = "w400dp-h3000dp") // room for the image list under the form
    fun publishesAProcurementPostWithItsPickers() {
        // The location differs from the default, so the saved latitude shows which location the
        // post took.
        centre(at = LatLng(31.2, 121.44))
        d.menu("fabPurchasing")
        fill("etContacts" to "张伟", "etContactNumber" to "13800000001", "etProductName" to "求购桂花")
        d.addAndDeletePicture("rvProductsImage")
        d.tap("rbModel2")
        fill("etCompany" to "绿园苗木有限公司")
        d.tap("rbModel1") // back to an individual's post: the company typed is not sent
        d.tap("etIndustryType")
        d.tap(confirm)
        d.tap("etAddress")
        d.tap(confirm)
        // Queues a temporary image as the album's next choice, deleted when the JVM exits.
        Album.setNextChoice(File.createTempFile("pick", ".jpg").apply { deleteOnExit(); writeBytes(byteArrayOf(-1, -40, -1, -39)) }.path)
        d.tap("ivImage")
        assertNull(d.dialog) // the album's purpose was explained once, with access granted: no second explanation
        d.tap("buttonPublishNow")
        d.settled()
        val post = d.server.table("procurement").last()
        // Latitude 31.2 comes from DataCache, and province and city come from the address picker's
        // confirmed choice. The company name is empty after switching back to an individual post.
        assertEquals("求购桂花 园林绿化 北京市北京市 31.2 ", "${post["productName"]} ${post["industryName"]} ${post["province"]}${post["city"]} ${post["latitude"]} ${post["companyName"]}")
        // The picked image was uploaded: its one stored URL lies under the fake server's files
        // path.
        assertTrue(post.getJSONArray("displayImg").single().toString().startsWith(d.server.url() + "files/"))
        assertTrue(d.current is HomePurchasingCenterActivity && d.shows("求购桂花(成品)"))
    }

    @Test
    @Config(qualifiers = "w400dp-h3000dp") // room for the image list under the form
    fun publishesAJobPostAndAProjectPost() {
        d.login()
        DataCache.location = LatLng(31.2, 121.44)
        d.launch(PurchasingJobPublishActivity::class.java)
        fill("etContacts" to "张伟", "etContactNumber" to "13800000001", "etJobName" to "绿化养护工", "etJobNote" to "Pruning and watering.",
            "etJobSalary" to "5000元/月", "etDetailedAddress" to "漕溪北路88号")
        d.addAndDeletePicture("rvConditionsImage")
        d.tap("etIndustryType")
        d.tap(confirm)
        d.tap("etAddress")
        d.tap(confirm)
        d.tap("buttonPublishNow")
        val job = d.server.table("job").last()
        // The company name comes from the logged-in account; the form never typed one.
        assertEquals("绿化养护工 绿园苗木有限公司 园林绿化", "${job["jobName"]} ${job["companyName"]} ${job["industryName"]}")
        d.launch(ProjectPublishActivity::class.java)
        fill("etContacts" to "张伟", "etContactNumber" to "13800000001", "etProductName" to "屋顶花园合作", "etProductNote" to "Roof gardens in Xuhui.")
        d.addAndDeletePicture("rvProductsImage")
        d.tap("etIndustryType")
        d.tap(confirm)
        d.tap("buttonPublishNow")
        val project = d.server.table("project").last()
        // The project row is owned by account 1.
        assertEquals("屋顶花园合作 绿园苗木有限公司 1", "${project["projectName"]} ${project["companyName"]} ${project["accountId"]}")
    }

    @Test
    fun listsMyPostsAndCollections() {
        d.member(2)
        d.login("13800000002")
        DataCache.location = LatLng(30.28, 120.14)
        d.launch(MinePurchasingCenterActivity::class.java)
        d.tap("buttonDeal")
        // Marking the deal done and confirming sets post 1 to END.
        d.tap("positiveButton")
        assertEquals("END", d.server.table("procurement").first { it.getIntValue("id") == 1 }.getString("status"))
        assertTrue(d.shows(app.getString(R.string.text_mine_purchasing_center_status_end)))
        d.tap("buttonEdit")
        // Republishing the ended post through edit creates a new row, so END and NORMAL posts
        // share one product name and both are listed.
        d.tap("buttonPublishNow")
        d.settled()
        val posts = d.server.table("procurement").filter { it.getString("productName") == "求购红枫" }
        assertEquals("END NORMAL", posts.joinToString(" ") { it.getString("status") })
        assertEquals(2, d.views().count { it.isShown && it is TextView && it.text.toString() == "求购红枫(50棵)(成品)" })
        d.tapRow("求购红枫(50棵)(成品)")
        assertTrue(d.current is PurchaseDetailsActivity)
        // Closes the details so the list is current again for the next row tap.
        d.current.finish()
        d.tapRow(app.getString(R.string.text_mine_purchasing_center_nav_collect))
        assertTrue(d.screen(), d.shows("求购园林石材(200米)(成品)"))
    }
}
