/*
 * Shows service configurations as checkbox rows and lets the user pick a single one. Binding
 * copies each item's name and check flag onto the row and tags the row with its position. A row
 * click runs onClickAdapter, which checks that item before handing the click to the base adapter.
 * changeCheck selects an item by serviceTag from code, and getCheck reads the selected item back.
 * The check flags live on the ServiceConfig objects themselves, and every check call leaves only
 * the given item checked.
 */
package com.garderio.dshop.ui.adapter

import android.view.View
import android.view.ViewGroup

import com.garderio.dshop.config.ServiceConfig
import com.garderio.dshop.databinding.ItemServiceConfigBinding

class ServiceConfigAdapter :
    BaseRecyclerAdapter<BaseViewHolder<ItemServiceConfigBinding>, ServiceConfig>() {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder<ItemServiceConfigBinding> {
        return BaseViewHolder(
            ItemServiceConfigBinding.inflate(
                parent.context.getLayoutInflate(),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(
        holder: BaseViewHolder<ItemServiceConfigBinding>,
        bean: ServiceConfig,
        position: Int
    ) {
        holder.mViewBinding.cbServiceName.text = bean.serviceName
        holder.mViewBinding.cbServiceName.isChecked = bean.check
        // Set on every bind, so a recycled row always carries the position of the item it
        // currently shows.
        holder.itemView.tag = position
        holder.itemView.setOnClickListener(::onClickAdapter)
    }

    override fun onClickAdapter(v: View) {
        if (this.isContainPosition(v)) {
            val position = this.getPositionByView(v)
            check(position)
        }
        super.onClickAdapter(v)
    }

    // Single selection: checks the given item and unchecks all others.
    private fun check(position: Int) {
        // Only flags that actually change trigger notifyItemChanged, so rows whose state is
        // unchanged are not rebound.
        if (!getItem(position).check) {
            getItem(position).check = true
            notifyItemChanged(position)
        }
        for (i in 0 until this.itemCount) {
            if (i != position && getItem(i).check) {
                getItem(i).check = false
                notifyItemChanged(i)
            }
        }
    }

    fun changeCheck(serviceConfig: ServiceConfig) {
        changeCheck(serviceConfig.serviceTag)
    }

    fun changeCheck(serviceTag: String) {
        for (i in 0 until this.itemCount) {
            val current = getItem(i)
            // An item that is already checked is skipped, so a repeat call for the selected tag
            // leaves the selection as it is.
            if (serviceTag == current.serviceTag && !current.check) {
                check(i)
            }
        }
    }

    /**
     * Returns the first checked item, or null when the list is empty or nothing is checked.
     */
    fun getCheck(): ServiceConfig? {
        for (i in 0 until this.itemCount) {
            if (getItem(i).check) {
                return getItem(i)
            }
        }
        return null
    }
}
