/*
 * A quantity stepper inflated from view_number_add_reduce. The reduce and add images move number
 * by one, tvNumber shows the value, and the listener receives the new value after each change made
 * by a click. When code assigns number, the text is refreshed but the listener is not called.
 */
package com.garderio.dshop.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.garderio.dshop.R
import com.garderio.dshop.common.bindViewClick
import com.garderio.dshop.utils.Utils

class NumberAddReduceView(context: Context, attrs: AttributeSet?) :
        ConstraintLayout(context, attrs), View.OnClickListener {

    /**
     * Reduce is ignored at this value, so clicks never take number below 1; assigning number
     * directly is not bounded by it.
     */
    private val minNumber = 1

    init {
        LayoutInflater.from(context).inflate(R.layout.view_number_add_reduce, this)
        bindViewClick(this, findViewById<ImageView>(R.id.tvNumberReduce), findViewById<ImageView>(R.id.tvNumberAdd))
    }

    var enableAdd = true//是否允许添加

    /**
     * The setter keeps tvNumber in step with every assignment, including those made inside
     * onClick.
     */
    var number = 1
        set(value) {
            field = value
            changeNumber()
        }

    override fun onClick(v: View) {
        // Both buttons act only when Utils.notRepeatClick returns true.
        if (Utils.notRepeatClick()) {
            if (v == findViewById<ImageView>(R.id.tvNumberReduce)) {
                if (number > minNumber) {
                    number--
                    changeNumber()
                    listener?.invoke(this.number)
                }
            } else if (v == findViewById<ImageView>(R.id.tvNumberAdd) && enableAdd) {
                number = this.number + 1
                changeNumber()
                listener?.invoke(this.number)
            }
        }
    }

    private fun changeNumber() {
        findViewById<TextView>(R.id.tvNumber).text = number.toString()
    }

    private var listener: ((number: Int) -> Unit)? = null
    fun setNumberChangeListener(listener: ((number: Int) -> Unit)? = null) {
        this.listener = listener
    }
}
