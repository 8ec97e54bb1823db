/*
 * Binds user card rows showing a certification badge, a circular avatar, the company name, the
 * getMainStr text and an optional delete icon. Whether the icon appears depends on two things:
 * showDelete, fixed at construction, and the cached current account id. Both the row root and the
 * delete icon are registered for clicks. subOnClickAdapter acts only on the root, opening that
 * user's card details through the listener passed in.
 */
package com.garderio.dshop.ui.activity.action

import android.view.View
import android.view.ViewGroup
import com.garderio.dshop.R
import com.garderio.dshop.bean.UserCardBean
import com.garderio.dshop.common.setChangeVisibility
import com.garderio.dshop.config.UserDataCache
import com.garderio.dshop.databinding.ItemActivityLinkUserBinding
import com.garderio.dshop.ui.activity.card.UserCardDetailsActivity
import com.garderio.dshop.ui.adapter.BaseRecyclerAdapter
import com.garderio.dshop.ui.adapter.BaseViewHolder
import com.garderio.dshop.ui.listener.OnStartActivityListener
import com.garderio.dshop.utils.GlideUtils

class ActivityLinkUserAdapter(private val listener: OnStartActivityListener, private val showDelete: Boolean = false) :
    BaseRecyclerAdapter<BaseViewHolder<ItemActivityLinkUserBinding>, UserCardBean>() {
    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int
    ): BaseViewHolder<ItemActivityLinkUserBinding> {
        return BaseViewHolder(ItemActivityLinkUserBinding.inflate(parent.context.getLayoutInflate(), parent, false))
    }

    override fun onBindViewHolder(
        holder: BaseViewHolder<ItemActivityLinkUserBinding>, bean: UserCardBean, position: Int
    ) {
        holder.mViewBinding.run {
            // Only a checkAuthentication of exactly 1 passes true to setChangeVisibility, and
            // every other value passes false.
            ivManufacturerCert.setChangeVisibility(1 == bean.checkAuthentication)
            GlideUtils.intoCircle(
                ivHead.context,
                bean.avatar,
                ivHead,
                R.mipmap.icon_circle_default,
                R.mipmap.icon_circle_default
            )
            tvCompanyName.text = bean.companyName
            tvMain.text = bean.getMainStr()
            // The icon is hidden on the signed-in user's own card. For example, with showDelete
            // true and a cached accountId of 7, the row whose id is 7 gets GONE and all other rows
            // get VISIBLE.
            ivGroupDeleteUser.visibility =
                if (showDelete && UserDataCache.userInfoBean.accountId != bean.id) View.VISIBLE else View.GONE

            setViewClick(position, rootView, ivGroupDeleteUser)
        }
    }

    override fun subOnClickAdapter(v: View, position: Int) {
        // Taps on ivGroupDeleteUser also arrive here, but they match no branch and do nothing in
        // this adapter.
        if (v.id == R.id.rootView) {
            UserCardDetailsActivity.open(getItem(position).id, listener)
        }
    }
}
