package com.garderio.dshop.utils

import net.sourceforge.pinyin4j.PinyinHelper
import net.sourceforge.pinyin4j.format.HanyuPinyinCaseType
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType

object PinyinUtils {
    private val format = HanyuPinyinOutputFormat().apply {
        caseType = HanyuPinyinCaseType.UPPERCASE
        toneType = HanyuPinyinToneType.WITHOUT_TONE
    }

    /** The name with each Chinese character spelt in pinyin (upper case); other characters stay. */
    @JvmStatic
    fun getPingYin(text: String): String = text.map {
        PinyinHelper.toHanyuPinyinStringArray(it, format)?.firstOrNull() ?: it.toString()
    }.joinToString("")
}
