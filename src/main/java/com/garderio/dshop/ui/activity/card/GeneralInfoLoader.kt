/*
 * Callback that asks the card details activity to run generalInfo.
 */
package com.garderio.dshop.ui.activity.card

internal class GeneralInfoLoader(
    private val activity: UserCardDetailsActivity
) : () -> Unit {
    override fun invoke() {
        activity.generalInfo()
    }
}
