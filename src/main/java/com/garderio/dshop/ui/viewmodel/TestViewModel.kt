/*
 * A view model that requests a token through getQiniuToken inside launchUI and logs when the
 * request starts, when it finishes and when the view model is cleared.
 */
package com.garderio.dshop.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import com.garderio.dshop.api.ApiHelper
import com.garderio.dshop.api.ApiObserver
import com.garderio.dshop.api.ApiProcess
import com.garderio.dshop.utils.Logger

class TestViewModel : BaseViewModel() {

    val qiniuToken = MutableLiveData<ApiProcess<String>>()

    fun loadConfig(apiObserver: ApiObserver<String>? = null) {
        Logger.e("请求开始")
        // The block yields the empty string, not the fetched token.
        launchUI({
            ApiHelper.getService().getQiniuToken()
            Logger.e("请求完成")
            ""
        }, apiObserver)
    }

    override fun onCleared() {
        super.onCleared()
        Logger.e("onCleared")
    }
}
