/*
 * Hosts three fragments in one container and a title-bar popup of publish actions. A popup pick
 * goes through a permission and member-status check, then starts a publish activity with a request
 * code. When that activity returns RESULT_OK, the fragment matching the request code is looked up
 * by its list index and asked to reload.
 */
package com.garderio.dshop.ui.activity.mine

import android.content.Intent
import android.os.Bundle
import com.garderio.dshop.R
import com.garderio.dshop.bean.TabEntity
import com.garderio.dshop.config.UserDataCache
import com.garderio.dshop.ui.activity.BaseActivity
import com.garderio.dshop.ui.activity.home.purchase.PurchasingJobPublishActivity
import com.garderio.dshop.ui.activity.home.purchase.PurchasingPublishActivity
import com.garderio.dshop.ui.dialog.FunEasyPopup
import com.garderio.dshop.ui.widget.TitleBarLayout
import com.garderio.dshop.utils.FragmentChangeManager

class MinePurchasingCenterActivity : BaseActivity() {

    /**
     * Tags tie popup entries to branches in onClickFun; request codes tie the started activities
     * to branches in onActivityResult.
     */
    companion object {
        const val FUN_TAG_PUBLISH_PURCHASING = "purchasing"
        const val FUN_TAG_PUBLISH_PROJECT = "project"
        const val FUN_TAG_PUBLISH_JOB = "job"

        const val REQUEST_CODE_PURCHASING_PUBLISH: Int = 1
        const val REQUEST_CODE_PROJECT_PUBLISH: Int = 2
        const val REQUEST_CODE_JOB_PUBLISH: Int = 3
    }

    /**
     * Fragment切换控制器
     */
    private val mFragmentChangeManager: FragmentChangeManager by lazy {
        // The list order fixes the indices used elsewhere: 0 is purchasing, 1 is project and 2 is
        // job. Reordering it must be matched in onCreate and onActivityResult.
        FragmentChangeManager(
            supportFragmentManager, R.id.frameLayout, arrayListOf(
                MineMyPurchasingFragment.newInstance(),
                MineMyProjectFragment.newInstance(),
                MineJobFragment.newInstance()
            )
        )
    }

    private val mFunEasyPopup: FunEasyPopup by lazy {
        // An entry's tag must equal a FUN_TAG constant handled in onClickFun; a tag with no branch
        // does nothing when picked.
        val entitys = arrayListOf(
            TabEntity(
                getString(R.string.button_publish_purchasing),
                R.mipmap.icon_pop_purchasing, tag = FUN_TAG_PUBLISH_PURCHASING
            )
        )
        FunEasyPopup(this, entitys) {
            onClickFun(it)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_mine_purchasing_center)
        // The manager is first created here, after setContentView, so R.id.frameLayout is already
        // in the layout.
        mFragmentChangeManager.setFragments(0)
    }

    override fun initView() {
        findViewById<TitleBarLayout>(R.id.titleView).setImgRightClickListener {
            mFunEasyPopup.showAtAnchorView(findViewById<TitleBarLayout>(R.id.titleView).rightImage)
        }
    }

    private fun onClickFun(tabEntity: TabEntity) {

        // The when block runs inside the callback given to checkPermissionAndMemeberStatus, so
        // that check decides whether a publish screen opens.
        UserDataCache.checkPermissionAndMemeberStatus {

            when (tabEntity.tag) {
                FUN_TAG_PUBLISH_PURCHASING -> {
                    goActicity(
                        PurchasingPublishActivity::class.java,
                        requestCode = REQUEST_CODE_PURCHASING_PUBLISH
                    )
                }

                FUN_TAG_PUBLISH_JOB -> {
                    goActicity(
                        PurchasingJobPublishActivity::class.java,
                        requestCode = REQUEST_CODE_JOB_PUBLISH
                    )
                }
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        when {

            // A publish that is cancelled, or that returns any code other than RESULT_OK, leaves
            // the list unchanged. runCatching discards any exception from the lookup or the
            // reload.
            REQUEST_CODE_PURCHASING_PUBLISH == requestCode && RESULT_OK == resultCode -> {
                runCatching {
                    mFragmentChangeManager.getFragment(0, MineMyPurchasingFragment::class.java)
                        .onReload()
                }
            }

            REQUEST_CODE_JOB_PUBLISH == requestCode && RESULT_OK == resultCode -> {
                runCatching {
                    mFragmentChangeManager.getFragment(2, MineJobFragment::class.java)
                        .onReload()
                }
            }
        }
    }
}
