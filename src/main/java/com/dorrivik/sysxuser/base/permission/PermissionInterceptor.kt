package com.dorrivik.sysxuser.base.permission

import com.hjq.permissions.OnPermissionInterceptor

/** The app's permission interceptor: requests go through XXPermissions' default handling. */
class PermissionInterceptor : OnPermissionInterceptor
