/*
 * Shows a short banner at the top of the current screen whenever the Tencent IM SDK delivers a new
 * message, and opens the matching chat when the banner is tapped. init stores the Application,
 * hooks activity lifecycle callbacks to track the live resumed activity, and registers one
 * advanced message listener from an IO coroutine. Each message that is not a typing notice is
 * turned into a short text on the main thread, its sender or group is saved in mCurrentChatBean,
 * and a banner view is added to the activity's content view, replacing any earlier banner. A
 * coroutine removes the banner after POPUP_SHOW_DURATION. release cancels the coroutines,
 * unregisters the listener and drops references, while dismissOnly only hides the banner.
 */
package com.dorrivik.sysxuser.utils

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.TextView
import com.hjq.toast.Toaster
import com.dorrivik.sysxuser.App
import com.dorrivik.sysxuser.R
import com.tencent.imsdk.v2.V2TIMAdvancedMsgListener
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.qcloud.tuicore.TUICore
import com.tencent.qcloud.tuikit.tuichat.bean.ChatInfo
import com.tencent.qcloud.tuikit.tuichat.config.classicui.TUIChatConfigClassic
import java.lang.ref.WeakReference
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.json.JSONObject

/**
 * A singleton, so the listener, coroutine scope, cached activity and banner reference are shared
 * across the process; init must run before messages can be received, because the listener is only
 * added there.
 */
object TIMMsgPopupManager {
    private const val TAG = "TIMMsgPopupManager"
    /**
     * Overwritten on every displayed message, including with null when the chat info cannot be
     * built, and read only when the banner is clicked.
     */
    private var mCurrentChatBean: ChatBean? = null
    private var mWindowManager: WindowManager? = null
    /**
     * Weak, so a banner that is no longer shown cannot keep its activity alive; it is cleared
     * after every successful removal.
     */
    private var mCurrentPopupView: WeakReference<View>? = null
    private var mForegroundActivity: WeakReference<Activity>? = null
    private var mApplication: Application? = null
    private var dismissPopupJob: Job? = null

    /**
     * A SupervisorJob keeps one failed child from cancelling the whole scope; Main.immediate runs
     * a launch inline when the caller is already on the main thread.
     */
    private var managerJob: Job = SupervisorJob()
    private var scope = CoroutineScope(Dispatchers.Main.immediate + managerJob)

    private var lifecycleRegistered = false // 防止Activity生命周期重复注册

    /**
     * Can be called more than once: the flag keeps the lifecycle callbacks to a single
     * registration, and registerTIMMsgListener removes the listener before adding it again, which
     * also re-registers it after release.
     */
    fun init(application: Application) {

        Log.d(TAG, "开始初始化TIMMsgPopupManager")
        mApplication = application

        mWindowManager = application.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        Log.d(TAG, "WindowManager初始化完成：${mWindowManager != null}")

        if (!lifecycleRegistered) {
            registerActivityLifecycle(application)
            lifecycleRegistered = true
        }

        registerTIMMsgListener()
        Log.d(TAG, "TIMMsgPopupManager 初始化成功")
    }

    /**
     * Children launched on a cancelled Job start out cancelled, so the job and the scope are
     * replaced together before any launch.
     */
    private fun ensureScopeActive() {
        if (!managerJob.isActive) {
            managerJob = SupervisorJob()
            scope = CoroutineScope(Dispatchers.Main.immediate + managerJob)
            Log.d(TAG, "协程作用域已重建")
        }
    }

    private fun registerActivityLifecycle(application: Application) {
        Log.d(TAG, "注册Activity生命周期回调")
        application.registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
            }

            override fun onActivityStarted(activity: Activity) {
            }

            override fun onActivityResumed(activity: Activity) {
                Log.d(
                    TAG,
                    "Activity恢复：${activity::class.simpleName}，是否销毁：${activity.isDestroyed}，是否结束：${activity.isFinishing}"
                )
                // Only live activities are cached, so resolveForegroundActivity can normally use
                // the cache without falling back.
                if (!activity.isFinishing && !activity.isDestroyed) {
                    mForegroundActivity = WeakReference(activity)
                    Log.d(TAG, "更新前台Activity为：${activity::class.simpleName}")
                }
            }

            override fun onActivityPaused(activity: Activity) {
                Log.d(TAG, "Activity暂停：${activity::class.simpleName}")
            }

            override fun onActivityStopped(activity: Activity) {
            }

            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
            }

            // Drops the cached reference only when it points at the activity being destroyed, then
            // removes the banner if that activity owns it, so no view is left in a dead window.
            override fun onActivityDestroyed(activity: Activity) {
                Log.d(TAG, "Activity销毁：${activity::class.simpleName}")
                if (mForegroundActivity?.get() == activity) {
                    mForegroundActivity?.clear()
                }
                dismissPopup(activity)
            }
        })
    }

    private fun registerTIMMsgListener() {
        ensureScopeActive()
        scope.launch(Dispatchers.IO) {
            try {
                Log.d(TAG, "开始注册IM消息监听器，先移除旧监听器")
                // Removing first leaves at most one registration of this listener object, even
                // when init runs twice.
                V2TIMManager.getMessageManager().removeAdvancedMsgListener(mAdvancedMsgListener)
                V2TIMManager.getMessageManager().addAdvancedMsgListener(mAdvancedMsgListener)
                Log.d(TAG, "IM消息监听器注册成功")
            } catch (e: Exception) {
                Log.e(TAG, "注册IM消息监听器失败:${e.message}", e)
            }
        }
    }

    private val mAdvancedMsgListener = object : V2TIMAdvancedMsgListener() {
        // Null messages and typing notices are filtered on the callback thread; parsing and
        // display move to the main thread because they touch views.
        override fun onRecvNewMessage(msg: V2TIMMessage?) {
            super.onRecvNewMessage(msg)
            Log.d(TAG, "收到新消息回调，msg：${msg == null}")

            if (msg == null) {
                Log.w(TAG, "收到空消息，忽略处理")
                return
            }

            if (isTypingStatusMessage(msg)) {
                Log.d(TAG, "收到输入状态通知，忽略处理：${msg.msgID}")
                return
            }

            Log.d(TAG, "消息ID：${msg.msgID}，发送者：${msg.sender}，消息类型：${getMsgTypeDesc(msg)}，群组id：${msg.groupID}")
            // An explicit Dispatchers.Main overrides the scope's Main.immediate, so this work is
            // always posted rather than run inline.
            scope.launch(Dispatchers.Main) {
                try {
                    val msgContent = parseIMMessage(msg)
                    mCurrentChatBean = getChatBeanFromMessage(msg)
                    Log.d(TAG, "解析后的消息内容：$msgContent，聊天对象：${mCurrentChatBean?.suid}")
                    showTopPopup(msgContent)
                } catch (e: Exception) {
                    Log.e(TAG, "消息处理失败:${e.message}", e)
                    Toaster.show("收到新消息，展示失败")
                }
            }
        }
    }

    /**
     * Matches substrings in the raw UTF-8 payload without parsing JSON, so any custom payload
     * containing one of the three markers is suppressed as a typing notice.
     */
    private fun isTypingStatusMessage(msg: V2TIMMessage): Boolean {
        if (msg.customElem == null) return false
        return try {
            val customData = String(msg.customElem.data, Charsets.UTF_8)
            customData.contains("user_typing_status") ||
                    customData.contains("EIMAMSG_InputStatus_Ing") ||
                    customData.contains("typingStatus")
        } catch (e: Exception) {
            Log.e(TAG, "判断输入状态消息失败:${e.message}", e)
            false
        }
    }

    /**
     * The offline push title is used as the group name; if building the bean throws, null is
     * returned and a later banner tap shows a toast instead of navigating.
     */
    private fun getChatBeanFromMessage(msg: V2TIMMessage): ChatBean? {
        return try {
            ChatBean(
                suid = msg.sender,
                sname = msg.nickName,
                groupID = msg.groupID,
                groupName = msg.offlinePushInfo.title
            )
        } catch (e: Exception) {
            Log.e(TAG, "解析聊天对象信息失败:${e.message}", e)
            null
        }
    }

    private fun getMsgTypeDesc(msg: V2TIMMessage): String {
        // The first non-null element wins, so a message that carries both a text element and a
        // custom element is reported as text.
        return when {
            msg.textElem != null -> "文本消息"
            msg.customElem != null -> "自定义消息"
            msg.imageElem != null -> "图片消息"
            msg.soundElem != null -> "语音消息"
            msg.videoElem != null -> "视频消息"
            msg.fileElem != null -> "文件消息"
            else -> "未知类型消息"
        }
    }

    private fun parseIMMessage(msg: V2TIMMessage): String {
        Log.d(TAG, "开始解析IM消息，消息类型：${getMsgTypeDesc(msg)}")
        return when {
            msg.textElem != null -> {
                val text = msg.textElem.text ?: ""
                Log.d(TAG, "解析文本消息内容：$text")
                // Example: "hi [TUIEmoji_Smile]" becomes "新消息：hi [表情]". Only a message made of
                // exactly one emoji collapses to "发来一个表情"; two emojis give "[表情][表情]", which does
                // not equal "[表情]", so that text is shown as it is.
                val emojiRegex = Regex("\\[TUIEmoji_[^\\]]+\\]")
                val emojiMatches = emojiRegex.findAll(text).toList()

                if (emojiMatches.isNotEmpty()) {
                    val normalizedText = emojiRegex.replace(text, "[表情]")
                    if (normalizedText.trim() == "[表情]" || normalizedText.trim().isEmpty()) {
                        "新消息：发来一个表情"
                    } else {
                        "新消息：$normalizedText"
                    }
                } else {
                    "新消息：$text"
                }
            }

            msg.customElem != null -> {
                val customData = String(msg.customElem.data, Charsets.UTF_8)
                Log.d(TAG, "解析自定义消息内容：$customData")
                // Example: {"title":"A","content":"B"} gives "A：B"; {"msg":"B"} gives "B" because
                // content falls back to msg; a payload that is not JSON keeps this default tip.
                var defaultTip = "您有一条新通知"
                runCatching {
                    val customJson = JSONObject(customData)
                    val customTitle = customJson.optString("title")
                    val customContent = customJson.optString("content", customJson.optString("msg"))
                    defaultTip = when {
                        customTitle.isNotBlank() && customContent.isNotBlank() -> "$customTitle：$customContent"
                        customContent.isNotBlank() -> customContent
                        customTitle.isNotBlank() -> customTitle
                        else -> defaultTip
                    }
                }.onFailure {
                    Log.w(TAG, "自定义消息JSON解析失败，使用默认提示：${it.message}")
                }
                defaultTip
            }

            msg.imageElem != null -> {
                Log.d(TAG, "解析图片消息，图片path：${msg.imageElem.path}")
                "收到一张图片消息"
            }

            msg.soundElem != null -> {
                Log.d(TAG, "解析语音消息，时长：${msg.soundElem.duration}秒")
                "收到一条语音消息"
            }

            else -> {
                Log.d(TAG, "解析未知类型消息")
                "收到一条新消息"
            }
        }
    }

    private fun showTopPopup(msgContent: String) {
        Log.d(TAG, "准备展示顶部弹窗，消息内容：$msgContent")

        // Removing the old banner first keeps at most one banner on screen.
        removeOldPopup()

        val foregroundActivity = resolveForegroundActivity()
        Log.d(
            TAG,
            "前台Activity：${foregroundActivity?.javaClass?.simpleName ?: "无"}，是否存活：${foregroundActivity != null && !foregroundActivity.isFinishing && !foregroundActivity.isDestroyed}"
        )

        if (foregroundActivity != null && !foregroundActivity.isFinishing && !foregroundActivity.isDestroyed) {
            Log.d(TAG, "前台有活跃Activity，在Activity内展示弹窗")
            showPopupInActivity(foregroundActivity, msgContent)
        } else {
            Log.d(TAG, "前台无活跃Activity，尝试以悬浮窗展示弹窗")
        }
    }

    /**
     * Prefers the cached activity and falls back to App.topActivity, caching the fallback so the
     * next lookup can use it directly.
     */
    private fun resolveForegroundActivity(): Activity? {
        val cachedActivity = mForegroundActivity?.get()
        if (cachedActivity != null && !cachedActivity.isFinishing && !cachedActivity.isDestroyed) {
            return cachedActivity
        }
        val topActivity = App.topActivity()
        if (topActivity != null && !topActivity.isFinishing && !topActivity.isDestroyed) {
            mForegroundActivity = WeakReference(topActivity)
            Log.d(TAG, "使用 App.topActivity 兜底：${topActivity::class.simpleName}")
            return topActivity
        }
        return null
    }

    private fun showPopupInActivity(activity: Activity, msgContent: String) {
        Log.d(TAG, "在Activity[${activity::class.simpleName}]内创建弹窗")
        // Inflating with a null parent means layout params from the XML root are not applied; the
        // params built further below take their place.
        val popupView = LayoutInflater.from(activity).inflate(R.layout.layout_im_top_popup, null)

        val tvTitle = popupView.findViewById<TextView>(R.id.tv_msg_title)
        val tvContent = popupView.findViewById<TextView>(R.id.tv_msg_content)
        val tvTime = popupView.findViewById<TextView>(R.id.tv_msg_time)

        tvTitle.text = "您有一条新信息"
        tvContent.text = msgContent
        // The time is always formatted in the fixed Asia/Shanghai zone, whatever the device zone
        // is.
        tvTime.text = LocalDateTime.now(ZoneId.of("Asia/Shanghai")).format(FORMATTER)

        // The click reads mCurrentChatBean at tap time and requires CommentUtil.isLogin to pass
        // before any navigation.
        popupView.setOnClickListener {
            Log.d(TAG, "弹窗被点击，准备跳转聊天页面")
            if (!CommentUtil.isLogin(activity)) {
                Log.w(TAG, "用户未登录，取消跳转")
                Toaster.show("请先登录后再查看消息")
                return@setOnClickListener
            }

            val chatBean = mCurrentChatBean ?: run {
                Log.w(TAG, "聊天对象信息为空，无法跳转")
                Toaster.show("无法获取聊天对象信息")
                return@setOnClickListener
            }
            val param = Bundle()
            // 1 为单聊，2 为群聊
            val chatType = if (chatBean.groupID.isNullOrEmpty()) {
                param.putInt("chatType", ChatInfo.TYPE_C2C)
                param.putString("chatName", chatBean.sname)
                param.putString("chatId", chatBean.suid)
                ChatInfo.TYPE_C2C
            } else {
                param.putInt("chatType", ChatInfo.TYPE_GROUP)
                param.putString("chatName", chatBean.groupName)
                param.putString("chatId", chatBean.groupID)
                ChatInfo.TYPE_GROUP
            }
            param.putInt(
                "https://im.sdk.qcloud.com/download/tuikit-resource/conversation-backgroundImage/backgroundImage_%s_full.png",
                R.color.white
            )
            TUIChatConfigClassic.hideItemsInMoreMenu(1)
            try {
                when (chatType) {
                    ChatInfo.TYPE_C2C -> {
                        TUICore.startActivity("TUIC2CChatActivity", param)
                    }

                    ChatInfo.TYPE_GROUP -> {
                        TUICore.startActivity("TUIGroupChatActivity", param)
                    }
                }
                Log.d(TAG, "成功跳转至单聊页面，chatId：${chatBean.suid}")
                // The banner is dismissed only after the chat screen started without throwing; on
                // failure it stays until the timer removes it.
                dismissPopup(activity)
            } catch (e: Exception) {
                Log.e(TAG, "跳转聊天页面失败:${e.message}", e)
                Toaster.show("打开聊天页面失败")
            }
        }

        // The content FrameLayout takes a full-width, wrap-height banner pinned to the top with a
        // 20 dp margin.
        val rootView = activity.window.decorView.findViewById<ViewGroup>(android.R.id.content)
        val layoutParams = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.WRAP_CONTENT
        ).apply {
            gravity = Gravity.TOP or Gravity.CENTER_HORIZONTAL
            topMargin = Utils.getDp(20)
        }

        popupView.parent?.let {
            (it as ViewGroup).removeView(popupView)
        }

        rootView.addView(popupView, layoutParams)
        mCurrentPopupView = WeakReference(popupView)
        Log.d(TAG, "Activity内弹窗添加完成，View引用已保存")

        // Without cancelling, the previous banner's timer would remove this new banner early,
        // since dismissPopup acts on whatever banner is current.
        dismissPopupJob?.cancel()
        dismissPopupJob = scope.launch {
            Log.d(TAG, "启动弹窗延时移除协程，延时${POPUP_SHOW_DURATION}ms")
            delay(POPUP_SHOW_DURATION)
            // The timer captures the activity; dismissPopup removes the banner only if that
            // activity still owns it.
            dismissPopup(activity)
            Log.d(TAG, "延时结束，已移除Activity[${activity::class.simpleName}]内的弹窗")
        }
    }


    /**
     * Removes the current banner whatever activity owns it: through its parent if it has one,
     * otherwise through the WindowManager, and only while it is attached.
     */
    private fun removeOldPopup() {
        mCurrentPopupView?.get()?.let { oldView ->
            Log.d(TAG, "开始移除旧弹窗，View是否附加到窗口：${oldView.isAttachedToWindow}")
            try {
                val parent = oldView.parent
                if (parent is ViewGroup) {
                    parent.removeView(oldView)
                    Log.d(TAG, "从父容器移除旧弹窗成功")
                } else {
                    mWindowManager?.takeIf { oldView.isAttachedToWindow }
                        ?.removeViewImmediate(oldView)
                    Log.d(TAG, "从WindowManager移除旧弹窗成功")
                }
            } catch (e: Exception) {
                Log.e(TAG, "移除旧弹窗失败:${e.message}", e)
            } finally {
                // Cleared in finally so a failed removal is not retried on the same view.
                mCurrentPopupView?.clear()
                Log.d(TAG, "旧弹窗引用已清空")
            }
        } ?: Log.d(TAG, "无旧弹窗需要移除")
    }


    private fun dismissPopup(activity: Activity) {
        Log.d(TAG, "关闭Activity[${activity::class.simpleName}]内的弹窗")
        mCurrentPopupView?.get()?.let { oldView ->
            if (oldView.context == activity) {
                activity.window.decorView.findViewById<ViewGroup>(android.R.id.content)
                    .removeView(oldView)
                mCurrentPopupView?.clear()
                Log.d(TAG, "成功关闭Activity内的弹窗")
            } else {
                Log.d(TAG, "弹窗不属于当前Activity，无需关闭")
            }
        } ?: Log.d(TAG, "无弹窗View可关闭")
    }


    /**
     * Cancelling managerJob also cancels the dismiss timer and any pending message work; the scope
     * is rebuilt right away so later calls can launch again. The lifecycle callbacks stay
     * registered.
     */
    fun release() {
        Log.d(TAG, "开始释放TIMMsgPopupManager资源")
        dismissPopupJob?.cancel()
        dismissPopupJob = null
        managerJob.cancel()
        managerJob = SupervisorJob()
        scope = CoroutineScope(Dispatchers.Main.immediate + managerJob)
        try {
            V2TIMManager.getMessageManager().removeAdvancedMsgListener(mAdvancedMsgListener)
            Log.d(TAG, "IM消息监听器注销成功")
        } catch (e: Exception) {
            Log.e(TAG, "注销IM消息监听器失败:${e.message}", e)
        }

        removeOldPopup()
        mForegroundActivity?.clear()
        mCurrentPopupView?.clear()
        mCurrentChatBean = null

        Log.d(TAG, "TIMMsgPopupManager资源释放完成")
    }

    /**
     * Hides the banner and stops its timer but keeps the message listener active, so later
     * messages still show banners.
     */
    fun dismissOnly() {
        dismissPopupJob?.cancel()
        dismissPopupJob = null
        removeOldPopup()
    }

    /**
     * The group fields decide the chat type on click; suid and sname are used only for one-to-one
     * chats.
     */
    data class ChatBean(
        val suid: String?,
        val sname: String?,
        val groupID: String?,
        val groupName: String?
    )

    /**
     * Object property initializers run when the object is first accessed, before any of its
     * functions can be called, so declaring these last still makes them ready for use in
     * showPopupInActivity.
     */
    private val FORMATTER = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")
    /**
     * In milliseconds, so each banner stays for three seconds unless it is replaced or tapped
     * first.
     */
    private const val POPUP_SHOW_DURATION = 3000L
}
