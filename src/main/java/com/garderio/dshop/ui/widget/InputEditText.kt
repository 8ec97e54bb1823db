/*
 * An EditText that adds an emoji-excluding filter after whatever input filters it is given, and
 * acts as its own TextWatcher so that it calls clearListener each time the text becomes empty. The
 * watcher is registered during construction, so clearing the text from code also fires the
 * callback. The companion's shake animation does not depend on the field and returns a new
 * animation each call.
 */
package com.garderio.dshop.ui.widget

import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.animation.Animation
import android.view.animation.CycleInterpolator
import android.view.animation.TranslateAnimation
import android.content.Context
import androidx.appcompat.widget.AppCompatEditText

/**
 * 过滤表情符号的输入框，内容清空时回调 clearListener
 *
 */
class InputEditText @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = android.R.attr.editTextStyle)
    : AppCompatEditText(context, attrs, defStyle), TextWatcher {

    init {
        init(attrs)
    }

    private fun init(attrs: AttributeSet?) {
        addTextChangedListener(this)
    }

    /**
     * EmojiExcludeFilter goes last, so earlier filters such as a length limit run first and it
     * sees their output; a null array leaves the current filters unchanged.
     */
    override fun setFilters(filters: Array<out InputFilter>?) {
        filters?.let {
            super.setFilters(arrayOf<InputFilter>(*it, EmojiExcludeFilter()))
        }
    }

    companion object {
        /**
         * CycleInterpolator swings the 10px shift both ways counts times within the fixed 1000 ms,
         * so counts = 5 gives five swings of 200 ms each.
         */
        fun shakeAnimation(counts: Int): Animation {
            val translateAnimation = TranslateAnimation(0f, 10f, 0f, 0f)
            translateAnimation.interpolator = CycleInterpolator(counts.toFloat())
            translateAnimation.duration = 1000
            return translateAnimation
        }
    }

    var clearListener: (() -> Unit)? = null
    /**
     * This fires on every edit that leaves the text empty, setText("") included.
     */
    override fun afterTextChanged(s: Editable) {
        if (s.isEmpty()) {
            clearListener?.invoke()
        }
    }

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

    }

}
