/*
 * Holds one friend entry and exposes its display name and check flag through the OnCheckBean
 * overrides.
 */
package com.garderio.dshop.bean

import com.garderio.dshop.ui.listener.OnCheckBean

data class FriendBean(
    var letters: String = "",
    val avatar: String = "",
    val firstName: String = "",
    val id: Int = 0,
    val lastName: String = "",
    val rongCloudToken: String = "",
    val rongCloudUserId: String = "",
    var check: Boolean = false,
) : OnCheckBean {
    fun getName(): String {
        // Joins lastName before firstName with no separator, so "Li" and "Ming" give "LiMing".
        return lastName + firstName
    }

    override fun showName(): String {
        return getName()
    }

    override fun check(): Boolean {
        return check
    }

    override fun changeCheck(check: Boolean) {
        // Only check and letters are var, so this is the one state change here.
        this.check = check
    }
}
