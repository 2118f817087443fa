/*
 * Stand-in for XXPermissions' IPermission (com.hjq.permissions.permission.base): one permission the app
 * can check and ask for.
 */
package com.hjq.permissions.permission.base;

import android.content.Context;

public interface IPermission {
    String getPermissionName();

    /** The runtime permission to ask Android for on this device, or null where none can be asked. */
    String getRequestPermissionName();

    boolean isGrantedPermission(Context context);
}
