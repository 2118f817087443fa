/*
 * Validates and masks phone numbers through Utils. Input is trimmed before validation, and null is
 * masked as an empty string.
 */
package com.dorrivik.sysxuser.utils

import com.dorrivik.sysxuser.utils.Utils.desensitizePhone

object PhoneAndPwdUtil {

    /** A mainland mobile number: 11 digits, 1 then 3-9. */
    @JvmStatic
    fun isPhone(phone: String?): Boolean = Utils.isPhoneNumberValid(phone?.trim())

    /** "13812345678" gives "138****5678". */
    @JvmStatic
    fun hidePhoneMiddleFourByRegex(phone: String?): String = phone.orEmpty().desensitizePhone()
}
