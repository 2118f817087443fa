package com.dorrivik.sysxuser.push

import cn.jpush.android.service.JCommonService

/**
 * 极光通用 Service
 */
class PushService : JCommonService()
