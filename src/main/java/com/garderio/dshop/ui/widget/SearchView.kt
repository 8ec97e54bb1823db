/*
 * Provides a search bar widget that inflates one of two layouts, title or white, chosen by the
 * sv_layout attribute, and then styles it for that choice. After construction at most one of the
 * two binding fields is non-null. The hint and clearListener setters and getText each reach the
 * inflated views through whichever binding exists, so any binding that is null is simply skipped.
 * The layout is built in the constructor, before any property can be assigned. In SV_TITLE_WHITE
 * the back area defers to onLeftClickListener; in SV_TITLE_MAIN it always tries onBackPressed.
 */
package com.garderio.dshop.ui.widget

import android.app.Activity
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.core.view.ViewCompat
import com.garderio.dshop.R
import com.garderio.dshop.common.getDrawable
import com.garderio.dshop.common.toColor
import com.garderio.dshop.databinding.ViewTitleSearchBinding
import com.garderio.dshop.databinding.ViewWhiteSearchBinding
import com.garderio.dshop.ui.listener.OnSearchEditorActionListener

class SearchView : FrameLayout {

    /**
     * Values of sv_layout: SV_TITLE_MAIN and SV_TITLE_WHITE inflate the title layout, and SV_WHITE
     * and SV_GREY inflate the white layout. Any other value inflates nothing and leaves both
     * bindings null.
     */
    companion object {
        const val SV_TITLE_MAIN = 1
        const val SV_WHITE = 2
        const val SV_GREY = 3
        const val SV_TITLE_WHITE = 4
    }

    /**
     * Set once in init and never reassigned, so at most one of these is non-null.
     */
    private var mViewTitleSearchBinding : ViewTitleSearchBinding? = null
    private var mViewWhiteSearchBinding : ViewWhiteSearchBinding? = null

    //左侧点击事件
    var onLeftClickListener : ((View) -> Unit)? = null

    //提示文字
    var hint: String = ""
        set(value){
            mViewWhiteSearchBinding?.searchBar?.hint = value
            mViewTitleSearchBinding?.searchBar?.hint = value
            field = value
        }

    //输入监听
    var clearListener: (() -> Unit)? = null
        set(value) {
            // The same callback is attached to three triggers in the inflated layout: the keyboard
            // editor action, the search bar's own clearListener, and a tap on tvSearch. Assigning
            // null swaps in handlers that do nothing.
            mViewWhiteSearchBinding?.apply {
                searchBar.setOnEditorActionListener(OnSearchEditorActionListener {
                    value?.invoke()
                })
                searchBar.clearListener = value
                tvSearch.setOnClickListener {
                    value?.invoke()
                }
            }
            mViewTitleSearchBinding?.apply {
                searchBar.setOnEditorActionListener(OnSearchEditorActionListener {
                    value?.invoke()
                })
                searchBar.clearListener = value
                tvSearch.setOnClickListener {
                    value?.invoke()
                }
            }
            field = value
        }
    //获取文字
    fun getText() : String{
        // The white binding is checked first, then the title one; an empty string comes back when
        // no layout was inflated.
        mViewWhiteSearchBinding?.apply {
            return "${searchBar.text}"
        }
        mViewTitleSearchBinding?.apply {
            return "${searchBar.text}"
        }
        return ""
    }

    //布局
    private var mTblStyle = SV_WHITE
    /**
     * Read from sv_show_cancel with a default of true; it only decides whether tvSearch is VISIBLE
     * or GONE.
     */
    private var showSearchText = true

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs){
        init(attrs)
    }

    private fun init(attrs: AttributeSet?){
        // Attributes exist only when the view is inflated from XML; the one-argument constructor
        // passes null, so a view built in code gets SV_WHITE with tvSearch shown.
        attrs?.apply {
            val typedArray = context.obtainStyledAttributes(attrs, R.styleable.SearchView)
            mTblStyle = typedArray.getInt(R.styleable.SearchView_sv_layout, mTblStyle)
            showSearchText = typedArray.getBoolean(R.styleable.SearchView_sv_show_cancel, true)
            // The TypedArray must be recycled after the last read.
            typedArray.recycle()
        }
        when(mTblStyle){
            SV_TITLE_MAIN -> {
                // attachToRoot is true, so the inflated layout becomes this FrameLayout's child.
                mViewTitleSearchBinding = ViewTitleSearchBinding.inflate(LayoutInflater.from(context), this, true).apply {
                    tvSearch.visibility = if(!showSearchText) View.GONE else View.VISIBLE
                    flBack.setOnClickListener {
                        // Only an Activity context can take the back action; in any other context
                        // the tap does nothing.
                        if(context is Activity) (context as Activity).onBackPressed()
                    }
                }
            }
            SV_WHITE -> {
                mViewWhiteSearchBinding = ViewWhiteSearchBinding.inflate(LayoutInflater.from(context), this, true).apply {
                    tvSearch.visibility = if(!showSearchText) View.GONE else View.VISIBLE
                }
            }
            SV_GREY -> {
                mViewWhiteSearchBinding = ViewWhiteSearchBinding.inflate(LayoutInflater.from(context), this, true).apply {
                    // SV_GREY reuses the white layout and changes only the backgrounds of
                    // searchRootView and searchBar.
                    ViewCompat.setBackground(searchRootView, ColorDrawable(R.color.bg.toColor()))
                    ViewCompat.setBackground(searchBar, R.drawable.bg_join_search.getDrawable())
                    tvSearch.visibility = if(!showSearchText) View.GONE else View.VISIBLE
                }
            }
            SV_TITLE_WHITE -> {
                mViewTitleSearchBinding = ViewTitleSearchBinding.inflate(LayoutInflater.from(context), this, true).apply {
                    ivBack.setImageResource(R.mipmap.icon_blak_back)
                    flBack.setOnClickListener {
                        // onLeftClickListener is read at click time, so it can be set after
                        // construction; when it is null the tap falls back to onBackPressed.
                        onLeftClickListener?.invoke(it) ?: run {
                            if(context is Activity) (context as Activity).onBackPressed()
                        }
                    }
                    ViewCompat.setBackground(searchRoot, ColorDrawable(R.color.white.toColor()))
                    ViewCompat.setBackground(viewSearch, R.drawable.bg_common_search.getDrawable())
                    searchBar.setTextColor(R.color.text_color.toColor())
                    searchBar.setHintTextColor(R.color.text_hint_color.toColor())
                    tvSearch.setTextColor(R.color.main_color.toColor())
                    tvSearch.visibility = if(!showSearchText) View.GONE else View.VISIBLE
                }
            }
        }
    }
}
