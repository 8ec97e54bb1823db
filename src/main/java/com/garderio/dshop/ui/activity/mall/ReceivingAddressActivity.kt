/*
 * Lists the user's shipping addresses and opens the add-or-edit screen for them. The CLICK_FINISH
 * flag decides what tapping a row does: when true, the chosen ShopAddressBean goes back to the
 * caller as the result and the screen closes; otherwise the tap opens it for editing. Adding and
 * editing both use REQUEST_CODE_EDIT_ADDRESS, and an OK result reloads the list through onReload.
 * The load service shows the loading, empty or content state around each fetch.
 */
package com.garderio.dshop.ui.activity.mall

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.garderio.dshop.R
import com.garderio.dshop.api.ApiObserver
import com.garderio.dshop.bean.ShopAddressBean
import com.garderio.dshop.common.bindViewClick
import com.garderio.dshop.common.showEmptyCallback
import com.garderio.dshop.common.showLoadingCallback
import com.garderio.dshop.helper.loadsir.LoadSirHelper
import com.garderio.dshop.ui.activity.BaseActivity
import com.garderio.dshop.ui.listener.OnStartActivityListener
import com.garderio.dshop.ui.viewmodel.ShopViewModel
import kotlinx.android.synthetic.main.activity_receiving_address.*

class ReceivingAddressActivity : BaseActivity(), View.OnClickListener {


    companion object {
        const val CLICK_FINISH = "CLICK_FINISH"
        /**
         * One request code serves both adding and editing, so onActivityResult cannot tell them
         * apart and reloads after either.
         */
        private const val REQUEST_CODE_EDIT_ADDRESS = 1
        const val RECEIVING_ADDRESS = "RECEIVING_ADDRESS"
        /**
         * The caller's requestCode is what the returned address comes back under when clickFinish
         * is true; a null listener means nothing is launched.
         */
        fun open(
            clickFinish: Boolean,
            listener: OnStartActivityListener?,
            requestCode: Int
        ) {
            listener?.goActicity(ReceivingAddressActivity::class.java, Bundle().apply {
                putBoolean(CLICK_FINISH, clickFinish)
            }, requestCode)
        }
    }
    private val mShopViewModel by lazy { createViewModel(ShopViewModel::class.java) }
    // False when there are no extras, so row taps then open the address for editing.
    private val mClickFinish by lazy { intent?.extras?.getBoolean(CLICK_FINISH) ?: false }
    // Wraps the RecyclerView, and its retry runs onReload again.
    private val mLoadService by lazy {
        LoadSirHelper.register(
            rvReceivingAddress,
            listener = { onReload() })
    }
    private val mReceivingAddressAdapter by lazy { ReceivingAddressAdapter() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_receiving_address)
    }

    override fun initView() {
        bindViewClick(this, buttonAddReceivingAddress)
        rvReceivingAddress.adapter = mReceivingAddressAdapter
        rvReceivingAddress.layoutManager = LinearLayoutManager(this)
        // The edit icon always opens editing; a tap elsewhere on the row returns the address in
        // picking mode or opens editing otherwise.
        mReceivingAddressAdapter.setOnClickAdapterListenter { view, position ->
            if (view.id == R.id.ivEdit) {
                // Passes the tapped address's id so the edit screen works on that record.
                ReceivingAddressAddOrEditActivity.open(
                    (mReceivingAddressAdapter.getItem(position) as ShopAddressBean).id,
                    REQUEST_CODE_EDIT_ADDRESS,
                    this
                )
            } else {
                // When opened for picking, return the chosen address to the caller
                if (mClickFinish) {
                    // The whole ShopAddressBean is put in the result under RECEIVING_ADDRESS for
                    // the caller to read.
                    val intent = Intent()
                    intent.putExtra(
                        RECEIVING_ADDRESS,
                        (mReceivingAddressAdapter.getItem(position) as ShopAddressBean)
                    )
                    setResult(Activity.RESULT_OK, intent)
                    finish()
                } else {
                    ReceivingAddressAddOrEditActivity.open(
                        (mReceivingAddressAdapter.getItem(position) as ShopAddressBean).id,
                        REQUEST_CODE_EDIT_ADDRESS,
                        this
                    )
                }
            }
        }


    }

    override fun initData() {
        onReload()
    }

    override fun onClick(v: View) {
        when (v) {
            buttonAddReceivingAddress -> {
                // Passes 0 as the id, unlike row taps, which pass an existing address id.
                ReceivingAddressAddOrEditActivity.open(0, REQUEST_CODE_EDIT_ADDRESS, this);
            }
        }
    }

    private fun onReload() {
        mLoadService.showLoadingCallback()
        // A null result skips both branches here, so this callback changes neither the list nor
        // the load state.
        mShopViewModel.queryShopAddress(ApiObserver<List<ShopAddressBean>>(
            loadService = mLoadService
        ) {
            it?.run {
                // An empty list shows the empty callback and leaves the adapter's old rows
                // untouched.
                if (this.isEmpty()) {
                    mLoadService.showEmptyCallback()
                } else {
                    mLoadService.showSuccess()
                    mReceivingAddressAdapter.setDatas(this.toMutableList())
                    mReceivingAddressAdapter.notifyDataSetChanged()
                }
            }
        })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only an OK result from the add or edit screen refreshes the list; a cancelled edit keeps
        // the current rows.
        if (REQUEST_CODE_EDIT_ADDRESS == requestCode) {
            if (resultCode == Activity.RESULT_OK) {
                onReload()
            }
        }
    }

}
