/*
 * Shows a shop detail screen with two tabs, shop info and online goods, reached through three
 * companion launchers that differ only in the flags they put in the Bundle. onCreate stores the
 * shop id in a ShopViewModel and fills the tab strip. It then picks the starting tab from
 * IS_OPEN_MALL and builds a FragmentChangeManager whose fragment order matches the tab order. The
 * starting index is given to both the tab strip and the manager.
 */
package com.garderio.dshop.ui.activity.card

import android.os.Bundle

import com.flyco.tablayout.CommonTabLayout
import com.flyco.tablayout.listener.CustomTabEntity
import com.garderio.dshop.R
import com.garderio.dshop.bean.TabEntity
import com.garderio.dshop.ui.activity.BaseActivity
import com.garderio.dshop.ui.fragment.shop.ShopInfoBaseFragment
import com.garderio.dshop.ui.fragment.shop.ShopMallFragment
import com.garderio.dshop.ui.listener.OnBlockTabSelectListener
import com.garderio.dshop.ui.listener.OnStartActivityListener
import com.garderio.dshop.ui.viewmodel.ShopViewModel
import com.garderio.dshop.utils.FragmentChangeManager
import com.garderio.dshop.utils.Logger

/*
 *   comment: 店铺详情
 */
class ShopDetailsActivity : BaseActivity() {

    companion object {
        const val STORE_ID = "storeId"
        const val IS_OPEN_MALL = "IS_OPEN_MALL"

        /**
         * @param   storeId 店铺ID
         */
        fun open(storeId:Int, listener: OnStartActivityListener?){
            Logger.e("storeId==>" + storeId)
            if (listener != null) {
                val bundle = Bundle()
                bundle.putInt(STORE_ID, storeId)
                bundle.putBoolean(IS_OPEN_MALL,true)
                listener.goActicity(ShopDetailsActivity::class.java,bundle)
            }
        }

        ///////////////////////////////////////
        //////////////////   仅查看店铺信息
        ///////////////////////////////////////
        fun openInfo(storeId:Int, listener: OnStartActivityListener?){
            Logger.e("storeId==>" + storeId)
            if (listener != null) {
                val bundle = Bundle()
                bundle.putInt(STORE_ID, storeId)
                // This is the same Bundle as open() except that IS_OPEN_MALL is false, so the
                // screen starts on the shop info tab.
                bundle.putBoolean(IS_OPEN_MALL,false)
                listener.goActicity(ShopDetailsActivity::class.java,bundle)
            }
        }

        /**
         * @param   storeId 店铺ID
         * @param   isExternalOpen  外部打开店铺商城
         */
        fun openMall(storeId: Int?, listener: OnStartActivityListener?, isExternalOpen:Boolean = false) {
            // storeId is nullable here, and a null id or a null listener means nothing is
            // launched; unlike the other two launchers, this one logs nothing.
            if (storeId != null && listener != null) {
                val bundle = Bundle()
                bundle.putInt(STORE_ID, storeId)
                bundle.putBoolean(IS_OPEN_MALL,true)
                // This flag is stored under a literal key rather than a companion constant.
                bundle.putBoolean("isExternalOpen",isExternalOpen)
                listener.goActicity(ShopDetailsActivity::class.java,bundle)
            }
        }

    }

    private var mFragmentChangeManager:FragmentChangeManager? = null

    /**
     * Read lazily on first use in onCreate; it is false when the extras are missing or the key was
     * never put, and false selects the info tab.
     */
    private val isOpenMall by lazy { intent?.extras?.getBoolean(IS_OPEN_MALL)?:false }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // 设置在正常状态下显示内容
        setContentView(R.layout.activity_shop_details)

        //初始化ViewModel
        createViewModel(ShopViewModel::class.java).also {
            it.storeId = intent?.extras?.getInt(STORE_ID) ?: 0
        }

        //数据
        val mTabEntities: ArrayList<CustomTabEntity> = arrayListOf(
            TabEntity(
                getString(R.string.nav_shop_info),
                R.mipmap.icon_nav_shop_info,
                R.mipmap.icon_nav_shop_info_pre
            ),
            TabEntity(
                getString(R.string.nav_shop_online_goods),
                R.mipmap.icon_nav_shop_online_goods,
                R.mipmap.icon_nav_shop_online_goods_pre
            )
        )
        findViewById<CommonTabLayout>(R.id.commonTabLayout).setTabData(mTabEntities)

        findViewById<CommonTabLayout>(R.id.commonTabLayout).setOnTabSelectListener(OnBlockTabSelectListener {
            mFragmentChangeManager?.setFragments(it)
        })

        // 显示第几页 0 店铺信息 1 在线商品
        val showPage = if (isOpenMall) 1 else 0
        // For example, openMall(5, l) puts IS_OPEN_MALL=true, so showPage is 1 and the online
        // goods tab is selected; openInfo puts false, which gives 0, the shop info tab.
        findViewById<CommonTabLayout>(R.id.commonTabLayout).currentTab = showPage

        // Built after currentTab is set, so if that assignment fires a selection, the safe call in
        // the tab listener finds null; showPage is passed here so the fragment side starts on the
        // same index.
        mFragmentChangeManager = FragmentChangeManager(
            supportFragmentManager,
            R.id.mFragmentContainerView,
            arrayListOf(
                ShopInfoBaseFragment.newInstance(), //店铺信息
                ShopMallFragment.newInstance(), //在线商品
            ), showPage
        )
    }

    /**
     * Overrides the BaseActivity hook to return true for this screen.
     */
    override fun isInvasionStatusBar(): Boolean = true

}
