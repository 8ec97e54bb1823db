/*
 * Routes a tapped tab entity to the card details activity's onClickFun handler.
 */
package com.garderio.dshop.ui.activity.card

import com.garderio.dshop.bean.TabEntity

internal class TabEntityClickHandler(
    private val activity: UserCardDetailsActivity
) : (TabEntity) -> Unit {
    override fun invoke(it: TabEntity) {
        activity.onClickFun(it)
    }
}
