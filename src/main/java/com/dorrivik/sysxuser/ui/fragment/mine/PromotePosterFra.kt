/*
 * Shows a promoter poster: a static layout with an invite QR image fetched from the server, plus
 * the invite code read from the fragment arguments. initView loads the QR image and, when isForce
 * is true, posts the opening of a share popup. Each popup choice takes one of these paths: a
 * direct share call; a capture of the whole root view that is scaled, written as a JPEG to cache
 * and then shared to moments; a server link fetch that is copied or sent by SMS; or a navigation
 * that opens the poster again with isForce false. onClick handles the save and back buttons.
 */
package com.dorrivik.sysxuser.ui.fragment.mine

import android.content.Context
import android.graphics.Bitmap
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import com.hjq.toast.Toaster
import com.lxj.xpopup.XPopup
import com.dorrivik.sysxuser.R
import com.dorrivik.sysxuser.base.http.Url
import com.dorrivik.sysxuser.databinding.FraPromotePosterBinding
import com.dorrivik.sysxuser.popup.PromoterSharePop
import com.dorrivik.sysxuser.ui.fragment.TitleFragment
import com.dorrivik.sysxuser.ui.fragment.main.bean.NewComerInfo
import com.dorrivik.sysxuser.ui.fragment.mine.bean.QrCodeInfo
import com.dorrivik.sysxuser.utils.BitmapUtils
import com.dorrivik.sysxuser.utils.ExternalAppLauncher
import com.dorrivik.sysxuser.utils.GlideUtil
import com.dorrivik.sysxuser.utils.OkHttpUtils
import com.dorrivik.sysxuser.utils.PromotePosterNavigator
import com.dorrivik.sysxuser.utils.QrCodeUtil
import com.dorrivik.sysxuser.utils.ShareUtil
import com.dorrivik.sysxuser.utils.copyToClipboard
import com.umeng.socialize.bean.SHARE_MEDIA
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 静态海报 + 动态二维码（截图时二维码也会被一并截取）
 */
class PromotePosterFra : TitleFragment(), View.OnClickListener {
    /**
     * Assigned in onCreateView before initView runs, so every later member can read it; reading it
     * earlier would throw.
     */
    lateinit var binding: FraPromotePosterBinding
    /**
     * Stays empty until initView reads the arguments; the WECHAT path and the SCAN bundle both
     * reuse it.
     */
    private var inviteCode: String = ""
    /**
     * Defaults to true, so a poster opened without this argument shows the share popup.
     */
    private var isForce: Boolean = true
    private val tag = "PromotePosterFra"

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FraPromotePosterBinding.inflate(inflater, container, false)
        // Must come after inflation, because initView reads views through binding.
        initView()
        return binding.root
    }

    private fun initView() {
        //隐藏虚拟导航栏
        act?.hideNaviBar()
        immersive(binding.toolbar)
        binding.imSave.setOnClickListener(this)
        binding.ivBack.setOnClickListener(this)

        // 1. 取出数据：inviteCode、isForce
        inviteCode = arguments?.getString("inviteCode").orEmpty()
        // The getBoolean default covers a missing key, and the elvis covers a null arguments
        // bundle, so both cases give true; SCAN passes false so the next poster does not open the
        // popup again.
        isForce = arguments?.getBoolean("isForce", true) ?: true
        binding.tvInviteCode.text = "我的邀请码：$inviteCode"

        // The request is asynchronous, so the QR image may arrive after the popup is already
        // showing.
        getQrCode()
        // View.post runs the block on the UI thread once the root is attached, so the popup is not
        // built during onCreateView.
        binding.root.post {
            // 3. 根据 isForce 处理弹窗
            if (isForce){
                showPromoterSharePop()
            }
        }

    }
    

    override fun onClick(v: View) {
        when (v.id) {
            R.id.imSave -> {
                // The save call gets the root as its anchor and the fragment's view as the view to
                // save.
                QrCodeUtil.saveViewToGalleryWithPermission(
                    activity = requireActivity(),
                    anchorView = binding.root,
                    view = view
                )
            }

            R.id.iv_back -> {
                act?.finish()
            }
        }
    }


    /**
     * 接口获取二维码
     */

    fun getQrCode(){
        // The request sends the lat and lng values as form parameters; on success the inviteImg
        // URL is handed to GlideUtil, even when data or inviteImg is null.
        val map = HashMap<String,String>()
        map["lat"] = lat
        map["lng"] = lng
        OkHttpUtils.postData(requireContext(),Url.getQrcode,map,QrCodeInfo::class.java,
            { data ->
                GlideUtil.setImag(getContext(),data?.data?.inviteImg,binding.imInvite)
            }
        )
    }


    private fun showPromoterSharePop() {
        // dismissOnTouchOutside(false) keeps the popup open, and isTouchThrough(true) lets touches
        // outside it reach the poster underneath.
        val popup = XPopup.Builder(getContext())
            .isViewMode(true)
            .dismissOnTouchOutside(false)
            .hasShadowBg(false)
            .isTouchThrough(true)
            .asCustom(
                PromoterSharePop(requireContext()) { type ->
                    when (type) {
                        PromoterSharePop.ShareType.WECHAT -> {
                            // The invite code becomes the scene query value, e.g. code AB12 gives
                            // "/pages/tabs/home?scene=AB12"; an empty code leaves "scene=" with no
                            // value.
                            val path = "/pages/tabs/home?scene=${inviteCode}"
                            val content = "3亿红包，大放送！【每人197.99元】送完截止！"
                            ShareUtil.getInstance().share(
                                requireActivity(),
                                path,
                                content,
                                null,
                                R.mipmap.icon_promoter_share,
                                "欢迎使用收啦APP",
                                SHARE_MEDIA.WEIXIN
                            )
                        }
                        PromoterSharePop.ShareType.MOMENTS -> {
                            Log.d(tag, "MOMENTS clicked")
                            // Launching in viewLifecycleOwner's scope cancels the coroutine when
                            // the fragment's view is destroyed, so the delay never resumes against
                            // a destroyed view.
                            viewLifecycleOwner.lifecycleScope.launch {
                                try {
                                    // 给布局/二维码一点加载时间
                                    delay(220)

                                    // popup 可能泄漏场景，Fragment 又被销毁会空指针
                                    if (!isAdded || activity == null || context == null) {
                                        // Returning here skips the capture, because binding and
                                        // requireActivity would fail once the fragment is
                                        // detached.
                                        Log.w(tag, "share aborted: fragment not attached")
                                        return@launch
                                    }

                                    // 从 UI 获取 Bitmap（主线程）
                                    val originBitmap = BitmapUtils.view2Bitmap(binding.root)
                                    // A null capture ends the share with a toast and leaves
                                    // nothing to recycle.
                                    if (originBitmap == null) {
                                        Log.e(tag, "view2Bitmap failed")
                                        Toaster.show("生成海报失败，请稍后重试")
                                        return@launch
                                    }
                                    Log.d(tag, "capture bitmap size=${originBitmap.width}x${originBitmap.height}")

                                    // 长边超过 1280px 时缩放
                                    val bitmap = adaptWechatShareBitmap(originBitmap)
                                    // The QR image is captured too, because it sits inside
                                    // binding.root.
                                    Log.d(tag, "adapt bitmap size=${bitmap.width}x${bitmap.height}")

                                    // 再次获取最新 Context，写文件放到 IO 线程
                                    val localContext = context ?: return@launch
                                    // Only the file write moves to the IO dispatcher; the capture
                                    // and scaling above run on the main thread.
                                    val savedPath = withContext(Dispatchers.IO) {
                                        saveShareBitmapToCache(localContext, bitmap)
                                    }
                                    // saveShareBitmapToCache returns null on any exception, and
                                    // this branch reports that failure with a toast.
                                    if (savedPath.isNullOrEmpty()) {
                                        Log.e(tag, "saveShareBitmapToCache failed")
                                        Toaster.show("生成分享图片失败，请稍后重试")
                                    } else {
                                        val f = File(savedPath)
                                        Log.d(tag, "share file path=$savedPath, exists=${f.exists()}, length=${f.length()}")
                                        // The share receives a file path rather than the bitmap,
                                        // which is why both bitmaps can be recycled right after
                                        // this call.
                                        ShareUtil.getInstance().shareWechatMomentsImage(requireActivity(), savedPath)
                                    }
                                    // Identity comparison: adaptWechatShareBitmap returns the same
                                    // instance when no scaling was needed, and recycling it here
                                    // would recycle the original twice.
                                    if (bitmap !== originBitmap && !bitmap.isRecycled) bitmap.recycle()
                                    if (!originBitmap.isRecycled) originBitmap.recycle()
                                } catch (t: Throwable) {
                                    Log.e(tag, "moments share coroutine failed", t)
                                    Toaster.show("分享失败，请稍后重试")
                                }
                            }
                        }
                        PromoterSharePop.ShareType.SMS -> {
                            // SMS and CODE both fetch a fresh link from the server on every tap.
                            getUrlLinkAndHandle(ShareTextAction.SMS)
                        }
                        PromoterSharePop.ShareType.CODE -> {
                            getUrlLinkAndHandle(ShareTextAction.COPY)
                        }
                        PromoterSharePop.ShareType.SCAN -> {
                            // isForce false keeps the opened poster from showing the popup
                            // automatically, and the same invite code is passed on.
                            val bundle = Bundle().apply {
                                putBoolean("isForce", false)
                                putString("inviteCode",inviteCode)
                            }
                            PromotePosterNavigator.start(requireContext(), bundle)
                        }
                    }
                }
            )

        popup.show()
    }

    // 通过接口获取链接后复制或短信分享
    private enum class ShareTextAction { COPY, SMS }

    /**
     * Posts an empty parameter map and reads urlLink from a NewComerInfo response; the chosen
     * action runs only after a non-blank link arrives.
     */
    private fun getUrlLinkAndHandle(action: ShareTextAction) {
        val hashMap = HashMap<String, String>()
        OkHttpUtils.postData(
            requireContext(),
            Url.getUrlLink,
            hashMap,
            NewComerInfo::class.java,
            { data ->
                val urlLink = data?.data?.urlLink.orEmpty()
                // A missing or blank link stops here, so neither the clipboard nor SMS receives a
                // text without a link.
                if (urlLink.isBlank()) {
                    Toaster.show("链接获取失败，请稍后重试")
                    return@postData
                }
                // The link is placed between the bracketed prefix and the slogan, joined by two
                // spaces.
                val shareText = "【收啦】$urlLink  3亿红包，大放送！【每人197.99元】送完截止！"
                when (action) {
                    ShareTextAction.COPY -> {
                        shareText.copyToClipboard(requireContext(), "链接复制成功，快去分享给好友吧")
                    }

                    ShareTextAction.SMS -> {
                        ExternalAppLauncher.openSmsWithContent(requireContext(), shareText)
                    }
                }
            }
        )
    }

    /**
     * Scales the long side down to 1280 px, keeping the aspect ratio; e.g. 1440x2560 gives scale
     * 0.5 and a 720x1280 result.
     */
    private fun adaptWechatShareBitmap(source: Bitmap): Bitmap {
        val width = source.width
        val height = source.height
        // A zero or negative dimension returns the input untouched, before any division.
        if (width <= 0 || height <= 0) return source

        val longSide = maxOf(width, height)

        // 仅缩放大图：长边压到 1280px
        if (longSide > 1280) {
            val scale = 1280f / longSide
            // coerceAtLeast keeps very thin images valid; e.g. 2x3000 scales the width to 1.7,
            // which truncates to 1 instead of 0.
            val w = (width * scale).toInt().coerceAtLeast(1)
            val h = (height * scale).toInt().coerceAtLeast(1)
            return Bitmap.createScaledBitmap(source, w, h, true)
        }

        // At or below 1280 px the same instance comes back, and the caller relies on this when
        // recycling.
        return source
    }

    private fun saveShareBitmapToCache(cacheContext: Context, bitmap: Bitmap): String? {
        return try {
            // externalCacheDir can be null when external storage is unavailable, so the internal
            // cache directory is used instead.
            val baseDir = cacheContext.externalCacheDir ?: cacheContext.cacheDir
            val umengDir = File(baseDir, "umeng_cache")
            if (!umengDir.exists()) {
                // The result of mkdirs is only logged; if the directory cannot be created, opening
                // the stream below throws and the catch returns null.
                val created = umengDir.mkdirs()
                Log.d(tag, "create share dir path=${umengDir.absolutePath}, created=$created")
            }
            // The millisecond timestamp gives each share its own file name; nothing here deletes
            // older files.
            val file = File(umengDir, "promoter_moments_${System.currentTimeMillis()}.jpg")
            // use closes the stream even when compress or flush throws.
            file.outputStream().use { out ->
                bitmap.compress(Bitmap.CompressFormat.JPEG, 85, out)
                out.flush()
            }
            Log.d(tag, "saveShareBitmapToCache success path=${file.absolutePath}")
            file.absolutePath
        } catch (t: Throwable) {
            Log.e(tag, "saveShareBitmapToCache exception", t)
            null
        }
    }

}
