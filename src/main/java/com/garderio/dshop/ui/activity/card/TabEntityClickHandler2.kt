/*
 * Routes a tapped tab entity to onClickFun, the same way TabEntityClickHandler does.
 */
package com.garderio.dshop.ui.activity.card

import com.garderio.dshop.bean.TabEntity

internal class TabEntityClickHandler2(
    private val activity: UserCardDetailsActivity
) : (TabEntity) -> Unit {
    override fun invoke(it: TabEntity) {
        activity.onClickFun(it)
    }
}
