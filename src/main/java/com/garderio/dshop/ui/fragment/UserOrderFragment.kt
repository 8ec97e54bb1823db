/*
 * Shows orders for one GoodsOrderStateEnum status, which newInstance stores in the arguments. It
 * calls onReload once, on the first onResume rather than at view creation.
 */
package com.garderio.dshop.ui.fragment

import android.os.Bundle
import android.view.View
import com.garderio.dshop.R
import com.garderio.dshop.bean.GoodsOrderBean
import com.garderio.dshop.bean.GoodsOrderStateEnum
import com.garderio.dshop.helper.RefreshHelper
import com.garderio.dshop.ui.viewmodel.ShopViewModel
import com.garderio.dshop.utils.Logger

class UserOrderFragment : BaseFragment() {

    companion object {
        private const val ORDER_STATUS = "ORDER_STATUS"
        fun newInstance(orderStatus: GoodsOrderStateEnum): UserOrderFragment {
            return UserOrderFragment().apply {
                arguments = Bundle().apply {
                    putSerializable(ORDER_STATUS, orderStatus)
                }
            }
        }
    }

    private val orderStatus: GoodsOrderStateEnum by lazy {
        // A missing or null argument falls back to ALL; the value is read lazily, after
        // newInstance has set the arguments.
        arguments?.getSerializable(ORDER_STATUS) as GoodsOrderStateEnum? ?: GoodsOrderStateEnum.ALL
    }

    private val mShopViewModel: ShopViewModel by lazy {
        // Uses the one-argument overload, so the model is scoped to this fragment, not shared with
        // sibling tabs.
        createViewModel(ShopViewModel::class.java)
    }
    private var mRefreshHelper: RefreshHelper<GoodsOrderBean, List<GoodsOrderBean>>? = null
    override fun tellMeLayout(): Int {
        return R.layout.fragment_user_order
    }

    override fun init(rootView: View?, savedInstanceState: Bundle?) {
        Logger.e("开始创建==>$orderStatus")
    }

    /**
     * Cleared after the first resume, so later resumes skip onReload; a new instance starts true
     * again.
     */
    private var isFirstLoad = true

    override fun onResume() {
        super.onResume()
        if (isFirstLoad) {
            Logger.e("开始初始化==>$orderStatus")
            this.onReload()
            isFirstLoad = false
        }
    }

    private fun onReload() {}
}
