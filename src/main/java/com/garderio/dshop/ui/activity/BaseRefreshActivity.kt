/*
 * Base for list screens: it inflates a refresh layout and wires its refresh view, recycler view
 * and adapter into a RefreshHelper. The first page loads through onReload, and the lambda given to
 * the helper also calls onReload.
 */
package com.garderio.dshop.ui.activity

import android.os.Bundle
import androidx.recyclerview.widget.RecyclerView
import com.garderio.dshop.R
import com.garderio.dshop.helper.RefreshHelper
import com.garderio.dshop.ui.adapter.BaseRecyclerAdapter
import com.garderio.dshop.ui.widget.ADSmartRefreshLayout

abstract class BaseRefreshActivity<T> : BaseActivity() {

    lateinit var mBaseRecyclerAdapter: BaseRecyclerAdapter<*, T>
        protected set
    protected lateinit var mRefreshHelper: RefreshHelper<T, List<T>>

    open fun layoutResId() = R.layout.activity_base_refresh

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(layoutResId())
    }

    override fun initView() {
        // mBaseRecyclerAdapter must already be assigned here, because this runs inside
        // setContentView during onCreate, and reading an unassigned lateinit throws.
        mRefreshHelper = RefreshHelper(
            findViewById<ADSmartRefreshLayout>(R.id.refreshLayout),
            findViewById<RecyclerView>(R.id.recyclerView),
            mBaseRecyclerAdapter
        ) {
            onReload()
        }
    }

    override fun initData() {
        onReload()
    }

    abstract fun onReload()

}
