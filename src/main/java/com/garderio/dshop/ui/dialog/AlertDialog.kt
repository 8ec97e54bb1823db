/*
 * Builds a dialog with a title, a message and up to two buttons, using one of two layouts chosen
 * by showModel. Callers set texts and callbacks through title, message, positiveButton and
 * negativeButton before the dialog is first shown. onCreate then copies those fields into the
 * views. A button that has neither a name nor a callback is hidden. A button that has a callback
 * but no name gets a default label.
 */
package com.garderio.dshop.ui.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.annotation.StringRes
import com.garderio.dshop.R
import com.garderio.dshop.common.getColorPrimary
import com.garderio.dshop.common.getString
import com.garderio.dshop.common.gone
import com.garderio.dshop.databinding.DialogAlertBinding
import com.garderio.dshop.databinding.DialogMainAlertBinding

open class AlertDialog(
    var mContext: Context,
    private val showModel: Int = COMMON_MODEL
) : Dialog(mContext, R.style.dimLoadingdialog), View.OnClickListener {

    private var titleStr: CharSequence? = null
    private var messageStr: CharSequence? = null
    private var positiveButtonName: CharSequence? = null
    /**
     * Both dismiss flags start false here, but init sets them to true, so by default a click
     * closes the dialog.
     */
    private var positiveDismissAfterClick: Boolean = false
    private var positiveButtonCallback: (() -> Unit)? = null
    private var negativeButtonName: CharSequence? = null
    private var negativeDismissAfterClick: Boolean = false
    private var negativeButtonCallback: (() -> Unit)? = null
    private lateinit var tvTitle: TextView
    private lateinit var tvMessage: TextView
    private lateinit var positiveButton: TextView
    private lateinit var negativeButton: TextView

    var closeCallback: (() -> Unit)? = null

    init {
        // MAIN_MODEL selects DialogMainAlertBinding; any other value, including COMMON_MODEL, uses
        // DialogAlertBinding. Both layouts expose the same four views, which are copied into the
        // lateinit fields that onCreate reads.
        if (showModel == MAIN_MODEL) {
            DialogMainAlertBinding.inflate(layoutInflater).also {
                tvTitle = it.tvTitle
                tvMessage = it.tvMessage
                positiveButton = it.positiveButton
                negativeButton = it.negativeButton
                setContentView(it.root)
            }
        } else {
            DialogAlertBinding.inflate(layoutInflater).also {
                tvTitle = it.tvTitle
                tvMessage = it.tvMessage
                positiveButton = it.positiveButton
                negativeButton = it.negativeButton
                setContentView(it.root)
            }
        }
        window?.run {
            attributes?.run {
                // Only the width is changed, to 72% of the screen; a 1080-pixel screen gives
                // 777.6, which truncates to 777 pixels.
                width = (context.resources.displayMetrics.widthPixels * 0.72).toInt()
            }
        }
        // The flags are set after the field initialisers run, so the dismissAfterClick defaults of
        // positiveButton and negativeButton read true unless a caller changes them.
        positiveDismissAfterClick = true
        negativeDismissAfterClick = true
    }

    /**
     * The title falls back to the dialog_title string only when titleStr is null. A null
     * messageStr leaves tvMessage as it was inflated.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        //显示title
        tvTitle.text = titleStr ?: getString(R.string.dialog_title)
        //显示提示内容
        messageStr?.run { tvMessage.text = this }
        //显示确定按钮
        if (positiveButtonCallback != null && (positiveButtonName.isNullOrEmpty())) {
            // A callback paired with a null or empty name gets the button_confirm label, so the
            // button still appears.
            positiveButtonName = getString(R.string.button_confirm)
        }
        // With no name, the button is set to gone and no click listener is attached, so its
        // callback cannot run.
        if (!positiveButtonName.isNullOrEmpty()) {
            positiveButton.run {
                // Only the common layout recolours the confirm text with the theme's primary
                // colour; the main layout keeps its own colour.
                if (COMMON_MODEL == showModel) {
                    setTextColor(mContext.theme.getColorPrimary())
                }
                text = positiveButtonName
                setOnClickListener(this@AlertDialog)
            }
        } else {
            positiveButton.gone()
        }
        //显示取消按钮
        if (negativeButtonCallback != null && negativeButtonName.isNullOrEmpty()) {
            negativeButtonName = getString(R.string.button_cancel)
        }
        if (!negativeButtonName.isNullOrEmpty()) {
            negativeButton.run {
                text = negativeButtonName
                setOnClickListener(this@AlertDialog)
            }
        } else {
            negativeButton.gone()
        }
    }

    override fun onClick(v: View) {
        if (v == positiveButton) {
            // The dialog is dismissed before the callback runs. With the flag off, the dialog
            // stays open and only the callback fires.
            if (positiveDismissAfterClick) dismiss()
            positiveButtonCallback?.invoke()
        } else if (v == negativeButton) {
            if (negativeDismissAfterClick) dismiss()
            negativeButtonCallback?.invoke()
        }
    }

    /**
     * A non-zero resource id takes priority over the text argument. Passing neither sets an empty
     * string, which is not null, so onCreate shows an empty title rather than the default one.
     */
    fun title(titleRes: Int = 0, title: CharSequence = "") {
        this.titleStr = if (titleRes != 0) getString(titleRes) else title
    }

    /**
     * Unlike title, message accepts null. A null message keeps the inflated message text.
     */
    fun message(messageRes: Int = 0, message: CharSequence? = "") {
        this.messageStr = if (messageRes != 0) getString(messageRes) else message
    }

    /**
     * dismissAfterClick defaults to the current flag, so calling this again without that argument
     * keeps the earlier choice.
     */
    fun positiveButton(
        @StringRes nameRes: Int = 0,
        name: CharSequence = "",
        dismissAfterClick: Boolean = positiveDismissAfterClick,
        callback: (() -> Unit)? = null
    ) {
        positiveButtonName = if (nameRes != 0) getString(nameRes) else name
        positiveDismissAfterClick = dismissAfterClick
        positiveButtonCallback = callback
    }

    fun negativeButton(
        @StringRes nameRes: Int = 0,
        name: CharSequence = "",
        dismissAfterClick: Boolean = negativeDismissAfterClick,
        callback: (() -> Unit)? = null
    ) {
        negativeButtonName = if (nameRes != 0) getString(nameRes) else name
        negativeDismissAfterClick = dismissAfterClick
        negativeButtonCallback = callback
    }

    /**
     * These shorthand overloads leave the resource id at 0, so the given text is always used.
     */
    fun title(text: CharSequence) = title(title = text)

    fun message(text: CharSequence?) = message(message = text)

    fun positiveButton(text: CharSequence, callback: (() -> Unit)? = null) = positiveButton(name = text, callback = callback)

    fun negativeButton(text: CharSequence, callback: (() -> Unit)? = null) = negativeButton(name = text, callback = callback)

    companion object {
        const val COMMON_MODEL = 1
        const val MAIN_MODEL = 2
    }
}
