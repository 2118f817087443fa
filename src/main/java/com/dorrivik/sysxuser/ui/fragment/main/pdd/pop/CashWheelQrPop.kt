/*
 * Shows a centered popup that requests a share code for the given record, renders it as a QR
 * image, and lets the user save the content area to the gallery. The save button stays disabled
 * until the request finishes. The popup owns the QR bitmap and recycles it on regeneration and on
 * dismissal.
 */
package com.dorrivik.sysxuser.ui.fragment.main.pdd.pop

import android.content.Context
import android.graphics.Bitmap
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.hjq.permissions.XXPermissions
import com.hjq.permissions.permission.PermissionLists
import com.hjq.permissions.permission.base.IPermission
import com.hjq.toast.Toaster
import com.elvora.extension.onClick
import com.lxj.xpopup.core.CenterPopupView
import com.dorrivik.sysxuser.R
import com.dorrivik.sysxuser.base.http.Url
import com.dorrivik.sysxuser.databinding.PopCashWheelQrBinding
import com.dorrivik.sysxuser.ui.fragment.main.bean.CashWheelShareLinkInfo
import com.dorrivik.sysxuser.utils.BitmapUtils
import com.dorrivik.sysxuser.utils.OkHttpUtils
import com.dorrivik.sysxuser.utils.QrCodeUtil

/**
 * 现金转盘分享二维码弹窗
 */
class CashWheelQrPop(
    private val mContext: Context,
    private val recordId: String
) : CenterPopupView(mContext) {

    private lateinit var binding: PopCashWheelQrBinding
    /**
     * Null before the first successful response and after dismissal.
     */
    private var qrBitmap: Bitmap? = null

    override fun onDismiss() {
        // Dismissal can happen before onCreate binds the layout, so the image is cleared only when
        // binding exists. Clearing it first stops the view from drawing a recycled bitmap.
        if (this::binding.isInitialized) {
            binding.ivQrcode.setImageDrawable(null)
        }

        qrBitmap?.let {
            if (!it.isRecycled) {
                it.recycle()
            }
        }

        qrBitmap = null

        super.onDismiss()
    }

    override fun onCreate() {
        super.onCreate()
        binding = PopCashWheelQrBinding.bind(popupImplView)
        binding.ivDismiss.onClick { dismiss() }
        binding.tvGoInvite.onClick {
            val activity = mContext as? FragmentActivity
            if (activity == null) {
                Toaster.show("当前页面不支持保存")
                return@onClick
            }

            // The content area is captured while the popup is still showing, so it can still be
            // saved after the popup is dismissed.
            val bitmap = BitmapUtils.view2Bitmap(binding.llContent)
            if (bitmap == null) {
                Toaster.show("生成图片失败")
                return@onClick
            }

            val permissions = arrayOf<IPermission>(PermissionLists.getReadMediaImagesPermission())
            val decorView = activity.window.decorView
            // If read-media permission is granted, the save runs in place. Otherwise the popup
            // closes first, and the save is posted to the decor view so it starts after dismissal.
            if (XXPermissions.isGrantedPermissions(activity, permissions)) {
                runSave(activity, decorView, bitmap)
            } else {
                dismissWith {
                    decorView.post {
                        runSave(activity, decorView, bitmap)
                    }
                }
            }
        }

        requestShareLinkAndGenerateQr()
    }

    private fun runSave(activity: FragmentActivity, view: View, bitmap: Bitmap) {
        QrCodeUtil.saveBitmapToGalleryWithPermission(
            activity,
            view,
            { bitmap },
            { success -> if (success) dismiss() }
        )
    }

    private fun requestShareLinkAndGenerateQr() {
        // A blank ID skips the request, so the button stays enabled and the QR image stays empty.
        if (recordId.isBlank()) {
            Toaster.show("活动记录ID为空")
            return
        }

        binding.tvGoInvite.isEnabled = false
        binding.tvGoInvite.alpha = 0.6f

        val param = hashMapOf<String, Any>(
            "recordId" to recordId
        )

        OkHttpUtils.postData(
            mContext,
            Url.cashWheelShareLink,
            param,
            CashWheelShareLinkInfo::class.java,
            {
                Toaster.show(it?.resultNote ?: "分享链接生成失败")
                // Any result other than "0", including a null response, is a failure. The note is
                // shown as a toast in every case.
                if (it?.result != "0") {
                    binding.tvGoInvite.isEnabled = true
                    binding.tvGoInvite.alpha = 1f

                    return@postData
                }

                // Trimming the code and turning null into empty lets the blank check below catch
                // both.
                val shareCode = it?.data?.shareCode?.trim().orEmpty()
                val targetUrl =
                    "https://admin.example/h5/#/activity/inviteSpin?code=$shareCode"

                if (shareCode.isBlank()) {
                    Toaster.show("分享链接为空")
                    binding.tvGoInvite.isEnabled = true
                    binding.tvGoInvite.alpha = 1f
                    return@postData
                }

                val qrSize = resources.getDimensionPixelSize(R.dimen.dp_200)

                // A previous QR image is recycled before it is replaced.
                qrBitmap?.let {
                    if (!it.isRecycled) {
                        it.recycle()
                    }
                }
                qrBitmap = QrCodeUtil.generate(targetUrl, qrSize)
                binding.ivQrcode.setImageBitmap(qrBitmap)
                binding.tvGoInvite.isEnabled = true
                binding.tvGoInvite.alpha = 1f
            }
        )
    }

    override fun getImplLayoutId(): Int = R.layout.pop_cash_wheel_qr
}
