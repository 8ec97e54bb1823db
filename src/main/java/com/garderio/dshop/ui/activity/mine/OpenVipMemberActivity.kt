/*
 * Shows membership levels and service props in two grids, lets the user pick one, and starts the
 * matching payment or application flow. loadData fetches three lists through the view model. The
 * first-tier levels go into vipLvel1s and the second tier into vipLvel2s; both are tagged with the
 * cached membership state. The prop list fills the second grid. Picking a level clears the prop
 * check and the reverse, and each pick sets the text and enabled state of buttonBuyUp. onClick
 * reads whichever item is checked, stores it in currentPayVipLevelBean or currentServicePropBean,
 * and opens a pay screen with a request code. onActivityResult confirms the order by that code and
 * reads those same fields, so they must stay set until the result returns.
 */
package com.garderio.dshop.ui.activity.mine

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.GridLayoutManager
import com.garderio.dshop.R
import com.garderio.dshop.api.ApiObserver
import com.garderio.dshop.bean.ServicePropBean
import com.garderio.dshop.bean.ServicePropEnum
import com.garderio.dshop.bean.VipLevelBean
import com.garderio.dshop.bean.VipLevelEnum
import com.garderio.dshop.bean.VipOrderBean
import com.garderio.dshop.common.bindViewClick
import com.garderio.dshop.common.changeTextViewDrawable
import com.garderio.dshop.common.getString
import com.garderio.dshop.common.toColor
import com.garderio.dshop.common.toPrice
import com.garderio.dshop.common.toastMessageLong
import com.garderio.dshop.common.textSpan
import com.garderio.dshop.config.UserDataCache
import com.garderio.dshop.helper.loadsir.LoadSirHelper
import com.garderio.dshop.helper.loadsir.LoadingCallback
import com.garderio.dshop.ui.activity.BaseActivity
import com.garderio.dshop.ui.activity.common.CommonTitlePayActivity
import com.garderio.dshop.ui.activity.common.VipPayActivity
import com.garderio.dshop.ui.dialog.FactoryAuthTipsDialog
import com.garderio.dshop.ui.dialog.VIPAlertDialog
import com.garderio.dshop.ui.dialog.VIPUpSuccessDialog
import com.garderio.dshop.ui.dialog.showAlertDialog
import com.garderio.dshop.ui.viewmodel.VipViewModel
import com.garderio.dshop.ui.widget.CommonButton
import com.garderio.dshop.utils.FullyGridLayoutManager
import com.garderio.dshop.utils.SPUtils
import com.yanzhenjie.sofia.Utils
import kotlinx.android.synthetic.main.activity_open_vip_member.*

class OpenVipMemberActivity : BaseActivity(), View.OnClickListener {
    // Toggled by tvMore; true while the second-tier levels are appended to the level grid.
    private var isMoreOpen = false
    private val mVipViewModel by lazy { createViewModel(VipViewModel::class.java) }
    private val mVipLevelAdapter by lazy { VipLevelAdapter() }
    private val mServicePropAdapter by lazy { ServicePropAdapter() }
    // Registered lazily on first use in loadData, with loadData as the retry action; among the
    // three observers, only the prop-list one receives this service.
    private val mLoadService by lazy { LoadSirHelper.register(this) { loadData() } }


    // Header row followed by first-tier levels; index 0 is always the header once filled.
    private val vipLvel1s = mutableListOf<VipLevelBean>()
    // Second-tier header and levels, kept apart so tvMore can add and later remove exactly these
    // objects from the level adapter.
    private val vipLvel2s = mutableListOf<VipLevelBean>()

    // Set on each buy tap from the level adapter's check, and read again by onActivityResult and
    // applySuperCompany.
    private var currentPayVipLevelBean: VipLevelBean? = null
    private var currentServicePropBean: ServicePropBean? = null
    // Read once per activity from preferences (0 when never stored); onClick stores 1 after the
    // first tap with the protocol accepted, so later visits start checked.
    private val protocol by lazy { SPUtils.getInt("sp_key_protocol_vip", 0) }
    // Guards showInfoNot so that at most one status dialog appears per activity instance, even
    // across retries of loadData.
    private var isShowInfoNot = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_open_vip_member)
        Utils.setStatusBarDarkFont(this, false)
    }

    // Wires clicks and both grids; the adapters' click callbacks drive all later selection state.
    override fun initView() {
        bindViewClick(this, buttonBuyUp, tvMore)
        protocolView.setChecked(protocol)
        mVipLevelAdapter.setOnClickAdapterListenter(::vipLevelClick)
        // Rows with a non-empty title are headers and span both columns, while levels take one.
        // Example: [header, A, B, C] lays out as header alone, then A|B, then C.
        rvLevel.layoutManager =
            FullyGridLayoutManager(this, 2).apply {
                spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                    override fun getSpanSize(position: Int): Int {
                        return if (mVipLevelAdapter.getItem(position).title.isNotEmpty()) {
                            //这里需要注意spanCount和要跨列的列数相同,例如一共是四个等份，则跨列总和是4
                            2
                        } else {
                            1
                        }
                    }
                }
            }
        rvLevel.adapter = mVipLevelAdapter
        (rvLevel.itemAnimator as DefaultItemAnimator).supportsChangeAnimations = false
        mServicePropAdapter.setOnClickAdapterListenter(::servicePropClick)
        rvServiceProp.adapter = mServicePropAdapter
        rvServiceProp.layoutManager = FullyGridLayoutManager(this, 2)
        (rvServiceProp.itemAnimator as DefaultItemAnimator).supportsChangeAnimations = false
    }

    override fun initData() {
        loadData()
    }

    // Shows the loading state, then requests first-tier levels, second-tier levels and props in
    // one view-model call, one observer per list.
    private fun loadData() {
        mLoadService.showCallback(LoadingCallback::class.java)
        mVipViewModel.loadSetting(
            ApiObserver(
                success = {
                    it?.let {
                        // Entries with level OLD are dropped before the size check, so a response
                        // holding only OLD entries leaves the grid as it was.
                        it.removeAll { vip ->
                            //处理已废弃数据
                            vip.level == VipLevelEnum.OLD
                        }
                        // An empty list skips everything below, keeping earlier data and the
                        // current selection.
                        if (it.size > 0) {
                            vipLvel1s.clear()
                            // The header goes first, so the first real level sits at adapter
                            // position 1; the forced click below depends on this.
                            vipLvel1s.add(VipLevelBean(title = getString(R.string.text_vip_level)))
                            val userMemeberBean = UserDataCache.userMemeberBean
                            // Copies per-level state from the cached member record. PERSONAL takes
                            // its checkStatus from the user info instead of the member record;
                            // unknown levels keep server values.
                            it.forEach { vip ->
                                when (vip.level) {
                                    VipLevelEnum.PERSONAL -> {
                                        vip.checkStatus = UserDataCache.userInfoBean.checkStatus
                                        vip.renew = userMemeberBean.level1Renew
                                        vip.isOpen = userMemeberBean.level1 == 1
                                        vip.endTime = userMemeberBean.level1endDateTime
                                    }
                                    VipLevelEnum.COMPANY -> {
                                        vip.checkStatus = userMemeberBean.level2CheckStatus
                                        vip.renew = userMemeberBean.level2Renew
                                        vip.isOpen = userMemeberBean.level2 == 1
                                        vip.endTime = userMemeberBean.level2endDateTime
                                    }
                                    VipLevelEnum.COMMERCE -> {
                                        vip.checkStatus = userMemeberBean.level3CheckStatus
                                        vip.renew = userMemeberBean.level3Renew
                                        vip.isOpen = userMemeberBean.level3 == 1
                                        vip.endTime = userMemeberBean.level3endDateTime
                                    }
                                    VipLevelEnum.SOCIETY -> {
                                        vip.checkStatus = userMemeberBean.level4CheckStatus
                                        vip.renew = userMemeberBean.level4Renew
                                        vip.isOpen = userMemeberBean.level4 == 1
                                        vip.endTime = userMemeberBean.level4endDateTime
                                    }
                                    else -> {
                                    }
                                }
                                // Called after the fields are filled, because showInfoNot tests
                                // isOpen and checkStatus.
                                showInfoNot(vip)

                            }
                            // Pre-checks the first real level so a selection exists before the
                            // user taps anything.
                            it[0].check = true
                            vipLvel1s.addAll(it)

                            mVipLevelAdapter.datas = vipLvel1s
                            mVipLevelAdapter.notifyDataSetChanged()
                            // Simulates a tap on position 1 (the pre-checked level) to fill the
                            // privilege text and button state.
                            vipLevelClick(null, 1)
                        }

                    }
                }),
            ApiObserver(
                success = {
                    it?.let {
                        // Second tier: only SUPER_COMPANY gets isOpen and end time from the cache;
                        // other levels keep server values.
                        if (it.size > 0) {
                            vipLvel2s.clear()
                            vipLvel2s.add(VipLevelBean(title = getString(R.string.text_vip_level_2)))
                            val userMemeberBean = UserDataCache.userMemeberBean
                            it.forEach { vip ->
                                when (vip.level) {
                                    VipLevelEnum.SUPER_COMPANY -> {
                                        vip.isOpen = userMemeberBean.level5 == 1
                                        vip.endTime = userMemeberBean.level5endDateTime
                                    }
                                    else -> {
                                    }
                                }
                            }
                        }
                        // Outside the size check, so an empty response adds nothing and leaves
                        // earlier second-tier items in place.
                        vipLvel2s.addAll(it)

                    }
                }),
            ApiObserver(
                loadService = mLoadService,
                success = {
                    it?.let {
                        // Third list; replacing the adapter data and notifying redraws the prop
                        // grid.
                        mServicePropAdapter.datas = it
                        mServicePropAdapter.notifyDataSetChanged()
                    }
                }
            )
        )
    }

    // Opens the success dialog for the first opened level whose checkStatus is "NOT". Its action
    // sends PERSONAL to the user-info editor and every other level to the privilege screen.
    private fun showInfoNot(vipLevelBean: VipLevelBean) {
        if (vipLevelBean.isOpen && vipLevelBean.checkStatus == "NOT") {
            if (!isShowInfoNot) {
                isShowInfoNot = true
                VIPUpSuccessDialog(
                    this@OpenVipMemberActivity,
                    vipLevelBean,
                    vipLevelBean.endTime,
                    linsnter = {
                        if (vipLevelBean.level == VipLevelEnum.PERSONAL) {
                            goActicity(UserInfoEditActivity::class.java)
                        } else {
                            goActicity(MyPrivilegeActivity::class.java)
                        }
                    }).show()
            }
        }
    }

    // Adapter callback; position counts header rows too, and the view is unused.
    private fun vipLevelClick(v: View?, position: Int) {
        vipLevelClick(mVipLevelAdapter.getItem(position))
    }

    // Shows the level's privilege text, clears any prop check, and resets the button to its buy
    // label before each case below may change it.
    private fun vipLevelClick(vipLevelBean: VipLevelBean) {
        changePrivilege(vipLevelBean.name + "特权详情", vipLevelBean.getPrivilegeText())
        mServicePropAdapter.clearCheck()
        buttonBuyUp.text = getString(R.string.button_buy_up)

        // COMMERCE maps to level3 and SOCIETY to level4 in loadData, so each of these two is
        // blocked while the cached flag of the other is 1.
        if (VipLevelEnum.COMMERCE == vipLevelBean.level && UserDataCache.userMemeberBean.level4 == 1) {
            buttonBuyUp.enable(false)
        } else if (VipLevelEnum.SOCIETY == vipLevelBean.level && UserDataCache.userMemeberBean.level3 == 1 ) {
            buttonBuyUp.enable(false)
        } else {

            // SUPER_COMPANY is an application rather than a purchase: its label changes and the
            // button works only while the level is not open.
            if (VipLevelEnum.SUPER_COMPANY == vipLevelBean.level) {
                buttonBuyUp.enable(!vipLevelBean.isOpen)
                buttonBuyUp.text = getString(R.string.button_apply_now)
            }
            else if (VipLevelEnum.PERSONAL == vipLevelBean.level) {
                // PERSONAL stays enabled whether or not it is already open.
                buttonBuyUp.enable(true)
            }

            else {
                // Other levels: open with renew 1 gives a renew label, enabled; open with renew 0
                // is disabled; not open is enabled with the buy label.
                if (vipLevelBean.isOpen && vipLevelBean.renew == 1) {
                    buttonBuyUp.text = getString(R.string.button_renew)
                }
                buttonBuyUp.enable(if (vipLevelBean.isOpen) vipLevelBean.renew == 1 else true)
            }
        }
    }

    private fun changePrivilege(title: String, text: String) {
        tvPrivilegeTitle.text = title
        tvPrivilege.text = text
    }

    // Clearing the level check makes the next buy tap find no level and take the prop branch of
    // onClick.
    private fun servicePropClick(v: View, position: Int) {
        mVipLevelAdapter.clearCheck()
        buttonBuyUp.text = getString(R.string.button_buy_up)
        val item = mServicePropAdapter.getItem(position)
        changePrivilege(item.name + "使用详情", item.descs)
        // A disabled company-auth prop blocks the button. It shows the tips dialog while
        // checkStatus is "NOT", otherwise it opens the auth info screen.
        if (item.tag == ServicePropEnum.COMPANY_AUTH) {
            buttonBuyUp.enable(!item.disable)
            if (item.disable) {
                if (item.checkStatus == "NOT") {
                    FactoryAuthTipsDialog(this).show()
                } else {
                    FactoryAuthInfoActivity.open(mOnStartActivityListener = this)
                }
            }
        } else {
            buttonBuyUp.enable(true)
        }

    }

    // Single handler for the two views bound in initView.
    override fun onClick(v: View) {
        when (v) {
            buttonBuyUp -> {

                // The agreement must be accepted first; nothing is stored or opened until then.
                if (!protocolView.isChecked()) {
                    protocolView.getNotCheckToast().toastMessageLong()
                    return
                }
                SPUtils.put("sp_key_protocol_vip", 1)
                // Both checks are read, but a checked level wins over a checked prop.
                currentPayVipLevelBean = mVipLevelAdapter.getCheck()
                currentServicePropBean = mServicePropAdapter.getCheck()
                if (currentPayVipLevelBean != null) {
                    // Super company: after the dialog, the user applies directly only when last
                    // name and company name are both present. Otherwise the user-info editor
                    // opens, and a RESULT_OK from it calls applySuperCompany.
                    if (VipLevelEnum.SUPER_COMPANY == currentPayVipLevelBean?.level) {
                        //申请超级公司服务
                        VIPAlertDialog(this, {
                            tvTitle.text = getString(R.string.dialog_title)
                            tvContent.text = getString(R.string.dialog_super_company_tips1)

                        }, positiveLinsnter = {
                            if (UserDataCache.userInfoBean.lastName.isNotEmpty() && UserDataCache.userCompanyBean.name.isNotEmpty()) {
                                applySuperCompany()
                            } else {
                                goActicity(
                                    UserInfoEditActivity::class.java, requestCode = REQUEST_CODE_USER_INFO_EDIT
                                )
                            }
                        }
                        ).show()
                    } else {
                        currentPayVipLevelBean?.let {
                            // Only first-time COMMERCE or SOCIETY purchases get a confirmation
                            // dialog; renewals of them go straight to payment below.
                            if (!it.isOpen && (VipLevelEnum.COMMERCE == it.level || VipLevelEnum.SOCIETY == it.level)) {
                                VIPAlertDialog(this,
                                    init = {
                                        tvContent.text = getString(R.string.dialog_open_vip_commerce_society)
                                        buttonRight.text = getString(R.string.button_continue_open)
                                    },
                                    positiveLinsnter = {
                                        VipPayActivity.open(it, null, REQUEST_CODE_VIP_PAY, this)
                                    }
                                ).show()
                            } else {
                                // PERSONAL goes through card selection with the same request code,
                                // so its result follows the same branch as the standard payment.
                                if (VipLevelEnum.PERSONAL == currentPayVipLevelBean?.level) {
                                    //个人会员开通
                                    OpenPersonalCardSelectActivity.open(
                                        currentPayVipLevelBean, REQUEST_CODE_VIP_PAY, this
                                    )
                                } else {
                                    //标准开通
                                    VipPayActivity.open(
                                        it, null, REQUEST_CODE_VIP_PAY, this
                                    )
                                }
                            }

                        }
                    }
                } else {
                    // Prop branch: a non-refundable warning comes first. On confirm, an order is
                    // created by tag and stored in vipOrderBean for onActivityResult. Tags other
                    // than PUSH and COMPANY_AUTH do nothing.
                    currentServicePropBean?.let { servicePropBean ->
                        showAlertDialog {
                            message(text = "您当前选中的是服务道具，并不是会员升级，支付后不支持退款，请谨慎选择。")
                            negativeButton {}
                            positiveButton {
                                if (servicePropBean.tag == ServicePropEnum.PUSH) {
                                    mVipViewModel.createPushOrder(
                                        servicePropBean.id,
                                        ApiObserver(
                                            context = this@OpenVipMemberActivity,
                                            commonButton = this@showAlertDialog.findViewById<CommonButton>(R.id.buttonBuyUp),
                                            success = { vipOrderBean ->
                                                this@OpenVipMemberActivity.vipOrderBean = vipOrderBean
                                                vipOrderBean?.apply {
                                                    // The pay screen gets the fee as a Double parsed
                                                    // from toPrice, plus the request code that tells
                                                    // onActivityResult which confirmation to run.
                                                    CommonTitlePayActivity.open(
                                                        title,
                                                        order,
                                                        transactionFee.toPrice().toDouble(),
                                                        REQUEST_CODE_SERVICE_PAY,
                                                        actuallyPoints = this@OpenVipMemberActivity.vipOrderBean?.actuallyPoints,
                                                        this@OpenVipMemberActivity
                                                    )
                                                }
                                            }
                                        )
                                    )
                                } else if (servicePropBean.tag == ServicePropEnum.COMPANY_AUTH) {
                                    mVipViewModel.authCreatePayOrder(
                                        ApiObserver(
                                            context = this@OpenVipMemberActivity,
                                            success =  { vipOrderBean ->
                                                this@OpenVipMemberActivity.vipOrderBean = vipOrderBean
                                                vipOrderBean?.apply {
                                                    CommonTitlePayActivity.open(
                                                        title,
                                                        order,
                                                        transactionFee.toPrice().toDouble(),
                                                        REQUEST_CODE_AUTH_PAY,
                                                        actuallyPoints = this@OpenVipMemberActivity.vipOrderBean?.actuallyPoints,
                                                        this@OpenVipMemberActivity
                                                    )
                                                }
                                            }
                                        )
                                    )
                                }

                            }
                        }
                    }
                }

            }
            // Adds or removes the same vipLvel2s objects, so a selection made among them stays on
            // those objects after collapsing.
            tvMore -> {
                isMoreOpen = !isMoreOpen
                if (isMoreOpen) {
                    mVipLevelAdapter.addAll(vipLvel2s)
                    tvMore.text = getString(R.string.button_put_away_more)
                    tvMore.changeTextViewDrawable(R.mipmap.arrow_up, 5)
                } else {
                    mVipLevelAdapter.removeAll(vipLvel2s)
                    tvMore.text = getString(R.string.button_see_more)
                    tvMore.changeTextViewDrawable(R.mipmap.arrow_down, 5)
                }

            }
        }
    }

    // Last prop order created in onClick; it stays until the next order and is read by the service
    // and auth result branches.
    var vipOrderBean: VipOrderBean? = null
    // Dispatches on request code; only the first matching branch runs, and any branch other than
    // the user-info edit needs RESULT_OK plus its own data.
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)


        when {
            // A VIP payment needs non-null data; the order id comes from the "ORDER" extra, or an
            // empty string when it is absent.
            requestCode == REQUEST_CODE_VIP_PAY && resultCode == Activity.RESULT_OK && data != null -> {
                //支付成功返回
                mVipViewModel.checkRenew(data.getStringExtra("ORDER") ?: "",
                    ApiObserver(
                        context = this@OpenVipMemberActivity,
                        success = {

                            currentPayVipLevelBean?.let {
                                // Re-reads renew flag and end time from the cached member record
                                // for the paid level. Any level other than the three named uses
                                // the level4 values.
                                var origin: String?
                                when (it.level) {
                                    VipLevelEnum.PERSONAL -> {
                                        it.renew = UserDataCache.userMemeberBean.level1Renew
                                        origin = UserDataCache.userMemeberBean.level1endDateTime
                                    }
                                    VipLevelEnum.COMPANY -> {
                                        it.renew = UserDataCache.userMemeberBean.level2Renew
                                        origin = UserDataCache.userMemeberBean.level2endDateTime
                                    }
                                    VipLevelEnum.COMMERCE -> {
                                        it.renew = UserDataCache.userMemeberBean.level3Renew
                                        origin = UserDataCache.userMemeberBean.level3endDateTime
                                    }
                                    else -> {
                                        it.renew = UserDataCache.userMemeberBean.level4Renew
                                        origin = UserDataCache.userMemeberBean.level4endDateTime
                                    }
                                }


                                // In the dialog action, PERSONAL goes to the user-info editor
                                // unless the cached checkStatus is "PASS"; every other case goes
                                // to the privilege screen.
                                VIPUpSuccessDialog(
                                    this@OpenVipMemberActivity,
                                    it,
                                    origin,
                                    linsnter = {
                                        if (it.level == VipLevelEnum.PERSONAL && "PASS" != UserDataCache.userInfoBean.checkStatus) {
                                            goActicity(UserInfoEditActivity::class.java)
                                        } else {
                                            goActicity(MyPrivilegeActivity::class.java)
                                        }
                                    }).show()
                                // Marking the level open before vipLevelClick lets it recompute
                                // the button, e.g. switching to the renew label or disabling it.
                                it.isOpen = true
                                vipLevelClick(it)
                            }
                        }
                    )
                )


            }
            // Push prop: confirms using the selected prop id and the stored order number; only a
            // toast follows success.
            requestCode == REQUEST_CODE_SERVICE_PAY && resultCode == Activity.RESULT_OK -> {
                //道具
                vipOrderBean?.let {
                    mVipViewModel.pushCheckOrder(currentServicePropBean!!.id, it.order,
                        ApiObserver(
                            context = this@OpenVipMemberActivity,
                            success = {
                                "推送购买成功".toastMessageLong()

                            }
                        )
                    )
                }

            }
            // Company auth: on success the prop becomes disabled with checkStatus "NOT", so a
            // later tap on it shows the tips dialog (see servicePropClick).
            requestCode == REQUEST_CODE_AUTH_PAY && resultCode == Activity.RESULT_OK -> {
                vipOrderBean?.let {
                    mVipViewModel.checkRenewAuth(it.order,
                        ApiObserver(
                            context = this@OpenVipMemberActivity,
                            success = {
                                currentServicePropBean?.apply {
                                    disable = true
                                    checkStatus = "NOT"
                                }
                                buttonBuyUp.enable(false)
                                "工厂认证购买成功".toastMessageLong()
                                FactoryAuthTipsDialog(this@OpenVipMemberActivity).show()

                            }
                        )
                    )
                }

            }
            // The user-info editor returned OK, so the super company application continues with
            // the stored level.
            requestCode == REQUEST_CODE_USER_INFO_EDIT
                    && resultCode == Activity.RESULT_OK -> {

            applySuperCompany()
        }
        }
    }

    // Does nothing without a stored level. On success it marks the level open with check status
    // "NOT", and vipLevelClick then disables the button because SUPER_COMPANY is enabled only
    // while not open.
    private fun applySuperCompany() {
        currentPayVipLevelBean?.let { vipLevelBean ->

            mVipViewModel.supperCompany(
                ApiObserver(
                    context = this@OpenVipMemberActivity,
                    commonButton = findViewById<CommonButton>(R.id.buttonConfirmPay),
                    success = {

                        vipLevelBean.level5CheckStatus = "NOT"
                        vipLevelBean.isOpen = true
                        vipLevelClick(vipLevelBean)
                        VIPAlertDialog(this, {
                            tvTitle.text = getString(R.string.dialog_super_company_title)
                            tvContent.textSpan(getString(R.string.dialog_super_company_tips2)) {
                                spanText = getString(R.string.text_serivce_phone)
                                addBoldSpan()
                                addForegroundColorSpan(R.color.main_color.toColor())
                            }
                            buttonRight.text = getString(R.string.button_go_privilege)
                        },
                            positiveLinsnter = {
                                goActicity(MyPrivilegeActivity::class.java)
                            }
                        ).show()

                    }
                )

            )
        }
    }

    // Distinct codes let onActivityResult tell the flows apart; PERSONAL and standard level
    // payment share code 1 because both are confirmed the same way.
    companion object {
        const val REQUEST_CODE_VIP_PAY = 1
        const val REQUEST_CODE_SERVICE_PAY =
            2
        const val REQUEST_CODE_AUTH_PAY =
            3
        const val REQUEST_CODE_USER_INFO_EDIT =
            4
    }

    override fun isInvasionStatusBar() = true
}
