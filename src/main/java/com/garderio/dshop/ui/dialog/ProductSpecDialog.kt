/*
 * Presents a bottom sheet for choosing a product specification and a quantity before adding to
 * cart or buying. changeSpec stores the chosen spec in mGoodsSpecBean and fills the header image,
 * prices and stock from it. The purchase buttons read the spec from the adapter's getCheck and the
 * quantity from NumberAddReduceView. Every callback is optional, and a button whose listener is
 * null neither invokes anything nor closes the dialog.
 */
package com.garderio.dshop.ui.dialog

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.RecyclerView
import com.garderio.dshop.R
import com.garderio.dshop.bean.GoodsBean
import com.garderio.dshop.bean.GoodsSpecBean
import com.garderio.dshop.common.getString
import com.garderio.dshop.common.gone
import com.garderio.dshop.common.toPrice
import com.garderio.dshop.common.toastMessageLong
import com.garderio.dshop.ui.widget.CommonButton
import com.garderio.dshop.ui.widget.NumberAddReduceView
import com.garderio.dshop.utils.FullyLinearLayoutManager
import com.garderio.dshop.utils.GlideUtils

class ProductSpecDialog : Dialog {

    /**
     * This is the spec currently shown in the header; a tap on the image sends this spec's picture
     * to gallery.
     */
    private var mGoodsSpecBean : GoodsSpecBean? = null

    private val mProductSpecAdapter by lazy { ProductSpecAdapter() }

    constructor(
        context: Context,
        mGoodsBean: GoodsBean, buttonJoinCarShow: Boolean = false,
        buttonBuyNowShow: Boolean = false,
        specChange: ((GoodsSpecBean) -> Unit)? = null,
        gallery: ((String?) -> Unit)? = null,
        buttonJoinCarLinsnter: ((GoodsSpecBean,Int) -> Unit)? = null,
        buttonBuyNowLinsnter: ((GoodsSpecBean,Int) -> Unit)? = null
    ) : super(context, R.style.bottomDimLoadingdialog) {
        setContentView(R.layout.dialog_product_spec)

        // Before the list is set, the header is synced to the checked spec; if several are
        // checked, changeSpec runs for each of them and the last one stays shown.
        mProductSpecAdapter.run {
            var isCheck = false
            mGoodsBean.specificationList.forEach {
                if (it.check){
                    changeSpec(it)
                    isCheck = true
                }
            }
            // When no spec is checked, the first one is checked, so specificationList must not be
            // empty here or indexing throws.
            if (!isCheck){
                mGoodsBean.specificationList[0].check = true
                changeSpec(mGoodsBean.specificationList[0])
            }

            // The copied list still holds the same bean objects, so check flags changed by the
            // adapter are also visible through mGoodsBean.
            setDatas(mGoodsBean.specificationList.toMutableList())
            // Tapping a tag notifies specChange and then refreshes the header to that spec.
            setOnClickAdapterListenter { view, position ->
                val mSpecBean = getItem(position)
                specChange?.invoke(mSpecBean)

                changeSpec(mSpecBean)
            }
        }



        findViewById<ImageView>(R.id.ivSpecImage).setOnClickListener {
            gallery?.run {
                invoke(mGoodsSpecBean?.specificationPic)
            }
        }

        // An onlinePay of 1 shows the online price and 0 shows the offline label; any other value
        // hides both.
        findViewById<TextView>(R.id.tvPrice).isVisible = mGoodsBean.onlinePay == 1
        findViewById<TextView>(R.id.tvOffline).isVisible = mGoodsBean.onlinePay == 0
        // When isAdmin equals 1, the llBottom layout is hidden.
        if(1 == mGoodsBean.isAdmin){
            findViewById<LinearLayout>(R.id.llBottom).gone()
        }

        // Change animations are turned off so that notifyItemChanged redraws a tag in place
        // without a cross-fade.
        findViewById<RecyclerView>(R.id.rvSpec).apply {
            adapter = mProductSpecAdapter
            layoutManager = FullyLinearLayoutManager(context)
            (itemAnimator as DefaultItemAnimator).supportsChangeAnimations = false
        }

        //加入购物车按钮是否显示
        findViewById<CommonButton>(R.id.buttonJoinCar).isVisible = buttonJoinCarShow
        //加入购物车按钮点击
        findViewById<CommonButton>(R.id.buttonJoinCar).setOnClickListener {
            buttonJoinCarLinsnter?.run {
                invoke(mProductSpecAdapter.getCheck(), findViewById<NumberAddReduceView>(R.id.narv).number)
                dismiss()
            }
        }

        // The add button stays enabled only below the checked spec's stock: with ku 5, a quantity
        // of 4 allows adding and a quantity of 5 does not.
        findViewById<NumberAddReduceView>(R.id.narv).setNumberChangeListener { number ->
                //根据库存判断增加按钮是否可用
            findViewById<NumberAddReduceView>(R.id.narv).enableAdd = number < mProductSpecAdapter.getCheck().ku
        }
        //立即购买按钮是否显示
        findViewById<CommonButton>(R.id.buttonBuyNow).isVisible = buttonBuyNowShow
        //立即购买按钮文字
        findViewById<CommonButton>(R.id.buttonBuyNow).text = getString(
            if (mGoodsBean.onlinePay == 1)
                R.string.button_buy_now
            else
            R.string.button_inquiry)
        //立即购买按钮点击
        findViewById<CommonButton>(R.id.buttonBuyNow).setOnClickListener {
            buttonBuyNowLinsnter?.run {
                // The order minimum applies only when minShop exceeds 1. With minShop 10 and a
                // quantity of 3, a toast appears and the dialog stays open.
                if (mGoodsBean.minShop > 1 && findViewById<NumberAddReduceView>(R.id.narv).number < mGoodsBean.minShop)
                    toastMessageLong("该商品" + mGoodsBean.minShop + "件起批")
                else {
                    invoke(mProductSpecAdapter.getCheck(), findViewById<NumberAddReduceView>(R.id.narv).number)
                    dismiss()
                }
            }
        }

        findViewById<ImageView>(R.id.ivClose).setOnClickListener {
            dismiss()
        }


        // The dialog spans the full screen width with content height and sits at the bottom; the
        // attributes are reassigned so the new size takes effect.
        val mWindow = window
        if (mWindow != null) {
            val lp = mWindow.attributes
            val metrics = this.context.resources.displayMetrics
            lp.width = metrics.widthPixels
            lp.height = ViewGroup.LayoutParams.WRAP_CONTENT
            mWindow.attributes = lp
            mWindow.setGravity(Gravity.BOTTOM)
        }
    }

    /**
     * Loads the spec picture with a corner radius of 5 and writes price, bazaarPrice and ku into
     * the member price, price and stock text.
     */
    private fun changeSpec(mGoodsSpecBean: GoodsSpecBean){
        this.mGoodsSpecBean = mGoodsSpecBean

        findViewById<ImageView>(R.id.ivSpecImage).run {
            GlideUtils.intoRoundedCorners(context,mGoodsSpecBean.specificationPic,this, roundingRadius = 5)
        }
        findViewById<TextView>(R.id.tvMemberPrice).text = mGoodsSpecBean.price.toPrice()
        findViewById<TextView>(R.id.tvPrice).text = context.getString(R.string.text_shop_mall_member_price,mGoodsSpecBean.bazaarPrice.toPrice())
        findViewById<TextView>(R.id.tvStock).text = context.getString(R.string.text_shop_mall_reserve,mGoodsSpecBean.ku.toString())

    }

}
