/*
 * Binds ProjectCooperationBean items into ItemMyPublishPurchasingBinding rows in the same way as
 * the job list: the three-argument bind does nothing, and the payload overload draws each row. A
 * full bind sets the cover, name, start time and view count. It then picks the status label, its
 * color and which of the delete, edit and deal buttons show, based on status first and checkStatus
 * second. The ADD_VIEW_CNT payload only increments and redraws the view count.
 */
package com.garderio.dshop.ui.fragment.mine

import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.garderio.dshop.R
import com.garderio.dshop.bean.ProjectCooperationBean
import com.garderio.dshop.databinding.ItemMyPublishPurchasingBinding
import com.garderio.dshop.ui.adapter.BaseRecyclerAdapter
import com.garderio.dshop.ui.adapter.BaseViewHolder
import com.garderio.dshop.utils.GlideUtils
import com.garderio.dshop.utils.ViewUtils

class MyPublishProjectAdapter :
    BaseRecyclerAdapter<BaseViewHolder<ItemMyPublishPurchasingBinding>, ProjectCooperationBean>() {

    companion object {
        /**
         * Identity token for the view-count payload; it is a distinct object from
         * MyPublishJobAdapter.ADD_VIEW_CNT, so the two are not interchangeable.
         */
        val ADD_VIEW_CNT = Any()
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder<ItemMyPublishPurchasingBinding> {
        return BaseViewHolder(
            ItemMyPublishPurchasingBinding.inflate(
                parent.context.getLayoutInflate(),
                parent,
                false
            )
        )
    }

    /**
     * Does nothing; each row is drawn by the payload overload below.
     */
    override fun onBindViewHolder(
        holder: BaseViewHolder<ItemMyPublishPurchasingBinding>,
        bean: ProjectCooperationBean,
        position: Int
    ) = Unit

    override fun onBindViewHolder(
        holder: BaseViewHolder<ItemMyPublishPurchasingBinding>,
        bean: ProjectCooperationBean,
        position: Int,
        payload: Any?
    ) {
        holder.mViewBinding.run {
            when (payload) {
                ADD_VIEW_CNT -> {
                    // Changes the bean in place, so the incremented count survives a later full
                    // rebind of this row.
                    bean.viewCnt++
                    tvBrowse.text = bean.viewCnt.toString()
                }
                else -> {
                    GlideUtils.intoRoundedCorners(
                        ivImage.context,
                        bean.getCover(),
                        ivImage,
                        R.mipmap.icon_purchasing_default,
                        10
                    )
                    tvName.text = bean.projectName
                    tvTime.text = bean.startDateTime
                    tvBrowse.text = bean.viewCnt.toString()
                    // Cleared on every full bind so that a reason left on a recycled FAIL row does
                    // not linger; only the FAIL branch fills it again.
                    tvCheckStatusExplain.text = ""
                    // Hides the button bar and all three buttons before the branches below turn on
                    // the ones each state allows, since recycled rows keep their old visibility.
                    ViewUtils.setVisibility(
                        View.GONE,
                        llButton,
                        buttonDelete,
                        buttonEdit,
                        buttonDeal
                    )
                    // END takes priority over checkStatus, so an ended project gets the end label
                    // in hint color with delete and edit, whatever its check result.
                    if ("END" == bean.status) {
                        ViewUtils.setVisibility(View.VISIBLE, llButton, buttonDelete, buttonEdit)
                        tvStatus.setTextColor(
                            ContextCompat.getColor(
                                tvStatus.context,
                                R.color.text_hint_color
                            )
                        )
                        tvStatus.setText(R.string.text_mine_purchasing_center_status_end)
                    } else {
                        // For a project that has not ended, checkStatus decides the state: NOT and
                        // FAIL allow only delete and edit, and any other value, including null or
                        // an unknown code, is shown as passed.
                        if ("NOT" == bean.checkStatus) {
                            tvStatus.setTextColor(
                                ContextCompat.getColor(
                                    tvStatus.context,
                                    R.color.status_not
                                )
                            )
                            tvStatus.setText(R.string.text_mine_purchasing_center_status_not)
                            ViewUtils.setVisibility(
                                View.VISIBLE,
                                llButton,
                                buttonDelete,
                                buttonEdit
                            )
                        } else if ("FAIL" == bean.checkStatus) {
                            //审核失败
                            tvStatus.setTextColor(
                                ContextCompat.getColor(
                                    tvStatus.context,
                                    R.color.error
                                )
                            )
                            tvStatus.setText(R.string.text_mine_purchasing_center_status_fail)
                            ViewUtils.setVisibility(
                                View.VISIBLE,
                                llButton,
                                buttonDelete,
                                buttonEdit
                            )
                            // The reason text follows the label as is; for example,
                            // checkStatusExplain "blurry photo" gives "原因：blurry photo".
                            tvCheckStatusExplain.text = "原因：${bean.checkStatusExplain}"
                        } else {
                            //审核通过
                            ViewUtils.setVisibility(
                                View.VISIBLE,
                                llButton,
                                buttonDelete,
                                buttonEdit,
                                buttonDeal
                            )
                            // Only a passed project that has not ended gets the deal button, and
                            // its label uses main_color.
                            tvStatus.setTextColor(
                                ContextCompat.getColor(
                                    tvStatus.context,
                                    R.color.main_color
                                )
                            )
                            tvStatus.setText(R.string.text_mine_purchasing_center_status_pass)
                        }
                    }
                    // Passes the row position, the content area and all three buttons to
                    // setViewClick on every full bind, including buttons currently hidden.
                    setViewClick(
                        position,
                        viewContent,
                        buttonDelete,
                        buttonEdit,
                        buttonDeal
                    )
                }
            }
        }

    }
}
