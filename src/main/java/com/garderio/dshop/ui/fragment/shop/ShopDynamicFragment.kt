/*
 * Fills a RecyclerView with a vertical list of shop-dynamic rows. init builds the adapter, hands
 * it thirteen empty strings as data, then sets the adapter, a LinearLayoutManager and a divider
 * decoration on the same RecyclerView.
 */
package com.garderio.dshop.ui.fragment.shop

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.garderio.dshop.R
import com.garderio.dshop.databinding.ItemShopDynamicBinding
import com.garderio.dshop.ui.adapter.BaseRecyclerAdapter
import com.garderio.dshop.ui.adapter.BaseViewHolder
import com.garderio.dshop.ui.fragment.BaseFragment
import com.garderio.dshop.utils.ADDividerItemDecoration

class ShopDynamicFragment : BaseFragment() {
    override fun tellMeLayout(): Int = R.layout.fragment_shop_dynamic

    companion object {
        fun newInstance(): ShopDynamicFragment {
            return ShopDynamicFragment()
        }
    }


    /**
     * Assigned only in init; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var shopDynamicAdapter: ShopDynamicAdapter

    override fun init(rootView: View?, savedInstanceState: Bundle?) {
        shopDynamicAdapter = ShopDynamicAdapter()
        shopDynamicAdapter.setDatas(arrayListOf("", "", "", "", "", "", "", "", "", "", "", "", ""))
        // requireView() throws IllegalStateException when the fragment has no view yet, so init
        // must run after the view exists.
        requireView().findViewById<RecyclerView>(R.id.rvShopDynamic).adapter = shopDynamicAdapter

        requireView().findViewById<RecyclerView>(R.id.rvShopDynamic).layoutManager =
            LinearLayoutManager(context)
        // The decoration receives the context and the linear_layout_line_8 drawable resource.
        requireView().findViewById<RecyclerView>(R.id.rvShopDynamic)
            .addItemDecoration(
                ADDividerItemDecoration(
                    requireContext(),
                    R.drawable.linear_layout_line_8
                )
            )
    }

    class ShopDynamicAdapter :
        BaseRecyclerAdapter<BaseViewHolder<ItemShopDynamicBinding>, String>() {
        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int,
        ): BaseViewHolder<ItemShopDynamicBinding> {
            // attachToRoot is false because RecyclerView adds each row view itself; attaching here
            // would give the view a parent twice and fail.
            return BaseViewHolder(
                ItemShopDynamicBinding.inflate(
                    getLayoutInflate(parent.context),
                    parent,
                    false,
                ),
            )
        }

        override fun onBindViewHolder(
            holder: BaseViewHolder<ItemShopDynamicBinding>,
            bean: String,
            position: Int,
        ) {
            holder.mViewBinding.apply {
            }
        }
    }
}
