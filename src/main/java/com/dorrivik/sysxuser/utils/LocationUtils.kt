/*
 * Runs one shared AMap location client that gets a single fix per start call, resolves and caches
 * it through LocationAddressResolver, and announces it on the default EventBus. startLocation
 * builds the client and its options on first use, then restarts the request. The listener saves
 * the fix before posting it with the tag of the latest start call, so subscribers that read the
 * cache see the new values. destroyLocation releases the client, and the next start builds a new
 * one.
 */
package com.dorrivik.sysxuser.utils

import android.content.Context
import android.util.Log
import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.amap.api.location.AMapLocationListener
import com.dorrivik.sysxuser.base.bean.EventBean
import org.greenrobot.eventbus.EventBus

object LocationUtils {
    private var locationClient: AMapLocationClient? = null
    private var locationOption: AMapLocationClientOption? = null
    /**
     * Only one tag is kept, so a second startLocation before the fix arrives makes the event carry
     * the newer tag.
     */
    private var tag: String = ""

    private val locationListener = AMapLocationListener { location ->
        location?.let {
            // Failed fixes are only logged: nothing is cached and no event is posted.
            if (it.errorCode == AMapLocation.LOCATION_SUCCESS) {
                // 定位成功
                saveLocationInfo(it)
                EventBus.getDefault().post(EventBean(tag, it))
            } else {
                // 定位失败
                Log.e(
                    "AmapError",
                    "定位错误: 错误码=${it.errorCode}, 错误信息=${it.errorInfo}"
                )
            }
        }
    }

    /**
     * 初始化定位选项
     */
    private fun initLocationOption() {
        locationOption = AMapLocationClientOption().apply {
            // 设置定位模式为高精度模式
            locationMode = AMapLocationClientOption.AMapLocationMode.Hight_Accuracy
            // 单次定位
            isOnceLocation = true
            // 单次定位获取最近信息
            isOnceLocationLatest = true
            // GPS优先
            isGpsFirst = true
            // 设置请求间隔（毫秒）
            interval = 60000
            // 是否返回地址信息
            isNeedAddress = true
            // 设置定位场景，出行场景
            locationPurpose = AMapLocationClientOption.AMapLocationPurpose.Transport
            // 关闭缓存定位功能，避免获取到缓存数据
            isLocationCacheEnable = false
        }
    }

    /**
     * 开始定位
     */
    fun startLocation(context: Context, tag: String) {
        this.tag = tag
        try {
            // Options and listener are applied only when the client is created; later calls reuse
            // them unchanged.
            if (locationClient == null) {
                locationClient = AMapLocationClient(context.applicationContext)
                initLocationOption()
                locationOption?.let { option ->
                    locationClient?.setLocationOption(option)
                }
                locationClient?.setLocationListener(locationListener)
            }
            // 停止之前的定位请求，确保每次都是新的定位
            locationClient?.stopLocation()
            // 开始新的定位请求
            locationClient?.startLocation()
        } catch (e: Exception) {
            Log.e("GaodeLocationUtils", "启动定位失败", e)
        }
    }

    /**
     * 停止定位
     */
    fun stopLocation() {
        locationClient?.stopLocation()
    }

    /**
     * 销毁定位
     */
    fun destroyLocation() {
        locationClient?.apply {
            stopLocation()
            onDestroy()
        }
        // Clearing both references makes the next startLocation create a fresh client and options.
        locationClient = null
        locationOption = null
    }

    /**
     * 保存定位信息到MMKV
     */
    private fun saveLocationInfo(location: AMapLocation) {
        val resolved = LocationAddressResolver.resolve(location)
        LocationAddressResolver.saveToCache(resolved)
    }
}
