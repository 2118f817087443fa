/*
 * Stand-in for XXPermissions' PermissionLists (com.hjq.permissions.permission): the permissions the app
 * asks for, each mapped to what this Android version checks (media reads fall back to external storage
 * before Android 13; notification permissions read whether notifications are enabled).
 */
package com.hjq.permissions.permission;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;

import com.hjq.permissions.permission.base.IPermission;

public final class PermissionLists {

    private PermissionLists() {
    }

    public static IPermission getReadMediaImagesPermission() {
        return since(Manifest.permission.READ_MEDIA_IMAGES, Build.VERSION_CODES.TIRAMISU,
                Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    public static IPermission getReadMediaVideoPermission() {
        return since(Manifest.permission.READ_MEDIA_VIDEO, Build.VERSION_CODES.TIRAMISU,
                Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    public static IPermission getReadMediaAudioPermission() {
        return since(Manifest.permission.READ_MEDIA_AUDIO, Build.VERSION_CODES.TIRAMISU,
                Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    public static IPermission getAccessFineLocationPermission() {
        return new Permission(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION, false);
    }

    public static IPermission getAccessCoarseLocationPermission() {
        return new Permission(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION, false);
    }

    public static IPermission getCameraPermission() {
        return new Permission(Manifest.permission.CAMERA, Manifest.permission.CAMERA, false);
    }

    public static IPermission getCallPhonePermission() {
        return new Permission(Manifest.permission.CALL_PHONE, Manifest.permission.CALL_PHONE, false);
    }

    /** From Android 11 the permission grants nothing and cannot be asked; writes go through MediaStore. */
    public static IPermission getWriteExternalStoragePermission() {
        String name = Manifest.permission.WRITE_EXTERNAL_STORAGE;
        return new Permission(name, Build.VERSION.SDK_INT < Build.VERSION_CODES.R ? name : null, false);
    }

    public static IPermission getPostNotificationsPermission() {
        String name = Manifest.permission.POST_NOTIFICATIONS;
        return new Permission(name, Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ? name : null, true);
    }

    /** Whether the app may show notifications at all; only the system settings can change it. */
    public static IPermission getNotificationServicePermission() {
        // With no runtime permission to ask, a request in this stub only reports whether
        // notifications are enabled, unlike XXPermissions, which opens the system notification
        // settings for this permission.
        return new Permission("android.permission.NOTIFICATION_SERVICE", null, true);
    }

    private static IPermission since(String name, int sdk, String before) {
        return new Permission(name, Build.VERSION.SDK_INT >= sdk ? name : before, false);
    }

    private static final class Permission implements IPermission {
        private final String name;
        private final String request;
        private final boolean notifications;

        Permission(String name, String request, boolean notifications) {
            this.name = name;
            this.request = request;
            this.notifications = notifications;
        }

        @Override
        public String getPermissionName() {
            return name;
        }

        @Override
        public String getRequestPermissionName() {
            return request;
        }

        @Override
        public boolean isGrantedPermission(Context context) {
            if (request != null) {
                return ContextCompat.checkSelfPermission(context, request) == PackageManager.PERMISSION_GRANTED;
            }
            return !notifications || NotificationManagerCompat.from(context).areNotificationsEnabled();
        }

        @Override
        public String toString() {
            return name;
        }
    }
}
