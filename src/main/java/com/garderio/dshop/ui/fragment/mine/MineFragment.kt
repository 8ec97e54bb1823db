/*
 * Shows the user's profile page: avatar, name, membership badges, three counters, a grid of
 * shortcut tiles and links that open other screens. initData builds the six-tile adapter and
 * registers one receiver for login and new-push broadcasts, and initView wires the clicks and
 * pull-to-refresh. changeData repaints the header from UserDataCache, requests counters when
 * logged in, and ends in changeDot, which sets the red dots from PushTipsDataCache. onRefresh
 * fetches VIP info and then calls changeData. changeData also runs on resume while visible, on
 * unhide, and on a push broadcast, and changeDot needs the adapter that initData builds.
 */
package com.garderio.dshop.ui.fragment.mine

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import com.garderio.dshop.R
import com.garderio.dshop.api.ApiObserver
import com.garderio.dshop.bean.TabEntity
import com.garderio.dshop.common.bindViewClick
import com.garderio.dshop.common.callPhones
import com.garderio.dshop.common.setChangeVisibility
import com.garderio.dshop.common.toColor
import com.garderio.dshop.config.PushTipsDataCache
import com.garderio.dshop.config.UserDataCache
import com.garderio.dshop.config.checkLogin
import com.garderio.dshop.databinding.ItemMineFunBinding
import com.garderio.dshop.helper.DqLocalBroadcastManager
import com.garderio.dshop.ui.activity.MainActivity
import com.garderio.dshop.ui.activity.action.MyOfflineActivityActivity
import com.garderio.dshop.ui.activity.card.UserCardDetailsActivity
import com.garderio.dshop.ui.activity.commerce.MyCommerceActivity
import com.garderio.dshop.ui.activity.common.WebViewActivity
import com.garderio.dshop.ui.activity.home.show.GetLinkActivity
import com.garderio.dshop.ui.activity.home.show.ShowMyActivity
import com.garderio.dshop.ui.activity.mall.MyEvaluateActivity
import com.garderio.dshop.ui.activity.mall.ReceivingAddressActivity
import com.garderio.dshop.ui.activity.mall.ShoppingCartActivity
import com.garderio.dshop.ui.activity.mall.UserOrderCenterActivity
import com.garderio.dshop.ui.activity.mine.CollectCardActivity
import com.garderio.dshop.ui.activity.mine.MineAdActivity
import com.garderio.dshop.ui.activity.mine.MinePurchasingCenterActivity
import com.garderio.dshop.ui.activity.mine.MyPrivilegeActivity
import com.garderio.dshop.ui.activity.mine.OpenVipMemberActivity
import com.garderio.dshop.ui.activity.mine.OtherSettingActivity
import com.garderio.dshop.ui.activity.mine.ShopAttentionActivity
import com.garderio.dshop.ui.activity.mine.UserInfoEditActivity
import com.garderio.dshop.ui.activity.mine.withdrawal.MyWalletActivity
import com.garderio.dshop.ui.activity.shop.ShopManagerActivity
import com.garderio.dshop.ui.adapter.BaseRecyclerAdapter
import com.garderio.dshop.ui.adapter.BaseViewHolder
import com.garderio.dshop.ui.fragment.BaseFragment
import com.garderio.dshop.ui.viewmodel.MineViewModel
import com.garderio.dshop.ui.viewmodel.VipViewModel
import com.garderio.dshop.utils.DividerGridItemDecoration
import com.garderio.dshop.utils.FullyGridLayoutManager
import com.garderio.dshop.utils.GlideUtils
import com.garderio.dshop.utils.ViewUtils
import kotlinx.android.synthetic.main.fragment_mine.*

class MineFragment : BaseFragment(), View.OnClickListener {

    companion object {
        fun newInstance() = MineFragment()
    }

    // Assigned only in initData; changeDot reads it, so reaching changeDot before initData throws
    // UninitializedPropertyAccessException.
    private lateinit var mineFunAdapter: MineFunAdapter
    // Both view models are created on first use; this one serves msgCount for the counters and the
    // other serves memberVipInfo for refresh.
    private val mMineViewModel: MineViewModel by lazy { createViewModel(MineViewModel::class.java) }
    private val mVipViewModel: VipViewModel by lazy { createViewModel(VipViewModel::class.java) }

    // One receiver handles both actions: a login triggers a network refresh through onRefresh,
    // while a new push only repaints from the cached data.
    private val mBroadcastReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            when (intent?.action) {
                "ACTION_LOGIN" -> onRefresh()
                "ACTION_NEW_PSUH" -> changeData()
            }
        }

    }

    // A fragment hidden via show/hide still resumes with its host, so the repaint is skipped while
    // hidden.
    override fun onResume() {
        super.onResume()
        if (!this.isHidden) changeData()
    }

    // Showing a hidden fragment does not call onResume again, so this is where a tab switch back
    // to this page repaints.
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) changeData()
    }

    override fun initData(rootView: View?, savedInstanceState: Bundle?) {
        // Tile order matters: index 2 is the shop tile, whose dot changeDot sets by position.
        mineFunAdapter = MineFunAdapter().apply {
            val tvMineMyPrivilege = getString(R.string.text_mine_my_privilege)
            val tvMineMyChamber = getString(R.string.text_mine_my_chamber)
            val tvMineMyShop = getString(R.string.text_mine_my_shop)
            val tvMinePurchase = getString(R.string.text_mine_purchase)
            val tvMineMyActivity = getString(R.string.text_mine_my_activity)
            val tvMineMyShow = getString(R.string.text_mine_my_show)
            datas = arrayListOf(
                TabEntity(tvMineMyPrivilege, R.mipmap.icon_mine_my_privilege ),
                TabEntity(tvMineMyChamber, R.mipmap.icon_mine_my_chamber),
                TabEntity(tvMineMyShop, R.mipmap.icon_mine_my_shop),
                TabEntity(tvMinePurchase, R.mipmap.icon_mine_purchase),
                TabEntity(tvMineMyActivity, R.mipmap.icon_mine_my_activity),
                TabEntity(tvMineMyShow, R.mipmap.icon_mine_my_show)
            )
        }
        // Clicks arrive with the adapter position, and minFunOnClick maps it back to a tile.
        mineFunAdapter.setOnClickAdapterListenter { view, position ->
            minFunOnClick(view, position)
        }

        rvMineFun.adapter = mineFunAdapter
        // Three columns, so the six tiles form two rows.
        rvMineFun.layoutManager = FullyGridLayoutManager(requireContext(), 3)
        rvMineFun.addItemDecoration(DividerGridItemDecoration(context))

        // The same receiver is registered for both actions and is unregistered once in onDestroy.
        DqLocalBroadcastManager.registerReceiverLogin(mBroadcastReceiver)
        DqLocalBroadcastManager.registerReceiverNewPsuh(mBroadcastReceiver)
        // Sets the initial dot state as soon as the adapter exists.
        changeDot()
    }

    override fun initView(rootView: View?, savedInstanceState: Bundle?) {
        // Every listed view sends its clicks to onClick below.
        bindViewClick(
            this, ivHead,
            ivPerfectInfo, ivUpVip,
            tvMineSetting, tvMinePiggyBank, tvMineShopingCa,
            tvMineServicePhone, tvMineMyOrder, tvMineTeaching,
            tvMineReceivingAddress, llCollectCard, llLink,llCompanyAttention,tvMineMyEvaluate,tvMineAd
        )
        // The page has no paging; a pull down only triggers onRefresh.
        refreshLayout.setEnableLoadMore(false)
        refreshLayout.setOnRefreshListener { onRefresh() }
    }

    override fun onClick(view: View?) {
        // Views are matched by reference, and the first matching branch wins.
        when (view) {
            // The commission counter is cleared and the dot hidden before leaving, so a later
            // changeDot does not show it again.
            tvMinePiggyBank -> {
                PushTipsDataCache.commissionChange = 0
                setChangeVisibility(viewDotPiggyBank, false)
                goActicity(MyWalletActivity::class.java)
            }
            tvMineAd -> goActicity(MineAdActivity::class.java)
            ivUpVip -> goActicity(OpenVipMemberActivity::class.java)
            llCompanyAttention -> goActicity(ShopAttentionActivity::class.java)
            ivPerfectInfo -> goActicity(UserInfoEditActivity::class.java)//编辑用户信息
            llCollectCard -> goActicity(CollectCardActivity::class.java)//名片夹
            ivHead -> goActicity(UserCardDetailsActivity::class.java)////个人名片
            ivPerfectInfo -> {//编辑用户信息
                goActicity(UserInfoEditActivity::class.java)
            }
            tvMineMyOrder -> goActicity(UserOrderCenterActivity::class.java)//我的订单
            tvMineReceivingAddress -> goActicity(ReceivingAddressActivity::class.java)//收货地址
            tvMineShopingCa -> goActicity(ShoppingCartActivity::class.java)//购物车
            tvMineMyEvaluate -> goActicity(MyEvaluateActivity::class.java)//我的评价
            tvMineServicePhone -> {//客服电话

                // The service number comes from a string resource and is wrapped in a one-element
                // array for callPhones.
                arrayOf(com.garderio.dshop.common.getString(R.string.text_serivce_phone)).callPhones()
            }
            tvMineSetting -> goActicity(OtherSettingActivity::class.java) //设置

            // The tutorial is a web page shown in WebViewActivity.
            tvMineTeaching -> WebViewActivity.open(
                requireContext(),
                "http://www.shop.example/phone/list_teaching.html"
            )//使用教程
            llLink -> goActicity(GetLinkActivity::class.java) //获取链接

        }
    }


    private fun minFunOnClick(view: View, position: Int) {
        // Routing goes by each tile's icon, not its position, so it keeps working if the list is
        // reordered, as long as icons stay unique.
        when (mineFunAdapter.getItem(position).selectedIcon) {
            R.mipmap.icon_mine_my_activity -> goActicity(MyOfflineActivityActivity::class.java)////我的活动
            R.mipmap.icon_mine_my_chamber -> goActicity(MyCommerceActivity::class.java)//我的商会
            R.mipmap.icon_mine_my_privilege -> goActicity(MyPrivilegeActivity::class.java)//特权
            R.mipmap.icon_mine_my_shop -> {//我的店铺
                // The shop opens only inside the checkCompanyStatus callback; the new-order
                // counter is cleared and the tile dot repainted first.
                UserDataCache.checkCompanyStatus {
                    PushTipsDataCache.newOrder = 0
                    changeDot()
                    goActicity(ShopManagerActivity::class.java)
                }
            }
            R.mipmap.icon_mine_my_show -> goActicity(ShowMyActivity::class.java)//我的秀
            R.mipmap.icon_mine_purchase -> goActicity(MinePurchasingCenterActivity::class.java)//求购中心
        }
    }

    private fun onRefresh() {
        // Runs only for a logged-in user; the observer also gets refreshLayout, and a successful
        // VIP fetch repaints the page.
        checkLogin {
            mVipViewModel.memberVipInfo(
                ApiObserver(refreshLayout = refreshLayout,
                    success = {
                        changeData()
                    })
            )
        }
    }

    // Public, so code holding this fragment can ask for a repaint.
    fun changeData() {
        UserDataCache.userInfoBean.let { userInfo ->
            GlideUtils.intoCircle(
                this,
                userInfo.avatar,
                ivHead,
                R.mipmap.icon_circle_default,
                R.mipmap.icon_circle_default
            )
            // Both name parts must be non-empty; they join with no separator, last name first,
            // e.g. lastName "Li" and firstName "Wei" give "LiWei", otherwise the phone number is
            // shown.
            tvUserName.text =
                if (userInfo.firstName.isNotEmpty() && userInfo.lastName.isNotEmpty()) {
                    userInfo.lastName + userInfo.firstName
                } else {
                    userInfo.phone
                }
            // All five badges start hidden on every pass, so badges from an earlier user or level
            // do not linger.
            ViewUtils.setVisibility(View.GONE, ivTourist, ivPersonal, ivCompany, ivCommerce, ivSociety)
            // Each level flag equal to 1 shows its badge; any other value leaves it hidden.
            UserDataCache.userMemeberBean.let { memeberData ->
                if (memeberData.level1 == 1) {
                    ivPersonal.visibility = View.VISIBLE
                }
                if (memeberData.level2 == 1) {
                    ivCompany.visibility = View.VISIBLE
                }
                if (memeberData.level3 == 1) {
                    ivCommerce.visibility = View.VISIBLE
                }
                if (memeberData.level4 == 1) {
                    ivSociety.visibility = View.VISIBLE
                }
                // At least one level badge shows, so the member label is used, and each badge is
                // coloured only when its level is 1 and its check status is "PASS", else its grey
                // icon.
                if (ViewUtils.checkVisibility(View.VISIBLE, ivPersonal, ivCompany, ivCommerce, ivSociety)) {
                    tvMyVipLevel.text = com.garderio.dshop.common.getString(R.string.text_mine_member)
                    tvMyVipLevel.setTextColor(R.color.white.toColor())

                    // The personal badge takes the user's own checkStatus, while the other three
                    // use their per-level check status.
                    ivPersonal.setImageResource(
                        if (memeberData.level1 == 1 && "PASS" == userInfo.checkStatus) R.mipmap.icon_personal
                        else R.mipmap.icon_personal_grey
                    )
                    ivCompany.setImageResource(
                        if (memeberData.level2 == 1 && "PASS" == memeberData.level2CheckStatus) R.mipmap.icon_company
                        else R.mipmap.icon_company_grey
                    )
                    ivCommerce.setImageResource(
                        if (memeberData.level3 == 1 && "PASS" == memeberData.level3CheckStatus) R.mipmap.icon_commerce
                        else R.mipmap.icon_commerce_grey
                    )
                    ivSociety.setImageResource(
                        if (memeberData.level4 == 1 && "PASS" == memeberData.level4CheckStatus) R.mipmap.icon_society
                        else R.mipmap.icon_society_grey
                    )
                } else if ("NOT" != userInfo.checkStatus && "FAIL" != userInfo.checkStatus) {
                    if ("PASS" == userInfo.checkStatus) {
                        tvMyVipLevel.text = com.garderio.dshop.common.getString(R.string.text_mine_ordinary_tourist)
                        tvMyVipLevel.setTextColor(R.color.mine_tourist.toColor())
                        ivTourist.visibility = View.VISIBLE
                    }
                } else {
                    // A status of "NOT" or "FAIL" gives the tourist label with no badge.
                    tvMyVipLevel.text = com.garderio.dshop.common.getString(R.string.text_mine_tourist)
                    tvMyVipLevel.setTextColor(R.color.mine_tourist.toColor())
                }
            }
        }

        // Counters are fetched only when logged in, with messages off; a null result changes
        // nothing.
        checkLogin {
            mMineViewModel.msgCount(ApiObserver(showMsg = false, success = {
                it?.apply {
                    tvStoreCount.text = this.storeCount.toString()
                    tvCardCount.text = this.cardCount.toString()
                    tvLikeCount.text = this.likeCount.toString()
                }
            }))
        }
        // Dots are repainted on every data change, after the header.
        changeDot()
    }

    private fun changeDot() {
        (activity as? MainActivity)?.apply {
            changeMineDot(PushTipsDataCache.total)
            (mineFunAdapter.datas[2] as TabEntity).extend =
                if (PushTipsDataCache.newOrder > 0) "1" else "0"
            // Rebinds just the shop tile instead of the whole grid.
            mineFunAdapter.notifyItemChanged(2)
            try {
                // The piggy-bank dot shows while the commission counter is above zero.
                setChangeVisibility(
                    viewDotPiggyBank,
                    PushTipsDataCache.commissionChange > 0
                )
            } catch (e: Throwable) {
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Removes the receiver registered for both actions in initData.
        DqLocalBroadcastManager.unRegisterReceiver(mBroadcastReceiver)

    }

    // One ItemMineFunBinding row per TabEntity tile.
    class MineFunAdapter : BaseRecyclerAdapter<BaseViewHolder<ItemMineFunBinding>, TabEntity>() {
        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): BaseViewHolder<ItemMineFunBinding> {
            return parent.context.let {
                BaseViewHolder(
                    ItemMineFunBinding.inflate(
                        getLayoutInflate(
                            it
                        ), parent, false
                    )
                )
            }
        }

        /**
         * Sets icon, title and dot, then stores the position in the root's tag before routing
         * clicks to the base class's onClickAdapter.
         */
        override fun onBindViewHolder(
            holder: BaseViewHolder<ItemMineFunBinding>,
            bean: TabEntity,
            position: Int
        ) {
            holder.mViewBinding.apply {
                ivImage.setImageResource(bean.selectedIcon)
                tvText.text = bean.title
                setChangeVisibility(viewDot, "1" == bean.extend)
                root.tag = position
                root.setOnClickListener(this@MineFunAdapter::onClickAdapter)
            }
        }
    }


    // Layout whose view ids the synthetic imports resolve.
    override fun tellMeLayout() = R.layout.fragment_mine
}
