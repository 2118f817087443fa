/*
 * Centered popup that shows the user's name and avatar, asks the backend for a recommend code,
 * draws that code as a QR bitmap and lets the user save the card. onCreate binds the views, wires
 * the buttons and starts the request. The response callback fills qrBitmap and turns the save
 * button back on, and onDismiss recycles that bitmap. Saving captures the whole card into the
 * gallery when the context is a FragmentActivity; otherwise the QR bitmap alone goes to
 * onSaveClick.
 */
package com.dorrivik.sysxuser.popup

import android.content.Context
import android.graphics.Bitmap
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.hjq.toast.Toaster
import com.elvora.extension.onClick
import com.elvora.extension.visible
import com.lxj.xpopup.core.CenterPopupView
import com.dorrivik.sysxuser.R
import com.dorrivik.sysxuser.base.http.Url
import com.dorrivik.sysxuser.bean.ResultBean
import com.dorrivik.sysxuser.databinding.PopDistributorQrcodeBinding
import com.dorrivik.sysxuser.utils.BitmapUtils
import com.dorrivik.sysxuser.utils.GlideUtil
import com.dorrivik.sysxuser.utils.OkHttpUtils
import com.dorrivik.sysxuser.utils.QrCodeUtil

/**
 * 分销商二维码弹窗：
 * - 展示用户头像与昵称
 * - 调后台接口生成推荐码并展示对应二维码
 * - 保存卡片图片按钮
 */
class DistributorQrCodePop(
    val mContext: Context,
    private val name: String,
    private val avatarUrl: String? = null,
    private val disposableShareRatio: String? = null,
    private val onSaveClick: ((Bitmap) -> Unit)? = null
) : CenterPopupView(mContext) {
    /**
     * Set in onCreate, so releaseQrBitmap checks isInitialized before touching it.
     */
    private lateinit var binding: PopDistributorQrcodeBinding
    /**
     * Set only after a code response succeeds; null means the QR is still pending or has been
     * released.
     */
    private var qrBitmap: Bitmap? = null

    override fun onDismiss() {
        releaseQrBitmap()
        super.onDismiss()
    }

    /**
     * Clears the ImageView before recycling so the view is not left holding a recycled bitmap; the
     * isRecycled guard makes repeated calls harmless.
     */
    private fun releaseQrBitmap() {
        if (::binding.isInitialized) {
            binding.ivQrcode.setImageDrawable(null)
        }
        qrBitmap?.let { bmp ->
            if (!bmp.isRecycled) {
                bmp.recycle()
            }
        }
        qrBitmap = null
    }

    override fun onCreate() {
        super.onCreate()
        binding = PopDistributorQrcodeBinding.bind(popupImplView)
        binding.tvName.text = name

        if (!avatarUrl.isNullOrBlank()) {
            GlideUtil.setHeadImag(mContext, avatarUrl, binding.ivAvatar)
        }
        binding.tvSave.visible()

        binding.ivClose.onClick {
            dismiss()
        }

        binding.tvSave.onClick {
            // A tap made before the request succeeds only shows the "generating" toast.
            val bmp = qrBitmap
            if (bmp == null) {
                Toaster.show("二维码生成中…")
                return@onClick
            }
            val activity = mContext as? FragmentActivity
            if (activity != null) {
                // 截图时隐藏关闭按钮，截完后恢复
                val closeVisibility = binding.ivClose.visibility
                binding.ivClose.visibility = View.INVISIBLE
                // Posting lets the hidden close button take effect before capture; the old
                // visibility comes back right after, even when the capture returns null.
                binding.clCard.post {
                    val captured = BitmapUtils.view2Bitmap(binding.clCard)
                    binding.ivClose.visibility = closeVisibility
                    if (captured == null) {
                        Toaster.show("生成图片失败")
                        return@post
                    }
                    // 保存卡片截图到相册，保存成功后关闭弹窗
                    QrCodeUtil.saveBitmapToGalleryWithPermission(
                        activity,
                        this@DistributorQrCodePop.popupImplView,
                        { captured },
                        { saved ->
                            if (saved) dismiss()
                        }
                    )
                }
            } else {
                // Here the caller gets only the QR bitmap, not the card screenshot, and the popup
                // stays open.
                onSaveClick?.invoke(bmp)
            }
        }

        // Runs after the listeners are set; the request disables the save button first thing.
        generateRecommendCodeAndQr()
    }

    override fun getImplLayoutId(): Int = R.layout.pop_distributor_qrcode

    private fun generateRecommendCodeAndQr() {
        // 请求后台生成推荐码，再用推荐码生成二维码
        binding.tvSave.isEnabled = false
        // Every error path below restores enabled and alpha 1f so the user can act again.
        binding.tvSave.alpha = 0.6f
        val params = HashMap<String, Any>()
        // The key is sent only when a ratio was given; otherwise the body is an empty map.
        disposableShareRatio?.let { params["disposableShareRatio"] = it }

        OkHttpUtils.postData2(
            mContext,
            Url.generateRecommendCode,
            params,
            ResultBean::class.java,
            { bean ->
                if (bean?.result != "0") {
                    Toaster.show(bean?.resultNote)
                    binding.tvSave.isEnabled = true
                    binding.tvSave.alpha = 1f
                    return@postData2
                }

                // bean is non-null here because a null bean gives null != "0" and returned above;
                // whitespace-only data counts as empty.
                val code = bean.data?.trim().orEmpty()
                if (code.isEmpty()) {
                    Toaster.show("推荐码生成失败")
                    binding.tvSave.isEnabled = true
                    binding.tvSave.alpha = 1f
                    return@postData2
                }

                // Taken from a dimension resource, so the pixel size follows screen density.
                val qrSizePx = resources.getDimensionPixelSize(R.dimen.dp_200)
                val bitmap = QrCodeUtil.generate(code, qrSizePx)
                // The response can arrive after the popup has closed, when onDismiss has already
                // run releaseQrBitmap; the new bitmap is recycled here and the views are left
                // alone.
                if (isDismiss) {
                    if (!bitmap.isRecycled) bitmap.recycle()
                    return@postData2
                }
                qrBitmap = bitmap
                binding.ivQrcode.setImageBitmap(qrBitmap)
                // 成功生成二维码后才允许保存
                binding.tvSave.isEnabled = true
                binding.tvSave.alpha = 1f
            },
            {
                // Request failure; qrBitmap stays null, so later save taps show the "generating"
                // toast.
                Toaster.show("推荐码生成失败")
                binding.tvSave.isEnabled = true
                binding.tvSave.alpha = 1f
            }
        )
    }
}
