/*
 * Shows the VIP upgrade success dialog and picks its body from the level in the given bean. At
 * personal level it shows one text and sets both button labels. Whether that text is the check
 * wording or the success wording depends on whether the cached user info has check status PASS.
 * Other levels show the upgrade panel with a highlighted note, end date, level icon and tips. The
 * right button runs the optional callback before dismissing, the left button and close icon only
 * dismiss, and the copy button puts the admin URL string on the clipboard.
 */
package com.garderio.dshop.ui.dialog

import android.app.Dialog
import android.content.Context
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import com.garderio.dshop.R
import com.garderio.dshop.bean.VipLevelBean
import com.garderio.dshop.bean.VipLevelEnum
import com.garderio.dshop.common.clipboard
import com.garderio.dshop.common.getString
import com.garderio.dshop.common.textSpan
import com.garderio.dshop.common.toColor
import com.garderio.dshop.config.UserDataCache
import kotlinx.android.synthetic.main.dialog_vip_up_success.*

class VIPUpSuccessDialog(context: Context, vipLevelBean: VipLevelBean, time: String, var linsnter: (() -> Unit)? = null) :
    Dialog(context, R.style.dimLoadingdialog) {
    init {
        setContentView(R.layout.dialog_vip_up_success)

        tvTitle.text = context.getString(R.string.text_vip_success_up, vipLevelBean.level.vardName)
        if (vipLevelBean.level == VipLevelEnum.PERSONAL) {
            //个人用户
            clUp.visibility = View.GONE
            textPersonal.visibility = View.VISIBLE
            if("PASS" == UserDataCache.userInfoBean.checkStatus){
                // An open bean gets the renew wording, otherwise the first-time wording.
                if (vipLevelBean.isOpen) {
                    textPersonal.text =
                        getString(R.string.text_vip_success_admin_personal_renew, vipLevelBean.level.vardName)
                }else {
                    textPersonal.text =
                        getString(R.string.text_vip_success_admin_personal, vipLevelBean.level.vardName)
                }
                buttonLeft.setText(R.string.button_un_perfect)
                buttonRight.setText(R.string.button_go_privilege)
            }else{
                textPersonal.text =
                    getString(R.string.text_vip_success_admin_personal_no_check, vipLevelBean.level.vardName)
                buttonLeft.setText(R.string.button_un_perfect)
                buttonRight.setText(R.string.button_go_perfect)
            }

        }else {
            //管理员用户
            clUp.visibility = View.VISIBLE
            textPersonal.visibility = View.GONE

            // The full note embeds the highlight string, and the span block colors that same
            // substring with the error color.
            tvVipNote2.textSpan(
                getString(R.string.text_vip_success_admin_set_2,
                    vipLevelBean.level.vardName,getString(R.string.text_vip_success_admin_set_2_p))) {
                spanText = getString(R.string.text_vip_success_admin_set_2_p)
                addForegroundColorSpan(R.color.error.toColor())
            }

            // Only the part before the first space is shown, so "A B" gives "A", and a time with
            // no space is shown whole.
            val times = time.split(" ")
            tvTime.text = context.getString(R.string.text_vip_service_end_time, times[0])
            ivIcon.setImageResource(vipLevelBean.level.icon)
            val text =
                context.getString(R.string.text_vip_success_admin_tips_1)
            textAdminTips.textSpan(getString(R.string.text_vip_success_admin_tips,text)){
                spanText = text
                addForegroundColorSpan(R.color.error.toColor())
            }
        }
        buttonCopy.setOnClickListener {
            getString(R.string.admin_url).clipboard()
        }
        ivClose.setOnClickListener {
            dismiss()
        }

        buttonLeft.setOnClickListener{
            dismiss()
        }
        // The callback runs while the dialog is still showing, and the dialog is dismissed
        // afterwards.
        buttonRight.setOnClickListener {
            linsnter?.invoke()
            dismiss()
        }

        window?.attributes?.run {
            val displayMetrics: DisplayMetrics = context.resources.displayMetrics
            // 82% of the screen width with content height, centered, the same sizing as the alert
            // dialog.
            width = (displayMetrics.widthPixels * 0.82).toInt()
            height = WindowManager.LayoutParams.WRAP_CONTENT
            window?.attributes = this
            window?.setGravity(Gravity.CENTER);
        }
    }


}
