/*
 * Sends HTTP requests through one shared OkHttp client and hands every result to a BaseCallback on
 * the Android main thread. The public entry points build a GET, a sorted-JSON POST or a multipart
 * POST, then pass it to request(). request() enqueues the call, retries some connection failures
 * up to twice on a background executor, and on a 2xx reply parses the body with Gson into
 * callback.mType. callbackSuccess then branches on BaseBean.result: "0" is success, "-1" may clear
 * the login session and post a LOGIN_EXPIRED event, and any other value reports an error. A
 * process-wide AtomicBoolean limits network-failure toasts to one until some response arrives
 * again.
 */
package com.dorrivik.sysxuser.base.http

import android.content.Context
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.os.Handler
import android.os.Looper
import android.util.Log

import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.hjq.toast.Toaster
import com.dorrivik.sysxuser.App
import com.dorrivik.sysxuser.base.bean.EventBean
import com.dorrivik.sysxuser.bean.BaseBean
import com.dorrivik.sysxuser.push.JPushPrivacyHelper
import com.dorrivik.sysxuser.utils.LoginSessionHelper
import com.dorrivik.sysxuser.utils.MMkvUtils
import com.dorrivik.sysxuser.utils.websocket.AppWebSocketHub

import java.io.File
import java.io.IOException
import java.net.UnknownHostException
import java.util.TreeMap
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean

import okhttp3.Call
import okhttp3.Callback
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import okhttp3.logging.HttpLoggingInterceptor

import org.greenrobot.eventbus.EventBus

/**
 * Only reachable through the companion's single instance, so the client, handler and context field
 * below are shared by all callers.
 */
class OkHttpHelper private constructor() {

    /**
     * Set once in init; callers use ?. on it, so if it were null a request would be skipped
     * without any callback.
     */
    private var mHttpClient: OkHttpClient? = null

    private val JSON_MEDIA_TYPE: MediaType = "application/json; charset=utf-8".toMediaType()
    /**
     * Every file part is labelled image/png, whatever the file actually contains.
     */
    private val IMAGE_PNG_MEDIA_TYPE: MediaType = "image/png".toMediaType()

    private val mGson = Gson()
    /**
     * All BaseCallback methods are posted through this handler, so they run on the UI thread in
     * the order they were posted.
     */
    private val mHandler: Handler = Handler(Looper.getMainLooper())
    /**
     * Overwritten by every post variant and stores the application context rather than the
     * caller's context; get() leaves it unchanged.
     */
    private var context: Context? = null

    init {
        val loggingInterceptor = HttpLoggingInterceptor { str ->
            Log.d(
                "OkHttp",
                str ?: ""
            )
        }.setLevel(HttpLoggingInterceptor.Level.BODY)
        // ApiSignInterceptor is the only interceptor added to the client below.
        val apiSignInterceptor = ApiSignInterceptor()

        // Both timeouts are 60 s. retryOnConnectionFailure lets OkHttp retry some connection
        // problems on its own before onFailure is reached, in addition to the manual retries in
        // request().
        mHttpClient = OkHttpClient.Builder()
            .connectTimeout(60, TimeUnit.SECONDS)
            .readTimeout(60, TimeUnit.SECONDS)
            .retryOnConnectionFailure(true)
            .addInterceptor(apiSignInterceptor)
            .build()
    }

    /**
     * http请求方式
     */
    enum class HttpMethodType {
        GET,
        POST
    }

    fun get(url: String, callback: BaseCallback<*>) {
        val request = buildGetRequest(url)
        request(request, callback)
    }

    /**
     * The body is param serialized as JSON with top-level keys sorted; see toSortedJson.
     */
    fun post(context: Context?, url: String, param: Map<String, Any>, callback: BaseCallback<*>) {
        this.context = context?.applicationContext
        val request = buildPostRequest(url, param)
        request(request, callback)
    }

    /**
     * Builds exactly the same request as post().
     */
    fun post_json(context: Context?, url: String, params: Map<String, Any>, callback: BaseCallback<*>) {
        this.context = context?.applicationContext
        val request = buildPostRequest(url, params)
        request(request, callback)
    }

    /**
     * The multipart body holds only file parts, one per file, with no text fields.
     */
    fun post_file(context: Context?, url: String, fileParams: Map<String, List<File>>, callback: BaseCallback<*>) {
        this.context = context?.applicationContext
        val request = buildFiles(url, fileParams)
        request(request, callback)
    }

    /**
     * Files plus one text part named "json" that carries params as sorted JSON.
     */
    fun post_json_file(context: Context?, url: String, params: Map<String, Any>, fileParams: Map<String, List<File>>, callback: BaseCallback<*>) {
        this.context = context?.applicationContext
        val request = buildRequestFiles(url, params, fileParams)
        request(request, callback)
    }

    /**
     * Each entry in params becomes its own text field. Every value must be a String, otherwise the
     * cast in builderFormDataMapFiles throws on the caller's thread before anything is enqueued.
     */
    fun post_map_file(context: Context?, url: String, params: Map<String, Any>?, fileParams: Map<String, List<File>>, callback: BaseCallback<*>) {
        this.context = context?.applicationContext
        val request = buildRequestMapFiles(url, params, fileParams)
        request(request, callback)
    }

    /**
     * 在后台线程清理连接池中的空闲连接。
     */
    fun evictIdleConnections() {
        // Does nothing if there is no client. Eviction runs on the same single-thread executor
        // that sleeps between retries, so evictions and retry delays run one after another in the
        // order they were submitted.
        val client = mHttpClient ?: return
        connectionEvictExecutor.execute {
            client.connectionPool.evictAll()
        }
    }

    /**
     * retryCount is 0 on the first attempt, so onBeforeRequest fires once per logical request, not
     * once per retry.
     */
    private fun request(request: Request, callback: BaseCallback<*>, retryCount: Int = 0) {
        if (retryCount == 0) {
            callback.onBeforeRequest(request)
        }
        mHttpClient?.newCall(request)?.enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                // A GET is retried for any retryable error. A POST is not retried after a
                // SocketTimeoutException, but is retried after, for example, a ConnectException.
                // With MAX_CONNECTION_RETRY = 2 there are at most three attempts.
                if (retryCount < MAX_CONNECTION_RETRY && !call.isCanceled() && isRetryableConnectionError(e)
                    && (request.method == "GET" || e !is java.net.SocketTimeoutException)
                ) {
                    evictIdleConnections()
                    val nextRetry = retryCount + 1
                    connectionEvictExecutor.execute {
                        try {
                            // The delay grows with the attempt: 400 ms before the second attempt
                            // and 800 ms before the third. The sleep blocks the single executor
                            // thread, so other queued work waits behind it.
                            Thread.sleep(RETRY_DELAY_MS * nextRetry)
                        } catch (ie: InterruptedException) {
                            Thread.currentThread().interrupt()
                        }
                        // Checked again after the sleep, because the call may have been cancelled
                        // while the thread was waiting.
                        if (!call.isCanceled()) {
                            // Re-enqueues the same Request object with a new Call, keeping the
                            // original callback.
                            request(request, callback, nextRetry)
                        }
                    }
                    return
                }
                callbackFailure(callback, request, e)
            }

            override fun onResponse(call: Call, response: Response) {
                // Any HTTP reply, including an error status, counts as recovery and re-arms the
                // one-shot failure toast.
                markNetworkRecovered()
                // Posted before the success or error post, so onResponse reaches the callback
                // first on the main thread.
                callbackResponse(callback, response)

                if (response.isSuccessful) {
                    // The body is read on OkHttp's thread; string() consumes it, so it can be read
                    // only once.
                    val body = response.body?.string()
                    // String callbacks get the raw body text and skip Gson.
                    if (callback.mType == String::class.java) {
                        callbackSuccess(callback, response, body)
                    } else {
                        try {
                            val bean = mGson.fromJson<Any>(body, callback.mType)
                            callbackSuccess(callback, response, bean)
                        } catch (e: JsonParseException) {
                            e.printStackTrace()
                            callbackError(callback, response, null)
                        }
                    }
                } else {
                    // For a non-2xx status the callback receives the HTTP code and message through
                    // callbackError.
                    response.close()
                    callbackError(callback, response, null)
                }
            }
        })
    }

    /**
     * 请求构建
     *
     * @param url
     * @param methodType
     * @param json
     * @return
     */
    private fun buildRequest(url: String, methodType: HttpMethodType, json: Map<String, Any>?): Request {
        // A malformed URL throws on the caller's thread, and no callback method is invoked.
        val httpUrl = url.toHttpUrlOrNull() ?: throw IllegalArgumentException("Invalid url: $url")
        val builder = Request.Builder().url(httpUrl)
        var requestBody: RequestBody? = null
        if (methodType == HttpMethodType.POST) {
            requestBody = builderFormData(json)
        }
        when (methodType) {
            // requestBody was set in the branch above whenever the method is POST.
            HttpMethodType.POST -> builder?.post(requestBody!!)
            HttpMethodType.GET -> builder?.get()
        }
        return builder.build()
    }

    /**
     * 请求构建文件
     *
     * @param url
     * @param fileParams
     * @return
     */
    private fun buildFiles(url: String, fileParams: Map<String, List<File>>): Request {
        val httpUrl = url.toHttpUrlOrNull() ?: throw IllegalArgumentException("Invalid url: $url")
        val builder = Request.Builder().url(httpUrl)
        builder?.post(builderFiles(fileParams))
        return builder.build()
    }

    private fun buildRequestFiles(url: String, params: Map<String, Any>, fileParams: Map<String, List<File>>): Request {
        val httpUrl = url.toHttpUrlOrNull() ?: throw IllegalArgumentException("Invalid url: $url")
        val builder = Request.Builder().url(httpUrl)
        builder?.post(builderFormDataFiles(params, fileParams))
        return builder.build()
    }

    private fun buildRequestMapFiles(url: String, params: Map<String, Any>?, fileParams: Map<String, List<File>>): Request {
        val httpUrl = url.toHttpUrlOrNull() ?: throw IllegalArgumentException("Invalid url: $url")
        val builder = Request.Builder().url(httpUrl)
        builder?.post(builderFormDataMapFiles(params, fileParams))
        return builder.build()
    }

    /**
     * 用于 POST 请求的请求体
     *
     * @param json
     *            the json
     * @return the request body
     */
    private fun builderFormData(json: Map<String, Any>?): RequestBody {
        // A null map yields an empty body string and an empty map yields "{}".
        val jsonString = toSortedJson(json)
        return jsonString.toRequestBody(JSON_MEDIA_TYPE)
    }

    /**
     * 按 key 排序后转为 JSON 字符串
     *
     * @param json
     *            the params
     * @return the json string
     */
    private fun toSortedJson(json: Map<String, Any>?): String {
        if (json == null) {
            return ""
        }
        if (json.isEmpty()) {
            return "{}"
        }
        // TreeMap orders the top-level keys by String order, so {b=1, a=2} becomes {"a":2,"b":1}.
        // Nested maps keep their own order.
        return Gson().toJson(TreeMap(json))
    }

    /**
     * Each file is sent under "$key[]", so key "img" with two files gives two parts both named
     * "img[]", followed by the plain text fields.
     */
    private fun builderFormData_files(params: Map<String, String>?, files: List<File>?, key: String): MultipartBody {
        val builder = MultipartBody.Builder()
            .setType(MultipartBody.FORM)

        files?.run {
            for (i in files.indices) {
                // readBytes loads the whole file into memory before it is sent.
                val fileBody = files[i].readBytes().toRequestBody(IMAGE_PNG_MEDIA_TYPE)
                val filename = files[i].name
                builder.addFormDataPart("$key[]", filename, fileBody)
            }
        }

        //这里是字段
        params?.run {
            for ((fieldName, fieldValue) in this) {
                builder.addFormDataPart(fieldName, fieldValue)
            }
        }
        return builder.build()
    }


    private fun builderFiles(fileParams: Map<String, List<File>>?): MultipartBody {
        val builder = MultipartBody.Builder()
            .setType(MultipartBody.FORM)

        //这里是 File part 数据
        fileParams?.run {
            // Each file in a list becomes its own part under the same name: {"pics": [a, b]} gives
            // two parts named "pics".
            for ((key, value) in this) {
                val length = value.size
                for (i in 0 until length) {
                    val fileBody = value[i].readBytes().toRequestBody(IMAGE_PNG_MEDIA_TYPE)
                    builder.addFormDataPart(key, value[i].name, fileBody)
                }
            }
        }
        return builder.build()
    }

    private fun builderFormDataFiles(json: Map<String, Any>?, fileParams: Map<String, List<File>>?): MultipartBody {
        val builder = MultipartBody.Builder()
            .setType(MultipartBody.FORM)
        //这里是 File part 数据
        fileParams?.run {
            for ((key, value) in this) {
                val length = value.size
                for (i in 0 until length) {
                    val fileBody = value[i].readBytes().toRequestBody(IMAGE_PNG_MEDIA_TYPE)
                    builder.addFormDataPart(key, value[i].name, fileBody)
                }
            }
        }

        //这里是字段
        json?.run {
            // The whole map goes into one text part named "json", in the same sorted form as a
            // JSON POST body.
            builder.addFormDataPart("json", toSortedJson(json))
        }
        return builder.build()
    }

    private fun builderFormDataMapFiles(json: Map<String, Any>?, fileParams: Map<String, List<File>>?): MultipartBody {
        val builder = MultipartBody.Builder()
            .setType(MultipartBody.FORM)
        //这里是 File part 数据
        fileParams?.run {
            for ((key, value) in this) {
                val length = value.size
                for (i in 0 until length) {
                    val fileBody = value[i].readBytes().toRequestBody(IMAGE_PNG_MEDIA_TYPE)
                    builder.addFormDataPart(key, value[i].name, fileBody)
                }
            }
        }

        //这里是字段
        json?.run {
            for ((fieldName, fieldValue) in this) {
                // A non-String value throws ClassCastException here, while the request is still
                // being built.
                builder.addFormDataPart(fieldName, fieldValue as String)
            }
        }

        return builder.build()
    }

    /**
     * 回调成功接口
     *
     * @param callback
     * @param response
     * @param obj
     */
    private fun callbackSuccess(callback: BaseCallback<*>, response: Response, obj: Any?) {
        // Runs on the main thread. Exceptions thrown by the callback's own onSuccess are also
        // caught by the handlers at the end of this block.
        mHandler.post {
            try {
                if (callback.mType == String::class.java) {
                    (callback as BaseCallback<Any?>).onSuccess(response, obj as String)
                    return@post
                }
                // Any non-String mType must deserialize to a BaseBean; otherwise the cast fails
                // and onError receives -2.
                val bean = obj as BaseBean
                when (bean.result) {
                    "0" -> (callback as BaseCallback<Any?>).onSuccess(response, bean)
                    "-1" -> {
                        // 防误登出：仅当请求携带的 apptoken 与当前缓存 token 一致时才执行登出。
                        val note = bean.resultNote ?: "登录已过期，请重新登录"
                        // Example: a request sent with token A gets a late "-1" reply after the
                        // user has logged in again with token B. A differs from B, so the newer
                        // session is kept and only onError is called.
                        val requestToken = response.request.header("apptoken").orEmpty()
                        val currentToken = MMkvUtils.getString("apptoken").orEmpty()
                        val isSameSession = requestToken.isNotEmpty() && requestToken == currentToken
                        if (!isSameSession) {
                            android.util.Log.w(TAG, "忽略过期/无凭证登录回包: requestEmpty=${requestToken.isEmpty()}, same=${requestToken == currentToken}, note=$note")
                            // The expiry note is shown only when no token is cached at all.
                            if (currentToken.isEmpty()) {
                                Toaster.show(note)
                            }
                            callback.onError(response, -1, Exception(note))
                            return@post
                        }
                        // Order: clear the session, show the note, broadcast LOGIN_EXPIRED, then
                        // report -1 to the caller.
                        clearCache()
                        Toaster.show(note)
                        EventBus.getDefault().post(EventBean("LOGIN_EXPIRED"))
                        callback.onError(response, -1, Exception(note))
                    }
                    else -> {
                        val note = bean.resultNote ?: "请求失败，请稍后重试"

                        // 提示“请先登录”但请求的 apptoken 不属于当前会话时，只记录日志，不弹提示。
                        val requestToken = response.request.header("apptoken").orEmpty()
                        val currentToken = MMkvUtils.getString("apptoken").orEmpty()

                        // The toast is suppressed only for "请先登录" notes from a request whose token
                        // is missing or differs from the cached one; other notes are always shown.
                        if (note.contains("请先登录") && (requestToken.isEmpty() || requestToken != currentToken)) {
                            android.util.Log.w(TAG, "忽略过期登录业务错误: note=$note")
                        } else {
                            Toaster.show(note)
                        }
                        // Business failures other than "-1" all reach the caller with code 1.
                        callback.onError(response, 1, Exception(note))
                    }
                }
            } catch (e: ClassCastException) {
                // Error codes: -2 for a cast failure, -3 for a NullPointerException, -1 for any
                // other exception.
                val errorMsg = "类型转换失败：${obj?.javaClass?.name} 无法转为 ${callback.mType?.typeName}"
                e.printStackTrace()
                callback.onError(response, -2, Exception(errorMsg, e))
            } catch (e: NullPointerException) {
                e.printStackTrace()
                callback.onError(response, -3, Exception("空指针异常：${e.message}", e))
            } catch (e: Exception) {
                e.printStackTrace()
                callback.onError(response, -1, e)
            }
        }
    }

    /**
     * 清除缓存
     */
    fun clearCache() {
        // Calls three helpers in a fixed order; used by the "-1" branch above and also callable
        // from outside.
        AppWebSocketHub.disconnect()
        LoginSessionHelper.clearLoginCredentials()
        JPushPrivacyHelper.syncPushState(App.instance())
    }

    /**
     * onError is called with the HTTP status code only when a response exists; the toast shows the
     * HTTP reason phrase.
     */
    private fun callbackError(callback: BaseCallback<*>, response: Response?, e: Exception?) {
        mHandler.post {
            response?.run {
                callback.onError(response, response.code, Exception("请求错误: ${response.message}"))
            }
            Toaster.show(response?.message)
        }
    }

    private fun isTransientConnectionError(e: IOException): Boolean {
        // Any SocketException counts. Otherwise the message is matched against a few substrings,
        // ignoring case.
        if (e is java.net.SocketException) {
            return true
        }
        val msg = e.message.orEmpty()
        return msg.contains("connection abort", ignoreCase = true)
            || msg.contains("Connection reset", ignoreCase = true)
            || msg.contains("Broken pipe", ignoreCase = true)
    }

    private fun isRetryableConnectionError(e: IOException): Boolean {
        val msg = e.message.orEmpty()
        // OkHttp reports a cancelled call as an IOException with the message "Canceled", so such
        // calls are never retried.
        if (msg.contains("Canceled", ignoreCase = true)) {
            return false
        }
        if (isTransientConnectionError(e)) {
            return true
        }
        // Walks the whole cause chain, so an IOException wrapping a ConnectException still counts
        // as retryable.
        var cause: Throwable? = e
        while (cause != null) {
            when (cause) {
                is UnknownHostException,
                is java.net.ConnectException,
                is java.net.SocketTimeoutException,
                is java.net.SocketException -> return true
            }
            val causeMsg = cause.message.orEmpty()
            // Catches failures whose cause types differ but whose text names a timeout, an
            // unreachable network or a failed connect.
            if (causeMsg.contains("ETIMEDOUT", ignoreCase = true)
                || causeMsg.contains("ENETUNREACH", ignoreCase = true)
                || causeMsg.contains("Failed to connect", ignoreCase = true)
            ) {
                return true
            }
            cause = cause.cause
        }
        return false
    }

    private fun networkFailureMessage(e: IOException): String {
        var cause: Throwable? = e
        while (cause != null) {
            // The first matching exception in the chain picks the message. ConnectException is a
            // subclass of SocketException, so it must be tested before SocketException to get its
            // own text.
            when (cause) {
                is java.net.SocketTimeoutException -> return "连接服务器超时，请检查网络或稍后重试"
                is UnknownHostException -> return "无法连接到服务器，请检查网络或稍后再试"
                is java.net.ConnectException -> return "服务器连接失败，请稍后重试"
                is java.net.SocketException -> return "网络连接中断，请稍后重试"
            }
            cause = cause.cause
        }
        if (isTransientConnectionError(e)) {
            return "网络连接中断，请稍后重试"
        }
        // Falls back to the exception's own message, or to a generic text when that message is
        // blank.
        return e.message?.takeIf { it.isNotBlank() } ?: "网络异常，请稍后重试"
    }

    private fun shouldShowFailureToast(e: IOException): Boolean {
        return !(e.message?.contains("Canceled", ignoreCase = true) == true)
    }

    private fun tryAcquireNetworkFailureToast(): Boolean {
        // Only the first failure after a recovery wins the flag, so a burst of failed requests
        // produces one toast.
        return networkFailureToastShown.compareAndSet(false, true)
    }

    private fun markNetworkRecovered() {
        networkFailureToastShown.set(false)
    }

    private fun callbackFailure(callback: BaseCallback<*>, request: Request?, e: IOException) {
        mHandler.post {
            // onFailure is always delivered, even when the toast is skipped below.
            request?.let {
                callback.onFailure(it, e)
            }
            // Cancelled calls never show a toast.
            if (!shouldShowFailureToast(e)) {
                return@post
            }
            if (!tryAcquireNetworkFailureToast()) {
                return@post
            }
            Toaster.show(networkFailureMessage(e))
        }
    }

    private fun callbackResponse(callback: BaseCallback<*>, response: Response) {
        mHandler.post {
            response?.let {
                callback.onResponse(response)
            }
        }
    }

    private fun buildGetRequest(url: String): Request {
        return buildRequest(url, HttpMethodType.GET, null)
    }

    private fun buildPostRequest(url: String, json: Map<String, Any>): Request {
        return buildRequest(url, HttpMethodType.POST, json)
    }

    companion object {
        const val TAG = "OkHttpHelper"
        /**
         * Number of retries after the first attempt, not the total number of attempts.
         */
        private const val MAX_CONNECTION_RETRY = 2
        /**
         * Base retry delay, multiplied by the retry number in request().
         */
        private const val RETRY_DELAY_MS = 400L

        private val connectionEvictExecutor = Executors.newSingleThreadExecutor()
        /**
         * Kept in the companion, so the toast throttle is shared by every request in the process.
         */
        private val networkFailureToastShown = AtomicBoolean(false)
        /**
         * Renames the property getter for Java so it does not clash with the explicit
         * getInstance() below.
         */
        @get:JvmName("sharedInstance")
        val instance = OkHttpHelper()

        @JvmStatic
        fun getInstance(): OkHttpHelper = instance
    }

    /**
     * Returns null when the package lookup throws; the exception is only printed.
     */
    fun getPackageInfo(context: Context): PackageInfo? {
        var packageInfo: PackageInfo? = null
        try {
            packageInfo =
                context.packageManager.getPackageInfo(context.packageName, PackageManager.GET_CONFIGURATIONS)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return packageInfo
    }
}
