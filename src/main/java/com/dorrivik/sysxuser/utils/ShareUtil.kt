/*
 * Sends content from screens to Umeng's ShareAction, or straight to the WeChat OpenSDK for
 * mini-program launches. Web links, bitmaps, image files and mini-program cards are each wrapped
 * in a Umeng media object. They then go either to a share board or directly to one platform. One
 * process-wide instance, reached through getInstance, passes itself as the UMShareListener for
 * every Umeng share, so all outcomes arrive at its four callbacks. Several share methods first
 * store the activity's application context in a shared field and then build thumbnails from it.
 */
package com.dorrivik.sysxuser.utils

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.util.Log
import com.hjq.toast.Toaster
import com.dorrivik.sysxuser.R
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.umeng.socialize.Config
import com.umeng.socialize.ShareAction
import com.umeng.socialize.UMShareListener
import com.umeng.socialize.bean.SHARE_MEDIA
import com.umeng.socialize.media.UMImage
import com.umeng.socialize.media.UMMin
import com.umeng.socialize.media.UMWeb
import com.umeng.socialize.shareboard.ShareBoardConfig
import java.io.File

/**
 * Implementing UMShareListener lets every ShareAction built below pass this same object as its
 * callback.
 */
class ShareUtil : UMShareListener {
    private val tag = "ShareUtil"

    companion object {
        /**
         * Created lazily on the first getInstance call and kept for the life of the process.
         */
        private var shareUtil: ShareUtil? = null

        @JvmStatic
        fun getInstance(): ShareUtil {
            // The outer check skips locking once the instance exists. The inner check under the
            // lock stops two threads that both saw null from each creating an instance.
            if (shareUtil == null) {
                synchronized(ShareUtil::class.java) {
                    if (shareUtil == null) {
                        shareUtil = ShareUtil()
                    }
                }
            }
            return shareUtil!!
        }
    }

    /**
     * Overwritten with the caller's application context by the web and mini-program share methods,
     * then used for their thumbnails. It holds the value from the most recent such call.
     */
    private var context: Context? = null

    /**
     * Opens a board limited to WeChat, Moments and QQ, and the user picks the target. The title
     * always comes from app_name.
     */
    fun share(activity: Activity, url: String?, description: String?) {
        val web = UMWeb(url)
        //标题
        web.title = activity.resources.getString(R.string.app_name)
        //描述
        web.description = description
        //缩略图
        web.setThumb(UMImage(activity, R.mipmap.logo))
        val shareAction = ShareAction(activity)
        shareAction
            .withMedia(web)
            .setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE, SHARE_MEDIA.QQ)
            .setCallback(this)
        //增加自定义按钮的分享面板
        val shareConfig = ShareBoardConfig()
        //设置分享面板的背景框颜色,参数：ShareBoardConfig.BG_SHAPE_CIRCULAR_CORNER(圆角背景)/ShareBoardConfig.BG_SHAPE_NONE（无圆角直角）
        shareConfig.setMenuItemBackgroundShape(ShareBoardConfig.BG_SHAPE_NONE)
        // open shows the board rather than sharing at once; BG_SHAPE_NONE gives its items
        // square-cornered backgrounds.
        shareAction.open(shareConfig)
    }

    /**
     * 分享 Bitmap 图片到指定平台
     */
    fun share(activity: Activity?, bitmap: Bitmap?, shareMedia: SHARE_MEDIA?) {
        // Shares to the one platform given, with no board. SCALE compression is applied to the
        // bitmap image.
        val image = UMImage(activity, bitmap)
        image.compressStyle = UMImage.CompressStyle.SCALE
        ShareAction(activity)
            .setPlatform(shareMedia)
            .withMedia(image)
            .setCallback(this)
            .share()
    }

    /**
     * 分享图片到朋友圈
     */
    fun shareWechatMomentsImage(activity: Activity?, imagePath: String?) {
        // Argument and file checks happen in shareImage, so a bad path only produces a toast.
        shareImage(activity, imagePath, SHARE_MEDIA.WEIXIN_CIRCLE)
    }

    /**
     * 拉起微信小程序
     * @param path 小程序页面路径，例如：/pages/tabs/home
     */
    fun launchWechatMiniProgram(activity: Activity?, path: String?) {
        // A null activity stops before any WeChat API object is created.
        if (activity == null) {
            Toaster.show("拉起失败，请稍后重试")
            return
        }
        val api = WXAPIFactory.createWXAPI(activity, "YOUR_WECHAT_APP_ID")
        api.registerApp("YOUR_WECHAT_APP_ID")
        // The install check comes after registerApp, and no request is sent when WeChat is
        // missing.
        if (!api.isWXAppInstalled) {
            Toaster.show("请先安装微信")
            return
        }

        val req = WXLaunchMiniProgram.Req().apply {
            userName = "YOUR_MINI_PROGRAM_ID"
            // A null path becomes an empty string before the request is sent.
            this.path = path ?: ""
            // 0: 正式版
            miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE
        }

        // Only a false return from sendReq gives feedback here. Later results are not handled in
        // this method.
        val success = api.sendReq(req)
        if (!success) {
            Toaster.show("拉起失败，请稍后重试")
        }
    }

    /**
     * 拉起微信小程序（带邀请码）
     */
    fun launchWechatInviteMiniProgram(activity: Activity?, inviteCode: String?) {
        // Trims the code, and null becomes empty. For example, " AB12 " opens
        // "/pages/tabs/home?scene=AB12", while an all-space code is blank and only shows a toast.
        val code = inviteCode?.trim().orEmpty()
        if (code.isBlank()) {
            Toaster.show("邀请码获取失败，请稍后重试")
            return
        }
        launchWechatMiniProgram(activity, "/pages/tabs/home?scene=$code")
    }

    private fun shareImage(activity: Activity?, imagePath: String?, shareMedia: SHARE_MEDIA?) {
        // Logs before validation, so rejected calls still leave their arguments in the log.
        Log.d(tag, "share(imagePath) platform=$shareMedia, imagePath=$imagePath")
        if (activity == null || imagePath.isNullOrBlank()) {
            Log.e(tag, "share(imagePath) invalid args: activity=$activity, imagePath=$imagePath")
            Toaster.show("分享失败：图片参数无效")
            return
        }
        val file = File(imagePath)
        // A missing file and an empty file are both rejected, because File.length() returns 0 when
        // the file does not exist.
        if (!file.exists() || file.length() <= 0L) {
            Log.e(tag, "share(imagePath) file invalid: exists=${file.exists()}, length=${file.length()}")
            Toaster.show("分享失败：分享图片不存在")
            return
        }
        val image = UMImage(activity, file)
        image.compressStyle = UMImage.CompressStyle.SCALE
        // 缩略图使用同一图片文件
        image.setThumb(UMImage(activity, file))
        ShareAction(activity)
            .setPlatform(shareMedia)
            .withMedia(image)
            .setCallback(this)
            .share()
    }

    fun share(
        activity: Activity,
        url: String?,
        description: String?,
        shareMedia: SHARE_MEDIA?
    ) {
        // Must be set before the thumbnail below, which is built from this context.
        context = activity.applicationContext
        val web = UMWeb(url)
        //标题
        web.title = activity.resources.getString(R.string.app_name)
        //描述
        web.description = description
        //缩略图
        web.setThumb(UMImage(context, R.mipmap.logo))
        ShareAction(activity)
            .setPlatform(shareMedia)
            .withMedia(web)
            .setCallback(this)
            .share()
    }

    //分享网页
    fun shareWeb(
        activity: Activity?,
        url: String?,
        title: String?,
        imagePath: String?,
        drawableRes: Int = 0,
        description: String?,
        shareMedia: SHARE_MEDIA?
    ) {
        // Assigned before the null check, so a null activity leaves the shared field null.
        context = activity?.applicationContext
        if (activity == null || url.isNullOrBlank()) {
            Toaster.show("分享失败：链接无效")
            return
        }
        val web = UMWeb(url)
        //标题
        web.title = title?.takeIf { it.isNotBlank() } ?: activity.resources.getString(R.string.app_name)
        //描述
        web.description = description ?: ""
        //缩略图
        web.setThumb(
            when {
                // Thumbnail precedence: a non-empty imagePath wins, then a non-zero drawableRes,
                // otherwise ic_login_logo. For example, imagePath "" with drawableRes set uses the
                // drawable.
                !imagePath.isNullOrEmpty() -> UMImage(context, imagePath)
                drawableRes != 0 -> UMImage(context, drawableRes)
                else -> UMImage(context, R.mipmap.ic_login_logo)
            }
        )
        ShareAction(activity)
            .withMedia(web)
            .setPlatform(shareMedia)
            .setCallback(this)
            .share()
    }

    //分享小程序
    fun share(
        activity: Activity?,
        url: String?,
        title: String?,
        imagePath: String?,
        drawableRes: Int = 0,
        description: String?,
        shareMedia: SHARE_MEDIA?
    ) {
        context = activity?.applicationContext
        // The fixed web address goes to the UMMin constructor, while the url argument becomes the
        // mini-program page path below.
        val min = UMMin("https://www.webpage.example/")
        min.setThumb(
            when {
                !imagePath.isNullOrEmpty() -> UMImage(context, imagePath)
                drawableRes != 0 -> UMImage(context, drawableRes)
                else -> UMImage(context, R.mipmap.ic_login_logo)
            }
        )
        min.title = title
        min.setDescription(description)
        min.path = url
        /*小程序原始id*/
        min.userName = "YOUR_MINI_PROGRAM_ID"
        // Called on every mini-program share, just before the ShareAction is built.
        Config.setMini()
        ShareAction(activity)
            .withMedia(min)
            .setPlatform(shareMedia)
            .setCallback(this)
            .share()
    }

    /**
     * Start and success only log; they show no user feedback.
     */
    override fun onStart(shareMedia: SHARE_MEDIA) {
        Log.d(tag, "onStart platform=$shareMedia")
    }

    override fun onResult(shareMedia: SHARE_MEDIA) {
        Log.d(tag, "onResult platform=$shareMedia")
    }

    override fun onError(shareMedia: SHARE_MEDIA, throwable: Throwable) {
        Log.e(tag, "onError platform=$shareMedia, message=${throwable.message}, cause=${throwable.cause}", throwable)
        // Falls back to a generic text when the throwable has no message.
        Toaster.show("分享失败：${throwable.message ?: "未知错误"}")
    }

    override fun onCancel(shareMedia: SHARE_MEDIA) {
        Log.d(tag, "onCancel platform=$shareMedia")
        // Cancellation is logged and also shown to the user.
        Toaster.show("已取消分享")
    }
}
