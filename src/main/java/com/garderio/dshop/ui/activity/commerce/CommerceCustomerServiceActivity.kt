/*
 * Lists a merchant's customer-service contacts and opens a RongIM private chat with the tapped
 * one. onReload() shows the LoadSir loading state on rootView, asks the view model for the list,
 * and on a non-null result replaces the adapter's data and redraws all rows. The same onReload()
 * is the retry callback given to LoadSir, so the first load and a retry take one path. Each item
 * is a plain string map read by the keys name, phone and accountId.
 */
package com.garderio.dshop.ui.activity.commerce

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.garderio.dshop.R
import com.garderio.dshop.api.ApiObserver
import com.garderio.dshop.common.showLoadingCallback
import com.garderio.dshop.config.RongIMConfig
import com.garderio.dshop.databinding.ItemCommerceCustomerServiceBinding
import com.garderio.dshop.helper.loadsir.LoadSirHelper
import com.garderio.dshop.ui.activity.BaseActivity
import com.garderio.dshop.ui.adapter.BaseRecyclerAdapter
import com.garderio.dshop.ui.adapter.BaseViewHolder
import com.garderio.dshop.ui.listener.OnStartActivityListener
import com.garderio.dshop.ui.viewmodel.CommerceViewModel

/**
 * @describe  商家客服
 */
class CommerceCustomerServiceActivity : BaseActivity() {

    /**
     * Built lazily. commerceId is 0 when the intent has no extras or lacks COMMERCE_ID.
     */
    private val mCommerceViewModel: CommerceViewModel by lazy {
        createViewModel(CommerceViewModel::class.java).apply {
            val commerceId = intent?.extras?.getInt(COMMERCE_ID) ?: 0
            this.commerceId = commerceId
        }
    }

    private val mCommerceCustomerServiceAdapter: CommerceCustomerServiceAdapter by lazy {
        CommerceCustomerServiceAdapter()
    }

    /**
     * Lazy because it looks up rootView, which only exists after setContentView in onCreate, so it
     * must not be touched before that. The lambda makes LoadSir's retry call onReload().
     */
    private val mLoadService by lazy {
        LoadSirHelper.register(findViewById<ConstraintLayout>(R.id.rootView)) { onReload() }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_commerce_customer_service)
    }

    override fun initView() {
        findViewById<RecyclerView>(R.id.recyclerView).adapter = mCommerceCustomerServiceAdapter
        findViewById<RecyclerView>(R.id.recyclerView).layoutManager = LinearLayoutManager(this)
    }

    override fun initData() {
        onReload()
    }

    override fun isInvasionStatusBar(): Boolean {
        return true
    }

    /**
     * Called from initData() and by LoadSir's retry callback. The loading state is shown first, so
     * a retry also puts the screen back into loading.
     */
    fun onReload() {
        mLoadService.showLoadingCallback()
        // The observer is also given mLoadService. A null list leaves the old rows untouched.
        mCommerceViewModel.serviceList(ApiObserver(loadService = mLoadService) { datas ->
            if (datas != null) {
                // Copies the result into a mutable list and replaces the whole data set, so a full
                // notifyDataSetChanged() is used rather than item-level updates.
                mCommerceCustomerServiceAdapter.datas = datas.toMutableList()
                mCommerceCustomerServiceAdapter.notifyDataSetChanged()
            }
        })
    }

    /**
     * Items are untyped maps, so a missing name or phone key shows as empty text.
     */
    inner class CommerceCustomerServiceAdapter :
        BaseRecyclerAdapter<BaseViewHolder<ItemCommerceCustomerServiceBinding>, Map<String, String>>() {
        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): BaseViewHolder<ItemCommerceCustomerServiceBinding> {
            return BaseViewHolder(ItemCommerceCustomerServiceBinding.inflate(getLayoutInflate(parent.context), parent, false))
        }

        override fun onBindViewHolder(
            holder: BaseViewHolder<ItemCommerceCustomerServiceBinding>,
            bean: Map<String, String>,
            position: Int
        ) {
            holder.mViewBinding.apply {
                tvName.text = bean["name"]
                tvPhone.text = bean["phone"]
                setViewClick(position, root)
            }
        }

        override fun subOnClickAdapter(v: View, position: Int) {
            // A missing accountId key falls back to 0 before the conversation is started.
            RongIMConfig.startPrivateConversation(getItem(position)["accountId"]?.toInt() ?: 0, v.context)
        }
    }

    companion object {
        const val COMMERCE_ID = "commerce_id"
        /**
         * Does nothing when listener is null; the id is stored under COMMERCE_ID for the view
         * model.
         */
        fun open(commerceId: Int, listener: OnStartActivityListener?) {
            listener?.goActicity(
                    CommerceCustomerServiceActivity::class.java, Bundle().apply {
                putInt(COMMERCE_ID, commerceId)
            })
        }
    }
}
