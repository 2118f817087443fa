/*
 * Exposes native methods to H5 pages through a DSBridge JavaScript bridge. navigateTo,
 * inviteFriends, backAction and jumpToAppStore post an EventBean on the default EventBus for the
 * hosting screen to handle, then echo the argument back as a string. getToken instead returns a
 * JSON session object, gated on the host of the page that pageUrl reports at the time of each
 * call. The test methods show the synchronous form and the asynchronous form, which answers
 * through a CompletionHandler.
 */
package com.dorrivik.sysxuser.ui.fragment.web

import android.net.Uri
import android.util.Log
import android.webkit.JavascriptInterface
import com.google.gson.Gson
import com.dorrivik.sysxuser.App
import com.dorrivik.sysxuser.base.bean.EventBean
import com.dorrivik.sysxuser.base.http.Url
import com.dorrivik.sysxuser.utils.DeviceInfoUtils
import com.dorrivik.sysxuser.utils.MMkvUtils
import org.greenrobot.eventbus.EventBus
import org.json.JSONObject
import wendu.dsbridge.CompletionHandler

/** [pageUrl] gives the address of the page now shown in the web view. */
class JsApi(private val pageUrl: () -> String?) {

    @JavascriptInterface
    fun navigateTo(msg: Any):String {
        Log.e("JsApi---navigateTo", Gson().toJson(msg));
        // Unlike the other events, this one carries the page's argument as its payload.
        EventBus.getDefault().post(EventBean("H5_PERSON_PRIVACY",msg))
        return msg.toString()
    }

    @JavascriptInterface
    fun getToken(msg: Any):String {
        Log.e("JsApi---getToken", Gson().toJson(msg));
        val json = JSONObject()
        // Only pages of the app's own servers get the session; a page of another site gets none.
        if (Uri.parse(pageUrl().orEmpty()).host !in APP_HOSTS) return json.toString()
        // Missing stored values become empty strings, so every key is present in an allowed
        // answer.
        json.put("appToken",MMkvUtils.getString("apptoken")?:"")
        json.put("sessionKey",MMkvUtils.getString("sessionKey")?:"")
        // App.instance() is force-unwrapped here, so this throws if the application instance is
        // null.
        json.put("deviceId",DeviceInfoUtils.getUniqueDeviceId(App.instance()!!))
        return json.toString()
    }

    @JavascriptInterface
    fun inviteFriends(msg: Any):String {
        Log.e("JsApi---inviteFriends", Gson().toJson(msg));
        EventBus.getDefault().post(EventBean("H5_INVITE_FRIEND"))
        return msg.toString()
    }

    @JavascriptInterface
    fun backAction(msg: Any):String {
        EventBus.getDefault().post(EventBean("H5_BACK"))
        return msg.toString()
    }

    @JavascriptInterface
    fun jumpToAppStore(msg: Any):String {
        EventBus.getDefault().post(EventBean("H5_JUMP_APP_STORE"))
        return msg.toString()
    }

    @JavascriptInterface
    fun testAsyn(msg: Any, handler: CompletionHandler<String>) {
        Log.e("JsApi", Gson().toJson(msg));
        // The answer reaches JavaScript through handler.complete rather than through a return
        // value.
        handler.complete(msg.toString() + " [ asyn call]")
    }

    /**
     * 同步回调
     */
    @JavascriptInterface
    fun testNoArgSyn(arg: Any?):String {
        Log.e("JsApi", Gson().toJson(arg))
        return  "testNoArgSyn called [ syn call]"
    }

    /**
     * 异步回调
     */
    @JavascriptInterface
    fun testNoArgAsyn(arg: Any?, handler: CompletionHandler<String>) {
        Log.e("JsApi", Gson().toJson(arg))
        handler.complete("testNoArgAsyn   called [ asyn call]")
    }

    fun testNever(arg: Any): String {
        // Throws ClassCastException when arg is not a JSONObject, and getString throws
        // JSONException if "msg" is absent.
        val obj = arg as JSONObject
        Log.e("JsApi", obj.toString())
        return obj.getString("msg") + "[ never call]"
    }

    companion object {
        /** Hosts of the app's addresses in [Url] and of the H5 pages the app opens in its web view. */
        private val APP_HOSTS = setOf(
            Uri.parse(Url.IP).host, Uri.parse(Url.URL_ZNKF).host, Uri.parse(Url.WEB_H5).host,
            "admin.example", "admin.app.example", "app.example", "admin.host.example"
        )
    }
}
