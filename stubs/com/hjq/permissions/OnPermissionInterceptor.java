/*
 * Stand-in for XXPermissions' OnPermissionInterceptor (com.hjq.permissions): the type the app's own
 * permission interceptor implements. The stand-in hands results straight to the callback.
 */
package com.hjq.permissions;

public interface OnPermissionInterceptor {
}
