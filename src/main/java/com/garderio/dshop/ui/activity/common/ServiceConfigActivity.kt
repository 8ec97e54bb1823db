/*
 * Lets the user pick the API and H5 server addresses. onCreate builds three grids from the same
 * ServiceConfig list: the first sets both addresses, and the other two set one address each. It
 * also fills two editable fields and the checked grid items from
 * ServiceConfig.getCurrentServiceConfig(). Grid clicks mark an item through changeCheck and copy
 * its URL into the matching field. Save reads the field texts, not the grid items, so hand edits
 * to a field are what get stored. It then writes the values and the checked tags either to SPUtils
 * keys or straight onto ServiceConfig, calls ApiHelper.clear and closes.
 */
package com.garderio.dshop.ui.activity.common

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.DefaultItemAnimator
import com.garderio.dshop.R
import com.garderio.dshop.api.ApiHelper
import com.garderio.dshop.config.CurrentServiceConfig
import com.garderio.dshop.config.ServiceConfig
import com.garderio.dshop.databinding.ActivityServiceConfigBinding
import com.garderio.dshop.ui.adapter.ServiceConfigAdapter
import com.garderio.dshop.utils.FullyGridLayoutManager
import com.garderio.dshop.utils.SPUtils
import com.garderio.dshop.utils.Utils
import com.garderio.dshop.utils.ViewUtils

/**
 *  Description: 服务器配置
 */
class ServiceConfigActivity : AppCompatActivity(), View.OnClickListener {
    
    /**
     * Inflated at the start of onCreate; every other member reads views through it, so nothing may
     * touch it before onCreate runs.
     */
    private lateinit var mViewBinding: ActivityServiceConfigBinding
    /**
     * Each adapter tracks its own checked item, and save reads all three back through getCheck.
     */
    private lateinit var mTotalServiceConfigAdapter: ServiceConfigAdapter
    private lateinit var mApiServiceConfigAdapter: ServiceConfigAdapter
    private lateinit var mH5ServiceConfigAdapter: ServiceConfigAdapter
    
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mViewBinding = ActivityServiceConfigBinding.inflate(layoutInflater)
        setContentView(mViewBinding.root)
        setSupportActionBar(mViewBinding.toolbar)
        ViewUtils.changeToolbarBackColor(this, R.color.white)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        mViewBinding.apply {
            toolbar.setNavigationOnClickListener { onBackPressed() }
            cbSaveLoca.setVisibility(View.VISIBLE)
            // Defaults to true when nothing is stored yet, so on the first visit the values go to
            // storage.
            cbSaveLoca.isChecked = SPUtils.getBoolean("sp_key_save_loca", true)
            buttonSave.setOnClickListener { onClick(it) }
        }
        
        mTotalServiceConfigAdapter = ServiceConfigAdapter()
        mTotalServiceConfigAdapter.setDatas(ServiceConfig.getServiceConfigs() as ArrayList<ServiceConfig>)
        // Forwards the row position so onTotalClick can look up the config with getItem.
        mTotalServiceConfigAdapter.setOnClickAdapterListenter { view: View, position: Int ->
            this.onTotalClick(
                view,
                position
            )
        }
        (mViewBinding.rvTotal.itemAnimator as DefaultItemAnimator?)!!.supportsChangeAnimations =
            false
        // Four columns per row, so nine configs fill three rows (4 + 4 + 1).
        mViewBinding.rvTotal.layoutManager = FullyGridLayoutManager(this, 4)
        mViewBinding.rvTotal.adapter = mTotalServiceConfigAdapter
        
        mApiServiceConfigAdapter = ServiceConfigAdapter()
        mApiServiceConfigAdapter.setDatas(ServiceConfig.getServiceConfigs().toMutableList())
        (mViewBinding.rvApi.itemAnimator as DefaultItemAnimator?)!!.supportsChangeAnimations = false
        mApiServiceConfigAdapter.setOnClickAdapterListenter { view: View, position: Int ->
            this.onApiClick(
                view,
                position
            )
        }
        mViewBinding.rvApi.layoutManager = FullyGridLayoutManager(this, 4)
        mViewBinding.rvApi.adapter = mApiServiceConfigAdapter
        
        mH5ServiceConfigAdapter = ServiceConfigAdapter()
        mH5ServiceConfigAdapter.setDatas(ServiceConfig.getServiceConfigs().toMutableList())
        (mViewBinding.rvH5.itemAnimator as DefaultItemAnimator?)!!.supportsChangeAnimations = false
        mH5ServiceConfigAdapter.setOnClickAdapterListenter { view: View, position: Int ->
            this.onH5Click(
                view,
                position
            )
        }
        mViewBinding.rvH5.layoutManager = FullyGridLayoutManager(this, 4)
        mViewBinding.rvH5.adapter = mH5ServiceConfigAdapter
        
        // Runs after all three adapters have their data, so changeCheck can find the current tags
        // in filled lists.
        val config: CurrentServiceConfig = ServiceConfig.getCurrentServiceConfig()
        mViewBinding.etApi.setText(config.apiUrl)
        mViewBinding.etH5.setText(config.h5Url)
        mTotalServiceConfigAdapter.changeCheck(config.totalServiceTag)
        mApiServiceConfigAdapter.changeCheck(config.apiServiceTag)
        mH5ServiceConfigAdapter.changeCheck(config.h5ServiceTag)
    }
    
    /**
     * A pick in the first grid applies one config to both sides. It marks that config in the API
     * and H5 grids and overwrites both fields.
     */
    private fun onTotalClick(view: View, position: Int) {
        val serviceConfig = mTotalServiceConfigAdapter.getItem(position)
        mApiServiceConfigAdapter.changeCheck(serviceConfig)
        mH5ServiceConfigAdapter.changeCheck(serviceConfig)
        mViewBinding.etApi.setText(serviceConfig.apiUrl)
        // Moves the cursor to the end of the new text, so typing appends to the URL instead of
        // inserting at the start.
        mViewBinding.etApi.setSelection(mViewBinding.etApi.length())
        mViewBinding.etH5.setText(serviceConfig.h5Url)
        mViewBinding.etH5.setSelection(mViewBinding.etH5.length())
    }
    
    /**
     * Changes only the API side; the first grid and the H5 grid and field keep their state.
     */
    private fun onApiClick(view: View, position: Int) {
        val serviceConfig = mApiServiceConfigAdapter.getItem(position)
        mApiServiceConfigAdapter.changeCheck(serviceConfig)
        mViewBinding.etApi.setText(serviceConfig.apiUrl)
        mViewBinding.etApi.setSelection(mViewBinding.etApi.length())
    }
    
    /**
     * The H5 counterpart of onApiClick, touching only the H5 grid and field.
     */
    private fun onH5Click(view: View, position: Int) {
        val serviceConfig = mH5ServiceConfigAdapter.getItem(position)
        mH5ServiceConfigAdapter.changeCheck(serviceConfig)
        mViewBinding.etH5.setText(serviceConfig.h5Url)
        mViewBinding.etH5.setSelection(mViewBinding.etH5.length())
    }
    
    /**
     * Only the save button is wired to this listener; any other id does nothing.
     */
    override fun onClick(view: View) {
        when (view.id) {
            R.id.button_save -> {
                save()
            }
        }
    }
    
    private fun save() {
        // Called first on both branches, before any new value is written.
        ServiceConfig.reset()
        // The checkbox state is always stored, so the next visit reopens with the same choice.
        SPUtils.put("sp_key_save_loca", mViewBinding.cbSaveLoca.isChecked)
        if (mViewBinding.cbSaveLoca.isChecked) {
            SPUtils.put("sp_key_api", mViewBinding.etApi.text.toString())
            SPUtils.put("sp_key_h5", mViewBinding.etH5.text.toString())
            // The let skips the write when no item is checked or its tag is null, which leaves any
            // tag stored earlier in place.
            mTotalServiceConfigAdapter.getCheck()?.serviceTag?.let {
                SPUtils.put(
                    "sp_key_total_service_tag",
                    it
                )
            }
            mApiServiceConfigAdapter.getCheck()?.serviceTag?.let {
                SPUtils.put(
                    "sp_key_api_service_tag",
                    it
                )
            }
            mH5ServiceConfigAdapter.getCheck()?.serviceTag?.let {
                SPUtils.put(
                    "sp_key_h5_service_tag",
                    it
                )
            }
            // On this branch the values go only to storage; ServiceConfig's fields are not
            // assigned here.
            Utils.toastMessageShort("保存成功,请重启APP")
        } else {
            // Clears every stored address and tag, so no value from an earlier save stays in
            // storage.
            SPUtils.remove("sp_key_api")
            SPUtils.remove("sp_key_h5")
            SPUtils.remove("sp_key_total_service_tag")
            
            SPUtils.remove("sp_key_api_service_tag")
            SPUtils.remove("sp_key_h5_service_tag")
            
            // When nothing is saved to storage, the field texts are assigned straight onto
            // ServiceConfig.
            ServiceConfig.API = mViewBinding.etApi.text.toString()
            ServiceConfig.H5 = mViewBinding.etH5.text.toString()
            // Becomes null when nothing is checked; unlike the saved branch, null is written here.
            ServiceConfig.TOTAL_SERVICE_TAG = mTotalServiceConfigAdapter.getCheck()?.serviceTag
            ServiceConfig.API_SERVICE_TAG = mApiServiceConfigAdapter.getCheck()?.serviceTag
            ServiceConfig.H5_SERVICE_TAG = mH5ServiceConfigAdapter.getCheck()?.serviceTag
            
            Utils.toastMessageShort("保存成功")
        }
        // The API service is rebuilt on its next use, so the new config applies at once.
        ApiHelper.clear()
        // Runs after the clear, so the screen closes only once the new values are in place.
        finish()
        
    }
    
}
