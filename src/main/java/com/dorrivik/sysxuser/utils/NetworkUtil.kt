/*
 * Reports whether the device has a working internet connection and which transport it uses, and
 * exposes connectivity changes as LiveData. On API 23 and above both checks read the capabilities
 * of the active network. Below that they fall back to the deprecated NetworkInfo. getNetworkType
 * calls isNetworkAvailable first, so an unvalidated Wi-Fi connection reports 0. A single instance
 * is built lazily from the application context.
 */
package com.dorrivik.sysxuser.utils

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkInfo
import android.os.Build

import androidx.lifecycle.LiveData

class NetworkUtil private constructor(private val context: Context) {
    /**
     * Built once per instance, but it registers nothing until it gains an active observer.
     */
    val networkLiveData: LiveData<Boolean> = NetworkLiveData(context)

    // 检查网络是否连接
    fun isNetworkAvailable(): Boolean {
        val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

        // The branch is needed because activeNetwork exists only from API 23.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Android 6.0 及以上
            val network = connectivityManager.activeNetwork ?: return false
            val capabilities = connectivityManager.getNetworkCapabilities(network) ?: return false

            // Both flags are required: a network that advertises INTERNET but has not passed the
            // system's connectivity validation returns false.
            capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) &&
                    capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        } else {
            // Android 6.0 以下
            val activeNetworkInfo = connectivityManager.activeNetworkInfo ?: return false
            @Suppress("DEPRECATION")
            activeNetworkInfo.isConnected && activeNetworkInfo.isAvailable
        }
    }

    // 获取网络类型：0-无网络/其他 1-Wi-Fi 2-移动网络
    fun getNetworkType(): Int {
        // This gate means a network with a Wi-Fi or cellular transport still reports 0 when it is
        // not validated.
        if (!isNetworkAvailable()) {
            return 0
        }

        val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Android 6.0 及以上
            val network = connectivityManager.activeNetwork ?: return 0
            val capabilities = connectivityManager.getNetworkCapabilities(network) ?: return 0

            // Wi-Fi is tested first, so a network with both transports reports 1; Ethernet,
            // VPN-only and other transports fall to 0.
            when {
                capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> 1
                capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> 2
                else -> 0
            }
        } else {
            // Android 6.0 以下
            val activeNetworkInfo = connectivityManager.activeNetworkInfo ?: return 0
            @Suppress("DEPRECATION")
            when (activeNetworkInfo.type) {
                ConnectivityManager.TYPE_WIFI -> 1
                ConnectivityManager.TYPE_MOBILE -> 2
                else -> 0
            }
        }
    }


    companion object {
        @Volatile
        private var instance: NetworkUtil? = null

        fun getInstance(context: Context): NetworkUtil {
            // Double-checked locking, with @Volatile publishing the write. The first caller's
            // context wins and later contexts are ignored. Using applicationContext keeps an
            // Activity from being held by the singleton.
            return instance ?: synchronized(this) {
                instance ?: NetworkUtil(context.applicationContext).also { instance = it }
            }
        }
    }

    private class NetworkLiveData(private val context: Context) : LiveData<Boolean>() {
        private val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

        /**
         * The callbacks may run off the main thread, hence postValue. No value exists until the
         * first callback fires.
         */
        private val networkCallback = object : ConnectivityManager.NetworkCallback() {
            override fun onAvailable(network: Network) {
                postValue(true)
            }

            override fun onLost(network: Network) {
                postValue(false)
            }
        }

        override fun onActive() {
            super.onActive()
            // Below API 24 only a single snapshot is posted on activation, with no later updates.
            // A null activeNetworkInfo posts nothing.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                // Android 7.0 及以上使用 registerDefaultNetworkCallback
                connectivityManager.registerDefaultNetworkCallback(networkCallback)
            } else {
                // Android 6.x 及以下使用旧方法
                @Suppress("DEPRECATION")
                val activeNetworkInfo = connectivityManager.activeNetworkInfo
                activeNetworkInfo?.let {
                    @Suppress("DEPRECATION")
                    postValue(it.isConnected)
                }
            }
        }

        override fun onInactive() {
            super.onInactive()
            // 仅在 onActive 中注册过回调时才注销
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                // unregisterNetworkCallback throws for a callback that was never registered, so
                // the version guard must match onActive.
                connectivityManager.unregisterNetworkCallback(networkCallback)
            }
        }
    }
}
