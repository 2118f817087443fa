/*
 * Stand-in for BRV's DividerOrientation (com.drake.brv.annotaion): VERTICAL puts dividers between the
 * rows of a vertical list.
 */
package com.drake.brv.annotaion

enum class DividerOrientation {
    VERTICAL
}
