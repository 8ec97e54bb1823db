/*
 * Shows the signed-in user's membership tiers and service features, with pull-to-refresh and a
 * load-state overlay. initView wires the two lists and their click handlers. initData, the refresh
 * listener and the load service's retry all go through loadSetting, which passes three observers
 * to the view model. The first builds tier rows from cached membership flags and copies server
 * privilege text onto them, the second prepares the extra super-company row, and the third fills
 * the service grid and redraws the header badges. The tvMore toggle adds or removes that extra
 * row, and the isMoreOpen flag is kept across refreshes.
 */
package com.garderio.dshop.ui.activity.mine

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.kingja.loadsir.core.LoadService
import com.garderio.dshop.R
import com.garderio.dshop.api.ApiObserver
import com.garderio.dshop.bean.ServicePropBean
import com.garderio.dshop.bean.ServicePropEnum
import com.garderio.dshop.bean.VipLevelBean
import com.garderio.dshop.bean.VipLevelEnum
import com.garderio.dshop.common.bindViewClick
import com.garderio.dshop.common.changeTextViewDrawable
import com.garderio.dshop.common.showLoadingBeforeSuccessCallback
import com.garderio.dshop.common.showLoadingCallback
import com.garderio.dshop.config.UserDataCache
import com.garderio.dshop.helper.loadsir.LoadSirHelper
import com.garderio.dshop.ui.activity.BaseActivity
import com.garderio.dshop.ui.dialog.MyPrivilegeDialog
import com.garderio.dshop.ui.dialog.VIPAlertDialog
import com.garderio.dshop.ui.dialog.VIPUpSuccessDialog
import com.garderio.dshop.ui.dialog.showAlertDialog
import com.garderio.dshop.ui.viewmodel.VipViewModel
import com.garderio.dshop.ui.widget.ADSmartRefreshLayout
import com.garderio.dshop.utils.FullyGridLayoutManager
import com.garderio.dshop.utils.FullyLinearLayoutManager
import com.garderio.dshop.utils.GlideUtils
import com.garderio.dshop.utils.Logger
import com.garderio.dshop.utils.ViewUtils

//会员特权
class MyPrivilegeActivity : BaseActivity() {

    /**
     * Created on first use through createViewModel; loadSetting is its only caller here.
     */
    private val mVipViewModel: VipViewModel by lazy {
        createViewModel(
            VipViewModel::class.java
        )
    }

    private val mMyPrivilegeAdapter: MyPrivilegeAdapter by lazy { MyPrivilegeAdapter() }

    /**
     * Lazy, so the load service is registered when initData first touches it; its retry callback
     * reloads everything through loadSetting.
     */
    private val mLoadService: LoadService<*> by lazy {
        LoadSirHelper.register(this) {
            loadSetting()
        }
    }

    private val mPrivilegeServicePropAdapter: PrivilegeServicePropAdapter by lazy {
        PrivilegeServicePropAdapter()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_my_privilege)
    }


    /**
     * Both lists use Fully* layout managers, and the service grid has two columns, so five
     * features fill three rows with the last one alone.
     */
    override fun initView() {
        bindViewClick(this, findViewById<TextView>(R.id.tvMore))
        // Load more is turned off; a pull to refresh reruns the whole loadSetting request.
        findViewById<ADSmartRefreshLayout>(R.id.refreshLayout).setEnableLoadMore(false)
        findViewById<ADSmartRefreshLayout>(R.id.refreshLayout).setOnRefreshListener {
            loadSetting()
        }

        // Row clicks go to the two-argument onClick, not the View.OnClickListener override further
        // down, which only handles tvMore.
        mMyPrivilegeAdapter.setOnClickAdapterListenter { view, position ->
            onClick(view, position)
        }
        findViewById<RecyclerView>(R.id.rvLevel).adapter = mMyPrivilegeAdapter
        findViewById<RecyclerView>(R.id.rvLevel).layoutManager = FullyLinearLayoutManager(
            this
        )

        mPrivilegeServicePropAdapter.setOnClickAdapterListenter { view, position ->
            onClickServiceProp(view, position)
        }
        findViewById<RecyclerView>(R.id.rvServiceProp).adapter = mPrivilegeServicePropAdapter
        findViewById<RecyclerView>(R.id.rvServiceProp).layoutManager = FullyGridLayoutManager(
            this, 2
        )
    }

    /**
     * For an open tier the result depends on which child view was tapped: the card opens the
     * privilege dialog, the admin-account link opens it with the flag set to true, and the reason
     * link shows the check explanation. Any other view id does nothing. For a tier that is not
     * open the view id is ignored and the open-membership prompt is shown.
     */
    fun onClick(view: View, position: Int) {
        val item = mMyPrivilegeAdapter.getItem(position)
        if (item.isOpen) {
            when (view.id) {
                R.id.clCardRoot -> {
                    MyPrivilegeDialog(this, item, false).show()
                }

                R.id.tvAdminAccount -> {
                    MyPrivilegeDialog(this, item, true).show()
                }

                R.id.tvViewReason -> {
                    VIPAlertDialog(this, {
                        tvContent.text = item.checkStatusExplain
                        buttonRight.text = com.garderio.dshop.common.getString(R.string.button_confirm)
                    }).show()
                }
            }
        } else {
            // The trailing lambda is the right-button action; only this branch passes one, so the
            // reason dialog above has no right-button action of its own.
            VIPAlertDialog(this, {
                tvContent.setText(com.garderio.dshop.common.getString(R.string.dialog_open_vip_tips))
                buttonRight.setText(com.garderio.dshop.common.getString(R.string.button_go_open))
            }) {
                goActicity(OpenVipMemberActivity::class.java)
            }.show()
        }
    }

    /**
     * Only the COMPANY_AUTH and PUSH features respond; every other tag falls to the empty else.
     */
    fun onClickServiceProp(view: View, position: Int) {
        val item = mPrivilegeServicePropAdapter.getItem(position)
        when (mPrivilegeServicePropAdapter.getItem(position).tag) {
            ServicePropEnum.COMPANY_AUTH -> {
                // An empty check status sends the user to the open-membership prompt instead of
                // the certification page; the negative button is given an empty action.
                if (item.checkStatus.isEmpty()) {
                    showAlertDialog(this) {
                        this.message(R.string.dialog_manufacturer_certification_available)
                        this.positiveButton(R.string.button_go_open) {
                            goActicity(OpenVipMemberActivity::class.java)
                        }
                        this.negativeButton {  }
                    }
                } else {
                    //厂商认证
                    FactoryAuthInfoActivity.open(mOnStartActivityListener = this)
                }
            }

            ServicePropEnum.PUSH -> {
                //消息推送
                val bundle = Bundle()
                // The whole feature bean is passed as a Parcelable under the key PushService, so
                // the receiving activity must read that same key.
                bundle.putParcelable("PushService", item)
                goActicity(PushServiceActivity::class.java, bundle)
            }

            else -> {}
        }
    }

    /**
     * Shows the full loading view once. loadSetting then applies showLoadingBeforeSuccessCallback,
     * the only loading call that refreshes and retries make.
     */
    override fun initData() {
        mLoadService.showLoadingCallback()
        loadSetting()
    }

    fun loadSetting() {
        mLoadService.showLoadingBeforeSuccessCallback()
        // The first observer rebuilds the tier rows. Server entries with level OLD are dropped,
        // and the remaining ones only supply their privilege field; open state, end time and check
        // status come from UserDataCache.
        mVipViewModel.loadSetting(ApiObserver<MutableList<VipLevelBean>>(success = {
            it?.let { list ->
                //OLD 不需要了
                list.removeAll { s ->
                    s.level == VipLevelEnum.OLD
                }

                // PERSONAL and COMPANY rows are always present, and COMMERCE and SOCIETY appear
                // only when their flag is 1. For example, level3 = 0 and level4 = 1 gives
                // PERSONAL, COMPANY and SOCIETY. With both at 0 the rows are PERSONAL, COMPANY and
                // the combined COMMERCE_SOCIETY placeholder, which is never open.
                val userMemeberBean = UserDataCache.userMemeberBean
                val newDatas = mutableListOf<VipLevelBean>()
                // The personal tier takes its check status and explanation from userInfoBean,
                // while the other tiers use userMemeberBean.
                newDatas.add(
                    VipLevelBean(
                        level = VipLevelEnum.PERSONAL, isOpen = userMemeberBean.level1 == 1,
                        endTime = userMemeberBean.level1endDateTime,
                        checkStatus = UserDataCache.userInfoBean.checkStatus,
                        checkStatusExplain = UserDataCache.userInfoBean.checkExplain
                    ).apply {
                        // Runs before the row is added to the list; showInfoNot may show the
                        // upgrade dialog for this tier.
                        showInfoNot(this)
                    }
                )

                newDatas.add(
                    VipLevelBean(
                        level = VipLevelEnum.COMPANY, isOpen = userMemeberBean.level2 == 1,
                        endTime = userMemeberBean.level2endDateTime,
                        checkStatus = userMemeberBean.level2CheckStatus,
                        checkStatusExplain = userMemeberBean.level2CheckStatusExplain
                    ).apply { showInfoNot(this) }
                )

                if (userMemeberBean.level3 == 1) {
                    newDatas.add(
                            VipLevelBean(
                                    level = VipLevelEnum.COMMERCE, isOpen = userMemeberBean.level3 == 1,
                                    endTime = userMemeberBean.level3endDateTime,
                                    checkStatus = userMemeberBean.level3CheckStatus,
                                    checkStatusExplain = userMemeberBean.level3CheckStatusExplain
                            ).apply { showInfoNot(this) }
                    )
                }

                if (userMemeberBean.level4 == 1) {
                    newDatas.add(
                            VipLevelBean(
                                    level = VipLevelEnum.SOCIETY, isOpen = userMemeberBean.level4 == 1,
                                    endTime = userMemeberBean.level4endDateTime,
                                    checkStatus = userMemeberBean.level4CheckStatus,
                                    checkStatusExplain = userMemeberBean.level4CheckStatusExplain
                            ).apply { showInfoNot(this) }
                    )
                }

                if (userMemeberBean.level3 == 0 && userMemeberBean.level4 == 0) {
                    //都没开通
                    newDatas.add(
                            VipLevelBean(level = VipLevelEnum.COMMERCE_SOCIETY, isOpen = false)
                    )
                }

                // The new list holds no super-company row; that row is added only by changeMore.
                mMyPrivilegeAdapter.datas = newDatas

                // Copies privilege by matching level. A server level with no matching row is
                // ignored, and if a level appears twice the later entry's privilege wins.
                for (newServer in list) {
                    for (oldData in mMyPrivilegeAdapter.datas) {
                        if (newServer.level == oldData.level) {
                            oldData.privilege = newServer.privilege
                        }
                    }
                }

                mMyPrivilegeAdapter.notifyDataSetChanged()

            }

        }), ApiObserver<MutableList<VipLevelBean>>(success = {
            mSuperCompanyVip = VipLevelBean(
                level = VipLevelEnum.SUPER_COMPANY,
                level5CheckStatus = UserDataCache.userMemeberBean.level5CheckStatus
            )

            changeMore(isMoreOpen)

        }), ApiObserver<MutableList<ServicePropBean>>(
            success = {
                Logger.e("it==>" + it)

                if (null != it) {
                    // Third observer: a null list keeps the previous grid, and changeUserInfo runs
                    // either way. Only this observer is given the load service and the refresh
                    // layout.
                    mPrivilegeServicePropAdapter.datas = it
                    mPrivilegeServicePropAdapter.notifyDataSetChanged()
                }

                changeUserInfo()

            },
            loadService = mLoadService,
            refreshLayout = findViewById<ADSmartRefreshLayout>(R.id.refreshLayout)
        ))
    }

    /**
     * Never reset, so at most one upgrade dialog appears per activity instance, across refreshes
     * and even when several tiers qualify. The first in row order (PERSONAL, COMPANY, COMMERCE,
     * SOCIETY) wins.
     */
    private var isShowInfoNot = false
    private fun showInfoNot(vipLevelBean: VipLevelBean) {
        // Fires only for an open tier whose check status is exactly NOT.
        if (vipLevelBean.isOpen && "NOT" == vipLevelBean.checkStatus) {
            if (!isShowInfoNot) {
                isShowInfoNot = true
                // The dialog's action opens profile editing only for PERSONAL; for other tiers it
                // does nothing here.
                VIPUpSuccessDialog(this, vipLevelBean, vipLevelBean.endTime) {
                    //点击补充特权资料
                    if (vipLevelBean.level == VipLevelEnum.PERSONAL) {
                        goActicity(UserInfoEditActivity::class.java)
                    }
                }.show()
            }
        }
    }

    /**
     * Reads the cached user rather than any network result, so it shows whatever UserDataCache
     * holds when the third observer succeeds.
     */
    private fun changeUserInfo() {
        //界面基本信息
        UserDataCache.userInfoBean.let { userInfoBean ->
            findViewById<TextView>(R.id.tvUserName).text = "${userInfoBean.lastName}${userInfoBean.firstName}"
            val imageUrl = userInfoBean.avatar
            GlideUtils.intoCircle(
                tag = this, imageUrl, findViewById<ImageView>(R.id.ivHead),
                placeholder = R.mipmap.icon_default_user_head
            )

            val userMemeberBean = UserDataCache.userMemeberBean
            // All four badges are hidden first, so a tier that is no longer open does not stay
            // visible after a refresh. Each badge is then shown only when its levelN flag is 1.
            ViewUtils.setVisibility(View.GONE,findViewById<ImageView>(R.id.ivPersonal),findViewById<ImageView>(R.id.ivCompany),findViewById<ImageView>(R.id.ivCommerce), findViewById<ImageView>(R.id.ivSociety))

            if (userMemeberBean.level1 == 1) {
                findViewById<ImageView>(R.id.ivPersonal).visibility = View.VISIBLE
            }

            if (userMemeberBean.level2 == 1) {
                findViewById<ImageView>(R.id.ivCompany).visibility = View.VISIBLE
            }

            if (userMemeberBean.level3 == 1) {
                findViewById<ImageView>(R.id.ivCommerce).visibility = View.VISIBLE
            }

            if (userMemeberBean.level4 == 1) {
                findViewById<ImageView>(R.id.ivSociety).visibility = View.VISIBLE
            }

            if (userMemeberBean.isNotOpen()) {
                //未开通
                findViewById<TextView>(R.id.textNotVip).visibility = View.VISIBLE
                findViewById<LinearLayout>(R.id.llVip).visibility = View.GONE
            } else {
                // A visible badge is in colour only when its tier is open and its check status is
                // PASS, and grey otherwise. For example, level2 = 1 with level2CheckStatus NOT
                // shows a grey company badge. The personal check reads userInfoBean, as the
                // personal row does.
                findViewById<ImageView>(R.id.ivPersonal).setImageResource((if (userMemeberBean.level1 == 1 && "PASS" == UserDataCache.userInfoBean.checkStatus)
                    R.mipmap.icon_personal else R.mipmap.icon_personal_grey))
                findViewById<ImageView>(R.id.ivCompany).setImageResource((if (userMemeberBean.level2 == 1 && "PASS" == (userMemeberBean.level2CheckStatus))
                    R.mipmap.icon_company else R.mipmap.icon_company_grey))
                findViewById<ImageView>(R.id.ivCommerce).setImageResource(if (userMemeberBean.level3 == 1 && "PASS" == userMemeberBean.level3CheckStatus) R.mipmap.icon_commerce else R.mipmap.icon_commerce_grey)
                findViewById<ImageView>(R.id.ivSociety).setImageResource(if (userMemeberBean.level4 == 1 && "PASS" == userMemeberBean.level4CheckStatus) R.mipmap.icon_society else R.mipmap.icon_society_grey)

                findViewById<LinearLayout>(R.id.llVip).visibility = View.VISIBLE
                findViewById<TextView>(R.id.textNotVip).visibility = View.GONE
            }
        }
    }

    /**
     * Until the second observer has succeeded, mSuperCompanyVip is unset. The guard returns
     * without flipping isMoreOpen and avoids an uninitialized-property exception.
     */
    override fun onClick(v: View) {
        when (v) {
            findViewById<TextView>(R.id.tvMore) -> {
                if (!::mSuperCompanyVip.isInitialized) return
                isMoreOpen = !isMoreOpen
                changeMore(isMoreOpen)
            }
        }
    }

    /**
     * Kept across refreshes, so the second observer passes it to changeMore to restore the
     * expanded or collapsed state.
     */
    private var isMoreOpen = false
    /**
     * Replaced on each successful load by a new SUPER_COMPANY bean that carries only
     * level5CheckStatus.
     */
    private lateinit var mSuperCompanyVip: VipLevelBean
    /**
     * Adds or removes the super-company row and switches the tvMore label and arrow to match the
     * state.
     */
    private fun changeMore(isMoreOpen: Boolean) {
        if (isMoreOpen) {
            mMyPrivilegeAdapter.add(mSuperCompanyVip)
            findViewById<TextView>(R.id.tvMore).text = com.garderio.dshop.common.getString(R.string.button_put_away_more)
            changeTextViewDrawable(findViewById<TextView>(R.id.tvMore), R.mipmap.arrow_up, 5)
        } else {
            mMyPrivilegeAdapter.remove(mSuperCompanyVip)
            findViewById<TextView>(R.id.tvMore).text = com.garderio.dshop.common.getString(R.string.button_see_more)
            changeTextViewDrawable(findViewById<TextView>(R.id.tvMore), R.mipmap.arrow_down, 5)
        }
    }
}
