/*
 * Wraps OkHttpHelper posts so callers supply a result class and lambdas instead of subclassing
 * callbacks. postData uses a plain BaseCallback, sends both failures and errors to the error
 * lambda, and may toast the error message. postData2 and postFile build a SpotsCallBack from the
 * context and override only success and error. postFile sends local paths as files under one
 * "image" key.
 */
package com.dorrivik.sysxuser.utils

import android.content.Context

import com.hjq.toast.Toaster
import com.dorrivik.sysxuser.base.http.BaseCallback
import com.dorrivik.sysxuser.base.http.OkHttpHelper
import com.dorrivik.sysxuser.base.http.SpotsCallBack

import java.io.File

import okhttp3.Request
import okhttp3.Response

object OkHttpUtils {

    /**
     * 发送 JSON POST 请求
     */
    fun <T> postData(
        context: Context,
        url: String,
        param: Map<String, Any>,
        clazz: Class<T>,
        callback: (T) -> Unit,
        error:()->Unit={},
        isShowError:Boolean = true
    ) {
        // onFailure and onError both call error, so the caller cannot tell a transport failure
        // from a server error.
        OkHttpHelper.getInstance().post_json(context, url, param, object : BaseCallback<T>(clazz) {
            override fun onBeforeRequest(request: Request?) {

            }

            override fun onFailure(request: Request?, e: java.lang.Exception?) {
                error.invoke()
            }

            override fun onSuccess(response: Response?, resultBean: T) {
                callback.invoke(resultBean)
            }

            override fun onError(response: Response?, code: Int, e: java.lang.Exception?) {
                error.invoke()
                // Codes -1 and 1 never toast, even when isShowError is true.
                if (isShowError&&code!=-1&&code!=1){
                    Toaster.show(e?.message)
                }
            }

            override fun onResponse(response: Response?) {

            }
        })
    }

    fun <T> postData2(
        context: Context,
        url: String,
        param: Map<String, Any>,
        clazz: Class<T>,
        callback: (T) -> Unit,
        error:()->Unit={}
    ) {
        OkHttpHelper.getInstance().post_json(context, url, param, object : SpotsCallBack<T>(context,clazz) {
            override fun onSuccess(response: Response?, resultBean: T) {
                callback.invoke(resultBean)
            }

            // onFailure is not overridden here, so whether error runs on a transport failure
            // depends on SpotsCallBack.
            override fun onError(response: Response?, code: Int, e: java.lang.Exception?) {
                error.invoke()
            }
        })
    }
    fun <T> postFile(
        context: Context,
        url: String,
        param: List<String>,
        clazz: Class<T>,
        callback: (T) -> Unit,
        error:()->Unit={}
    ) {
        // Paths become Files without any existence check. An empty list leaves fileMap empty, with
        // no "image" key.
        val imgs = param.map { path -> File(path) }
        val fileMap = hashMapOf<String, List<File>>()
        if (imgs.isNotEmpty()){
            fileMap["image"] = imgs
        }
        // null is passed for the text parameter map, so only files are sent.
        OkHttpHelper.getInstance().post_map_file(context, url,null,fileMap, object : SpotsCallBack<T>(context,clazz) {
            override fun onSuccess(response: Response?, resultBean: T) {
                callback.invoke(resultBean)
            }

            override fun onError(response: Response?, code: Int, e: java.lang.Exception?) {
                error.invoke()
            }
        })
    }
}
