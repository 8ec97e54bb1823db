/*
 * Wraps the account-area server calls (collect lists, the user's purchase, project and job posts,
 * attention lists, wallet, payout accounts, draw password, draw applications, message count and
 * Alipay auth) as view-model methods. Each method builds a block that calls ApiHelper.getService()
 * and unwraps the response with toData(). It hands that block and the caller's ApiObserver to the
 * inherited launchUI. Counted list methods also report the response's maxCount through a
 * totalCallback inside the same block. The methods share no state, so they can be called in any
 * order.
 */
package com.garderio.dshop.ui.viewmodel

import android.app.Activity
import androidx.lifecycle.MutableLiveData
import com.alipay.sdk.app.AuthTask
import com.garderio.dshop.api.ApiHelper
import com.garderio.dshop.api.ApiObserver
import com.garderio.dshop.api.toData
import com.garderio.dshop.bean.CollectCardBean
import com.garderio.dshop.bean.MsgCountBean
import com.garderio.dshop.bean.ProcurementBean
import com.garderio.dshop.bean.ProjectCooperationBean
import com.garderio.dshop.bean.RecruitBean
import com.garderio.dshop.bean.ShopAttentionBean
import com.garderio.dshop.bean.WalletCommissionBean
import com.garderio.dshop.bean.WalletPointBean
import com.garderio.dshop.bean.WithdrawalModelBean

class MineViewModel : BaseViewModel() {
    /**
     * Starts with no value, so an observer attached to it receives nothing until a string is set
     * or posted.
     */
    val searchLiveData: MutableLiveData<String> = MutableLiveData()


    /**
     * Callers may leave out keyword, which then sends an empty string. maxCount is read from the
     * raw response before toData(), because the unwrapped List does not carry it.
     */
    fun getCollectList(
        keyword: String = "", page: Int, totalCallback: (Int) -> Unit,
        apiObserver: ApiObserver<List<CollectCardBean>>
    ) {
        launchUI({
            val result = ApiHelper.getService().getCollectList(keyword, page)
            // Report the total count before handing back the page data
            totalCallback(result.maxCount)
            result.toData()
        }, apiObserver)
    }


    /**
     * Same flow as getCollectList against another endpoint: totalCallback gets maxCount, then the
     * unwrapped page is the block's result for apiObserver.
     */
    fun getCollectMyList(
        keyword: String = "", page: Int, totalCallback: (Int) -> Unit,
        apiObserver: ApiObserver<List<CollectCardBean>>
    ) {
        launchUI({
            val result = ApiHelper.getService().getCollectMyList(keyword, page)
            totalCallback(result.maxCount)
            result.toData()
        }, apiObserver)
    }


    /**
     * Only the page list reaches the caller here; no total is reported.
     */
    fun getMyPurchaseList(
        keyword: String = "",
        page: Int,
        apiObserver: ApiObserver<List<ProcurementBean>>
    ) {
        launchUI({
            ApiHelper.getService()
                .getMyPurchaseList(keyword, page)
                .toData()
        }, apiObserver)
    }


    /**
     * This service call takes page before keyword, the reverse of the other list calls, so the
     * arguments must follow that order.
     */
    fun getMyProjectList(
        keyword: String = "",
        page: Int,
        apiObserver: ApiObserver<List<ProjectCooperationBean>>
    ) {
        launchUI({
            ApiHelper.getService()
                .getMyProjectList(page, keyword)
                .toData()
        }, apiObserver)
    }


    fun getMyJobList(
        keyword: String = "", page: Int, apiObserver: ApiObserver<List<RecruitBean>>
    ) {
        launchUI({
            ApiHelper.getService()
                .getMyJobList(keyword, page)
                .toData()
        }, apiObserver)
    }


    /**
     * Each end and delete call sends a single id and passes the unwrapped string result to the
     * observer.
     */
    fun procurementEnd(procurementId: Int, apiObserver: ApiObserver<String>) {
        launchUI({ ApiHelper.getService().procurementEnd(procurementId).toData() }, apiObserver)
    }


    fun procurementDelete(procurementId: Int, apiObserver: ApiObserver<String>) {
        launchUI({ ApiHelper.getService().procurementDelete(procurementId).toData() }, apiObserver)
    }


    /**
     * apiObserver defaults to null, so this can be fired without listening for the outcome;
     * projectDelete does the same.
     */
    fun projectEnd(projectId: Int, apiObserver: ApiObserver<String>? = null) {
        launchUI({ ApiHelper.getService().projectEnd(projectId).toData() }, apiObserver)
    }


    fun projectDelete(projectId: Int, apiObserver: ApiObserver<String>? = null) {
        launchUI({ ApiHelper.getService().projectDelete(projectId).toData() }, apiObserver)
    }


    fun jobDelete(jobId: Int, apiObserver: ApiObserver<String>) {
        launchUI({ ApiHelper.getService().jobDelete(jobId).toData() }, apiObserver)
    }


    fun jobEnd(jobId: Int, apiObserver: ApiObserver<String>) {
        launchUI({ ApiHelper.getService().jobEnd(jobId).toData() }, apiObserver)
    }


    fun feedback(content: String, apiObserver: ApiObserver<String>) {
        launchUI({ ApiHelper.getService().feedback(content).toData() }, apiObserver)
    }


    /**
     * Counted like getCollectList; adminAttentionList below repeats this flow on another endpoint.
     */
    fun companyAttentionList(
        keyword: String = "", page: Int, totalCallback: (Int) -> Unit,
        apiObserver: ApiObserver<List<ShopAttentionBean>>
    ) {
        launchUI({
            val result = ApiHelper.getService().companyAttentionList(keyword, page)
            totalCallback(result.maxCount)
            result.toData()
        }, apiObserver)
    }


    fun adminAttentionList(
        keyword: String = "", page: Int, totalCallback: (Int) -> Unit,
        apiObserver: ApiObserver<List<ShopAttentionBean>>
    ) {
        launchUI({
            val result = ApiHelper.getService().adminAttentionList(keyword, page)
            totalCallback(result.maxCount)
            result.toData()
        }, apiObserver)
    }


    /**
     * Makes two requests in sequence within one block: the commission, then the detail page. If
     * the first step throws, the detail request is never sent. apiObserverPoint hears of success
     * before apiObserver receives anything.
     */
    fun loadWallet(
        page: Int, apiObserverPoint: ApiObserver<WalletCommissionBean>,
        apiObserver: ApiObserver<List<WalletPointBean>>
    ) {
        launchUI({
            // The commission summary goes to its own observer; the detail list is the main result
            apiObserverPoint.success(ApiHelper.getService().getCommission().toData())
            ApiHelper.getService().walletDetailList(page).toData()
        }, apiObserver)
    }


    /**
     * Fetches only the detail page, so later pages can load without requesting the commission
     * again.
     */
    fun walletDetailList(page: Int, apiObserver: ApiObserver<List<WalletPointBean>>) {
        launchUI({ ApiHelper.getService().walletDetailList(page).toData() }, apiObserver)
    }


    fun getCard(apiObserver: ApiObserver<List<WithdrawalModelBean>>) {
        launchUI({ ApiHelper.getService().getCard().toData() }, apiObserver)
    }


    /**
     * The three add methods differ only in endpoint and fields: addAliCard sends a name and phone,
     * addWxCard a name and openId, and addCard a name, account number and bank.
     */
    fun addAliCard(accountName: String, phone: String, apiObserver: ApiObserver<String>) {
        launchUI({
            ApiHelper.getService()
                .addAliCard(accountName, phone)
                .toData()
        }, apiObserver)
    }


    fun addWxCard(accountName: String, openId: String, apiObserver: ApiObserver<String>) {
        launchUI({
            ApiHelper.getService()
                .addWxCard(accountName, openId)
                .toData()
        }, apiObserver)
    }


    fun addCard(
        accountName: String,
        accountNo: String,
        bank: String,
        apiObserver: ApiObserver<String>
    ) {
        launchUI({
            ApiHelper.getService()
                .addCard(accountName, accountNo, bank)
                .toData()
        }, apiObserver)
    }


    fun checkPassword(apiObserver: ApiObserver<String>) {
        launchUI({ ApiHelper.getService().checkPassword().toData() }, apiObserver)
    }


    /**
     * Two overloads share this name: this one sends only drawPass, and the one below also sends
     * phone and verifyCode.
     */
    fun setPassword(drawPass: String, apiObserver: ApiObserver<String>) {
        launchUI({ ApiHelper.getService().setPassword(drawPass).toData() }, apiObserver)
    }


    fun setPassword(
        drawPass: String,
        phone: String,
        verifyCode: String,
        apiObserver: ApiObserver<String>
    ) {
        launchUI({ ApiHelper.getService().setPassword(drawPass, phone, verifyCode).toData() }, apiObserver)
    }


    /**
     * submitDrawApply and submitStoreDrawApply take the same drawPass, drawType and money and
     * differ only in the endpoint they call.
     */
    fun submitDrawApply(
        drawPass: String,
        drawType: Int,
        money: Int,
        apiObserver: ApiObserver<String>
    ) {
        launchUI({ ApiHelper.getService().submitDrawApply(drawPass, drawType, money).toData() }, apiObserver)
    }


    fun submitStoreDrawApply(
        drawPass: String, drawType: Int, money: Int, apiObserver: ApiObserver<String>
    ) {
        launchUI({ ApiHelper.getService().submitStoreDrawApply(drawPass, drawType, money).toData() }, apiObserver)
    }


    fun msgCount(apiObserver: ApiObserver<MsgCountBean>) {
        launchUI({ ApiHelper.getService().msgCount().toData() }, apiObserver)
    }


    /**
     * launchUI gets only the block here, so no observer is given, and the map returned by authV2
     * is simply the block's last value.
     */
    fun alipayAuthV2(activity: Activity) {
        launchUI({
            // Fetch the signed auth info from the server, then start the Alipay auth flow
            val authInfo = ApiHelper.getService().alipayAuthInfo().toData()
            // The true argument asks the SDK to show its loading indicator during authorization.
            AuthTask(activity).authV2(authInfo, true)
        })
    }
}
