/*
 * Lists the ways carbon credits can be exchanged.
 */
package com.dorrivik.sysxuser.popup

/**
 * 碳积分兑换方式
 */
enum class CarbonCreditExchangeMethod {
    POINT, RED
}
