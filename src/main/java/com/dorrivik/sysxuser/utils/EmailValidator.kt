/*
 * Accepts a trimmed address made of a local part, @, domain labels and an alphabetic ending of at
 * least two letters. Null is never valid.
 */
package com.dorrivik.sysxuser.utils

object EmailValidator {

    private val EMAIL = Regex("^[A-Za-z0-9._%+-]+@[A-Za-z0-9-]+(\\.[A-Za-z0-9-]+)*\\.[A-Za-z]{2,}$")

    @JvmStatic
    fun isEmailValid(email: String?): Boolean = email != null && EMAIL.matches(email.trim())
}
