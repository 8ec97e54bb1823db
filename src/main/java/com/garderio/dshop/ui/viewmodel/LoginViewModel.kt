/*
 * Wraps the account endpoints of ApiHelper's service for the login screens: each method hands
 * launchUI a block that calls one endpoint, unwraps the reply with toData, and pairs it with the
 * caller's ApiObserver typed to that reply. Passwords go through SHA.shaEnc512 before any request,
 * while phone numbers, SMS codes and third-party ids are sent unchanged. The methods share no
 * state and can be called in any order.
 */
package com.garderio.dshop.ui.viewmodel

import com.garderio.dshop.api.ApiHelper
import com.garderio.dshop.api.ApiObserver
import com.garderio.dshop.api.toData
import com.garderio.dshop.bean.LoginInfo
import com.garderio.dshop.utils.SHA

class LoginViewModel: BaseViewModel() {

    companion object

    fun verificationCodeParam(checkForm : String, phone: String, apiObserver: ApiObserver<String>) {
        launchUI({
            ApiHelper.getService().verificationCodeParam(checkForm, phone).toData()
        }, apiObserver)
    }

    /**
     * The password is hashed the same way as in phoneRegister, so a password set there matches at
     * login.
     */
    fun phoneLogin(phone: String, password: String, apiObserver: ApiObserver<LoginInfo>) {
        launchUI({
            ApiHelper.getService().phoneLogin(phone, SHA.shaEnc512(password)).toData()
        }, apiObserver)
    }

    fun thirdPartLogin(thirdPartId: String, unionId: String, apiObserver: ApiObserver<LoginInfo>) {
        launchUI({
            ApiHelper.getService().thirdPartLogin(thirdPartId, unionId).toData()
        }, apiObserver)
    }

    fun phoneRegister(phone: String, password: String, smsCode: String, apiObserver: ApiObserver<LoginInfo>) {
        launchUI({
            // Register first, then log in with the same credentials
            ApiHelper.getService().phoneRegister(phone, SHA.shaEnc512(password), smsCode).toData()
            // The lambda's value is this last expression, so the observer gets the LoginInfo of
            // the login and the registration reply is dropped after toData.
            ApiHelper.getService().phoneLogin(phone, SHA.shaEnc512(password)).toData()
        }, apiObserver)
    }

    fun smsCodeResetPassword(phone: String, newPassword: String, smsCode: String, apiObserver: ApiObserver<Map<String, Any>>) {
        launchUI({
            ApiHelper.getService().smsCodeResetPassword(phone, SHA.shaEnc512(newPassword), smsCode).toData()
        }, apiObserver)
    }

    fun thirdPartBindPhone(thirdPartId: String, unionId: String, phone: String, verifyCode: String, apiObserver: ApiObserver<LoginInfo>) {
        launchUI({
            ApiHelper.getService().thirdPartBindPhone(thirdPartId, unionId, phone, verifyCode).toData()
        }, apiObserver)
    }

    fun setPlatform(phone: String, verifyCode: String, apiObserver: ApiObserver<String>) {
        launchUI({
            ApiHelper.getService().setPlatform(phone, verifyCode).toData()
        }, apiObserver)
    }

}
