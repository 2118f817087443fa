/*
 * Gets a single location fix from the AMap location SDK as a suspending call. It tries
 * high-accuracy mode first and, if the failure code is in the retryable set, retries once in
 * battery-saving mode. The singleton reuses one AMapLocationClient held in locationClient and
 * swaps its option and listener on each attempt, while the companion's IsolatedLocationRunner
 * builds and destroys a fresh client for every attempt. Each attempt turns the SDK callback into a
 * coroutine result by racing the listener against a timeout job, and whichever finishes first
 * stops the client. Failures reach callers as LocationException carrying the SDK code or custom
 * code 1001/1002, and destroy() cancels pending timeout jobs before tearing down the shared
 * client.
 */
package com.dorrivik.sysxuser.utils

import android.content.Context
import android.util.Log
import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.amap.api.location.AMapLocationListener
import com.amap.api.services.core.ServiceSettings
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import java.util.concurrent.TimeUnit
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

class LocationManager private constructor(private val context: Context) {
    private val TAG = "GaodeLocationManager"

    // 单例模式
    companion object {
        /**
         * Volatile so a thread taking the unlocked fast path in getInstance sees a fully published
         * instance.
         */
        @Volatile
        private var INSTANCE: LocationManager? = null

        // 需重试的错误码（网络类、非使用逻辑类）
        private val RETRYABLE_ERROR_CODES = setOf(
            AMapLocation.ERROR_CODE_FAILURE_WIFI_INFO,
            AMapLocation.ERROR_CODE_FAILURE_CONNECTION,
            AMapLocation.ERROR_CODE_FAILURE_LOCATION,
            AMapLocation.ERROR_CODE_FAILURE_NOWIFIANDAP,
            AMapLocation.ERROR_CODE_FAILURE_NOENOUGHSATELLITES,
            AMapLocation.ERROR_CODE_AIRPLANEMODE_WIFIOFF,
            AMapLocation.ERROR_CODE_NOCGI_WIFIOFF,
            LocationException.ERROR_TIMEOUT
        )

        /**
         * Double-checked locking: the outer null check skips the lock once the instance exists,
         * and the inner one stops two racing callers from building two instances. The context
         * passed on later calls is ignored.
         */
        fun getInstance(context: Context): LocationManager {
            return INSTANCE ?: synchronized(this) {
                INSTANCE ?: LocationManager(context.applicationContext).also {
                    INSTANCE = it
                }
            }
        }

        /** 独立实例请求（不污染单例客户端） */
        suspend fun requestIsolatedLocation(context: Context, timeout: Long = 10): AMapLocation {
            // A new runner is constructed per call, so no client or listener is shared with the
            // singleton's locationClient.
            return withContext(Dispatchers.IO) {
                IsolatedLocationRunner(context.applicationContext).requestAccurateLocation(timeout)
            }
        }

        /** 定位参数构建 */
        private fun createLocationOption(highAccuracy: Boolean): AMapLocationClientOption {
            // Once-location plus once-location-latest make each start deliver a single callback,
            // and the disabled cache keeps a stored fix from being returned. GPS-first follows the
            // same flag as the mode.
            return AMapLocationClientOption().apply {
                locationMode = if (highAccuracy) {
                    AMapLocationClientOption.AMapLocationMode.Hight_Accuracy
                } else {
                    AMapLocationClientOption.AMapLocationMode.Battery_Saving
                }
                isOnceLocation = true
                isOnceLocationLatest = true
                isGpsFirst = highAccuracy // GPS优先仅高精度阶段启用
                locationPurpose = AMapLocationClientOption.AMapLocationPurpose.Transport  // 标准移动场景
                isNeedAddress = true
                httpTimeOut = 15000
                setLocationCacheEnable(false)
            }
        }

        /** 获取错误码描述 */
        private fun getGaodeErrorDesc(errorCode: Int): String {
            // Never fails: any code not listed falls to the else branch, which embeds the code in
            // the text.
            return when (errorCode) {
                // 基础状态
                AMapLocation.LOCATION_SUCCESS -> "定位成功"

                // 定位失败核心错误码
                AMapLocation.ERROR_CODE_INVALID_PARAMETER -> "定位参数异常（如context为空），请检查参数合法性"
                AMapLocation.ERROR_CODE_FAILURE_WIFI_INFO -> "仅扫描到单个WiFi，无基站信息，定位失败，请重新尝试"
                AMapLocation.ERROR_CODE_FAILURE_LOCATION_PARAMETER -> "请求参数为空（可能被篡改），请检查网络链路"
                AMapLocation.ERROR_CODE_FAILURE_CONNECTION -> "网络异常（链路不通/信号差），请检查网络连接"
                AMapLocation.ERROR_CODE_FAILURE_PARSER -> "定位请求被恶意劫持，结果解析失败，请稍后重试"
                AMapLocation.ERROR_CODE_FAILURE_LOCATION -> "定位服务返回失败，请通过getLocationDetail()获取详细信息"
                AMapLocation.ERROR_CODE_FAILURE_AUTH -> "KEY鉴权失败，请检查KEY绑定的SHA1值与APK签名是否一致"
                AMapLocation.ERROR_CODE_UNKNOWN -> "Android常规异常，请收集errorDetail反馈给技术人员"
                AMapLocation.ERROR_CODE_FAILURE_INIT -> "定位初始化异常，请重新启动定位"
                AMapLocation.ERROR_CODE_SERVICE_FAIL -> "定位客户端启动失败，请检查AndroidManifest是否配置APSService"
                AMapLocation.ERROR_CODE_FAILURE_CELL -> "基站信息错误，可能连入伪基站，请检查SIM卡是否正常"
                AMapLocation.ERROR_CODE_FAILURE_LOCATION_PERMISSION -> "缺少定位权限，请在设备设置中开启定位权限"
                AMapLocation.ERROR_CODE_FAILURE_NOWIFIANDAP -> "无WiFi/基站信息且GPS不可用，请开启WiFi、插入SIM卡或打开GPS"
                AMapLocation.ERROR_CODE_FAILURE_NOENOUGHSATELLITES -> "GPS信号弱，建议到开阔露天场所重试"
                AMapLocation.ERROR_CODE_FAILURE_SIMULATION_LOCATION -> "定位结果被模拟，如需允许模拟请调用setMockEnable(true)"
                16 -> "POI/行政区划检索无可用地理围栏，请调整检索条件"
                AMapLocation.ERROR_CODE_AIRPLANEMODE_WIFIOFF -> "飞行模式+WiFi关闭导致定位失败，请关闭飞行模式并打开WiFi"
                AMapLocation.ERROR_CODE_NOCGI_WIFIOFF -> "未插SIM卡+WiFi关闭导致定位失败，请插入SIM卡并打开WiFi"
                AMapLocation.ERROR_CODE_FAILURE_COARSE_LOCATION -> "用户设置“大致位置”权限，模糊定位异常"

                // 自定义错误码
                LocationException.ERROR_TIMEOUT -> "定位超时（1001），请检查网络或GPS信号"
                LocationException.ERROR_START_FAILED -> "定位客户端启动失败"

                // 未知错误
                else -> "未知定位错误（错误码：$errorCode），请参考高德官方文档"
            }
        }

        // 独立实例运行器（协程安全，局部资源释放）
        class IsolatedLocationRunner(private val context: Context) {
            /**
             * SupervisorJob keeps one failed or cancelled timeout job from cancelling the other
             * jobs launched on this runner's scope.
             */
            private val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())

            /**
             * Worst case with timeout 10: the high-accuracy attempt waits 10 s, then the fallback
             * waits another 10 s, so about 20 s pass before an exception reaches the caller.
             * Exceptions other than LocationException are not retried.
             */
            suspend fun requestAccurateLocation(timeout: Long): AMapLocation {
                // 第一次尝试：高精度
                return try {
                    val highAccuracy = createLocationOption(true)
                    requestLocationOnce(timeout, highAccuracy)
                } catch (e: LocationException) {
                    // 降级重试
                    val retryable = e.errorCode in RETRYABLE_ERROR_CODES
                    if (!retryable) throw e
                    val fallback = createLocationOption(false)
                    requestLocationOnce(timeout, fallback)
                }
            }

            /**
             * client is a local var captured by the timeout job, listener and cancellation
             * handler, so all three act on the same instance.
             */
            private suspend fun requestLocationOnce(
                timeout: Long,
                option: AMapLocationClientOption
            ): AMapLocation = suspendCancellableCoroutine { cont ->
                var client: AMapLocationClient? = null
                // 超时控制
                val timeoutJob = scope.launch {
                    // Seconds to milliseconds, e.g. 10 becomes 10000.
                    delay(TimeUnit.SECONDS.toMillis(timeout))
                    // Skips cancelling when the listener has already resumed the continuation.
                    if (!cont.isCompleted) {
                        val msg = getGaodeErrorDesc(LocationException.ERROR_TIMEOUT)
                        // The waiting call is cancelled with a LocationException carrying
                        // ERROR_TIMEOUT, a code listed in RETRYABLE_ERROR_CODES.
                        cont.cancel(LocationException(LocationException.ERROR_TIMEOUT, msg))
                        client?.stopLocation()
                    }
                }
                // 监听器
                val listener = AMapLocationListener { location ->
                    timeoutJob.cancel()
                    // The client is stopped, detached and destroyed before resuming, so each
                    // attempt leaves no live client behind.
                    client?.stopLocation()
                    client?.setLocationListener(null)
                    client?.onDestroy()
                    // Nulling turns the later client?. calls in the timeout job and cancellation
                    // handler into no-ops.
                    client = null
                    // Only LOCATION_SUCCESS resumes normally; every other code becomes a
                    // LocationException with its description.
                    if (location.errorCode == AMapLocation.LOCATION_SUCCESS) {
                        cont.resume(location)
                    } else {
                        val code = location.errorCode
                        val msg = getGaodeErrorDesc(code)
                        cont.resumeWithException(LocationException(code, msg))
                    }
                }
                // 启动定位（每次都是新 client，无残留配置）
                try {
                    // Privacy consent is recorded before the client is constructed, and the same
                    // try covers both steps, so a failure in either ends as ERROR_START_FAILED.
                    AMapLocationClient.updatePrivacyShow(context, true, true)
                    AMapLocationClient.updatePrivacyAgree(context, true)
                    ServiceSettings.updatePrivacyShow(context, true, true)
                    ServiceSettings.updatePrivacyAgree(context, true)
                    client = AMapLocationClient(context).apply {
                        setLocationOption(option)
                        setLocationListener(listener)
                        startLocation()
                    }
                } catch (e: Exception) {
                    // Cancelling the timeout job keeps it from firing later on an already failed
                    // continuation; the original exception is dropped and only code 1002 is
                    // reported.
                    timeoutJob.cancel()
                    client?.onDestroy()
                    client = null
                    val msg = getGaodeErrorDesc(LocationException.ERROR_START_FAILED)
                    cont.resumeWithException(
                        LocationException(
                            LocationException.ERROR_START_FAILED,
                            msg
                        )
                    )
                }
                // 取消清理
                cont.invokeOnCancellation {
                    // Runs on caller cancellation and on the timeout's cancel, releasing whatever
                    // client is still referenced.
                    timeoutJob.cancel()
                    client?.stopLocation()
                    client?.setLocationListener(null)
                    client?.onDestroy()
                }
            }
        }
    }

    /** 懒加载定位选项 */
    private val highAccuracyOption by lazy { createLocationOption(true) }
    /**
     * Each option is built once on first use and then passed to the shared client by whichever
     * attempt needs it.
     */
    private val fallbackOption by lazy { createLocationOption(false) }

    /** 协程作用域（IO + 异常隔离） */
    private val coroutineScope = CoroutineScope(Dispatchers.IO + SupervisorJob())

    /** 定位客户端 */
    private var locationClient: AMapLocationClient? = null

    /** 初始化定位客户端（仅初始化！不强制启动/停止） */
    private fun initLocationClient() {
        Log.d(TAG, "开始初始化定位客户端")
        // Returns early once a client exists, so privacy setup and construction run only until
        // destroy() nulls the field.
        if (locationClient != null) return
        try {
            // 隐私合规配置
            AMapLocationClient.updatePrivacyShow(context, true, true)
            AMapLocationClient.updatePrivacyAgree(context, true)
            ServiceSettings.updatePrivacyShow(context, true, true)
            ServiceSettings.updatePrivacyAgree(context, true)
            // 初始化客户端
            locationClient = AMapLocationClient(context.applicationContext).apply {
                setLocationOption(highAccuracyOption) // 初始绑定高精度选项
            }
            Log.d(TAG, "定位客户端初始化成功")
        } catch (e: Exception) {
            Log.e(TAG, "定位客户端初始化失败：${e.message}", e)
            // Rethrown so the try in requestLocationOnce catches it and reports
            // ERROR_START_FAILED.
            throw RuntimeException("定位客户端初始化失败：${e.message}")
        }
    }

    /** 核心方法：请求精准定位（自动降级重试） */
    suspend fun requestAccurateLocation(timeout: Long = 10): AMapLocation {
        // 使用 IO 上下文包裹整个协程体
        return withContext(Dispatchers.IO) {
            // 第一次尝试：高精度定位
            try {
                requestLocationOnce(timeout, highAccuracyOption)
            } catch (e: LocationException) {
                val code = e.errorCode
                // Same retry rule as IsolatedLocationRunner: non-retryable codes reach the caller
                // from the first attempt.
                if (!isRetryableError(code)) {
                    throw e
                }
                // 降级重试
                Log.w(TAG, "首次定位失败（错误码：$code），降级重试：${e.message}")
                // Second attempt on the same client with the battery-saving option; a failure here
                // propagates without further retry.
                requestLocationOnce(timeout, fallbackOption)
            }
        }
    }

    /** 判断是否可降级重试 */
    private fun isRetryableError(errorCode: Int): Boolean {
        return errorCode in RETRYABLE_ERROR_CODES
    }

    /** 单次定位请求（返回挂起结果） */
    private suspend fun requestLocationOnce(
        timeout: Long,
        option: AMapLocationClientOption
    ): AMapLocation = suspendCancellableCoroutine { continuation ->
        // 1. 超时控制
        val timeoutJob = coroutineScope.launch {
            delay(TimeUnit.SECONDS.toMillis(timeout))
            // Skips the timeout when the listener has already resumed this continuation.
            if (!continuation.isCompleted) {
                val errMsg = getGaodeErrorDesc(LocationException.ERROR_TIMEOUT)
                Log.e(TAG, errMsg)
                continuation.cancel(
                    LocationException(
                        errorCode = LocationException.ERROR_TIMEOUT,
                        message = errMsg
                    )
                )
                // Stops the shared client and clears its listener, so a late callback cannot reach
                // this finished attempt.
                stopLocation() // 超时后强制停止
            }
        }

        // 2. 定位监听器
        val listener = AMapLocationListener { location ->
            timeoutJob.cancel()
            // Leaves the shared client idle and without a listener before resuming, so a fallback
            // attempt can set a new option and listener.
            stopLocation() // 唯一的，切换参数前停止

            Log.d(TAG, "定位回调错误码：${location.errorCode}")
            when (location.errorCode) {
                AMapLocation.LOCATION_SUCCESS -> {
                    Log.d(
                        TAG,
                        "定位成功 ===> 经纬度：${location.longitude},${location.latitude} | " +
                                "地址：${location.province}${location.city}${location.district}${location.street} | " +
                                "定位方式：${getLocationTypeDesc(location.locationType)}"
                    )
                    continuation.resume(location)
                }

                else -> {
                    val errCode = location.errorCode
                    val errMsg = getGaodeErrorDesc(errCode)
                    // locationDetail may be null; an empty string is logged instead.
                    val detailInfo = location.locationDetail ?: ""
                    Log.e(
                        TAG,
                        "定位失败：$errMsg（错误码：$errCode，detail：$detailInfo，info：${location.errorInfo}）"
                    )
                    continuation.resumeWithException(
                        LocationException(errorCode = errCode, message = errMsg)
                    )
                }
            }
        }

        // 3. 启动定位（替换参数→设置监听→启动）
        try {
            // Creates the client on the first request or after destroy().
            initLocationClient() // 确保客户端已初始化
            // Option and listener are replaced on every attempt, which is how the fallback runs in
            // battery-saving mode on the same client.
            locationClient?.setLocationOption(option)
            locationClient?.setLocationListener(listener)
            locationClient?.startLocation()

            Log.d(TAG, "定位客户端已启动，等待结果（超时：${timeout}秒）")
        } catch (e: Exception) {
            timeoutJob.cancel()
            val errMsg = getGaodeErrorDesc(LocationException.ERROR_START_FAILED)
            Log.e(TAG, "$errMsg：${e.message}", e)
            continuation.resumeWithException(
                LocationException(
                    errorCode = LocationException.ERROR_START_FAILED,
                    message = errMsg
                )
            )
        }

        // 4. 协程取消处理
        continuation.invokeOnCancellation {
            Log.d(TAG, "定位协程被取消，释放资源")
            timeoutJob.cancel()
            // The client is only stopped, not destroyed, so the next request reuses it.
            stopLocation()
            // 手动释放，避免资源残留
        }
    }

    /** 定位类型描述 */
    private fun getLocationTypeDesc(locationType: Int) = when (locationType) {
        // Used only in the success log; Wi-Fi and cell share one label, and the two cache types
        // share another.
        AMapLocation.LOCATION_TYPE_GPS -> "GPS定位"
        AMapLocation.LOCATION_TYPE_WIFI, AMapLocation.LOCATION_TYPE_CELL -> "网络定位（Wi-Fi/基站）"
        AMapLocation.LOCATION_TYPE_OFFLINE -> "离线定位"
        AMapLocation.LOCATION_TYPE_FIX_CACHE, AMapLocation.LOCATION_TYPE_LAST_LOCATION_CACHE -> "缓存定位"
        else -> "未知定位类型（$locationType）"
    }

    /** 停止定位并反注册监听器 */
    private fun stopLocation() {
        // No-op when the client is null; otherwise it stops first and then detaches the listener.
        locationClient?.let {
            it.stopLocation()
            unRegisterLocationListener(it) // 立即释放监听器，避免残留
        }
    }

    fun destroy() {
        Log.d(TAG, "销毁定位客户端，释放资源")
        // Cancel pending jobs first so a pending timeout job cannot run while the client is being
        // destroyed.
        coroutineScope.coroutineContext.cancelChildren()
        stopLocation()
        // After onDestroy the field is nulled, so the next request runs initLocationClient again.
        locationClient?.onDestroy() // 销毁客户端
        locationClient = null // 置空，避免内存泄漏
    }

    /** 反注册定位监听器 */
    private fun unRegisterLocationListener(client: AMapLocationClient) {
        try {
            // Errors from clearing the listener are logged and swallowed, so stopLocation and
            // destroy() continue.
            client.setLocationListener(null)
        } catch (e: Exception) {
            Log.e(TAG, "注销定位监听失败：${e.message}", e)
        }
    }

    /** 定位异常封装（携带错误码） */
    class LocationException(
        val errorCode: Int,
        message: String
    ) : Exception(message) {
        companion object {
            // 自定义错误码
            const val ERROR_TIMEOUT = 1001
            const val ERROR_START_FAILED = 1002
        }
    }

    private sealed class LocationResult {
        data class Success(val location: AMapLocation) : LocationResult()
        data class Error(val code: Int, val msg: String) : LocationResult()
    }
}
