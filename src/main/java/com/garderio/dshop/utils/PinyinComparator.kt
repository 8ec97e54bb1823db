/*
 * Sorts friends by their letters field. "@" goes before all other values and "#" after all of
 * them, and the rest are compared as strings.
 */
package com.garderio.dshop.utils

import com.garderio.dshop.bean.FriendBean
import java.util.Comparator

/**
 * Description:
 * 好友列表排序
 */
class PinyinComparator : Comparator<FriendBean> {
    
    override fun compare(o1: FriendBean, o2: FriendBean): Int {
        val before = -1
        val after = 1
        return when {
            // Equal letters are checked first, so two "@" entries or two "#" entries compare as 0.
            o1.letters == o2.letters -> 0
            (o1.letters == "@") || (o2.letters == "#") -> {
                // "@"之前
                before
            }
            (o1.letters == "#") || (o2.letters == "@") -> {
                // "#"之后
                after
            }
            else -> {
                o1.letters.compareTo(o2.letters)
            }
        }
    }
}
