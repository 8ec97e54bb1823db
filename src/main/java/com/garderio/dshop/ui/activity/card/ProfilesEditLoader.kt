/*
 * Callback that sends the card details activity to goEditInfo, as MainProductEditLoader does.
 */
package com.garderio.dshop.ui.activity.card

internal class ProfilesEditLoader(
    private val activity: UserCardDetailsActivity
) : () -> Unit {
    override fun invoke() {
        activity.goEditInfo()
    }
}
