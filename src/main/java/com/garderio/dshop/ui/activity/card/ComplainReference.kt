/*
 * Forwards a complaint's reason and detail to the card details activity's complain method.
 */
package com.garderio.dshop.ui.activity.card

internal class ComplainReference(
    private val receiver: UserCardDetailsActivity
) : (String, String) -> Unit {
    override fun invoke(reason: String, detail: String) {
        receiver.complain(reason, detail)
    }
}
