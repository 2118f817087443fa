package com.dorrivik.sysxuser.base.bean

/**
 *
 *
 *事件bean
 */
data class EventBean(
    var action: String? = null,
    var obj: Any? = null
)
