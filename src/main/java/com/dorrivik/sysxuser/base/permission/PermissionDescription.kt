package com.dorrivik.sysxuser.base.permission

import com.hjq.permissions.OnPermissionDescription

/** The app's permission description: the screens explain a request themselves before asking. */
class PermissionDescription : OnPermissionDescription
