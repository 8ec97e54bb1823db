package com.garderio.dshop.ui.dialog

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import com.garderio.dshop.R
import com.garderio.dshop.bean.VipLevelBean
import com.garderio.dshop.common.clipboard
import com.garderio.dshop.common.getString
import kotlinx.android.synthetic.main.dialog_my_privilege.*

class MyPrivilegeDialog(
    context: Context,
    vipLevelBean:VipLevelBean,
    isAdminAccount:Boolean=false
) :
    Dialog(context, R.style.dimLoadingdialog) {

    init {
        setContentView(R.layout.dialog_my_privilege)
        textPrivilege.text=vipLevelBean.getPrivilegeText()
        // The note always shows the vardName, whether or not the account is admin.
        tvVipNote.text=context.getString(R.string.text_vip_success_admin,vipLevelBean.level.vardName)
        // Both branches set both views' visibility, so exactly one of clUp and textPrivilege
        // shows.
        if(isAdminAccount){
            tvTitle.text=("您的${vipLevelBean.level.vardName}后台账号")
            clUp.visibility= View.VISIBLE
            textPrivilege.visibility=View.GONE
        }else{
            tvTitle.text=(vipLevelBean.level.vardName + "权益")
            clUp.visibility= View.GONE
            textPrivilege.visibility=View.VISIBLE
        }


        buttonCopy.setOnClickListener {
            // Copies the admin_url string to the clipboard. The dialog stays open.
            getString(R.string.admin_url).clipboard()
        }
        ivClose.setOnClickListener {
            dismiss()
        }

        buttonIKnow.setOnClickListener {
            dismiss()
        }

        window?.let {
            val params = window!!.attributes
            // The width is 82% of the screen, for example 1080 px gives (1080 × 0.82).toInt() =
            // 885 px, and the window is centered.
            params.width = (context.resources.displayMetrics.widthPixels * 0.82).toInt()
            params.height = WindowManager.LayoutParams.WRAP_CONTENT
            window!!.attributes = params
            window!!.setGravity(Gravity.CENTER)
        }
    }
}
