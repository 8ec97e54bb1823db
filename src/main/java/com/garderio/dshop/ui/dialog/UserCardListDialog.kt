/*
 * Shows a user's cards as a full-screen list in a dim dialog, with the adapter filled once at
 * construction from the given beans. Tapping the content view runs the optional callback and then
 * closes the dialog. Showing the dialog also hides the soft keyboard of the current activity.
 */
package com.garderio.dshop.ui.dialog

import android.app.Dialog
import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import com.garderio.dshop.R
import com.garderio.dshop.bean.UserCardBean
import com.garderio.dshop.ui.adapter.HomeCardAdapter
import com.garderio.dshop.ui.listener.OnStartActivityListener
import com.garderio.dshop.utils.ActivityManger
import com.garderio.dshop.utils.Utils
import kotlinx.android.synthetic.main.dialog_user_card_list.*

class UserCardListDialog(
    context: Context,
    userCardBeans: MutableList<UserCardBean>,
    var linsnter: (() -> Unit)? = null
) :
    Dialog(context, R.style.dimLoadingdialog) {

    // The context must implement OnStartActivityListener, or this cast throws ClassCastException
    // the first time init touches the adapter.
    private val mHomeCardAdapter by lazy { HomeCardAdapter(context as OnStartActivityListener) }

    init {
        setContentView(R.layout.dialog_user_card_list)

        mHomeCardAdapter.setDatas(userCardBeans)
        rvUserCardList.adapter = mHomeCardAdapter
        rvUserCardList.layoutManager = LinearLayoutManager(context)

        contentView.setOnClickListener {
            linsnter?.let { linsnter ->
                linsnter()
                dismiss()
            }
        }

        window?.attributes?.run {
            // -1 is MATCH_PARENT, so the window fills the screen in both directions.
            width = -1
            height = -1
            window?.attributes = this
        }
    }

    override fun show() {
        super.show()
        Utils.hideSoftInput(ActivityManger.getCurActivity())
    }

}
