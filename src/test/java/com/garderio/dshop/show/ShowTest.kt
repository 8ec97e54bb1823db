/*
 * Covers the shows feed: browsing, liking, commenting, sharing, publishing with images, the liked
 * list, and the member check on publishing. It also defines driver helpers that other test files
 * import. shows matches visible text exactly, and menu opens the floating publish menu. tapRow
 * taps the nearest clickable ancestor, and pick hands a temporary image straight to the screen's
 * uploader instead of going through the album.
 */
package com.garderio.dshop.show

import android.Manifest
import android.view.View
import android.widget.TextView
import com.garderio.dshop.AppDriver
import com.garderio.dshop.member
import com.github.clans.fab.FloatingActionMenu
import com.garderio.dshop.R
import com.garderio.dshop.ui.activity.home.show.GetLinkActivity
import com.garderio.dshop.ui.activity.home.show.ShowActivity
import com.garderio.dshop.ui.activity.home.show.ShowCommentActivity
import com.garderio.dshop.ui.activity.home.show.ShowDetailsActivity
import com.garderio.dshop.ui.activity.home.show.ShowLinkUserActivity
import com.garderio.dshop.ui.activity.home.show.ShowMyActivity
import com.garderio.dshop.ui.activity.home.show.ShowPublishActivity
import com.garderio.dshop.ui.dialog.ShareDialog
import com.garderio.dshop.utils.ImageUploadUtils
import java.io.File
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class ShowTest {
    private val d = AppDriver(consent = true)
    private val app = RuntimeEnvironment.getApplication()

    @After
    fun close() = d.close()

    @Test
    fun browsesTheShows() {
        d.login()
        d.launch(ShowActivity::class.java)
        // The seeded show lists its author, time and one comment with no likes.
        assertTrue(d.screen(), d.shows("今年的香樟苗") && d.shows("张伟  2024-05-06 09:30:00") && d.shows("评论1  点赞0"))
    }

    @Test
    fun likesCommentsSharesAndSeesWhoLiked() {
        d.login()
        d.launch(ShowActivity::class.java)
        d.tapRow("西湖边的庭院改造")
        assertTrue(d.current is ShowDetailsActivity)
        d.tap("buttonLike")
        // Exactly one like relation from account 1 to show 1, so a single tap adds one.
        assertEquals(1, d.server.table("rel").count { it.getString("kind") == "likeNews" && it.getIntValue("from") == 1 && it.getIntValue("to") == 1 })
        d.tap("buttonParticipateNow")
        d.type("etContent", "很漂亮")
        d.tap("buttonSend")
        assertEquals("很漂亮", d.server.table("newsComment").last().getString("content"))
        d.tap("buttonShare")
        assertTrue(d.dialog is ShareDialog)
        d.tapRow(app.getString(R.string.text_share_wx_friend))
        // The latest toast is still the comment's, so choosing the share target adds no toast of
        // its own.
        assertEquals("评论成功", ShadowToast.getTextOfLatestToast())
        d.tap("tvLikeAll")
        // The likers list shows the account that just liked.
        assertTrue(d.current is ShowLinkUserActivity && d.shows("绿园苗木有限公司"))
        d.current.finish()
        d.tap("tvCommentAll")
        assertTrue(d.current is ShowCommentActivity && d.shows("很漂亮") && d.shows("做得真好"))
    }

    @Test
    fun publishesAShowWithImagesAndSeesItAmongMine() {
        // Granted up front, so choosing images does not stop at a permission request.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE)
        d.member()
        d.login()
        d.launch(ShowActivity::class.java)
        d.menu("fabShow")
        d.tap("ivCover")
        // The cover tap first shows a dialog; confirming it lets pick() deliver the image.
        d.tap("positiveButton")
        d.pick()
        d.tap("ivImage")
        d.pick()
        d.tap("etIndustryType")
        d.tap(app.getString(R.string.button_confirm))
        d.type("etTitle", "春季新品")
        d.type("etContent", "Spring stock is in.")
        d.tap("buttonPublishNow")
        val show = d.server.table("news").last()
        // The cover and one detail image were picked, so newsDetail holds one entry.
        assertEquals("春季新品|园林绿化|1", "${show.getString("title")}|${show.getString("industryName")}|${show.getJSONArray("newsDetail").size}")
        assertTrue(show.getJSONArray("cover").getString(0).startsWith(d.server.url() + "files/"))
        d.menu("fabMyPublish")
        assertTrue(d.current is ShowMyActivity && d.shows("春季新品"))
    }

    @Test
    fun seesTheShowsILiked() {
        d.login("13800000002")
        d.launch(GetLinkActivity::class.java)
        d.tapRow("今年的香樟苗")
        assertTrue(d.current is ShowDetailsActivity && d.shows("This year's camphor saplings are ready."))
    }

    @Test
    fun publishingNeedsAMemberLevel() {
        d.login("13800000003")
        d.launch(ShowActivity::class.java)
        d.menu("fabShow")
        // A non-member gets the permission dialog, and no publish screen is started.
        assertTrue(d.shows(app.getString(R.string.dialog_permission)))
        assertNull(d.activities.find { it is ShowPublishActivity })
    }
}

/**
 * Matches visible TextViews exactly; a substring or a hidden view does not count.
 */
internal fun AppDriver.shows(text: String) = views().any { it.isShown && it is TextView && it.text.toString() == text }

/** Opens the screen's floating publish menu and taps one of its buttons. */
internal fun AppDriver.menu(button: String) {
    // open(false) opens the menu without animation, and settle lays out its buttons before the
    // tap.
    current.findViewById<FloatingActionMenu>(R.id.menuPublish).open(false)
    settle()
    tap(button)
}

/** Taps the list row (its nearest clickable parent) that shows the text. */
internal fun AppDriver.tapRow(text: String) {
    var v: View = find(text)
    // Starts at the matched view itself; if nothing up the chain is clickable, the cast fails at
    // the root.
    while (!v.isClickable) v = v.parent as View
    v.performClick()
    settle()
}

/** Hands a picked image to the current screen's uploader, as the album does once a picture is chosen. */
internal fun AppDriver.pick() {
    // A Kotlin by-lazy property keeps its Lazy in a field named with the $delegate suffix, so the
    // screen must declare such a property for this lookup to work.
    val field = current.javaClass.getDeclaredField("mImageUploadUtils\$delegate").apply { isAccessible = true }
    val file = File.createTempFile("pick", ".jpg").apply { writeBytes(byteArrayOf(-1, -40, -1, -39)) }
    ((field.get(current) as Lazy<*>).value as ImageUploadUtils).doAction(listOf(file.path))
    settle()
}
