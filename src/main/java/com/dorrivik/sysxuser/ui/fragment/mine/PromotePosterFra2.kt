/*
 * Shows a promoter poster with the user's invite code and a server-fetched invite image, and
 * offers ways to share it. onCreateView inflates the binding, and initView reads the inviteCode
 * and isForce arguments and requests the image. When isForce is set, it then opens a share popup
 * after the view is queued. Each popup choice does one thing: a WeChat link share, a Moments image
 * built from a capture of the screen, an SMS or clipboard text built from a server link, or a
 * reopen of this screen without the popup.
 */
package com.dorrivik.sysxuser.ui.fragment.mine

import android.content.Context
import android.graphics.Bitmap
import android.os.Bundle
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
import java.io.FileOutputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class PromotePosterFra2 :  TitleFragment(), View.OnClickListener {
    private val tag = "PromotePosterFra"
    lateinit var binding: FraPromotePosterBinding
    private var inviteCode: String = ""
    /**
     * Controls whether the share popup opens by itself. It defaults to true, and the SCAN option
     * reopens the screen with false so the popup is not shown again.
     */
    private var isForce = true

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FraPromotePosterBinding.inflate(inflater, container, false)
        initView()
        return binding.root
    }

    private fun initView() {
        act?.hideNaviBar()
        immersive(binding.toolbar)
        binding.imSave.setOnClickListener(this)
        binding.ivBack.setOnClickListener(this)

        // 接受邀请码
        inviteCode = (arguments?.getString("inviteCode")) ?: ""
        // A missing Bundle or a missing key both give true.
        isForce =  arguments?.getBoolean("isForce", true) ?: true
        binding.tvInviteCode.text = "我的邀请码：$inviteCode"

        getQrCode()
        // This is posted to the view's message queue, so the popup is built after onCreateView has
        // returned the root, not while it is still being inflated.
        binding.root.post {
            if (isForce) {
                showPromoterSharePop()
            }
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.imSave -> {
                // Both the fragment's view and binding.root go to the utility. The poster's
                // on-screen content is what gets saved.
                QrCodeUtil.saveViewToGalleryWithPermission(requireActivity(), view, binding.root)
            }

            R.id.iv_back -> {
                act?.finish()
            }
        }
    }

    fun getQrCode() {
        val map = HashMap<String, String>()
        map["lat"] = lat
        map["lng"] = lng
        // On success, the inviteImg URL is loaded into imInvite. A null bean or null data passes a
        // null URL to GlideUtil.
        OkHttpUtils.postData<QrCodeInfo>(
            requireContext(),
            Url.getQrcode,
            map,
            QrCodeInfo::class.java,
            { bean ->
                GlideUtil.setImag(context, bean?.data?.inviteImg, binding.imInvite)
            }
        )
    }

    private fun showPromoterSharePop() {
        // The popup is not dismissed by outside touches and draws no shadow. With touch-through
        // on, the poster under it stays interactive.
        XPopup.Builder(context)
            .isViewMode(true)
            .dismissOnTouchOutside(false)
            .hasShadowBg(false)
            .isTouchThrough(true)
            .asCustom(PromoterSharePop(requireContext(), { shareType ->
                when (shareType) {
                    PromoterSharePop.ShareType.WECHAT -> {
                        // The invite code travels as the scene query value. An empty code gives
                        // "scene=" with nothing after it.
                        val shareUrl = "/pages/tabs/home?scene=$inviteCode"
                        ShareUtil.getInstance().share(
                            requireActivity(),
                            shareUrl,
                            "3亿红包，大放送！【每人197.99元】送完截止！",
                            null,
                            R.mipmap.icon_promoter_share,
                            "欢迎使用收啦APP",
                            SHARE_MEDIA.WEIXIN
                        )
                    }

                    PromoterSharePop.ShareType.MOMENTS -> {
                        android.util.Log.d(tag, "MOMENTS clicked")
                        // The coroutine is bound to the view lifecycle, so it is cancelled if the
                        // fragment's view is destroyed during the delay or the file write.
                        viewLifecycleOwner.lifecycleScope.launch {
                            try {
                                // The 220 ms wait happens before the capture. Attachment is
                                // checked again afterwards because the fragment may have detached
                                // in the meantime.
                                delay(220)
                                if (!isAdded || activity == null || context == null) {
                                    android.util.Log.w(tag, "share aborted: fragment not attached")
                                    return@launch
                                }

                                val bmp: Bitmap? = BitmapUtils.view2Bitmap(binding.root)
                                if (bmp == null) {
                                    android.util.Log.e(tag, "view2Bitmap failed")
                                    Toaster.show("生成海报失败，请稍后重试")
                                    return@launch
                                }

                                android.util.Log.d(tag, "capture bitmap size=${bmp.width}x${bmp.height}")
                                // For example, a 1080x2400 capture has a longest side of 2400,
                                // which is above 1280. The scale is 1280/2400 ≈ 0.533, which gives
                                // 576x1280.
                                val shareBitmap = adaptWechatShareBitmap(bmp)
                                android.util.Log.d(
                                    tag,
                                    "adapt bitmap size=${shareBitmap.width}x${shareBitmap.height}"
                                )
                                val safeContext = context ?: return@launch
                                // JPEG compression and the disk write run on the IO dispatcher,
                                // off the main thread. The result then resumes on the main thread
                                // for the share call.
                                val path = withContext(Dispatchers.IO) {
                                    saveShareBitmapToCache(safeContext, shareBitmap)
                                }
                                if (path.isNullOrEmpty()) {
                                    android.util.Log.e(tag, "saveShareBitmapToCache failed")
                                    Toaster.show("生成分享图片失败，请稍后重试")
                                } else {
                                    val shareFile = File(path)
                                    android.util.Log.d(
                                        tag,
                                        "share file path=$path, exists=${shareFile.exists()}, length=${shareFile.length()}"
                                    )
                                    ShareUtil.getInstance().shareWechatMomentsImage(requireActivity(), path)
                                }

                                // adaptWechatShareBitmap returns the same object when no scaling
                                // was needed. The identity check keeps that single bitmap from
                                // being recycled twice. Recycling happens after the share call,
                                // which was given only the file path.
                                if (shareBitmap !== bmp && !shareBitmap.isRecycled) {
                                    shareBitmap.recycle()
                                }
                                if (!bmp.isRecycled) {
                                    bmp.recycle()
                                }
                            } catch (t: Throwable) {
                                android.util.Log.e(tag, "moments share coroutine failed", t)
                                Toaster.show("分享失败，请稍后重试")
                            }
                        }
                    }

                    PromoterSharePop.ShareType.SMS -> {
                        getUrlLinkAndHandle(ShareTextAction.SMS)
                    }

                    PromoterSharePop.ShareType.CODE -> {
                        getUrlLinkAndHandle(ShareTextAction.COPY)
                    }

                    // This reopens the poster screen with the same invite code but isForce false,
                    // so that instance shows no popup automatically.
                    PromoterSharePop.ShareType.SCAN -> {
                        val bundle = Bundle()
                        bundle.putBoolean("isForce", false)
                        bundle.putString("inviteCode", inviteCode)
                        PromotePosterNavigator.start(requireContext(), bundle )
                    }

                    else -> {

                    }
                }
            })).show()
    }

    /**
     * Fetches a link with an empty request body, then either copies or texts the same promo text.
     * A blank or missing urlLink shows a toast and stops before any text is built.
     */
    private fun getUrlLinkAndHandle(action: ShareTextAction) {
        val map = HashMap<String, String>()
        OkHttpUtils.postData<NewComerInfo>(
            requireContext(),
            Url.getUrlLink,
            map,
            NewComerInfo::class.java,
            { bean ->
                val urlLink = bean?.data?.urlLink.orEmpty()
                if (urlLink.isBlank()) {
                    Toaster.show("链接获取失败，请稍后重试")
                    return@postData
                }

                // The text is the bracketed prefix, then the link, then the slogan, with two
                // spaces before the slogan.
                val promoText = "【收啦】" + urlLink + "  3亿红包，大放送！【每人197.99元】送完截止！"
                when (action) {
                    ShareTextAction.COPY -> {
                        promoText.copyToClipboard(
                            requireContext(),
                            "链接复制成功，快去分享给好友吧"
                        )
                    }

                    ShareTextAction.SMS -> {
                        ExternalAppLauncher.openSmsWithContent(requireContext(), promoText)
                    }
                }
            }
        )
    }

    /**
     * Caps the longest side at 1280 px and keeps the aspect ratio. A bitmap with a zero or
     * negative dimension, or one already within the limit, is returned as is. coerceAtLeast(1)
     * keeps extreme ratios valid: 5000x2 scales by 0.256, so the height of 0.512 truncates to 0
     * and is raised to 1.
     */
    private fun adaptWechatShareBitmap(source: Bitmap): Bitmap {
        val w = source.width
        val h = source.height
        if (w <= 0 || h <= 0) return source

        val max = maxOf(w, h)
        val maxLength = 1280
        if (max <= maxLength) return source

        val scale = maxLength.toFloat() / max.toFloat()
        val nw = (w * scale).toInt().coerceAtLeast(1)
        val nh = (h * scale).toInt().coerceAtLeast(1)
        // The filter flag is true, so the result is smoothed rather than nearest-neighbour
        // sampled. The new bitmap is separate from the source, which the caller still owns.
        return Bitmap.createScaledBitmap(source, nw, nh, true)
    }

    /**
     * Returns the absolute path of a fresh JPEG, or null on any Throwable. The caller treats null
     * or empty as failure.
     */
    private fun saveShareBitmapToCache(cacheContext: Context, bitmap: Bitmap): String? {
        return try {
            // External cache is preferred, and the internal cache is used when externalCacheDir is
            // null.
            val dir = File(cacheContext.externalCacheDir ?: cacheContext.cacheDir, "umeng_cache")
            if (!dir.exists()) {
                // The mkdirs result is only logged. If the directory cannot be made,
                // FileOutputStream throws and the method returns null.
                val created = dir.mkdirs()
                android.util.Log.d(tag, "create share dir path=${dir.absolutePath}, created=$created")
            }
            // The millisecond timestamp gives each share its own file instead of overwriting the
            // previous one.
            val file = File(dir, "promoter_moments_${System.currentTimeMillis()}.jpg")
            FileOutputStream(file).use { output ->
                bitmap.compress(Bitmap.CompressFormat.JPEG, 85, output)
                output.flush()
            }
            android.util.Log.d(tag, "saveShareBitmapToCache success path=${file.absolutePath}")
            file.absolutePath
        } catch (t: Throwable) {
            android.util.Log.e(tag, "saveShareBitmapToCache exception", t)
            null
        }
    }

    /**
     * Chooses what getUrlLinkAndHandle does with the promo text once the link arrives.
     */
    enum class ShareTextAction {
        COPY,
        SMS
    }
}
