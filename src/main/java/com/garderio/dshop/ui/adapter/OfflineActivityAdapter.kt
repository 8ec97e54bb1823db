/*
 * Shows offline activity entries in a list, with the action button's label and the status badge
 * set by the adapter's show mode and by each entry's soldOut and activityStatus fields. The click
 * handler reads the button's current label back to choose the action. Delete, cancel-participation
 * and cancel-collect actions each ask for confirmation in a dialog on mActivity, then call the
 * matching view model method with an ApiObserver tied to the button. On success the observer shows
 * a toast and invokes buttonListener so the host screen can react.
 */
package com.garderio.dshop.ui.adapter

import android.app.Activity
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.ViewGroup
import com.garderio.dshop.R
import com.garderio.dshop.api.ApiObserver
import com.garderio.dshop.bean.OfflineActivityBean
import com.garderio.dshop.common.getString
import com.garderio.dshop.common.gone
import com.garderio.dshop.common.toastMessageLong
import com.garderio.dshop.common.visible
import com.garderio.dshop.databinding.ItemOfflineActivityBinding
import com.garderio.dshop.ui.activity.action.OfflineActivityDetailActivity
import com.garderio.dshop.ui.dialog.showAlertDialog
import com.garderio.dshop.ui.listener.OnStartActivityListener
import com.garderio.dshop.ui.viewmodel.OfflineActivityViewModel
import com.garderio.dshop.ui.widget.CommonButton
import com.garderio.dshop.utils.GlideUtils.intoRoundedCorners
import com.garderio.dshop.utils.ViewUtils

/**
 * All constructor values are optional; with the defaults (HOME mode and null activity, view model
 * and listener), the dialog-based actions are skipped through the safe calls, while View detail
 * still opens the detail screen.
 */
class OfflineActivityAdapter
constructor(
    private val showModel : String = SHOW_MODEL_HOME,
    private val mActivity: Activity? = null,
    private val mOfflineActivityViewModel: OfflineActivityViewModel? = null,
    private val listener: OnStartActivityListener? = null
) : BaseRecyclerAdapter<BaseViewHolder<ItemOfflineActivityBinding>, OfflineActivityBean>() {

    companion object {
        const val SHOW_MODEL_HOME = "HOME"//展示模式
        const val SHOW_MODEL_COLLECT = "COLLECT"//展示模式
        const val SHOW_MODEL_JOIN = "JOIN"//展示模式
        const val SHOW_MODEL_OLD = "OLD"//展示模式
    }

    // Invoked after a delete or cancel request succeeds, never on bind.
    var buttonListener : (() -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<ItemOfflineActivityBinding> {
        val view = ItemOfflineActivityBinding.inflate(parent.context.getLayoutInflate(), parent, false)
        return BaseViewHolder(view)
    }

    // Each bind first resets the button, its background and the hidden views, because recycled
    // holders keep whatever the previous entry left.
    override fun onBindViewHolder(
        holder: BaseViewHolder<ItemOfflineActivityBinding>,
        bean: OfflineActivityBean,
        position: Int
    ) {
        with(holder.mViewBinding) {
            buttonParticipateNow.visible()
            buttonParticipateNow.changeBackground(3)
            ViewUtils.setVisibility(View.GONE,ivInvalid,tvInvalid,cbStatus)
            // The label set here also decides the click action later, since subOnClickAdapter
            // compares the button text against these same strings.
            when (showModel) {
                SHOW_MODEL_OLD -> {
                    buttonParticipateNow.gone()
                }
                SHOW_MODEL_HOME -> {
                    buttonParticipateNow.setText(R.string.button_view_detail)
                }
                SHOW_MODEL_JOIN -> {
                    buttonParticipateNow.setText(R.string.button_cancel_participate)
                }
                SHOW_MODEL_COLLECT -> {
                    buttonParticipateNow.setText(R.string.button_cancel_collect)
                }
            }
            // Only JOIN and COLLECT modes show the invalid overlay or a status badge; HOME and OLD
            // keep them hidden from the reset above.
            if (showModel == SHOW_MODEL_JOIN || showModel == SHOW_MODEL_COLLECT){
                // A sold-out entry replaces the mode's label with Delete, so in either mode the
                // only action left is removing it from the list.
                if (bean.soldOut == 1){
                    ViewUtils.setVisibility(View.VISIBLE, ivInvalid,tvInvalid)
                    ViewUtils.setVisibility(View.GONE,cbStatus)
                    buttonParticipateNow.setText(R.string.button_delete)
                    buttonParticipateNow.changeBackground(6)
                }else{
                    ViewUtils.setVisibility(View.GONE, ivInvalid,tvInvalid)
                    ViewUtils.setVisibility(View.VISIBLE,cbStatus)
                    // Example: JOIN mode, soldOut 0, status "END" gives the end-status badge with
                    // background 10 and a Delete button with background 6, so a click calls
                    // deleteJoinActivity. In JOIN mode, status "ING" hides the button entirely,
                    // and "BE" only changes the badge.
                    when(bean.activityStatus){
                        "ING" -> {
                            cbStatus.text = getString(R.string.text_activity_in)
                            cbStatus.changeBackground(15)
                            if (showModel == SHOW_MODEL_JOIN) buttonParticipateNow.gone()
                        }
                        "END" -> {
                            cbStatus.text = getString(R.string.text_activity_end)
                            cbStatus.changeBackground(10)
                            if (showModel == SHOW_MODEL_JOIN){
                                buttonParticipateNow.setText(R.string.button_delete)
                                buttonParticipateNow.changeBackground(6)
                            }
                        }
                        "BE" -> {
                            cbStatus.text = getString(R.string.text_activity_secretly_in)
                            cbStatus.changeBackground(16)
                        }
                    }
                }
            }
            // Paints a translucent dark fill into ivInvalid with the same 5 radius as the cover,
            // so the overlay matches the image corners.
            intoRoundedCorners(ivInvalid.context,ColorDrawable(Color.parseColor("#99000000")),ivInvalid,roundingRadius = 5)
            intoRoundedCorners(ivImage.context,bean.getCover_2(),ivImage,R.mipmap.icon_default,5)
            tvName.text = bean.title
            tvTime.text = bean.startDateTime
            tvAddress.text = bean.address
            // The button is enabled again on every bind, because the same CommonButton is handed
            // to each ApiObserver during a request.
            buttonParticipateNow.enable(true)

            // Both the whole row and the button are registered with this position;
            // subOnClickAdapter tells them apart by view id.
            setViewClick(position,root,buttonParticipateNow)
        }
    }

    // Any label other than the four compared strings gets no action, which covers the hidden
    // button in OLD mode and in JOIN mode with status "ING".
    override fun subOnClickAdapter(view: View, position: Int) {
        val data = getItem(position)
        if (view.id == R.id.buttonParticipateNow){
            //按按钮当前文字决定操作
            val btn = view as CommonButton
            val text = btn.getText().toString()
            // Delete appears only in JOIN and COLLECT modes, so the mode check picks which list
            // the entry is removed from.
            if (text == getString(R.string.button_delete)){
                if (SHOW_MODEL_JOIN == showModel){
                    // The request starts only from the positive button; the observer gets both the
                    // activity and the pressed button, and its success block runs after the server
                    // call returns.
                    mActivity?.showAlertDialog {
                        message(R.string.dialog_invalid_delete_activity)

                        positiveButton {
                            mOfflineActivityViewModel?.deleteJoinActivity(
                                data.id,
                                ApiObserver<String>(
                                    mActivity,
                                    commonButton = btn
                                ) {
                                    toastMessageLong("删除成功")
                                    buttonListener?.invoke()
                                }
                            )
                        }
                        // The negative button has no action of its own, so cancelling sends no
                        // request.
                        negativeButton {}
                    }
                }
                else if (SHOW_MODEL_COLLECT == showModel){
                    mActivity?.showAlertDialog {
                        message(R.string.dialog_invalid_delete_activity)

                        positiveButton {
                            // Same flow as the JOIN branch, but it removes the entry from the
                            // collected list.
                            mOfflineActivityViewModel?.deleteCollectActivity(
                                data.id,
                                ApiObserver<String>(
                                    mActivity,
                                    commonButton = btn
                                ) {
                                    toastMessageLong("删除成功")
                                    buttonListener?.invoke()
                                }
                            )
                        }
                        negativeButton {}
                    }
                }
            }
            else if (text == getString(R.string.button_view_detail)){
                //查看详情
                OfflineActivityDetailActivity.open(data.id,listener)
            }
            else if (text == getString(R.string.button_cancel_participate)){
                mActivity?.showAlertDialog {
                    message(R.string.dialog_cancel_participate)

                    positiveButton {
                            // Cancels participation for this entry's id; the success toast and
                            // callback mirror the delete flow.
                            mOfflineActivityViewModel?.activityCancelJoin(
                                data.id,
                                ApiObserver<String>(
                                    mActivity,
                                    commonButton = btn
                                ) {
                                    toastMessageLong("取消报名成功")
                                    buttonListener?.invoke()
                                }
                            )
                        }
                    negativeButton {}
                }
            }
            else if (text == getString(R.string.button_cancel_collect)){
                //取消收藏
                mActivity?.showAlertDialog {
                    message(R.string.dialog_cancel_collect)

                    positiveButton {
                        // Removes the entry from the collection after confirmation; buttonListener
                        // lets the host refresh the list.
                        mOfflineActivityViewModel?.activityCancelCollect(
                            data.id,
                            ApiObserver<String>(
                                mActivity,
                                commonButton = btn
                            ) {
                                toastMessageLong("取消收藏成功")
                                buttonListener?.invoke()
                            }
                        )
                    }
                    negativeButton {}
                }
            }
        }else{
            //未过期活动点击item直接进入详情
            if (data.soldOut == 0) OfflineActivityDetailActivity.open(data.id,listener)
        }
    }
}
