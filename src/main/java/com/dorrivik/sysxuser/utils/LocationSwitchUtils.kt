/*
 * Decides whether location can be used by combining the system location switch with the runtime
 * permission. It can also open the system location settings.
 */
package com.dorrivik.sysxuser.utils

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.location.LocationManager
import android.provider.Settings
import androidx.core.content.ContextCompat
import androidx.core.location.LocationManagerCompat

object LocationSwitchUtils {

    /** Whether the system location switch is on. */
    @JvmStatic
    fun isLocationSwitchOpen(context: Context): Boolean {
        // A missing LocationManager counts as switched off.
        val lm = context.getSystemService(Context.LOCATION_SERVICE) as? LocationManager ?: return false
        return LocationManagerCompat.isLocationEnabled(lm)
    }

    /**
     * Either fine or coarse location permission is enough for true.
     */
    @JvmStatic
    fun isLocationPermissionGranted(context: Context): Boolean =
        listOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION).any {
            ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED
        }

    /** The switch is on and location may be read. */
    @JvmStatic
    fun isLocationAvailable(context: Context): Boolean =
        isLocationSwitchOpen(context) && isLocationPermissionGranted(context)

    @JvmStatic
    fun goToLocationSystemSettings(context: Context) {
        runCatching {
            // NEW_TASK lets a non-activity context start the screen. runCatching swallows any
            // exception, such as no activity handling the action, so the call then does nothing.
            context.startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        }
    }
}
