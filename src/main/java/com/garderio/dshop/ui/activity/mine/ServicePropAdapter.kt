/*
 * Shows service prop beans as a single-choice list in which each row displays an icon, a name and
 * a title, and uses its background and check mark to reflect the bean's check flag. The selection
 * is kept in the beans' own check fields, so a rebound row always shows the current state.
 * subOnClickAdapter moves the selection to the tapped position and refreshes only the rows whose
 * flag changed. getCheck reads the first checked bean, or null if there is none, and clearCheck
 * unchecks all beans.
 */
package com.garderio.dshop.ui.activity.mine

import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import com.garderio.dshop.R
import com.garderio.dshop.bean.ServicePropBean
import com.garderio.dshop.databinding.ItemServicePropBinding
import com.garderio.dshop.ui.adapter.BaseRecyclerAdapter
import com.garderio.dshop.ui.adapter.BaseViewHolder

class ServicePropAdapter : BaseRecyclerAdapter<BaseViewHolder<ItemServicePropBinding>, ServicePropBean>() {

    override fun onCreateViewHolder(parent: ViewGroup, p1: Int)
            = BaseViewHolder(ItemServicePropBinding.inflate(getLayoutInflate(parent.context), parent, false))

    override fun onBindViewHolder(
        holder: BaseViewHolder<ItemServicePropBinding>,
        bean: ServicePropBean,
        position: Int
    ) {
        holder.mViewBinding.run {
            ivIcon.setImageResource(bean.icon)
            tvName.text = bean.name
            tvTitle.text = bean.title
            ViewCompat.setBackground(
                viewBg,
                ContextCompat.getDrawable(
                    viewBg.context,
                    if (bean.check) R.drawable.bg_vip_level_check
                    else R.drawable.bg_common_search_5
                )
            )
            ivCheck.visibility = if (bean.check) View.VISIBLE else View.GONE
            // Hands the whole row to the base adapter's click handling, together with this
            // position.
            setViewClick(position, root)
        }
    }

    fun clearCheck() {
        getDatas().forEachIndexed { index, servicePropBean ->
            if (servicePropBean.check) {
                servicePropBean.check = false
                // Only rows whose flag actually flipped are refreshed, so untouched rows are not
                // rebound.
                notifyItemChanged(index)
            }
        }
    }

    fun getCheck(): ServicePropBean? {
        getDatas().forEach {
            // forEach is inline, so this label returns from getCheck itself and not just from the
            // lambda.
            if (it.check) return@getCheck it
        }
        return null
    }

    /**
     * Keeps at most one bean checked. For example, if item 1 is checked and item 3 is tapped, item
     * 1 is unchecked and refreshed, then item 3 is checked and refreshed. Tapping item 3 again
     * finds nothing to change and notifies nothing.
     */
    override fun subOnClickAdapter(v: View, position: Int) {
        getDatas().forEachIndexed { index, servicePropBean ->
            if (position != index && servicePropBean.check) {
                servicePropBean.check = false
                notifyItemChanged(index)
            }
        }
        getItem(position).run {
            if (!check) {
                check = true
                notifyItemChanged(position)
            }
        }
    }

}
