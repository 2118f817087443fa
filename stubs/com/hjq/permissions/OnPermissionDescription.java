/*
 * Stand-in for XXPermissions' OnPermissionDescription (com.hjq.permissions): the type the app's own
 * permission description implements. The stand-in asks without showing a description.
 */
package com.hjq.permissions;

public interface OnPermissionDescription {
}
