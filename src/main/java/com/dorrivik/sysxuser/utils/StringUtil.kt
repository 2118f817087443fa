package com.dorrivik.sysxuser.utils

import android.text.SpannableString
import android.text.Spanned
import android.text.style.RelativeSizeSpan

object StringUtil {

    /** Null, blank and the text "null" count as empty. */
    @JvmStatic
    fun isEmpty(str: CharSequence?): Boolean = str.isNullOrBlank() || str.toString() == "null"

    @JvmStatic
    fun getStr(str: String?): String = if (isEmpty(str)) "" else str!!

    /** A price with its decimals drawn at 70 percent, e.g. "128.50" shrinks "50". */
    @JvmStatic
    fun setSpann(price: String?): SpannableString {
        val text = getStr(price)
        val span = SpannableString(text)
        val dot = text.indexOf('.')
        if (dot >= 0) span.setSpan(RelativeSizeSpan(0.7f), dot + 1, text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        return span
    }

    /** Keeps the first [maxLength] characters and marks a cut with "…". */
    @JvmStatic
    fun cutStr(str: String?, maxLength: Int): String {
        val text = getStr(str)
        return if (text.length > maxLength) text.substring(0, maxLength) + "…" else text
    }
}
