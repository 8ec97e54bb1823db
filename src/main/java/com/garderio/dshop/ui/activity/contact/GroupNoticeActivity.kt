/*
 * Shows a group's notice from a ContactGroupBean supplied through InjectBundle (an empty bean is
 * the fallback), with the first member's card as the header. Only when isAdmin is 1 can the notice
 * be edited. Tapping the title's complete text sends the notice to editGroup, and only after that
 * succeeds is the edited bean returned to the caller with RESULT_OK under the key that open uses.
 */
package com.garderio.dshop.ui.activity.contact

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.garderio.dshop.R
import com.garderio.dshop.api.ApiObserver
import com.garderio.dshop.api.SERVICE
import com.garderio.dshop.api.toData
import com.garderio.dshop.bean.ContactGroupBean
import com.garderio.dshop.common.InjectBundle
import com.garderio.dshop.common.bindViewClick
import com.garderio.dshop.common.setChangeVisibility
import com.garderio.dshop.common.visible
import com.garderio.dshop.ui.activity.BaseActivity
import com.garderio.dshop.ui.activity.launchUI
import com.garderio.dshop.ui.listener.OnStartActivityListener
import com.garderio.dshop.utils.GlideUtils
import kotlinx.android.synthetic.main.activity_group_notice.*

/**
 * @Description 群通知分页
 */
class GroupNoticeActivity : BaseActivity(R.layout.activity_group_notice) {

    private val mContactGroupBean by InjectBundle { ContactGroupBean() }

    override fun initData() {
        // memberList must hold at least one entry; an empty list throws IndexOutOfBoundsException
        // before any view is filled.
        val userCardBean = mContactGroupBean.memberList[0]
        GlideUtils.intoCircle(ivHead.context, userCardBean.avatar, ivHead)
        tvCompanyName.text = userCardBean.companyName
        tvAdmin.setChangeVisibility(true)
        tvCompanyMain.text = userCardBean.getMainStr()

        //通知
        tvNotice.visible()
        tvNotice.text = mContactGroupBean.noticeDataTime

        // Any value other than 1 counts as a non-admin, including an unset default.
        if (mContactGroupBean.isAdmin == 1) {
            titleView.rightText.visible()
            titleView.rightText.text = com.garderio.dshop.common.getString(R.string.button_complete)
            bindViewClick(titleView.rightText)
        } else {
            // A null keyListener blocks typing, and the visible mask covers the field, so
            // non-admins can read but not change the notice.
            etGroupNotice.keyListener = null
            mask.visible()
        }

        etGroupNotice.setText(mContactGroupBean.notice)
    }

    override fun onClick(v: View) {
        when (v) {
            titleView.rightText -> {
                launchUI({
                    SERVICE.editGroup(
                        mContactGroupBean.groupId,
                        notice = etGroupNotice.text.toString()
                    ).toData()
                }, ApiObserver<String>(this) {
                    // The bean is changed only after a successful response, so a failed request
                    // leaves both the bean and the screen unchanged.
                    mContactGroupBean.notice = etGroupNotice.text.toString()
                    this@GroupNoticeActivity.setResult(
                        Activity.RESULT_OK,
                        Intent().putExtra("mContactGroupBean", mContactGroupBean)
                    )
                    finish()
                })
            }
        }
    }

    override fun initView() {

    }

    override fun isInvasionStatusBar(): Boolean {
        return true
    }

    companion object {
        fun open(
            mContactGroupBean: ContactGroupBean,
            requestCode: Int,
            listener: OnStartActivityListener?
        ) {
            // With a null listener nothing is launched and no error is raised.
            if (listener != null) {
                var bundle = Bundle()
                // This key matches the extra name in the result Intent, so the caller reads the
                // bean under one name going in and coming back.
                bundle.putParcelable("mContactGroupBean", mContactGroupBean)
                listener.goActicity(GroupNoticeActivity::class.java, bundle, requestCode)
            }
        }
    }
}
