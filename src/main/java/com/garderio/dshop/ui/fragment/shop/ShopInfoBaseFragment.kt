/*
 * Shows a store's public profile: it loads the company's guest info through the activity-supplied
 * ShopViewModel and fills a cover banner, the logo, text fields, two image grids and a follow
 * button from the result. The page is wrapped in a LoadSir service, whose retry runs the same load
 * again. The click handler reads the last loaded bean, so contact, certificate and share actions
 * do nothing until a load has succeeded. Following or unfollowing sends a request and flips the
 * bean's local flag only on success, then redraws the button and asks ShopLiveData to refresh.
 * Banner autoplay runs only between onStart and onStop.
 */
package com.garderio.dshop.ui.fragment.shop

import android.os.Bundle
import android.view.View
import com.kingja.loadsir.core.LoadService
import com.garderio.dshop.R
import com.garderio.dshop.api.ApiObserver
import com.garderio.dshop.bean.CompanyGuestInfoBean
import com.garderio.dshop.common.bindViewClick
import com.garderio.dshop.common.dp2px
import com.garderio.dshop.common.gone
import com.garderio.dshop.common.openPhone
import com.garderio.dshop.common.toColor
import com.garderio.dshop.common.toastMessageLong
import com.garderio.dshop.config.RongIMConfig
import com.garderio.dshop.config.UserDataCache
import com.garderio.dshop.config.checkLogin
import com.garderio.dshop.helper.loadsir.LoadSirHelper
import com.garderio.dshop.helper.loadsir.LoadingCallback
import com.garderio.dshop.ui.activity.mine.FactoryAuthInfoActivity
import com.garderio.dshop.ui.adapter.ImagePreviewAdapter
import com.garderio.dshop.ui.dialog.ShareDialog
import com.garderio.dshop.ui.fragment.BaseFragment
import com.garderio.dshop.ui.viewmodel.ShopLiveData
import com.garderio.dshop.ui.viewmodel.ShopViewModel
import com.garderio.dshop.utils.FullyGridLayoutManager
import com.garderio.dshop.utils.GlideImageLoader
import com.garderio.dshop.utils.GlideUtils
import com.garderio.dshop.utils.ImageUploadUtils
import kotlinx.android.synthetic.main.fragment_shop_info_base.*

class ShopInfoBaseFragment : BaseFragment(), View.OnClickListener {

    // Shared by the banner and both image grids, each passing its own image list and the tapped
    // position to gallery.
    private val mImageUploadUtils: ImageUploadUtils by lazy { ImageUploadUtils(this) }

    // Created with the host activity passed to createViewModel; its storeId is the one sent with
    // follow requests.
    private val shopViewModel: ShopViewModel by lazy {
        createViewModel(requireActivity(), ShopViewModel::class.java)
    }

    companion object {
        fun newInstance() =
            ShopInfoBaseFragment()
    }

    // Assigned in init; companyGuestInfo uses it, so calling that method before init throws.
    private lateinit var mLoadService: LoadService<*>
    // Stays null until the first successful load, so the share icon does nothing before then.
    private var mShareDialog: ShareDialog? = null

    override fun tellMeLayout(): Int = R.layout.fragment_shop_info_base

    override fun init(rootView: View?, savedInstanceState: Bundle?) {
        // The retry listener repeats the full load, and mView is replaced by the LoadSir wrapper
        // so the status layouts can cover the page.
        mLoadService = LoadSirHelper.register(rootView!!, listener = {
            companyGuestInfo()
        })
        mView = mLoadService.loadLayout
    }

    override fun initView(rootView: View?, savedInstanceState: Bundle?) {
        // All five views go to the single onClick below, which picks the branch by comparing the
        // clicked view.
        bindViewClick(this, tvContactNumber, ivManufacturerCert, tvConcernEnterprises, ivContactUs, titleView.rightImage)
        // A tap opens the gallery over the adapter's current list, starting at the tapped index.
        shopHonoraryAdapter.setOnClickAdapterListenter { _, position ->
            mImageUploadUtils.gallery(shopHonoraryAdapter.getDatas(), position)
        }
        rvHonoraryQualification.adapter = shopHonoraryAdapter
        // Three images per row; the honour grid and the environment grid are set up the same way.
        rvHonoraryQualification.layoutManager =
            FullyGridLayoutManager(requireContext(), 3)

        shopCorporateAdapter.setOnClickAdapterListenter { _, position ->
            mImageUploadUtils.gallery(shopCorporateAdapter.getDatas(), position)
        }
        rvCorporateEnvironment.adapter = shopCorporateAdapter
        rvCorporateEnvironment.layoutManager =
            FullyGridLayoutManager(requireContext(), 3)
    }

    override fun initData(rootView: View?, savedInstanceState: Bundle?) {
        companyGuestInfo()
    }

    // Shows the loading state, then fills the page in the success callback; when the data is null,
    // nothing on the page is changed.
    private fun companyGuestInfo() {
        mLoadService.showCallback(LoadingCallback::class.java)
        shopViewModel.companyGuestInfo(ApiObserver(success = {
            it?.let {
                mCompanyGuestInfoBean = it
                // Rebuilt on each successful load so sharing always uses the latest bean and
                // storeId.
                mShareDialog = ShareDialog(requireActivity(), mCompanyGuestInfoBean, it.storeId, "8")
                banner.setImageLoader(GlideImageLoader())
                // indicator on the right, circle indicator style
                banner.setIndicatorGravity(7)
                banner.setBannerStyle(1)
                // A banner tap opens the cover list at the tapped slide.
                banner.setOnBannerListener { position ->
                    mImageUploadUtils.gallery(it.cover, position)
                }
                // Slides advance every 2000 ms once autoplay runs.
                banner.setDelayTime(2000)
                banner.setImages(it.cover).start()
                // Only a value of exactly 1 shows the certificate badge; 0 or any other value
                // hides it.
                ivManufacturerCert.visibility =
                    if (1 == it.checkAuthentication) View.VISIBLE else View.GONE
                GlideUtils.intoCircle(this, it.logo, ivShopIcon, error = R.mipmap.icon_user_card_shop_default,
                    borderSize = dp2px(1), borderColor = R.color.text_hint_color.toColor())

                titleView.setTitle(it.name)
                tvShopName.text = it.name
                tvShopInfNote.changeText(it.intro)
                tvContactNumber.text = it.servicePhone
                tvMain.text = it.main
                tvCreateDate.text =
                    getString(R.string.text_shop_info_base_create_date, it.establishDate)
                tvAddress.text =
                    getString(R.string.text_shop_info_base_address, it.addressDetail)

                // An empty or null honour list hides the whole section, but the adapter still
                // receives the list.
                if (it.companyHonor.isNullOrEmpty()) {
                    clHonoraryQualification.gone()
                }
                shopHonoraryAdapter.setDatas(it.companyHonor.toMutableList())
                shopHonoraryAdapter.notifyDataSetChanged()

                if (it.img.isNullOrEmpty()) {
                    clCorporateEnvironment.gone()
                }
                shopCorporateAdapter.setDatas(it.img.toMutableList())
                shopCorporateAdapter.notifyDataSetChanged()
                // When the store's admin is the logged-in account, the follow button is hidden.
                if(it.adminId == UserDataCache.userInfoBean.accountId){
                    tvConcernEnterprises.gone()
                }
                // checkAttention 1 means already followed, so the button offers unfollow; 0 or any
                // other value offers follow.
                tvConcernEnterprises.setText(if (it.checkAttention == 1) {
                    R.string.button_un_concern_enterprises
                } else {
                    R.string.button_concern_enterprises
                })
                tvConcernEnterprises.changeBackground(
                    if (it.checkAttention == 1) {
                        10
                    } else {
                        4
                    }
                )
            }
        }, loadService = mLoadService))
    }

    private val shopHonoraryAdapter by lazy { ImagePreviewAdapter() }
    private val shopCorporateAdapter by lazy { ImagePreviewAdapter() }

    private var mCompanyGuestInfoBean: CompanyGuestInfoBean? = null

    override fun onClick(v: View?) {
        when (v) {
            tvContactNumber -> {
                // Dials whatever number the text view currently shows.
                tvContactNumber.text.openPhone()
            }
            ivContactUs -> {
                // The chat opens with the store admin's id, so nothing happens before a load
                // succeeds.
                mCompanyGuestInfoBean?.let {
                    // 联系客服
                    RongIMConfig.startPrivateConversation(it.adminId,requireContext())
                }
            }
            tvConcernEnterprises -> {
                // The follow request is built inside the checkLogin block.
                checkLogin {
                    mCompanyGuestInfoBean?.let {
                        // The first argument is true (follow) while the store is not followed yet. The
                        // local checkAttention is flipped only after the request succeeds, so a
                        // failed request leaves the button unchanged.
                        shopViewModel.changeCollect(it.checkAttention !=1, shopViewModel.storeId, ApiObserver(context, success = { _ ->
                            if (it.checkAttention == 1) {
                                // The message is chosen from the state before the flip: a value of
                                // 1 means this request was an unfollow.
                                toastMessageLong("取消成功")
                            } else {
                                toastMessageLong("关注成功")
                            }
                           it.checkAttention =  if (it.checkAttention == 1) {
                                // Flip example: 1 becomes 0, while 0 or any other value becomes 1;
                                // the button is then redrawn as after loading, and ShopLiveData
                                // refreshes the followed list.
                                0
                            } else {
                                1
                            }
                            tvConcernEnterprises.setText(if (it.checkAttention == 1) {
                                R.string.button_un_concern_enterprises
                            } else {
                                R.string.button_concern_enterprises
                            })
                            tvConcernEnterprises.changeBackground(
                                if (it.checkAttention == 1) {
                                    10
                                } else {
                                    4
                                }
                            )
                            ShopLiveData.refreshMyCollect()
                        }))
                    }
                }
            }
            ivManufacturerCert -> {
                //工厂认证信息
                mCompanyGuestInfoBean?.let {
                    // Opens the factory certification page for the store admin's id.
                    FactoryAuthInfoActivity.open(it.adminId,this)
                }

            }
            titleView.rightImage ->{
                // Does nothing until the first successful load has created the dialog.
                mShareDialog?.show()
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // Autoplay is paired with stopAutoPlay in onStop, so the banner only cycles while the
        // fragment is started.
        banner.startAutoPlay()
    }

    override fun onStop() {
        super.onStop()
        banner.stopAutoPlay()
    }


}
