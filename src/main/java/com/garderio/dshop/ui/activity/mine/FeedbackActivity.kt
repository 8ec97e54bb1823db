/*
 * Screen where the user writes feedback and submits it through MineViewModel. The submit button is
 * the only view given this activity as click listener, and it also receives the validation result
 * for the required text field. The field rejects emoji input. A successful response shows a long
 * toast and closes the screen, so a failed request leaves the typed text in place for another try.
 */
package com.garderio.dshop.ui.activity.mine

import android.os.Bundle
import android.view.View

import com.garderio.dshop.R
import com.garderio.dshop.api.ApiObserver
import com.garderio.dshop.common.bindViewClick
import com.garderio.dshop.common.toastMessageLong
import com.garderio.dshop.ui.activity.BaseActivity
import com.garderio.dshop.ui.viewmodel.MineViewModel
import com.garderio.dshop.ui.widget.EmojiExcludeFilter
import com.garderio.dshop.utils.VariableViewUtils
import kotlinx.android.synthetic.main.activity_feedback.*

/**
 * for 意见反馈
 */
class FeedbackActivity : BaseActivity(), View.OnClickListener {
    // Lazy, so the view model is only created on the first submit.
    private val mMineViewModel: MineViewModel by lazy { createViewModel(MineViewModel::class.java) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_feedback)
    }

    override fun initView() {
        bindViewClick(this, buttonSubmit)
        VariableViewUtils().apply {
            //监听校验结果
            addOnValidationResultListener(buttonSubmit)
            //编辑框必须输入
            addTextView(etFeedback)
            validator()
        }
        //编辑框不能输入emoj表情
        etFeedback.filters = arrayOf(EmojiExcludeFilter())
    }

    // Sends the field's current text as it stands, with no trimming; finish() runs only in the
    // success callback.
    override fun onClick(v: View) {
        val mApiObserver = ApiObserver<String>(
            this,
            success = {
                toastMessageLong("反馈成功")
                finish()
            }
        )
        mMineViewModel.feedback(
            etFeedback.text.toString(),
            mApiObserver
        )
    }

    override fun isInvasionStatusBar() = true
}
