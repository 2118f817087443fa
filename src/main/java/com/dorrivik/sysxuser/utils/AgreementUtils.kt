/*
 * Fills a map of agreement id to title from one request and answers lookups from that map. Both
 * the refill and every read lock on the map itself, so a lookup never sees a half-rebuilt map.
 */
package com.dorrivik.sysxuser.utils

import android.content.Context
import android.widget.TextView
import com.dorrivik.sysxuser.base.http.Url
import com.dorrivik.sysxuser.ui.fragment.mine.bean.AgreementInfo

/** Agreement titles by id, loaded from Url.getAgreementList and kept for the process. */
object AgreementUtils {

    private val titles = LinkedHashMap<String, String>()

    fun fetchAgreementList(context: Context) {
        // Request errors are not shown to the user.
        OkHttpUtils.postData(context, Url.getAgreementList, HashMap(), AgreementInfo::class.java, { info ->
            val list = info?.data ?: return@postData
            // A reply without data keeps the old titles. A reply with data replaces them all;
            // entries without an id are dropped, and a null title is stored as "".
            synchronized(titles) {
                titles.clear()
                list.forEach { bean -> bean.id?.let { titles[it] = bean.title.orEmpty() } }
            }
        }, isShowError = false)
    }

    fun isCacheEmpty(): Boolean = synchronized(titles) { titles.isEmpty() }

    /**
     * Null when the list has not loaded yet or has no entry for this id.
     */
    fun getAgreementTitle(id: String): String? = synchronized(titles) { titles[id] }

    /** The title in book-title marks, e.g. "《用户协议》"; "" while unknown. */
    fun getAgreementText(id: String): String = getAgreementTitle(id)?.takeIf { it.isNotBlank() }?.let { "《$it》" }.orEmpty()

    fun bindAgreementText(textView: TextView, id: String) {
        textView.text = getAgreementText(id)
    }
}
