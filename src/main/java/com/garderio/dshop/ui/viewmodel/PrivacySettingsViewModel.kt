/*
 * Fetches privacy settings through ApiHelper's service, with launchUI running the request and
 * handing the resulting bean to an optional observer.
 */
package com.garderio.dshop.ui.viewmodel

import com.garderio.dshop.api.ApiHelper
import com.garderio.dshop.api.ApiObserver
import com.garderio.dshop.api.toData
import com.garderio.dshop.bean.PrivacySettingBean

/**
 * 隐私设置相关数据查询
 */
class PrivacySettingsViewModel : BaseViewModel() {

    fun getPrivacySetting(apiObserver: ApiObserver<PrivacySettingBean>? = null) {
        launchUI({
            val privacySettingBean = toData(ApiHelper.getService().getPrivacySetting())
            // As the lambda's last expression, this bean is the block's result that launchUI
            // receives.
            privacySettingBean
        }, apiObserver)
    }
}
