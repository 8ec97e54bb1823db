/*
 * Forwards a tag's view and adapter position to the card details activity's onClickTag.
 */
package com.garderio.dshop.ui.activity.card

import android.view.View

internal class TagClickReference(
    private val receiver: UserCardDetailsActivity
) : (View, Int) -> Unit {
    override fun invoke(view: View, position: Int) {
        receiver.onClickTag(view, position)
    }
}
