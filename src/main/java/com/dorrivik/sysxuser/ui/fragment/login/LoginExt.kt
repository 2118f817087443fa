/*
 * Sends the SMS code for the typed phone number and builds the one-key login screen configuration.
 * sendVerificationCode posts the phone number, and only a result of "0" calls startCountdown,
 * which locks tvGetCode for 60 seconds through a coroutine kept in countdownJob. getPortraitConfig
 * fills a JVerifyUIConfig.Builder and adds custom views made by createChangeNumberView,
 * createMoreLoginView and createPrivacyDialogHeader. Taps on the help, back, change-number, WeChat
 * and SMS views are passed to the given QuickLoginActionListener.
 */
package com.dorrivik.sysxuser.ui.fragment.login

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.core.view.setPadding

import cn.jiguang.verifysdk.api.JVerifyUIConfig
import cn.jiguang.verifysdk.api.PrivacyBean

import com.hjq.toast.Toaster
import com.dorrivik.sysxuser.R
import com.dorrivik.sysxuser.base.http.SpotsCallBack
import com.dorrivik.sysxuser.base.http.Url
import com.dorrivik.sysxuser.bean.ResultBean
import com.dorrivik.sysxuser.utils.AppUtil.dp2px

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import okhttp3.Response

/**
 * 启动倒计时
 */
fun LoginFra.startCountdown() {
    // UI状态变更
    binding.tvGetCode.isClickable = false
    // Disabling clicks and dimming the label to half opacity blocks a second send while the
    // countdown runs. Both settings are restored on the main thread after the loop ends.
    binding.tvGetCode.alpha = 0.5f

    // The launched job is assigned to countdownJob. The loop runs on the IO dispatcher and
    // switches to Main for every view update, because views may only be touched on the main
    // thread.
    countdownJob = CoroutineScope(Dispatchers.IO).launch {
        // Counts 60, 59, and so on down to 1, so each value shows for about one second and the
        // whole lock lasts about 60 seconds.
        for (i in 60 downTo 1) { // 60秒倒计时
            withContext(Dispatchers.Main) {
                binding.tvGetCode.text = "重新发送($i)秒"
            }
            // delay suspends instead of blocking, so cancelling countdownJob stops the loop at
            // this point and skips the reset below.
            delay(1000)
        }

        // Reached only after the one-second delay that follows the "(1)" label.
        withContext(Dispatchers.Main) {
            // 倒计时结束恢复按钮状态
            binding.tvGetCode.text = "发送验证码"
            binding.tvGetCode.isClickable = true
            binding.tvGetCode.alpha = 1f
        }
    }
}

/**
 * 发送验证码
 */
fun LoginFra.sendVerificationCode() {
    // The request body holds only the phone field, taken as typed, with no format check here.
    val map = HashMap<String, String>()
    map["phone"] = binding.etPhone.text.toString()
    mOkHttpHelper.post_json(
        context,
        Url.sendSms,
        map,
        object : SpotsCallBack<ResultBean>(context) {
            override fun onSuccess(response: Response, resultBean: ResultBean?) {
                // Only result "0" counts as sent. A null resultBean or any other code goes to the
                // else branch and shows resultNote, so the button stays enabled when sending
                // fails.
                if (resultBean?.result == "0") { // 验证码已发出
                    // 启动倒计时
                    startCountdown()
                    Toaster.show("验证码已发送，请注意查收")
                } else {
                    Toaster.show(resultBean?.resultNote)
                }
            }

            // Network and parse failures are ignored here, so no countdown starts and no message
            // is shown.
            override fun onError(response: Response, code: Int, e: Exception) {

            }
        })
}

/**
 * 一键登录视图兼容
 */
fun getPortraitConfig(
    context: Context, listener: QuickLoginActionListener
): JVerifyUIConfig {

    // The help label is pinned top-right, 40dp from the top and 15dp from the right edge, with
    // 10dp padding. Its tap reaches listener.onHelpClick through addNavControlView below.
    val helpView = TextView(context).apply {
        text = "帮助"
        textSize = 14f
        setTextColor(Color.BLACK)
        setPadding(dp2px(context, 10))
        layoutParams = RelativeLayout.LayoutParams(
            RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT
        ).apply {
            addRule(RelativeLayout.ALIGN_PARENT_TOP)
            addRule(RelativeLayout.ALIGN_PARENT_RIGHT)
            topMargin = dp2px(context, 40)
            rightMargin = dp2px(context, 15)
        }
    }


    // The back arrow uses the same 40dp top margin as the help label, sits 5dp from the left edge,
    // and its tap goes to listener.onBackClick.
    val backView = ImageView(context).apply {
        setImageResource(R.mipmap.icon_back_black)
        setPadding(dp2px(context, 10))

        layoutParams = RelativeLayout.LayoutParams(
            RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT
        ).apply {
            addRule(RelativeLayout.ALIGN_PARENT_TOP)
            addRule(RelativeLayout.ALIGN_PARENT_LEFT)
            topMargin = dp2px(context, 40)
            leftMargin = dp2px(context, 5)
        }
    }

    // 创建自定义"换号"按钮
    val changeView = createChangeNumberView(context, marginBetweenDp = 20, listener = listener)

    // 准备协议列表
    val privacyList = ArrayList<PrivacyBean>()
    // These names and URLs become the linked agreements in the privacy line through
    // setPrivacyNameAndUrlBeanList.
    privacyList.add(PrivacyBean("注册协议", Url.YHXY, ""))
    privacyList.add(PrivacyBean("隐私政策", Url.YSXY, ""))

    // 创建自定义更多登录布局
    val moreLoginLayout = createMoreLoginView(context, listener)

    // 使用 JVerifyUIConfig.Builder 构建 UI 配置
    return JVerifyUIConfig.Builder().apply {
        // 全屏布局配置
        setAuthBGImgPath("bg_login")
        setNeedCloseAnim(false)      // 不需要关闭动画
        setNeedStartAnim(false)      // 不需要启动动画
        setLogoWidth(100)          // Logo宽度，单位dp
        setLogoHeight(100)         // Logo高度，单位dp
        setLogoHidden(false)         // 显示Logo
        setLogoImgPath("icon_welcome_1")  // 设置Logo图标

        // 号码显示样式
        setLogBtnHeight(50)
        setLogBtnTextSize(15)      // 按钮文字大小
        setNumberColor(ContextCompat.getColor(context, R.color.common_black))   // 号码文字颜色

        setLogBtnText("一键登录")

        // 一键登录按钮样式
        setLogBtnImgPath("bg_button") // 设置登录按钮背景图片
        setSloganHidden(true)

        // 隐私政策设置
        setAppPrivacyColor(
            ContextCompat.getColor(context, R.color.common_black), ContextCompat.getColor(context, R.color.common_blue_40)
        )

        setPrivacyText("登录即视为您已同意", "并使用本机号码登录")
        setPrivacyNameAndUrlBeanList(privacyList)

        // 勾选框设置
        setNumberSize(18)          // 号码文字大小
        setCheckedImgPath("ic_check_xy")
        setUncheckedImgPath("ic_uncheck_xy")
        setPrivacyTextSize(12)     // 隐私政策文字大小
        setPrivacyCheckboxSize(18)


        setPrivacyCheckboxInCenter(false)
        enableHintToast(
            true, Toast.makeText(
                context,
                "请阅读并同意《天翼账号服务与隐私协议》、《注册协议》、《隐私政策》",
                Toast.LENGTH_LONG
            )
        )
        enablePrivacyCheckDialog(true)
        setprivacyCheckDialogGravity(Gravity.BOTTOM)
        setPrivacyCheckDialogBackgroundImgPath("bg_rect_white_top_10dp")
        // Converts the screen width from pixels to dp. For example, 1080px at density 3.0 gives
        // 360, so the dialog matches the screen width in the same unit as the other dp sizes.
        setPrivacyCheckDialogWidth((context.resources.displayMetrics.widthPixels / context.resources.displayMetrics.density).toInt())
        setPrivacyCheckDialogHeight(250)
        setPrivacyCheckDialogTitleText("请阅读并同意以下条款")
        setPrivacyCheckDialogLogBtnText("同意并继续")
        setPrivacyCheckDialogTitleTextSize(16)
        setPrivacyCheckDialogTitleTextColor(ContextCompat.getColor(context, R.color.common_black))
        setPrivacyCheckDialogContentTextSize(16)
        setPrivacyCheckDialogContentTextGravity(Gravity.CENTER)
        setPrivacyCheckDialogContentTextPaddingL(24)
        setPrivacyCheckDialogContentTextPaddingT(16)
        setPrivacyCheckDialogContentTextPaddingR(24)
        setPrivacyCheckDialogContentTextPaddingB(20)

        setPrivacyCheckDialogLogBtnImgPath("bg_button")
        setPrivacyCheckDialoglogBtnTextColor(ContextCompat.getColor(context, R.color.white))
        setPrivacyCheckDialogLogBtnWidth(260)
        setPrivacyCheckDialogLogBtnHeight(45)
        // The header holding the close icon is added to the privacy dialog with an empty click
        // callback.
        addCustomViewToCheckDialog(createPrivacyDialogHeader(context)) { viewContext, view -> }
        setPrivacyMarginL(18)
        setPrivacyMarginR(18)
        setPrivacyTextBold(false)
        setPrivacyTextCenterGravity(false)

        // 控制UI元素显示和位置
        setLogoOffsetY(80)         // Logo位置，向下偏移80dp

        // 特别关注：号码显示位置(向下偏移)
        setNumFieldOffsetY(220)   // 号码字段偏移，向下偏移220dp

        // The vertical order is logo at 80, number at 220, button at 270 and privacy text at 340.
        // createChangeNumberView defaults phoneTopDp to 220, which places the change-number label
        // level with the number field.
        setLogBtnOffsetY(270)      // 登录按钮位置，向下偏移270dp

        // 隐私政策位置
        setPrivacyMarginT(340)


        // 协议名称显示书名号
        setPrivacyWithBookTitleMark(true)

        // 设置隐私条款默认选中状态
        setPrivacyState(false)

        // 导航栏和状态栏设置
        setNavTransparent(true)             // 导航栏透明
        setStatusBarTransparent(true)       // 状态栏透明
        setVirtualButtonTransparent(true)   // 虚拟按键透明
        setPrivacyVirtualButtonTransparent(true) // 弹窗模式下虚拟按键透明
        setStatusBarDarkMode(true)       // 状态栏黑色图标

        // 隐私栏中是否显示checkbox布尔，默认true显示
        setPrivacyCheckboxHidden(false)


        // 添加自定义导航控制视图
        addNavControlView(helpView) { context, view ->
            listener.onHelpClick()
        }.addNavControlView(backView) { context, view ->
            listener.onBackClick()
        }


        // 添加自定义视图
        addCustomView(changeView, false) { context, view ->
            listener.onChangeNumberClick()
        }

        // 登录界面的自定义视图，点击事件由布局内部处理
        addCustomView(moreLoginLayout, false) { context, view ->
        }
    }.build()
}


/**
 * Builds the privacy dialog header as a full-width row whose only child is a close icon. The icon
 * is aligned to the end and centred vertically, and no click listener is set on it here.
 */
private fun createPrivacyDialogHeader(context: Context): View {
    // 创建顶部标题栏
    val headerLayout = RelativeLayout(context).apply {
        val headerParams = RelativeLayout.LayoutParams(
            RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT
        )
        headerParams.addRule(RelativeLayout.ALIGN_PARENT_TOP)
        layoutParams = headerParams
        setPadding(
            dp2px(context, 15),
            dp2px(context, 15),
            dp2px(context, 15),
            dp2px(context, 10)
        )
        // A clickable view consumes the touches it receives, so taps on empty parts of the header
        // do not pass through to views behind it.
        isClickable=true
    }

    // 添加关闭按钮
    val closeView = ImageView(context).apply {
        setImageResource(R.mipmap.icon_gray_delete)
        setPadding(
            dp2px(context,5),
            dp2px(context,5),
            dp2px(context,5),
            dp2px(context,5)
        )

        val closeParams = RelativeLayout.LayoutParams(
            RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT
        )
        closeParams.addRule(RelativeLayout.ALIGN_PARENT_END)
        closeParams.addRule(RelativeLayout.CENTER_VERTICAL)
        layoutParams = closeParams
    }

    headerLayout.addView(closeView)

    return headerLayout
}

/**
 * 创建自定义“换号”按钮 (Kotlin版)
 *
 * @param context 上下文
 * @param phoneTopDp 号码上方的Y轴距离 (单位dp)
 * @param phoneLeftDp 号码的左边距 (单位dp)
 * @param phoneWidthDp 号码的预估宽度 (单位dp)
 * @param marginBetweenDp 换号和号码之间的间距 (单位dp)
 */
fun createChangeNumberView(
    context: Context, phoneTopDp: Int = 220,
    phoneLeftDp: Int = 140,
    phoneWidthDp: Int = 100,
    marginBetweenDp: Int = 8,listener: QuickLoginActionListener
): TextView {
    // The left margin is phoneLeftDp + phoneWidthDp + marginBetweenDp. With the defaults that is
    // 140+100+8 = 248dp, and from getPortraitConfig, which passes 20, it is 260dp. The listener
    // parameter is unused here, because the tap is wired by addCustomView.
    return TextView(context).apply {
        text = "换号"
        textSize = 14f
        background = context.resources.getDrawable(R.drawable.bg_add_reduce, null)
        setPadding(
            dp2px(context, 10),
            dp2px(context, 3),
            dp2px(context, 10),
            dp2px(context, 3)
        )

        layoutParams = RelativeLayout.LayoutParams(
            RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT
        ).apply {
            addRule(RelativeLayout.ALIGN_PARENT_TOP)
            topMargin = dp2px(context, phoneTopDp)
            addRule(RelativeLayout.ALIGN_PARENT_START)
            leftMargin = dp2px(context, phoneLeftDp + phoneWidthDp + marginBetweenDp)
        }
    }
}

/**
 * 创建自定义更多登录布局
 */
fun createMoreLoginView(
    context: Context, listener: QuickLoginActionListener
): RelativeLayout {
    // The layout is inflated with no parent, so its layoutParams are set by hand below. The cast
    // requires the root of layout_more_login to be a RelativeLayout, otherwise it throws
    // ClassCastException.
    val moreLoginLayout = LayoutInflater.from(context)
        .inflate(R.layout.layout_more_login, null, false) as RelativeLayout

    // 设置底部布局位置
    moreLoginLayout.layoutParams = RelativeLayout.LayoutParams(
        RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT
    ).apply {
        addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
        bottomMargin = dp2px(context, 30)
    }

    // 微信登录按钮点击事件
    val wechatLoginView = moreLoginLayout.findViewById<ImageView>(R.id.iv_wechat_login)
    // Both ids must exist in layout_more_login, or setOnClickListener below is called on null.
    val smsLoginView = moreLoginLayout.findViewById<ImageView>(R.id.iv_sms_login)

    wechatLoginView.setOnClickListener {
        // post queues the callback on the view's message queue, so it runs after the current click
        // has finished.
        it.post {
            listener.onWechatLoginClick(it.context)
        }
    }

    // 切换验证码登录按钮点击事件
    smsLoginView.setOnClickListener {
        // The SMS icon calls onChangeNumberClick, the same callback as the change-number label.
        // onSmsLoginClick is not called from this file.
        listener.onChangeNumberClick()
    }

    return moreLoginLayout
}
