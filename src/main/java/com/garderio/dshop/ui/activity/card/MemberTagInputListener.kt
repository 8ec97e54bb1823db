/*
 * Passes entered tag text to the card details activity's addMemberTag method.
 */
package com.garderio.dshop.ui.activity.card

internal class MemberTagInputListener(
    private val activity: UserCardDetailsActivity
) : (String) -> Unit {
    override fun invoke(it: String) {
        activity.addMemberTag(it)
    }
}
