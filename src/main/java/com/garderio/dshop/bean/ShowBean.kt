/*
 * Holds one post's text, cover and detail images, check status, comments and like state as a
 * Parcelable data class, with defaults for every field.
 */
package com.garderio.dshop.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * 作品圈Bean
 */
@Parcelize
data class ShowBean(
    val id: Int = 0,
    val accountId: Int = 0,
    var intro: String = "",
    var title: String = "",
    var status: Int = 0,
    var checkStatusExplain: String = "",
    var industryId: Int = 0,
    var industryName: String = "",
    var cover: List<String> = ArrayList(),
    var newsDetail: MutableList<String> = ArrayList(),
    val name: String = "",
    val dateTime: String = "",
    var commentCount: Int = 0,
    val commentList: List<CommentBean> = ArrayList(),
    var like: Boolean = false,
    var likeCount: Int = 0,
    val likeMemberList: MutableList<LikeMemberBean> = ArrayList()
) : Parcelable {

    fun getCover_2(): String{
        // Returns the first cover entry, or an empty string when the list is empty, so callers
        // never index into an empty list.
        return if (cover.size > 0){
            cover[0]
        }else{
            ""
        }
    }
}
