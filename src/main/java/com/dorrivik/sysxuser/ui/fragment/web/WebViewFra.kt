/*
 * Shows a DSBridge web page inside NaviActivity, set up from fragment arguments such as "url",
 * "bar", "hasRightText", "title" and the companion keys. initView sets up the bars, title and web
 * settings, registers JsApi, keeps http(s) links inside the same view, loads the URL and starts a
 * user-info request whose id is used later for H5 navigation. pageUrl is written by onPageStarted
 * and read through a lambda by JsApi. Back presses walk the web history and restore a title from
 * titleStack after a delay. EventBus actions trigger navigation, finishing and store launches, and
 * onDestroyView releases the file chooser before destroying the WebView.
 */
package com.dorrivik.sysxuser.ui.fragment.web

import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.galtalin.baselibrary.listener.IEventBus
import com.google.gson.Gson
import com.gyf.immersionbar.ImmersionBar
import com.hjq.toast.Toaster
import com.elvora.extension.onClick
import com.dorrivik.sysxuser.R
import com.dorrivik.sysxuser.base.bean.EventBean
import com.dorrivik.sysxuser.base.http.Url
import com.dorrivik.sysxuser.bean.ResultBean
import com.dorrivik.sysxuser.biz.RJump
import com.dorrivik.sysxuser.databinding.FraWebviewBinding
import com.dorrivik.sysxuser.ui.activity.NaviActivity
import com.dorrivik.sysxuser.ui.fragment.TitleFragment
import com.dorrivik.sysxuser.ui.fragment.mine.CustomerCenterFra
import com.dorrivik.sysxuser.ui.fragment.web.bean.H5Bean
import com.dorrivik.sysxuser.utils.ExternalAppLauncher
import com.dorrivik.sysxuser.utils.H5NavigateUtil
import com.dorrivik.sysxuser.utils.MMkvUtils
import com.dorrivik.sysxuser.utils.OkHttpUtils
import com.dorrivik.sysxuser.utils.webiew.WebViewFileChooserHelper
import com.tencent.smtt.sdk.WebView
import com.tencent.smtt.sdk.WebViewClient
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import wendu.dsbridge.DWebView

class WebViewFra : TitleFragment(), IEventBus, NaviActivity.OnBackPressedListener {
    private lateinit var binding: FraWebviewBinding
    private var title: String? = null
    private var userId: String? = null
    /**
     * Created in initView, fed activity results, and released and nulled in onDestroyView.
     */
    private var fileChooserHelper: WebViewFileChooserHelper? = null
    /** The page now shown, read by JsApi on the bridge's thread. */
    @Volatile
    private var pageUrl: String? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FraWebviewBinding.inflate(inflater, container, false)
        initView()
        return binding.root
    }

    /**
     * The containsKey check is needed because getBoolean returns false for a missing key, which
     * would hide the default; with no arguments or no key, defaultValue is returned.
     */
    private fun resolveKeyboardEnable(defaultValue: Boolean): Boolean {
        val args = arguments ?: return defaultValue
        return if (args.containsKey(ARG_KEYBOARD_RESIZE)) {
            args.getBoolean(ARG_KEYBOARD_RESIZE)
        } else {
            defaultValue
        }
    }

    private fun applyToolbarImmersion(keyboardEnableState: Boolean) {
        val args = arguments
        // Dark status-bar font defaults to true, and a colour of 0 means no colour was passed.
        val darkFont = args?.getBoolean(ARG_STATUS_BAR_DARK_FONT, true) ?: true
        val naviBgColor = args?.getInt(ARG_NAVI_BG_COLOR, 0) ?: 0
        ImmersionBar.with(this)
            .titleBar(binding.toolbar, false)
            .statusBarDarkFont(darkFont)
            .navigationBarDarkIcon(true)
            .keyboardEnable(keyboardEnableState)
            .apply {
                // naviBgColor is used as a colour resource id for both the status bar and the
                // toolbar; 0 is never a valid resource id, so it marks "unset" and the bar stays
                // transparent.
                if (naviBgColor != 0) {
                    statusBarColor(naviBgColor)
                    binding.toolbar.setBackgroundResource(naviBgColor)
                } else {
                    statusBarColor(R.color.transparent)
                }
            }
            .init()
    }

    private fun initView() {
        var url = arguments?.getString("url")
        var hasWebTitle = arguments?.getBoolean("bar") ?: false
        var hasRightText = arguments?.getBoolean("hasRightText") ?: false
        // Keyboard resizing defaults to the "bar" flag unless ARG_KEYBOARD_RESIZE overrides it.
        val keyboardEnable = resolveKeyboardEnable(hasWebTitle)
        if (hasWebTitle) {
            act?.hideNaviBar()
        } else if (keyboardEnable) {
            ImmersionBar.with(this)
                .keyboardEnable(true)
                .init()
        }
        if (hasRightText) {
            act?.setRightTextVisible(true)
            act?.right?.text = "转人工"
            act?.right?.onClick {
                RJump.startFragment(requireContext(), CustomerCenterFra::class.java, Bundle())
            }
        }
        // Same "bar" flag as hasWebTitle; here the keyboard default is true.
        if (arguments?.getBoolean("bar") == true) {
            applyToolbarImmersion(resolveKeyboardEnable(true))
        }
        title = arguments?.getString("title")
        (activity as NaviActivity).setTitle(title)
        // 保存标题到标题列表中
        title?.let { titleStack.add(it) }
        DWebView.setWebContentsDebuggingEnabled(false)
        val settings = binding.webview.getSettings()
        settings.setJavaScriptEnabled(true)
        // 支持存储
        settings.setDomStorageEnabled(true)
        // 支持访问文件
        settings.setAllowFileAccess(true)
        // 支持加载图片
        settings.loadsImagesAutomatically = true
        // 适应屏幕
        settings.useWideViewPort = true
        settings.loadWithOverviewMode = true

        // The lambda lets JsApi read pageUrl at call time instead of a copy taken at registration.
        binding.webview.addJavascriptObject(JsApi { pageUrl }, null)
        fileChooserHelper = WebViewFileChooserHelper(this).also {
            it.attach(binding.webview)
        }

        //禁止跳转浏览器
        binding.webview.webViewClient = object : WebViewClient() {
            // Returning true for every URL means the WebView never handles navigation itself: http
            // and https links are reloaded in this same view, and any other scheme is dropped.
            override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                val targetUrl = url?.trim().orEmpty()
                if (targetUrl.startsWith("http://") || targetUrl.startsWith("https://")) {
                    view?.loadUrl(targetUrl)
                }
                return true
            }

            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                // Recorded before super so JsApi sees the new page as soon as loading starts.
                pageUrl = url
                super.onPageStarted(view, url, favicon)
            }
        }

        // pageUrl is set before loadUrl, so the bridge has a value even before the first
        // onPageStarted.
        url?.let { pageUrl = it; binding.webview.loadUrl(it) }
        Log.e("WebViewFra", url ?: "")
        // Until this request returns, userId stays null when passed to H5NavigateUtil.
        getUserInfo()
    }

    /**
     * Only H5_PERSON_PRIVACY and H5_JUMP_APP_STORE require this fragment to be resumed; H5_BACK
     * finishes the activity even when the fragment is not in front.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(eventBean: EventBean) {
        if (eventBean.action == "H5_PERSON_PRIVACY") {// 个人信息清单
            if (!isResumed) return
            try {
                // A non-String obj or malformed JSON throws and falls into the catch, which shows
                // a toast.
                val h5Bean = Gson().fromJson(eventBean.obj as String, H5Bean::class.java)
                H5NavigateUtil.navigate(
                    activity,
                    h5Bean.url ?: "",
                    h5Bean.title,
                    view,
                    userId
                )
            } catch (e: Throwable) {
                Toaster.show("数据格式异常,请检查参数")
            }
        }else if (eventBean.action=="H5_BACK"){
            act?.finish()
        }else if (eventBean.action=="H5_JUMP_APP_STORE"){
            if (!isResumed) return
            ExternalAppLauncher.openAppOrMarket(requireContext())
        }
    }


    /**
     * Returns an empty name; the shown title is set on NaviActivity instead.
     */
    override fun getTitleName(): String? {

        return ""
    }

    private fun getUserInfo() {
        val postMap = HashMap<String, String>()
        // Missing coordinates are sent as empty strings.
        postMap["lat"] = MMkvUtils.getString("lat") ?: ""
        postMap["lng"] = MMkvUtils.getString("lng") ?: ""
        OkHttpUtils.postData(requireContext(), Url.getUserInfo, postMap, ResultBean::class.java, { bean: ResultBean? ->
            userId = bean?.id ?: ""
        })
    }

    companion object {
        const val ARG_STATUS_BAR_DARK_FONT = "statusBarDarkFont"
        const val ARG_NAVI_BG_COLOR = "naviBgColor"
        const val ARG_KEYBOARD_RESIZE = "keyboardResize"
    }

    private val titleStack = ArrayList<String>()
    /**
     * Returns true in both branches, so the back event is always consumed here.
     */
    override fun onBackPressed(): Boolean {
        // 检查 WebView 是否可以后退
        return if (binding.webview.canGoBack()) {
            binding.webview.goBack()
            // The 300 ms delay lets the history navigation settle before the title is read.
            binding.webview.postDelayed({
                // With stack ["A","B"], "B" is removed and "A" is shown; with one entry or none,
                // the page's own title is used.
                if (titleStack.size > 1) {
                    titleStack.removeLast() // 移除当前的标题
                    val previousTitle = titleStack.lastOrNull()
                    if (!previousTitle.isNullOrEmpty()) {
                        (activity as NaviActivity).setTitle(previousTitle) // 设置返回后的标题
                        title = previousTitle
                    } else {
                        updateTitle() // 如果上一个标题为空，尝试获取 WebView 标题
                    }
                } else {
                    updateTitle() // 如果只有一个标题或空栈，尝试获取 WebView 标题
                }
            }, 300) // 延时300毫秒
            true
        } else {
            activity?.finish()
            true
        }
    }

    /**
     * 更新标题逻辑
     */
    private fun updateTitle() {
        // The delayed callback can run after the fragment has left its activity.
        if (activity == null) {
            return
        }
        try {
            var webTitle: String = binding.webview.getTitle()
            // "Home | Site" becomes "Home"; "| Site" gives an empty first part, so the launch
            // title is shown; a title made only of pipes leaves an empty list, so parts[0] throws
            // and the catch logs.
            if (webTitle.contains("|")) {
                val parts: List<String> = webTitle.split("\\|".toRegex()).dropLastWhile { it.isEmpty() }

                webTitle = parts[0].trim { it <= ' ' }
            }
            //当上面截取网页标题后还是没有取到标题内容，则显示启动时传过来的标题
            if (TextUtils.isEmpty(webTitle)) {
                (activity as NaviActivity).setTitle(title)
            } else {
                (activity as NaviActivity).setTitle(webTitle)
            }
        } catch (e: Exception) {
            Log.e("sss", "updateTitle报错")
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Forwarded so the helper can return the chosen files to the page's file input.
        fileChooserHelper?.onActivityResult(requestCode, resultCode, data)
    }

    override fun onDestroyView() {
        // The helper is released before the WebView it was attached to is destroyed.
        fileChooserHelper?.onDestroy()
        fileChooserHelper = null
        binding.webview.destroy()
        super.onDestroyView()
    }


}
