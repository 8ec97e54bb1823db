/*
 * Supplies the cached user's account id on demand; the id may be null.
 */
package com.garderio.dshop.ui.activity.card

import com.garderio.dshop.config.UserDataCache

internal object AccountIdProvider : () -> Int? {
    override fun invoke(): Int? = UserDataCache.userInfoBean.accountId
}
