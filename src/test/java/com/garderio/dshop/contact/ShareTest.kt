/*
 * Covers sharing: my card sent from my QR code page to a friend and to a group, a goods page
 * shared to a friend on a phone-sized screen, and saving and sharing my card's QR code. share()
 * taps the share button, picks a target in the share dialog, picks a row on the picker screen, and
 * hands the picker's result back to the QR page, which must open a chat showing my card. Device
 * tests close the default driver and start a device-mode one. IM conversations are cleared before
 * each test.
 */
package com.garderio.dshop.contact

import android.content.Intent
import com.garderio.dshop.AppDriver
import com.garderio.dshop.R
import com.garderio.dshop.common.getString
import com.garderio.dshop.config.SpConstants
import com.garderio.dshop.ui.activity.MainActivity
import com.garderio.dshop.ui.activity.contact.ChatActivity
import com.garderio.dshop.ui.activity.contact.GroupInfoActivity
import com.garderio.dshop.ui.activity.mall.ShopMallGoodsActivity
import com.garderio.dshop.ui.activity.share.QrCodeActivity
import com.garderio.dshop.ui.dialog.ShareDialog
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class ShareTest {
    private var driver = AppDriver(consent = true)

    @Before
    fun clear() = clearIm()

    @After
    fun close() = driver.close()

    /** Shares my card from my QR code page through the share dialog's [target] to the picked [row]. */
    private fun share(qr: QrCodeActivity, target: String, row: String) {
        driver.tap("buttonShareCard")
        driver.tapItem(target)
        val picker = driver.current
        driver.tapItem(row)
        driver.returnResult(picker, qr)
        assertTrue(driver.current is ChatActivity)
        assertTrue(driver.screen().contains(getString(R.string.text_chat_share_card_title_1, "张伟")))
    }

    @Test
    fun myCardGoesToAFriendAndToAGroupWhoseInfoItsChatOpens() {
        driver.login()
        val qr = driver.launch(QrCodeActivity::class.java)
        share(qr, getString(R.string.text_share_friend), "李娜")
        assertTrue(driver.title.startsWith("李娜"))
        // Finishes the chat, so the second share starts again from the QR page.
        driver.current.finish()
        share(qr, getString(R.string.text_share_group_chat), "苗木采购群")
        assertEquals("苗木采购群", driver.title)
        driver.tap("iv_right")
        assertTrue(driver.current is GroupInfoActivity)
    }

    @Test
    @Config(qualifiers = "w411dp-h914dp-420dpi")
    fun aGoodsPageGoesToAFriendOnThePhone() {
        driver.close()
        driver = AppDriver(consent = true, device = true)
        driver.login()
        // Opens the goods page with projectId 3 and storeId 1 as extras.
        driver.launch(ShopMallGoodsActivity::class.java, Intent(RuntimeEnvironment.getApplication(), ShopMallGoodsActivity::class.java)
            .putExtra("projectId", 3).putExtra("storeId", 1))
        driver.finger("ivShare")
        driver.finger(getString(R.string.text_share_friend))
        driver.finger("李娜")
        // The friend's chat must show the shared goods.
        assertTrue(driver.title.startsWith("李娜"))
        assertTrue(driver.screen().contains("红玫瑰月季"))
    }

    @Test
    @Config(qualifiers = "w411dp-h914dp-420dpi")
    fun myCardsQrCodeIsSavedAndSharedFromItsPage() {
        driver.close()
        driver = AppDriver(consent = true, device = true)
        driver.login()
        // TAB_INDEX 2 opens MainActivity on the tab that holds ivHead.
        driver.launch(MainActivity::class.java, Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java).putExtra(SpConstants.TAB_INDEX, 2))
        driver.finger("ivHead")
        driver.finger("ivQrCode")
        assertTrue(driver.current is QrCodeActivity)
        driver.finger("buttonSaveToAlbum")
        // Saving to the album must raise the success toast.
        assertEquals("保存成功,请去相册查看", ShadowToast.getTextOfLatestToast())
        driver.finger("buttonShareCard")
        assertTrue(driver.dialog is ShareDialog)
    }
}
