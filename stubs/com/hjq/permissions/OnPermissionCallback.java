/*
 * Stand-in for XXPermissions' OnPermissionCallback (com.hjq.permissions): gets the asked permissions
 * split into those granted and those denied.
 */
package com.hjq.permissions;

import com.hjq.permissions.permission.base.IPermission;

import java.util.List;

public interface OnPermissionCallback {
    void onResult(List<IPermission> grantedList, List<IPermission> deniedList);
}
