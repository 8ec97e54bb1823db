package com.garderio.dshop.ui.viewmodel

import com.garderio.dshop.api.ApiHelper
import com.garderio.dshop.api.toData

// Phone and verification code keep the service's default values.
suspend fun MineViewModel.setPassword(drawPass: String): String =
    ApiHelper.getService().setPassword(drawPass).toData()
