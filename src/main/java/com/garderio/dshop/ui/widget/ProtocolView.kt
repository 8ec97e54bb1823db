/*
 * A consent row inflated from view_protocol, made of a checkbox and a text whose content depends
 * on the protocol type read from the ProtocolView styleable. Types 1 to 4 show a fixed string, and
 * a click on the whole llProtocol row opens the web page for that type in WebViewActivity. Type 5
 * instead builds styled text with two links that can each be tapped, one for the user agreement
 * and one for the privacy policy, and a row click then does nothing. Callers read the box through
 * isChecked and take the warning text from getNotCheckToast.
 */
package com.garderio.dshop.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.itxca.spannablex.Span
import com.itxca.spannablex.spannable
import com.garderio.dshop.R
import com.garderio.dshop.common.bindViewClick
import com.garderio.dshop.common.toColor
import com.garderio.dshop.ui.activity.common.WebViewActivity

class ProtocolView(context: Context, attrs: AttributeSet?) :
        ConstraintLayout(context, attrs), View.OnClickListener {

    companion object {
        const val PROTOCOL_PURCHASING_RELIEF = 1
        const val PROTOCOL_JOB_RELIEF = 2
        const val PROTOCOL_ACTIVITY_RELIEF = 3
        const val PROTOCOL_MEMBER_RELIEF = 4
        const val PROTOCOL_USER_PROTOCOL = 5//用户协议
    }

    /**
     * This is set once in init; a value outside 1 to 5 shows empty text and ignores row clicks.
     */
    private var protocol = PROTOCOL_PURCHASING_RELIEF

    init {
        LayoutInflater.from(context).inflate(R.layout.view_protocol, this)
        bindViewClick(this, findViewById<LinearLayout>(R.id.llProtocol))
        context.obtainStyledAttributes(attrs, R.styleable.ProtocolView).apply {
            // Attribute 0 picks the type and attribute 1 controls the checkbox; without them the
            // view shows type 1 with the checkbox visible.
            protocol = getInt(0, PROTOCOL_PURCHASING_RELIEF)
            val showCheck = getBoolean(1, true)
            recycle()
            // GONE removes the checkbox from layout rather than leaving an empty space.
            findViewById<CheckBox>(R.id.cbProtocol).visibility =
                    if (showCheck) View.VISIBLE else View.GONE
        }

        findViewById<TextView>(R.id.tvProtocol).text =
                when (protocol) {
                    // Purchasing and job share this text but open different pages in onClick.
                    PROTOCOL_PURCHASING_RELIEF,
                    PROTOCOL_JOB_RELIEF -> {
                        context.getString(R.string.text_protocol_relief)
                    }
                    PROTOCOL_ACTIVITY_RELIEF -> {
                        context.getString(R.string.text_activity_relief)
                    }
                    PROTOCOL_MEMBER_RELIEF -> {
                        context.getString(R.string.text_member_relief)}
                    PROTOCOL_USER_PROTOCOL -> {
                        spannable {
                            // This prepares tvProtocol, the view that receives this spannable, for
                            // the clickable spans built below.
                            Span.activateClick(findViewById<TextView>(R.id.tvProtocol))
                            "《".text()
                            "用户协议".span {
                                // Both links use the shop_money colour and open their own page in
                                // WebViewActivity.
                                color(color = R.color.shop_money.toColor())
                                clickable { _, _ ->
                                    WebViewActivity.open(context,"https://www.vendor.example/readme/user_protocol.html")
                                }
                            }
                            "与".text()
                            "隐私政策".span {
                                color(color = R.color.shop_money.toColor())
                                clickable { _, _ ->
                                    WebViewActivity.open(context,"https://www.vendor.example/readme/privacy_protocol.html")
                                }
                            }
                            "》".text()
                        }
                    }
                    else -> ""
                }

    }


    override fun onClick(v: View) {
        // PROTOCOL_USER_PROTOCOL has no branch here, so for that type only the two spans navigate.
        when (protocol) {
            PROTOCOL_PURCHASING_RELIEF -> {
                WebViewActivity.open(context,"http://admin.vendor.example/readme/procurement_readme.html")
            }
            PROTOCOL_JOB_RELIEF -> {
                WebViewActivity.open(context,"http://admin.vendor.example/readme/job_readme.html")
            }
            PROTOCOL_ACTIVITY_RELIEF -> {
                WebViewActivity.open(context,"http://admin.vendor.example/readme/activity_readme.html")
            }
            PROTOCOL_MEMBER_RELIEF -> {
                WebViewActivity.open(context,"http://admin.vendor.example/readme/vip_readme.html")
            }
        }

    }

    fun isChecked(): Boolean {
        return findViewById<CheckBox>(R.id.cbProtocol).isChecked
    }

    /**
     * This takes an Int flag: only 1 ticks the box, and any other value, such as 0 or 2, clears
     * it.
     */
    fun setChecked(isChecked:Int){
        findViewById<CheckBox>(R.id.cbProtocol).isChecked=(isChecked==1)
    }

    fun getNotCheckToast():String{
        // Joining with a String gives plain text, so for type 5 the link styling is dropped and
        // only the characters remain after "请" and textProtocol's text.
        return "请"+findViewById<TextView>(R.id.textProtocol).text+findViewById<TextView>(R.id.tvProtocol).text
    }
}
