/*
 * Lists liked items that match the text in the search box, page by page, and opens either a
 * profile or the liked content when a row is tapped. onReload sends the search text and
 * mRefreshHelper's current page to ShowViewModel.likeNewsList. The inner adapter binds each
 * GetLinkBean into a row and routes clicks through subOnClickAdapter.
 */
package com.garderio.dshop.ui.activity.home.show

import android.view.View
import android.view.ViewGroup

import com.garderio.dshop.R
import com.garderio.dshop.bean.GetLinkBean
import com.garderio.dshop.databinding.ItemShowGetLinkBinding
import com.garderio.dshop.ui.activity.BaseRefreshActivity
import com.garderio.dshop.ui.activity.action.OfflineActivityDetailActivity
import com.garderio.dshop.ui.activity.card.UserCardDetailsActivity
import com.garderio.dshop.ui.adapter.BaseRecyclerAdapter
import com.garderio.dshop.ui.adapter.BaseViewHolder
import com.garderio.dshop.ui.viewmodel.ShowViewModel
import com.garderio.dshop.ui.widget.SearchView
import com.garderio.dshop.utils.GlideUtils

class GetLinkActivity : BaseRefreshActivity<GetLinkBean>() {
    private val mShowViewModel by lazy { createViewModel(ShowViewModel::class.java) }
    override fun initView() {
        // Clearing the search box triggers a refresh, which re-runs onReload with the now-cleared
        // search text.
        findViewById<SearchView>(R.id.searchView)
            .clearListener = { mRefreshHelper.onRefresh() }
        // Assigned before super.initView(), the same order PurchaseCommentActivity uses.
        mBaseRecyclerAdapter = ShowGetLinkAdapter()
        super.initView()
    }

    override fun onReload() {
        mShowViewModel.likeNewsList(
            findViewById<SearchView>(R.id.searchView).getText(),
            mRefreshHelper.page,
            mRefreshHelper.handApiObserver()
        )
    }

    override fun isInvasionStatusBar(): Boolean = true
    override fun layoutResId(): Int = R.layout.activity_show_get_link

    inner class ShowGetLinkAdapter :
        BaseRecyclerAdapter<BaseViewHolder<ItemShowGetLinkBinding>, GetLinkBean>() {
        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): BaseViewHolder<ItemShowGetLinkBinding> {
            return BaseViewHolder(
                ItemShowGetLinkBinding.inflate(
                    getLayoutInflate(parent.context),
                    parent,
                    false
                )
            )
        }

        override fun onBindViewHolder(
            holder: BaseViewHolder<ItemShowGetLinkBinding>,
            bean: GetLinkBean,
            position: Int
        ) {
            val mViewBinding = holder.mViewBinding
            // The avatar loads as a circle and the cover with rounded corners of radius 5; each
            // falls back to its own default mipmap.
            GlideUtils.intoCircle(
                mViewBinding.ivHead.context,
                bean.avatar,
                mViewBinding.ivHead,
                R.mipmap.icon_circle_default
            )
            GlideUtils.intoRoundedCorners(
                mViewBinding.ivCover.context,
                bean.cover,
                mViewBinding.ivCover,
                R.mipmap.icon_default, 5
            )
            mViewBinding.tvName.text = bean.companyName
            mViewBinding.tvLinkType.text = bean.likeContent
            mViewBinding.tvLinkCreate.text = bean.dateTime
            // Both the whole row and the avatar get click handling for this position, and
            // subOnClickAdapter tells them apart by view id.
            setViewClick(position, mViewBinding.root, mViewBinding.ivHead)
        }

        override fun subOnClickAdapter(v: View, position: Int) {
            val item = getItem(position)
            // A tap on the avatar opens the account's card; a tap anywhere else on the row opens
            // the content according to its type.
            if (v.id == R.id.ivHead) {
                UserCardDetailsActivity.open(item.accountId, this@GetLinkActivity)
            } else {
                // Only the types "news" and "activity" lead anywhere; any other type value leaves
                // the tap without effect.
                if(item.type.equals("news")){
                    ShowDetailsActivity.open(item.contentId,this@GetLinkActivity)
                }else  if(item.type.equals("activity")){

                    OfflineActivityDetailActivity.open(item.contentId,this@GetLinkActivity)
                }

            }
        }
    }
}
