/*
 * Drives a paged list. It attaches the adapter and a linear layout to the RecyclerView, turns the
 * refresh and load-more gestures of the optional RefreshLayout into changes of a page counter, and
 * calls listener so the caller can request that page. The caller passes handApiObserver() to the
 * request, and its callbacks fill or clear the adapter and switch the LoadSir view between
 * loading, empty, error and content. page is the shared state: refresh resets it, load-more
 * advances it first, and the observer rolls it back when a later page is empty or fails.
 */
package com.garderio.dshop.helper

import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.kingja.loadsir.core.LoadService
import com.garderio.dshop.api.ApiObserver
import com.garderio.dshop.helper.loadsir.EmptyCallback
import com.garderio.dshop.helper.loadsir.ErrorCallback
import com.garderio.dshop.helper.loadsir.LoadSirHelper
import com.garderio.dshop.helper.loadsir.LoadingCallback
import com.garderio.dshop.ui.adapter.BaseRecyclerAdapter
import com.scwang.smart.refresh.layout.api.RefreshLayout

/**
 * 刷新处理帮助类
 * @param refreshLayout 刷新布局
 * @param recyclerView RecyclerView
 * @param mBaseRecyclerAdapter Adapter
 */
class RefreshHelper<T, L : List<T>>(
    val refreshLayout: RefreshLayout? = null,
    val recyclerView: RecyclerView,
    val mBaseRecyclerAdapter: BaseRecyclerAdapter<*, T>,
    //多布局样式 api响应列表数据不同 BaseRecyclerAdapter集合会新建
    val isMultipleItem: Boolean = false,
    var mLoadService: LoadService<*>? = null,
    loadServiceView: View? = null,
    var listener: (() -> Unit)? = null
) {

    /**
     * Pages count from zero, and every firstPage check below compares against this value.
     */
    private val firstPage = 0

    /**
     * 当前页码
     */
    var page = firstPage

    /**
     * Set by onRefresh(true) and consumed by the next start(), which then shows full-page loading
     * even though the list already has items.
     */
    private var showOneLoading = false

    /**
     * 初始化函数
     */
    init {
        if (mLoadService == null) {
            // With no LoadService supplied, one is registered on loadServiceView, else
            // refreshLayout, else the RecyclerView, and the callback given to register runs
            // onRefresh().
            mLoadService = LoadSirHelper.register(loadServiceView ?: refreshLayout ?: recyclerView) {
                onRefresh()
            }
        }
        recyclerView.adapter = mBaseRecyclerAdapter
        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
        //设置下拉刷新监听器
        refreshLayout?.setOnRefreshListener {
            onRefresh()
        }

        //上拉加载
        refreshLayout?.setOnLoadMoreListener {
            onLoadMore()
        }

        // Shown at construction, before any request, so the first load starts from the loading
        // page.
        mLoadService?.showCallback(LoadingCallback::class.java)
    }


    /**
     * 下拉刷新
     *
     * @param showOneLoading 显示一级Loading
     */
    fun onRefresh(showOneLoading: Boolean = false) {
        // Only resets state: the request itself is made by listener, and when listener is null
        // nothing is loaded.
        page = firstPage
        this.showOneLoading = showOneLoading
        listener?.invoke()
    }

    /**
     * 上拉加载
     */
    fun onLoadMore() {
        // The page is advanced before loading. success() rolls it back if that page comes back
        // empty, doError() if it fails.
        page++
        listener?.invoke()
    }


    /**
     * The default binds mLoadService as it is at call time. Another loadService reaches only the
     * ApiObserver base, because start(), success() and doError() below still use mLoadService.
     */
    fun handApiObserver(loadService: LoadService<*>? = mLoadService) =
        object : ApiObserver<L>(loadService = loadService, refreshLayout = refreshLayout) {
            override fun start() {
                // Full-page loading appears only for an empty list or after onRefresh(true), so
                // loading further pages keeps the current items visible.
                if (mBaseRecyclerAdapter.itemCount == 0 || showOneLoading) {
                    mLoadService?.showCallback(LoadingCallback::class.java)
                    showOneLoading = false
                }
            }

            override fun success(response: L?) {
                super.success(response)
                if (response != null) {
                    // For multiple-item layouts the first page also clears the adapter and assigns
                    // it to the RecyclerView again.
                    if (isMultipleItem && page == firstPage) {
                        mBaseRecyclerAdapter.clear()
                        recyclerView.adapter = mBaseRecyclerAdapter
                    }
                    if (page == firstPage) {
                        mBaseRecyclerAdapter.clear()
                    }
                    // An empty first page shows the empty state, while an empty later page keeps
                    // the existing items and shows content.
                    if (page == firstPage && response.isEmpty()) {
                        mLoadService?.showCallback(EmptyCallback::class.java)
                    } else {
                        mLoadService?.showSuccess()
                    }
                    // With page 2 loaded, onLoadMore sets page to 3. If page 3 comes back empty,
                    // page returns to 2, so the next load-more asks for 3 again.
                    if (response.isEmpty()&&page > firstPage) {
                        page--
                    }
                    // An empty response tells refreshLayout there is no more data, and a non-empty
                    // one turns that flag off again.
                    if (refreshLayout != null && response.isEmpty()) {
                        refreshLayout?.setNoMoreData(true)
                    } else
                        refreshLayout?.setNoMoreData(false)

                    // Items are appended, so on the first page the clear above makes the response
                    // replace the list rather than extend it.
                    if (!response.isNullOrEmpty()) {
                        mBaseRecyclerAdapter.addAll(response)
                    }
                }
            }

            override fun doError(e: Throwable?) {
                // A failed later page undoes the increment from onLoadMore. The error page
                // replaces the list only when it holds no items.
                if (page > firstPage) {
                    page--
                }
                if (mBaseRecyclerAdapter.itemCount == 0) {
                    mLoadService?.showCallback(ErrorCallback::class.java)
                }
            }
        }


}
