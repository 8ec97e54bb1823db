/*
 * Callback that sends the card details activity to goEditInfo.
 */
package com.garderio.dshop.ui.activity.card

internal class MainProductEditLoader(
    private val activity: UserCardDetailsActivity
) : () -> Unit {
    override fun invoke() {
        activity.goEditInfo()
    }
}
