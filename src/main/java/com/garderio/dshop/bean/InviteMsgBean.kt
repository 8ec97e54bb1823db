/*
 * An immutable record of two invite ids, content text and a group id, with zero or empty defaults.
 */
package com.garderio.dshop.bean

data class InviteMsgBean(
    val inviteId: Int = 0,
    val pasvInviteId: Int = 0,
    val content: String = "",
    val groupId: String = ""
)
