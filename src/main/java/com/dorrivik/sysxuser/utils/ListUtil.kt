/*
 * A null-safe emptiness check for any collection, callable from Java.
 */
package com.dorrivik.sysxuser.utils

object ListUtil {

    @JvmStatic
    fun isEmpty(list: Collection<*>?): Boolean = list.isNullOrEmpty()
}
