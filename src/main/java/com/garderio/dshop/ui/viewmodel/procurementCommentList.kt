/*
 * Loads one page of an activity's procurement comments and returns them as one list with adverts
 * mixed in, directly or as a coroutine block.
 */
package com.garderio.dshop.ui.viewmodel

import com.garderio.dshop.api.ApiHelper
import com.garderio.dshop.api.toData
import com.garderio.dshop.bean.CommentBean
import com.garderio.dshop.bean.ProcurementCommentList
import kotlinx.coroutines.CoroutineScope

suspend fun procurementCommentList(activityId: Int, page: Int): MutableList<CommentBean> {
    val beanList = mutableListOf<CommentBean>()
    val listBean: ProcurementCommentList? = toData(
        ApiHelper.getService().procurementCommentList(
            activityId,
            page,
            null
        )
    )
    // Insert the next advert before every other comment; leftover adverts go at the end
    listBean?.commentList?.forEachIndexed { index, commentBean ->
        if ((index) % 2 == 0)
            listBean.advertList?.firstOrNull()?.let {
                beanList.add(it)
                // Removing the used advert makes firstOrNull return the next one and keeps it from
                // being added again at the end.
                listBean.advertList.removeAt(0)
            }
        beanList.add(commentBean)
    }
    listBean?.advertList?.let { beanList.addAll(it) }
    return beanList
}

fun procurementCommentListBlock(activityId: Int, page: Int): suspend CoroutineScope.() -> List<CommentBean> =
    { procurementCommentList(activityId, page) }
