/*
 * Shows a paged, searchable feed of show posts that can be filtered by category tab and by the
 * device's cached location, and opens the details screen for a tapped post. The view model is
 * asked for one page of results, and RefreshHelper owns the page number, the refresh layout and
 * the adapter that receives the data. A reload starts on every resume, on every tab change and
 * whenever the search box is cleared, and each one reads the current tab, search text and location
 * at that moment. The floating menu leads to publishing a post or to the user's own posts, each
 * behind a login or member check.
 */
package com.garderio.dshop.ui.activity.home.show

import android.os.Bundle
import android.view.View
import android.view.ViewGroup

import com.garderio.dshop.R
import com.garderio.dshop.bean.ClassifyBean
import com.garderio.dshop.bean.ShowBean
import com.garderio.dshop.common.bindViewClick
import com.garderio.dshop.common.tabData
import com.garderio.dshop.config.DataCache
import com.garderio.dshop.config.UserDataCache
import com.garderio.dshop.config.checkLogin
import com.garderio.dshop.databinding.ItemShowBinding
import com.garderio.dshop.helper.RefreshHelper
import com.garderio.dshop.ui.activity.BaseActivity
import com.garderio.dshop.ui.adapter.BaseRecyclerAdapter
import com.garderio.dshop.ui.adapter.BaseViewHolder
import com.garderio.dshop.ui.listener.OnTabSelectedListener
import com.garderio.dshop.ui.viewmodel.ShowViewModel
import com.garderio.dshop.utils.DividerGridItemDecoration
import com.garderio.dshop.utils.GlideUtils
import kotlinx.android.synthetic.main.activity_show.*

class ShowActivity : BaseActivity() {

    //viewModel
    private val mShowViewModel: ShowViewModel by lazy { createViewModel(ShowViewModel::class.java) }

    //刷新框架
    private lateinit var mRefreshHelper: RefreshHelper<ShowBean, List<ShowBean>>
    // Inner class, so the adapter can reach the activity when a row is tapped to start the details
    // screen.
    private val mShowAdapter: ShowAdapter by lazy { ShowAdapter() }

    //classify
    private var mClassifyBeans: MutableList<ClassifyBean> = mutableListOf(
        ClassifyBean(0, "全部"),
        ClassifyBean(1, "好友"),
        ClassifyBean(2, "附近"),
        ClassifyBean(3, "关注")
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_show)
    }

    override fun isInvasionStatusBar(): Boolean {
        return true
    }

    override fun initView() {
        searchView.hint = com.garderio.dshop.common.getString(R.string.text_publish_show_search_hint)
        // Clearing the search box restarts paging with the now empty search text.
        searchView.clearListener = {
            mRefreshHelper.onRefresh()
        }
        bindViewClick(this, fabShow, fabMyPublish)
        // Lets a touch outside the expanded menu collapse it.
        menuPublish.setClosedOnTouchOutside(true)

        //Tabs
        tabLayout.tabData {
            for (bean in mClassifyBeans) {
                tab(bean.name)
            }
        }
        // Any tab change restarts paging for the newly selected category.
        tabLayout.addOnTabSelectedListener(OnTabSelectedListener {
            mRefreshHelper.onRefresh()
        })
    }

    // mRefreshHelper is only set here, so any reload before this runs would hit an uninitialised
    // lateinit and throw.
    override fun initData() {
        //初始化刷新框架
        mRefreshHelper = RefreshHelper(refreshLayout, recyclerView, mShowAdapter) {
            onReload()
        }
        recyclerView.addItemDecoration(DividerGridItemDecoration(this))
    }

    override fun onClick(view: View) {
        // The menu collapses first, whichever button was tapped.
        menuPublish.close(true)
        when (view) {
            fabShow -> {
                UserDataCache.checkPermissionAndMemeberStatus {
                    goActicity(ShowPublishActivity::class.java)
                }
            }
            fabMyPublish -> {
                checkLogin {
                    goActicity(ShowMyActivity::class.java)
                }
            }
        }
    }

    // Reloads on every return to the screen, for example after publishing from
    // ShowPublishActivity.
    override fun onResume() {
        super.onResume()
        onReload()
    }

    // For example, with the third tab selected the position is 2, so category id 2 is sent along
    // with the current search text. Latitude and longitude go as null when no location is cached.
    // The page comes from the helper, which also receives the result through its observer.
    private fun onReload() {
        mShowViewModel.newsList(
            mClassifyBeans[tabLayout.selectedTabPosition].id,
            searchView.getText(),
            DataCache.location?.latitude,
            DataCache.location?.longitude,
            mRefreshHelper.page,
            mRefreshHelper.handApiObserver()
        )
    }

    inner class ShowAdapter : BaseRecyclerAdapter<BaseViewHolder<ItemShowBinding>, ShowBean>() {
        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): BaseViewHolder<ItemShowBinding> {
            return BaseViewHolder(
                ItemShowBinding.inflate(
                    getLayoutInflate(parent.context),
                    parent,
                    false
                )
            )
        }

        override fun onBindViewHolder(
            holder: BaseViewHolder<ItemShowBinding>,
            bean: ShowBean,
            position: Int
        ) {
            holder.mViewBinding.apply {
                GlideUtils.intoRoundedCorners(
                    ivImage.context,
                    bean.getCover_2(),
                    ivImage,
                    R.mipmap.icon_default,
                    10
                )
                tvTitle.text = bean.title
                // Two spaces separate the name from the date and time.
                tvDescs.text = bean.name + "  " + bean.dateTime
                // For example, 3 comments and 5 likes show as "评论3  点赞5".
                tvCount.text = "评论" + bean.commentCount + "  点赞" + bean.likeCount
                // The whole row is registered for clicks at this position, and subOnClickAdapter
                // receives that position.
                setViewClick(position, this.root)
            }
        }

        override fun subOnClickAdapter(v: View, position: Int) {
            ShowDetailsActivity.open(getItem(position).id, this@ShowActivity)
        }
    }
}
