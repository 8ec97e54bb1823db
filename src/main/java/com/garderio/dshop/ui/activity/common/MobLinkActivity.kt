/*
 * Routes an incoming link Intent to a detail screen. It clears the clipboard, then handles an
 * optional shareCode query parameter according to login state. Next it reads the path parameter to
 * pick a target screen, parsing that screen's id from the link. A missing link, path or id, or any
 * exception, opens MainActivity instead. The activity only dispatches, and it finishes in onCreate
 * on API 28 and below or in onResume on API 29 and above.
 */
package com.garderio.dshop.ui.activity.common

import android.content.ClipData
import android.content.ClipboardManager
import android.net.Uri
import android.os.Build
import android.os.Bundle

import com.garderio.dshop.api.SERVICE
import com.garderio.dshop.api.toData
import com.garderio.dshop.common.toastMessageLong
import com.garderio.dshop.config.UserDataCache
import com.garderio.dshop.ui.activity.BaseActivity
import com.garderio.dshop.ui.activity.MainActivity
import com.garderio.dshop.ui.activity.action.OfflineActivityDetailActivity
import com.garderio.dshop.ui.activity.card.ShopDetailsActivity
import com.garderio.dshop.ui.activity.card.UserCardDetailsActivity
import com.garderio.dshop.ui.activity.home.purchase.JobDetailsActivity
import com.garderio.dshop.ui.activity.home.purchase.ProjectDetailsActivity
import com.garderio.dshop.ui.activity.home.purchase.PurchaseDetailsActivity
import com.garderio.dshop.ui.activity.home.show.ShowDetailsActivity
import com.garderio.dshop.ui.activity.mall.ShopMallGoodsActivity
import com.garderio.dshop.ui.viewmodel.BackgroundCommonApi
import com.garderio.dshop.utils.Logger
import com.garderio.dshop.utils.SPUtils

class MobLinkActivity : BaseActivity() {
	/**
	 * All routing runs before super.onCreate, so goActicity and every open call happen first.
	 */
	override fun onCreate(savedInstanceState: Bundle?) {
		val data = intent
		Logger.e("MobLinkActivity==>${data?.data}")
		try {
			//清除粘贴板的数据
			runCatching {
				val cmb = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
				cmb.setPrimaryClip(ClipData.newPlainText("text", ""))
			}
			val uri: Uri? = intent?.data
			if (uri != null) {
				val path = uri.getQueryParameter(PATH)
				val shareCode = uri.getQueryParameter(PATH_CODE)
				// The shareCode is handled whatever the path is. Logged-in users send it through
				// SERVICE.defaultCode inside BackgroundCommonApi.launchUI, while logged-out users
				// have it stored under the key "CODE" in SPUtils.
				if (!shareCode.isNullOrEmpty()) {
					when (UserDataCache.isLogin()) {
						true -> BackgroundCommonApi.launchUI({
							SERVICE.defaultCode(shareCode).toData()
						})
						false -> SPUtils.put("CODE", shareCode)
					}
				}
				// A null or empty path opens MainActivity.
				if (path.isNullOrEmpty()) {
					goActicity(MainActivity::class.java)
				} else {
					when (path) {
						PATH_JOB_DETAIL -> {
							// Each id is parsed with toInt, so a value such as "12a" throws
							// NumberFormatException and the catch below opens MainActivity; an
							// absent or empty id takes the else branch instead.
							val id = uri.getQueryParameter(PATH_JOB_DETAIL_PARAM_JOB_ID)
							if (!id.isNullOrEmpty()) {
								JobDetailsActivity.open(id.toInt(), this, true)
							} else {
								goActicity(MainActivity::class.java)
							}
						}
						PATH_PROCUREMENT_DETAIL -> {
							val id = uri.getQueryParameter(PATH_PRODUCT_DETAIL_PARAM_PROCUREMENT_ID)
							if (!id.isNullOrEmpty()) {
								PurchaseDetailsActivity.open(id.toInt(), this, true)
							} else {
								goActicity(MainActivity::class.java)
							}
						}
						PATH_PROJECT_DETAIL -> {
							val id = uri.getQueryParameter(PATH_PROJECT_DETAIL_PARAM_PROJECT_ID)
							if (!id.isNullOrEmpty()) {
								ProjectDetailsActivity.open(id.toInt(), this, true)
							} else {
								goActicity(MainActivity::class.java)
							}
						}
						PATH_SHOP_DETAIL -> {
							val id = uri.getQueryParameter(PATH_SHOP_DETAIL_PARAM_STORE_ID)
							if (!id.isNullOrEmpty()) {
								// The "ShopCompanyCard" path goes through openMall rather than
								// open.
								ShopDetailsActivity.openMall(id.toInt(), this, true)
							} else {
								goActicity(MainActivity::class.java)
							}
						}
						PATH_USER_CARD -> {
							val id = uri.getQueryParameter(PATH_USER_CARD_PARAM_ACCOUNT_ID)
							if (!id.isNullOrEmpty()) {
								UserCardDetailsActivity.open(id.toInt(), this, true)
							} else {
								goActicity(MainActivity::class.java)
							}
						}
						PATH_ACTIVITY_DETAIL -> {
							val id = uri.getQueryParameter(PATH_ACTIVITY_DETAIL_PARAM_ACTIVITY_ID)
							if (!id.isNullOrEmpty()) {
								OfflineActivityDetailActivity.open(id.toInt(), this, true)
							} else {
								goActicity(MainActivity::class.java)
							}
						}
						PATH_PRODUCT_DETAIL -> {
							val productId = uri.getQueryParameter(PATH_PRODUCT_DETAIL_PARAM_PRODUCT_ID)
							val storeId = uri.getQueryParameter(PATH_PRODUCT_DETAIL_PARAM_STORE_ID)
							// Both ids are needed here. For example, productId=5 with no storeId
							// falls back to MainActivity.
							if (!productId.isNullOrEmpty() && !storeId.isNullOrEmpty()) {
								ShopMallGoodsActivity.open(productId.toInt(), storeId.toInt(), this, true)
							} else {
								goActicity(MainActivity::class.java)
							}
						}
						PATH_NEWS_DETAIL -> {
							val id = uri.getQueryParameter(PATH_NEWS_DETAIL_PARAM_NEWS_ID)
							if (!id.isNullOrEmpty()) {
								ShowDetailsActivity.open(id.toInt(), this, true)
							} else {
								goActicity(MainActivity::class.java)
							}
						}
						else -> {
							// Any path value not matched above shows a long toast and then opens
							// MainActivity.
							toastMessageLong("当前版本无法打开该页面需要更新APP")
							goActicity(MainActivity::class.java)
						}
					}
				}
			} else {
				goActicity(MainActivity::class.java)
			}
		} catch (e: Exception) {
			goActicity(MainActivity::class.java)
		}
		//Android 9.0及以下在onCreate中关闭
		if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.P) {
			finish()
		}
		super.onCreate(savedInstanceState)
	}

	override fun onResume() {
		//android 10.0之后则是启动之后立即关闭
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
			finish()
		}
		super.onResume()
	}

	/**
	 * These are the query parameter names and path values read from the link. "storeId" is read
	 * both for ShopCompanyCard and for ProductDetail.
	 */
	companion object {
		private const val PATH_CODE = "shareCode"
		private const val PATH = "path"
		private const val PATH_JOB_DETAIL = "JobDetail"
		private const val PATH_JOB_DETAIL_PARAM_JOB_ID = "jobId"
		private const val PATH_PRODUCT_DETAIL = "ProductDetail"
		private const val PATH_PRODUCT_DETAIL_PARAM_PRODUCT_ID = "productId"
		private const val PATH_PRODUCT_DETAIL_PARAM_STORE_ID = "storeId"
		private const val PATH_PRODUCT_DETAIL_PARAM_PROCUREMENT_ID = "procurementId"
		private const val PATH_PROCUREMENT_DETAIL = "ProcurementDetail"
		private const val PATH_PROJECT_DETAIL = "ProjectDetail"
		private const val PATH_PROJECT_DETAIL_PARAM_PROJECT_ID = "projectId"
		private const val PATH_SHOP_DETAIL = "ShopCompanyCard"
		private const val PATH_SHOP_DETAIL_PARAM_STORE_ID = "storeId"
		private const val PATH_USER_CARD = "UserCard"
		private const val PATH_USER_CARD_PARAM_ACCOUNT_ID = "accountId"
		private const val PATH_ACTIVITY_DETAIL = "ActivityDetail"
		private const val PATH_ACTIVITY_DETAIL_PARAM_ACTIVITY_ID = "activityId"
		private const val PATH_NEWS_DETAIL = "NewsDetail"
		private const val PATH_NEWS_DETAIL_PARAM_NEWS_ID = "newsId"
	}
}
