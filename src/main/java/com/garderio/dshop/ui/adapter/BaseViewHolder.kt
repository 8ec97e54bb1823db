/*
 * Holds an item's view binding and uses its root as the row view.
 */
package com.garderio.dshop.ui.adapter

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

class BaseViewHolder<VB : ViewBinding>(var mViewBinding: VB) : RecyclerView.ViewHolder(mViewBinding.root)
