/*
 * Binds RecruitBean job postings into ItemMyPublishJobBinding rows, and all drawing happens in the
 * payload overload of onBindViewHolder. A full bind runs for any payload other than ADD_VIEW_CNT,
 * null included, and sets the cover, the title with its highlighted reward, the start time, the
 * view count and the status buttons. The ADD_VIEW_CNT payload only increments the stored count and
 * redraws that one field.
 */
package com.garderio.dshop.ui.fragment.mine

import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.garderio.dshop.R
import com.garderio.dshop.bean.RecruitBean
import com.garderio.dshop.common.textSpan
import com.garderio.dshop.common.toColor
import com.garderio.dshop.databinding.ItemMyPublishJobBinding
import com.garderio.dshop.ui.adapter.BaseRecyclerAdapter
import com.garderio.dshop.ui.adapter.BaseViewHolder
import com.garderio.dshop.utils.GlideUtils
import com.garderio.dshop.utils.ViewUtils

class MyPublishJobAdapter :
    BaseRecyclerAdapter<BaseViewHolder<ItemMyPublishJobBinding>, RecruitBean>() {

    companion object {
        /**
         * A bare object used as an identity token, so when matches only this exact instance;
         * MyPublishProjectAdapter.ADD_VIEW_CNT is a different object and would fall to the full
         * bind here.
         */
        val ADD_VIEW_CNT = Any()
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder<ItemMyPublishJobBinding> {
        return BaseViewHolder(
            ItemMyPublishJobBinding.inflate(
                parent.context.getLayoutInflate(),
                parent,
                false
            )
        )
    }

    /**
     * Does nothing, because every row is drawn by the payload overload below.
     */
    override fun onBindViewHolder(
        holder: BaseViewHolder<ItemMyPublishJobBinding>,
        bean: RecruitBean,
        position: Int
    ) = Unit

    override fun onBindViewHolder(
        holder: BaseViewHolder<ItemMyPublishJobBinding>,
        bean: RecruitBean,
        position: Int,
        payload: Any?
    ) {
        holder.mViewBinding.run {
            when (payload) {
                ADD_VIEW_CNT -> {
                    // Changes the bean in place, so a later full bind shows the new count too; for
                    // example, viewCnt 7 becomes 8 and tvBrowse shows "8".
                    bean.viewCnt++
                    tvBrowse.text = bean.viewCnt.toString()
                }

                else -> {
                    GlideUtils.intoRoundedCorners(
                        ivImage.context,
                        bean.getCover_2(),
                        ivImage,
                        R.mipmap.icon_recruit_default,
                        10
                    )
                    // With reward "5k" and jobName "Cook" the title reads "Cook(5k)" and only
                    // "(5k)" gets the mall_main color; an empty reward shows the plain name.
                    if (bean.reward.isNotEmpty()) {
                        val price = "(${bean.reward})"
                        tvName.textSpan("${bean.jobName}${price}") {
                            spanText = price
                            addForegroundColorSpan(R.color.mall_main.toColor())
                        }
                    } else {
                        tvName.text = bean.jobName
                    }
                    tvTime.text = bean.startDateTime
                    tvBrowse.text = bean.viewCnt.toString()
                    // Rows are recycled, so all status views are hidden first and then only those
                    // for this bean's status are shown again; without this, buttons from an
                    // earlier bean could stay visible.
                    ViewUtils.setVisibility(View.GONE, tvStatus, buttonStartJob, buttonStopJob)
                    // An END job shows the closed label and the start button, while any other
                    // status shows just the stop button and leaves tvStatus hidden.
                    if ("END" == bean.status) {
                        ViewUtils.setVisibility(View.VISIBLE, tvStatus, buttonStartJob)
                        tvStatus.setTextColor(
                            ContextCompat.getColor(
                                tvStatus.context,
                                R.color.text_hint_color
                            )
                        )
                        tvStatus.setText(R.string.text_mine_purchasing_center_job_close)
                    } else {
                        ViewUtils.setVisibility(View.VISIBLE, buttonStopJob)
                    }
                    // Hands the row position, the content area and all three buttons to
                    // setViewClick on every full bind, hidden ones included; the delete button is
                    // never hidden in this adapter.
                    setViewClick(
                        position,
                        viewContent,
                        buttonStartJob,
                        buttonStopJob,
                        buttonDeleteJob
                    )
                }
            }
        }
    }
}
