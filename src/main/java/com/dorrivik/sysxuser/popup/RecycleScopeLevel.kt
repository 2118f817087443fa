/*
 * The three depths a scope item can have: province, city, district.
 */
package com.dorrivik.sysxuser.popup

enum class RecycleScopeLevel {
    PROVINCE,
    CITY,
    DISTRICT
}
