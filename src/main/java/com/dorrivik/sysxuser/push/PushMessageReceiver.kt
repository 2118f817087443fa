/*
 * Receives JPush SDK callbacks. Custom messages and notification arrivals are ignored while logged
 * out. Custom messages are re-broadcast inside the app package, and notification extras are parsed
 * as PushBean JSON so the speaker text can be read aloud. Opened notifications are passed to
 * PushNavigateHelper. A new registration ID is logged through JPushPrivacyHelper and then
 * broadcast. The remaining callbacks only log or delegate to the superclass.
 */
package com.dorrivik.sysxuser.push

import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.util.Log
import cn.jpush.android.api.CmdMessage
import cn.jpush.android.api.CustomMessage
import cn.jpush.android.api.JPushMessage
import cn.jpush.android.api.NotificationMessage
import cn.jpush.android.service.JPushMessageReceiver
import com.galtalin.baselibrary.util.GSON
import com.galtalin.baselibrary.util.toJson
import com.google.gson.reflect.TypeToken
import com.dorrivik.sysxuser.bean.PushBean
import com.dorrivik.sysxuser.utils.BaiduTtsManager
import com.dorrivik.sysxuser.utils.LoginSessionHelper

class PushMessageReceiver : JPushMessageReceiver() {

    companion object {
        private const val TAG = "PushMessageService"

        private fun isLoggedIn(): Boolean = LoginSessionHelper.isLoggedIn()
    }

    override fun onMessage(context: Context, customMessage: CustomMessage) {
        if (!isLoggedIn()) {
            Log.i(TAG, "[onMessage] 未登录，忽略自定义推送")
            return
        }
        Log.e(TAG, "[onMessage] $customMessage")
        val msgIntent = Intent("com.jiguang.demo.message")
        // Setting the package limits delivery of this broadcast to receivers inside this app.
        msgIntent.setPackage(context.packageName)
        msgIntent.putExtra("msg", customMessage.message)
        context.sendBroadcast(msgIntent)
    }

    override fun onMultiActionClicked(context: Context, intent: Intent) {
        Log.e(TAG, "[onMultiActionClicked] 用户点击了通知栏按钮")
        // The double-bang throws if the intent has no extras. A missing key yields null and takes
        // the first branch.
        val nActionExtra =
            intent.extras!!.getString("cn.jpush.android.NOTIFIACATION_ACTION_EXTRA")
        if (nActionExtra == null) {
            Log.d(TAG, "ACTION_NOTIFICATION_CLICK_ACTION nActionExtra is null")
        } else when (nActionExtra) {
            "my_extra1" -> Log.e(TAG, "[onMultiActionClicked] 用户点击通知栏按钮一")
            "my_extra2" -> Log.e(TAG, "[onMultiActionClicked] 用户点击通知栏按钮二")
            "my_extra3" -> Log.e(TAG, "[onMultiActionClicked] 用户点击通知栏按钮三")
            else -> Log.e(TAG, "[onMultiActionClicked] 用户点击通知栏按钮未定义")
        }
    }

    override fun onNotifyMessageArrived(context: Context, message: NotificationMessage) {
        if (!isLoggedIn()) {
            Log.i(TAG, "[onNotifyMessageArrived] 未登录，忽略通知推送")
            return
        }
        Log.e(TAG, "[onNotifyMessageArrived] $message")
        try {
            // A malformed or empty extras string, or any failure in the TTS calls, is caught and
            // only a generic error is logged.
            val extrasBean: PushBean = GSON.fromJson(
                message.notificationExtras,
                object : TypeToken<PushBean>() {}.type
            )
            Log.e("sss", extrasBean.toJson())
            val tts = BaiduTtsManager.getInstance(context)
            // The manager instance is fetched first, then initialization is ensured before the
            // delayed speak uses it.
            BaiduTtsManager.ensureInitialized(context)
            val speaker = extrasBean.speaker.orEmpty()
            // A blank speaker skips speech. Otherwise the text is spoken 650 ms later on the main
            // thread.
            if (speaker.isNotBlank()) {
                Handler(Looper.getMainLooper()).postDelayed({
                    tts.speak(speaker)
                }, 650L)
            }
        } catch (throwable: Throwable) {
            Log.e(TAG, "[onNotifyMessageArrived] 推送参数错误")
        }
    }

    override fun onNotifyMessageOpened(context: Context, message: NotificationMessage) {
        Log.e(TAG, "[onNotifyMessageOpened] $message")
        // This method does no login check of its own and passes the raw extras string on.
        PushNavigateHelper.handleNotificationOpen(context, message.notificationExtras)
    }

    override fun onNotifyMessageDismiss(context: Context, message: NotificationMessage) {
        Log.e(TAG, "[onNotifyMessageDismiss] $message")
    }

    override fun onRegister(context: Context, registrationId: String) {
        JPushPrivacyHelper.onRegistrationId(context, registrationId)
        // This broadcast carries no extras and no target package.
        val msgIntent = Intent("com.jiguang.demo.register")
        context.sendBroadcast(msgIntent)
    }

    override fun onConnected(context: Context, isConnected: Boolean) {
        Log.e(TAG, "[onConnected] $isConnected")
    }

    override fun onCommandResult(context: Context, cmdMessage: CmdMessage) {
        Log.e(TAG, "[onCommandResult] $cmdMessage")
    }

    /**
     * This and the next three overrides only delegate to the superclass.
     */
    override fun onTagOperatorResult(context: Context, jPushMessage: JPushMessage) {
        super.onTagOperatorResult(context, jPushMessage)
    }

    override fun onCheckTagOperatorResult(context: Context, jPushMessage: JPushMessage) {
        super.onCheckTagOperatorResult(context, jPushMessage)
    }

    override fun onAliasOperatorResult(context: Context, jPushMessage: JPushMessage) {
        super.onAliasOperatorResult(context, jPushMessage)
    }

    override fun onMobileNumberOperatorResult(context: Context, jPushMessage: JPushMessage) {
        super.onMobileNumberOperatorResult(context, jPushMessage)
    }

    override fun onNotificationSettingsCheck(context: Context, isOn: Boolean, source: Int) {
        super.onNotificationSettingsCheck(context, isOn, source)
        // Logs whether notifications are enabled, along with the SDK's source code for the check.
        Log.e(TAG, "[onNotificationSettingsCheck] isOn:$isOn,source:$source")
    }
}
