/*
 * Shows home-page cards built from UserCardBean, either as RecyclerView rows or as one card placed
 * into a plain ViewGroup by loadModelMap. The layout is chosen from storeType: COMMERCE and UNION
 * get the society card, COMPANY gets the enterprise card, and any other value gets a personal card
 * whose layout depends on isCommerce. onBindViewHolder fills the fields for each binding type and
 * registers clickable views through setViewClick. Clicks come back as subOnClickAdapter, which
 * looks up the bean and routes on storeType and view id to an activity or a private chat. Personal
 * cards nest a HomeCommerceAdapter that lists the bean's commerce tags.
 */
package com.garderio.dshop.ui.adapter

import android.util.ArrayMap
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.baidu.mapapi.model.LatLng
import com.google.android.flexbox.AlignItems
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.garderio.dshop.R
import com.garderio.dshop.bean.CommerceBean
import com.garderio.dshop.bean.UserCardBean
import com.garderio.dshop.common.setChangeVisibility
import com.garderio.dshop.config.DataCache
import com.garderio.dshop.config.RongIMConfig
import com.garderio.dshop.databinding.ItemCommercePersonalCardBinding
import com.garderio.dshop.databinding.ItemEnterpriseCardBinding
import com.garderio.dshop.databinding.ItemHomeCommerceBinding
import com.garderio.dshop.databinding.ItemPersonalCardBinding
import com.garderio.dshop.databinding.ItemSocietyCardBinding
import com.garderio.dshop.ui.activity.card.CommerceDetailsActivity
import com.garderio.dshop.ui.activity.card.ShopDetailsActivity
import com.garderio.dshop.ui.activity.card.UserCardDetailsActivity
import com.garderio.dshop.ui.activity.mine.FactoryAuthInfoActivity
import com.garderio.dshop.ui.listener.OnStartActivityListener
import com.garderio.dshop.ui.viewmodel.BackgroundCommonApi
import com.garderio.dshop.utils.FullyFlexboxLayoutManager
import com.garderio.dshop.utils.GlideUtils
import com.garderio.dshop.utils.Logger
import com.garderio.dshop.utils.Utils
import io.rong.imlib.model.Conversation

/**
 * 首页的企业名片展示adapter
 */
class HomeCardAdapter(private val listener: OnStartActivityListener? = null, private val isCommerce: Boolean = false) :
    BaseRecyclerAdapter<BaseViewHolder<ViewBinding>, UserCardBean>() {
    //按名片类型缓存的ViewHolder
    private val viewHolders: ArrayMap<String, BaseViewHolder<ViewBinding>> by lazy { ArrayMap() }
    /**
     * viewType is used as an index into the item list, so the holder is built for that item's
     * storeType and not for a separate type code.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<ViewBinding> {
        return onCreateViewHolder(parent, getItem(viewType))
    }

    /**
     * Shows one card in parent without a RecyclerView. Holders are cached one per storeType
     * string, so switching back to a type reuses its inflated views. Two types that share a layout
     * still get separate holders.
     */
    fun loadModelMap(parent: ViewGroup, bean: UserCardBean) {
        // The cached holder's itemView may still be a child of parent from an earlier call. It
        // must be detached before addView at the end, or that call would fail because the view
        // already has a parent.
        parent.removeAllViews()
        val holder: BaseViewHolder<ViewBinding>
        if (viewHolders.containsKey(bean.storeType)) {
            holder = viewHolders[bean.storeType]!!
        } else {
            holder = onCreateViewHolder(parent, bean)
            viewHolders[bean.storeType] = holder
        }
        // Binding always uses position 0, so the click handlers it registers will later call
        // getItem(0).
        onBindViewHolder(holder, bean, 0)
        // The bean is stored as item 0 so that getItem(0) returns it when a click arrives. The
        // list never holds more than this one entry.
        if (datas.size == 0) {
            datas.add(bean)
        } else {
            datas.set(0, bean)
        }
        parent.addView(holder.itemView)
    }

    /**
     * Inflates without attaching to parent. Attaching is left to the RecyclerView, or to the
     * addView call in loadModelMap.
     */
    fun onCreateViewHolder(parent: ViewGroup, bean: UserCardBean): BaseViewHolder<ViewBinding> {
        return when (bean.storeType) {
            "COMMERCE", "UNION" -> {
                BaseViewHolder(ItemSocietyCardBinding.inflate(getLayoutInflate(parent.context), parent, false))
            }
            "COMPANY" -> {
                BaseViewHolder(ItemEnterpriseCardBinding.inflate(getLayoutInflate(parent.context), parent, false))
            }
            else -> {
                // Any storeType other than COMMERCE, UNION or COMPANY, including PERSON and
                // unknown values, falls through to a personal layout. The isCommerce constructor
                // flag decides which of the two personal layouts is used.
                if (isCommerce) {
                    BaseViewHolder(ItemCommercePersonalCardBinding.inflate(getLayoutInflate(parent.context), parent, false))
                } else {
                    BaseViewHolder(ItemPersonalCardBinding.inflate(getLayoutInflate(parent.context), parent, false))
                }
            }
        }
    }

    /**
     * Every branch computes the distance from the bean's coordinates to DataCache.location. That
     * location must be set before binding, or the !! throws. The result is divided by 1000 and
     * labelled km, so getDistance's value is treated as metres: 1534.0 becomes "1.53km". The
     * enterprise branch appends ">" after km.
     */
    override fun onBindViewHolder(holder: BaseViewHolder<ViewBinding>, bean: UserCardBean, position: Int) {
        // The branch follows the concrete binding class the holder was inflated with, so the
        // storeType-to-layout mapping in onCreateViewHolder decides which fields get filled.
        when (val binding = holder.mViewBinding) {
            //个人名片
            is ItemPersonalCardBinding -> {
                //头像
                GlideUtils.intoCircle(
                    binding.ivLogo.context, bean.avatar, binding.ivLogo, R.mipmap.icon_circle_default, R.mipmap.icon_circle_default
                )
                //制造商认证
                setChangeVisibility(binding.ivManufacturerCert, 1 == bean.checkAuthentication)
                //公司简称
                binding.tvCompanyName.text = bean.companyName
                //主营产品
                binding.tvCompanyMain.text = bean.getMainStr()
                //商会
                binding.rlCommerce.visibility = if (bean.commerce.isEmpty()) View.GONE else View.VISIBLE
                // A recycled row keeps its nested adapter and layout manager, so each is created
                // only on the first bind and later binds only swap the data.
                var adapter = binding.rvCommerce.adapter as HomeCommerceAdapter?
                if (adapter == null) {
                    adapter = HomeCommerceAdapter()
                    binding.rvCommerce.adapter = adapter
                }
                //Flexbox
                if (binding.rvCommerce.layoutManager == null) {
                    binding.rvCommerce.layoutManager =
                        FullyFlexboxLayoutManager(binding.rvCommerce.context).apply {
                            //设置主轴排列方式
                            flexDirection = FlexDirection.ROW
                            // Wrapping rows let the commerce tags flow onto several lines instead
                            // of being cut off on one.
                            flexWrap = FlexWrap.WRAP
                            alignItems = AlignItems.STRETCH
                        }
                }
                //加载数据
                val datas = mutableListOf<CommerceBean>()
                // At most three tags are shown. With five commerce entries, the first two are kept
                // and a third placeholder item with a fixed name is added. With two or fewer, all
                // of them are shown.
                if (bean.commerce.size > 2) {
                    datas.add(bean.commerce[0])
                    datas.add(bean.commerce[1])
                    datas.add(CommerceBean(name = "更多"))
                } else {
                    datas.addAll(bean.commerce)
                }
                // A fresh list is assigned on every bind, and a full refresh follows because no
                // diff is computed.
                adapter.datas = datas
                adapter.notifyDataSetChanged()
                //点击商会标签时触发整个条目的点击
                adapter.setOnClickAdapterListenter { _, _ ->
                    binding.root.performClick()
                }
                //距离
                binding.tvDistance.text = String.format("%.2fkm", (Utils.getDistance(LatLng(bean.latitude, bean.longitude), LatLng(DataCache.location!!.latitude, DataCache.location!!.longitude))) / 1000.0)
                //地址
                binding.tvAddress.text = bean.address
                //进入店铺
                binding.tvJoinShop.visibility = if (bean.storeId > 0) View.VISIBLE else View.INVISIBLE
                //私聊
                setChangeVisibility(binding.ivJoinChat, BackgroundCommonApi.imEnable)
                //事件
                setViewClick(position, binding.root, binding.ivJoinChat, binding.tvAddress, binding.tvJoinShop)
            }
            //商会个人名片
            is ItemCommercePersonalCardBinding -> {
                //头像
                GlideUtils.intoCircle(
                    binding.ivLogo.context, bean.avatar, binding.ivLogo, R.mipmap.icon_default_user_head, R.mipmap.icon_default_user_head
                )
                //制造商认证
                setChangeVisibility(binding.ivManufacturerCert, 1 == bean.checkAuthentication)
                //公司简称
                binding.tvCompanyName.text = bean.companyName
                //负责人和职责
                binding.tvUserNameAndDuty.text = bean.userName + if (bean.duty.isNotEmpty()) "|" + bean.duty else ""
                //主营产品
                binding.tvCompanyMain.text = bean.getMainStr(false)
                //进入店铺
                binding.tvJoinShop.visibility = if (bean.storeId > 0) View.VISIBLE else View.INVISIBLE
                //地址
                binding.tvAddress.text = bean.address
                //距离
                binding.tvDistance.text = String.format("%.2fkm", (Utils.getDistance(LatLng(bean.latitude, bean.longitude), LatLng(DataCache.location!!.latitude, DataCache.location!!.longitude))) / 1000.0)
                //事件
                setViewClick(position, binding.root, binding.tvAddress, binding.tvJoinShop)
            }
            //社会团体
            is ItemSocietyCardBinding -> {
                //头像
                GlideUtils.intoCircle(
                    binding.ivLogo.context, bean.avatar, binding.ivLogo, R.mipmap.icon_circle_default, R.mipmap.icon_circle_default
                )
                //全称
                binding.tvName.text = bean.commerceName
                //地址
                binding.tvAddress.text = bean.address
                //距离
                binding.tvDistance.text = String.format("%.2fkm", (Utils.getDistance(LatLng(bean.latitude, bean.longitude), LatLng(DataCache.location!!.latitude, DataCache.location!!.longitude))) / 1000.0)
                //事件
                setViewClick(position, binding.root, binding.tvAddress)
                //认证图片
                when (bean.storeType) {
                    "COMMERCE" -> binding.ivMC.setImageResource(R.mipmap.icon_home_commerce_chamber)
                    "UNION" -> binding.ivMC.setImageResource(R.mipmap.icon_home_association)
                }
            }
            //企业名片
            is ItemEnterpriseCardBinding -> {
                //头像
                GlideUtils.intoCircle(
                    binding.ivLogo.context, bean.logo, binding.ivLogo, R.mipmap.icon_user_card_shop_default, R.mipmap.icon_user_card_shop_default
                )
                //全称
                binding.tvName.text = bean.companyNameStore
                //主营产品
                binding.tvMain.text = bean.getMainStr()
                //地址
                binding.tvAddress.text = bean.addressDetail
                //距离
                binding.tvDistance.text = String.format("%.2fkm>", (Utils.getDistance(LatLng(bean.latitude, bean.longitude), LatLng(DataCache.location!!.latitude, DataCache.location!!.longitude))) / 1000.0)
                //认证图片
                binding.ivMC.setImageResource(
                    if (bean.isCompanyCheckPass()) R.mipmap.icon_manufacturer_certification else R.mipmap.icon_enterprise_card
                )
                //事件
                setViewClick(position, binding.root, binding.tvAddress, binding.ivMC)
            }
        }
    }

    /**
     * Receives the position registered by setViewClick and resolves it to the bean. In
     * loadModelMap mode that position is always 0.
     */
    override fun subOnClickAdapter(view: View, position: Int) {
        subOnClickAdapter(view, getItem(position))
    }

    /**
     * Nothing happens when the bean is null. A click on a view id that no branch lists is also
     * ignored, so the root view only does something if its id matches one of these cases.
     */
    fun subOnClickAdapter(view: View, mUserCardBean: UserCardBean?) {
        // Logs the whole bean on every click at error level.
        Logger.e("mUserCardBean==$mUserCardBean")
        // Inside apply, id, storeId and storeType refer to the bean's own fields.
        mUserCardBean?.apply {
            // Only the exact value PERSON routes personal-card clicks. Other storeType values that
            // also got a personal layout fall into the empty else branch.
            when (storeType) {
                //个人
                "PERSON" -> {
                    when (view.id) {
                        //直接聊天
                        R.id.ivJoinChat -> RongIMConfig.getRongcloudToken(this.id) {
                            // A null result, meaning no token was obtained, is dropped silently.
                            if (it != null) {
                                RongIMConfig.startConversation(view.context, Conversation.ConversationType.PRIVATE, it)
                            }
                        }
                        //进入店铺
                        R.id.tvJoinShop -> {
                            // tvJoinShop is only visible when storeId > 0, so in normal use this
                            // branch receives a positive id.
                            ShopDetailsActivity.open(storeId, listener)
                        }
                        //个人名片
                        R.id.tvAddress -> {
                            // On personal cards, tapping the address opens the user's card
                            // details.
                            UserCardDetailsActivity.open(id, listener)
                        }
                    }
                }
                "COMMERCE", "UNION" -> {
                    when (view.id) {
                        //团体详情
                        R.id.tvAddress -> {
                            // Society cards only react to taps on the address. The root view is
                            // registered too but has no case here.
                            CommerceDetailsActivity.open(id, listener)
                        }
                    }
                }
                //企业
                "COMPANY" -> {
                    // Enterprise cards use the same isCompanyCheckPass test that picked the ivMC
                    // icon during binding, so the icon shown matches where a tap on it leads.
                    when (view.id) {
                        //制造商认证
                        R.id.ivMC -> if (isCompanyCheckPass()) {
                            // A company that passed the check shows its manufacturer
                            // authentication info.
                            FactoryAuthInfoActivity.open(id, listener)
                        } else {
                            // A company that did not pass the check falls back to its shop page.
                            ShopDetailsActivity.open(storeId, listener)
                        }
                        //其他
                        R.id.tvAddress -> {
                            // The address tap on an enterprise card always opens the shop,
                            // whatever the check state.
                            ShopDetailsActivity.open(storeId, listener)
                        }
                        else -> {
                        }
                    }
                }
                else -> {
                }
            }
        }
    }

    /**
     * Lists the commerce tags inside a personal card. Tag clicks are passed on through the
     * listener that the outer bind sets, which clicks the card's root.
     */
    inner class HomeCommerceAdapter : BaseRecyclerAdapter<BaseViewHolder<ItemHomeCommerceBinding>, CommerceBean>() {
        /**
         * Left empty because the outer bind forwards tag clicks with setOnClickAdapterListenter
         * instead of handling them here.
         */
        override fun subOnClickAdapter(view: View, position: Int) {
        }

        /**
         * There is a single layout for every tag, so viewType is ignored.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<ItemHomeCommerceBinding> {
            // Inflates without attaching to parent, leaving that to the nested RecyclerView.
            return BaseViewHolder(ItemHomeCommerceBinding.inflate(getLayoutInflate(parent.context), parent, false))
        }

        /**
         * Each tag shows its name followed by ">", including the placeholder added when tags are
         * truncated.
         */
        override fun onBindViewHolder(holder: BaseViewHolder<ItemHomeCommerceBinding>, bean: CommerceBean, position: Int) {
            // The placeholder tag gets the same ">" suffix as real commerce names.
            holder.mViewBinding.tvCommerceName.text = bean.name + ">"
            // The whole row is registered as clickable so that a tap reaches the forwarding
            // listener.
            setViewClick(position, holder.mViewBinding.root)
        }
    }
}
