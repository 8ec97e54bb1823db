/*
 * Asks the API service to check the password and returns the unwrapped string result.
 */
package com.garderio.dshop.ui.viewmodel

import com.garderio.dshop.api.ApiHelper
import com.garderio.dshop.api.toData

suspend fun checkPassword(): String {
    return ApiHelper.getService().checkPassword().toData()
}
