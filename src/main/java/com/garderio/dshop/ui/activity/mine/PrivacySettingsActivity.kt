/*
 * Shows and edits the user's privacy settings. onReload fetches a PrivacySettingBean through
 * PrivacySettingsViewModel and maps its flags onto three hand-built radio groups (phone, name,
 * general info) and five checkboxes. settingPrivacy maps the views back into the same bean and
 * passes it to BackgroundCommonApi.settingPrivacy. Listeners set isModify only once isInit turns
 * false at the end of a successful load, so the checks made while loading do not count as edits,
 * and back navigation uses isModify to decide whether to offer a save dialog.
 */
package com.garderio.dshop.ui.activity.mine

import android.os.Bundle
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.ScrollView
import com.kingja.loadsir.core.LoadService
import com.garderio.dshop.R
import com.garderio.dshop.api.ApiObserver
import com.garderio.dshop.bean.PrivacySettingBean
import com.garderio.dshop.common.setChangeVisibility
import com.garderio.dshop.helper.loadsir.LoadSirHelper
import com.garderio.dshop.helper.loadsir.LoadingCallback
import com.garderio.dshop.ui.activity.BaseActivity
import com.garderio.dshop.ui.dialog.showMainAlertDialog
import com.garderio.dshop.ui.viewmodel.BackgroundCommonApi
import com.garderio.dshop.ui.viewmodel.PrivacySettingsViewModel

/**
 * @description : 隐私设置
 */
class PrivacySettingsActivity : BaseActivity() {

    /**
     * Set by any radio or checkbox change after loading; cleared by settingPrivacy so its own
     * onBackPressed call skips the dialog.
     */
    private var isModify = false

    private val mPrivacySettingsViewModel by lazy { createViewModel(PrivacySettingsViewModel::class.java) }

    /**
     * Wraps the mainView ScrollView with an empty reload callback; lazy, so it is first built in
     * onReload, after setContentView has run.
     */
    private val mLoadService: LoadService<*> by lazy {
        LoadSirHelper.register(findViewById<ScrollView>(R.id.mainView)) {
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before any lazy view list or mLoadService is touched, since they all resolve
        // views with findViewById.
        setContentView(R.layout.activity_privacy_settings)
    }

    /**
     * 初始化控件
     */
    override fun initView() {
        checkedChange(cwPhonePrivacy)
        checkedChange(cwNamePrivacy)
        // Only for rbCardAppoint, llCardAppoint visibility follows its checked state; unchecking
        // it because rbCardAll or rbCardOnlyThis was picked also fires this with false.
        checkedChange(cwGeneralInfoPrivacy) { v, isChecked ->
            if (findViewById<RadioButton>(R.id.rbCardAppoint) == v) {
                findViewById<LinearLayout>(R.id.llCardAppoint).setChangeVisibility(isChecked)
            }
        }
        // These checkboxes are independent, so they use the two-argument overload, which only
        // records a modification.
        findViewById<CheckBox>(R.id.rbCardActivity).setOnCheckedChangeListener(this::checkedChange)
        findViewById<CheckBox>(R.id.rbCardCommerce).setOnCheckedChangeListener(this::checkedChange)
        findViewById<CheckBox>(R.id.rbCardUnion).setOnCheckedChangeListener(this::checkedChange)
        findViewById<CheckBox>(R.id.rbCardCollection).setOnCheckedChangeListener(this::checkedChange)
        findViewById<CheckBox>(R.id.rbCardFriend).setOnCheckedChangeListener(this::checkedChange)
    }

    private val cwPhonePrivacy by lazy {
        mutableListOf(
            findViewById<RadioButton>(R.id.scPhonAll),
            findViewById<RadioButton>(R.id.scOnlyPhone),
            findViewById<RadioButton>(R.id.scOnlyTel)
        )
    }

    private val cwNamePrivacy by lazy {
        mutableListOf(findViewById<RadioButton>(R.id.scRallName), findViewById<RadioButton>(R.id.scOnlyfirst))
    }

    private val cwGeneralInfoPrivacy by lazy {
        mutableListOf(
            findViewById<RadioButton>(R.id.rbCardOnlyThis),
            findViewById<RadioButton>(R.id.rbCardAll),
            findViewById<RadioButton>(R.id.rbCardAppoint)
        )
    }

    /**
     * Matches the OnCheckedChangeListener signature so it can be passed as a method reference; the
     * arguments are ignored.
     */
    private fun checkedChange(buttonView: CompoundButton, isChecked: Boolean) {
        if (!isInit) {
            isModify = true
        }
    }

    /**
     * Turns a list of RadioButtons into one exclusive group; the optional callback receives every
     * checked-state change of any member.
     */
    private fun checkedChange(
        privacyViews: List<RadioButton>,
        callback: ((v: CompoundButton, isChecked: Boolean) -> Unit)? = null
    ) {
        privacyViews.forEach {
            // Checking one member unchecks the others; those unchecks fire their own listeners
            // with false, which uncheck nothing, so the chain stops after one level.
            it.setOnCheckedChangeListener { v, isChecked ->
                privacyViews.forEach { e ->
                    if (e != v && isChecked) {
                        e.isChecked = false
                    }
                }
                callback?.invoke(v, isChecked)
                if (!isInit) {
                    isModify = true
                }
            }
        }
    }

    /**
     * Replaced by the loaded bean; settingPrivacy mutates it in place, so fields it does not
     * assign are sent as loaded, or as PrivacySettingBean() defaults if loading never succeeded.
     */
    private var mPrivacySettingBean = PrivacySettingBean()
    /**
     * Stays true if the result is null, in which case later toggles never set isModify.
     */
    private var isInit = true

    override fun initData() {
        onReload()
    }

    private fun onReload() {
        // Shows the loading state until ApiObserver, holding the same LoadService, handles the
        // response.
        mLoadService.showCallback(LoadingCallback::class.java)
        mPrivacySettingsViewModel.getPrivacySetting(
            ApiObserver(
                loadService = mLoadService
            ) {
                if (it != null) {
                    mPrivacySettingBean = it
                    // If both phoneShow and companyTelShow are false, no phone option is checked.
                    if (it.phoneShow && it.companyTelShow) {
                        findViewById<RadioButton>(R.id.scPhonAll).isChecked = true
                    } else if (it.phoneShow) {
                        findViewById<RadioButton>(R.id.scOnlyPhone).isChecked = true
                    } else if (it.companyTelShow) {
                        findViewById<RadioButton>(R.id.scOnlyTel).isChecked = true
                    }
                    if (it.firstNameShow) {
                        findViewById<RadioButton>(R.id.scRallName).isChecked = true
                    } else {
                        findViewById<RadioButton>(R.id.scOnlyfirst).isChecked = true
                    }
                    // Example: only generalInfoToActivityShow true gives neither all-true nor
                    // all-false, so rbCardAppoint is checked, llCardAppoint shown and only
                    // rbCardActivity ticked.
                    if (it.generalInfoToActivityShow && it.generalInfoToCommerceShow
                        && it.generalInfoToUnionShow && it.collectShow && it.friendShow
                    ) {
                        findViewById<RadioButton>(R.id.rbCardAll).isChecked = true
                    } else if (!it.generalInfoToActivityShow && !it.generalInfoToCommerceShow
                        && !it.generalInfoToUnionShow && !it.collectShow && !it.friendShow
                    ) {
                        findViewById<RadioButton>(R.id.rbCardOnlyThis).isChecked = true
                    } else {
                        findViewById<RadioButton>(R.id.rbCardAppoint).isChecked = true
                        findViewById<LinearLayout>(R.id.llCardAppoint).setChangeVisibility(true)
                        if (it.generalInfoToActivityShow) {
                            findViewById<CheckBox>(R.id.rbCardActivity).isChecked = true
                        }
                        if (it.generalInfoToCommerceShow) {
                            findViewById<CheckBox>(R.id.rbCardCommerce).isChecked = true
                        }
                        if (it.generalInfoToUnionShow) {
                            findViewById<CheckBox>(R.id.rbCardUnion).isChecked = true
                        }
                        if (it.collectShow) {
                            findViewById<CheckBox>(R.id.rbCardCollection).isChecked = true
                        }
                        if (it.friendShow) {
                            findViewById<CheckBox>(R.id.rbCardFriend).isChecked = true
                        }
                    }
                    // Cleared last so that all the checks above, which fire the listeners, are not
                    // treated as user edits.
                    isInit = false
                }
            }
        )
    }

    override fun onBackPressed() {
        if (isModify) {
            // Asks whether to save; the negative button leaves without saving, the positive one
            // saves and leaves.
            showMainAlertDialog {
                message(text = "是否保存当前更改")
                negativeButton {
                    super.onBackPressed()
                }
                positiveButton(R.string.button_save) {
                    settingPrivacy()
                }
            }
        } else {
            super.onBackPressed()
        }
    }

    internal fun settingPrivacy() {
        // Cleared first so the following onBackPressed goes straight to super.onBackPressed
        // instead of showing the dialog again.
        isModify = false
        onBackPressed()
        mPrivacySettingBean.let {
            // With no phone option checked, phoneShow and companyTelShow keep their loaded values.
            if (findViewById<RadioButton>(R.id.scPhonAll).isChecked) {
                it.phoneShow = true
                it.companyTelShow = true
            } else if (findViewById<RadioButton>(R.id.scOnlyPhone).isChecked) {
                it.phoneShow = true
                it.companyTelShow = false
            } else if (findViewById<RadioButton>(R.id.scOnlyTel).isChecked) {
                it.phoneShow = false
                it.companyTelShow = true
            }

            // scRallName maps to firstNameShow true with lastNameShow false; any other state,
            // including nothing checked, gives the reverse.
            if (findViewById<RadioButton>(R.id.scRallName).isChecked) {
                it.firstNameShow = true
                it.lastNameShow = false
            } else {
                it.firstNameShow = false
                it.lastNameShow = true
            }

            if (findViewById<RadioButton>(R.id.rbCardAll).isChecked) {
                it.generalInfoToActivityShow = true
                it.generalInfoToCommerceShow = true
                it.generalInfoToUnionShow = true
                it.collectShow = true
                it.friendShow = true
            } else if (findViewById<RadioButton>(R.id.rbCardOnlyThis).isChecked) {
                it.generalInfoToActivityShow = false
                it.generalInfoToCommerceShow = false
                it.generalInfoToUnionShow = false
                it.collectShow = false
                it.friendShow = false
            } else {
                it.generalInfoToActivityShow = findViewById<CheckBox>(R.id.rbCardActivity).isChecked
                it.generalInfoToCommerceShow = findViewById<CheckBox>(R.id.rbCardCommerce).isChecked
                it.generalInfoToUnionShow = findViewById<CheckBox>(R.id.rbCardUnion).isChecked
                it.collectShow = findViewById<CheckBox>(R.id.rbCardCollection).isChecked
                it.friendShow = findViewById<CheckBox>(R.id.rbCardFriend).isChecked
            }

            // Sends the bean with every mapped field set from the current views.
            BackgroundCommonApi.settingPrivacy(it)
        }
    }

    override fun isInvasionStatusBar(): Boolean {
        return true
    }

}
