/*
 * Bottom sheet offering three ways to share a cash-wheel record: a QR option passed back to the
 * caller, a WeChat web share of a share code, and copying a share token. The WeChat and copy
 * options both fetch a link through requestCashWheelShareLink, then check their own field before
 * dismissing. Every failure shows a toast and leaves the sheet open.
 */
package com.dorrivik.sysxuser.ui.fragment.main.pdd.pop

import android.app.Activity
import com.hjq.toast.Toaster
import com.elvora.extension.onClick
import com.lxj.xpopup.core.BottomPopupView
import com.dorrivik.sysxuser.R
import com.dorrivik.sysxuser.base.http.Url
import com.dorrivik.sysxuser.databinding.PopCashWheelShareBinding
import com.dorrivik.sysxuser.ui.fragment.main.bean.CashWheelShareLinkBean
import com.dorrivik.sysxuser.ui.fragment.main.bean.CashWheelShareLinkInfo
import com.dorrivik.sysxuser.ui.fragment.main.pdd.util.CashWheelSelfClipboardGuard
import com.dorrivik.sysxuser.utils.OkHttpUtils
import com.dorrivik.sysxuser.utils.ShareUtil
import com.umeng.socialize.bean.SHARE_MEDIA

/**
 * 分享选择弹窗：微信分享 / 复制链接 / 二维码
 */
class CashWheelSharePop(private val mContext: Activity, private val recordId: String = "", private val call: ((CashWheelSharePop.ShareType) -> Unit)) :
    BottomPopupView(mContext) {

    enum class ShareType {
        QRCODE, WECHAT, COPY
    }

    /**
     * Set in onCreate from popupImplView, which the popup inflates from getImplLayoutId, so it
     * must not be read before onCreate runs.
     */
    private lateinit var binding: PopCashWheelShareBinding
    override fun getImplLayoutId(): Int {
        return R.layout.pop_cash_wheel_share
    }

    override fun onCreate() {
        super.onCreate()
        binding = PopCashWheelShareBinding.bind(popupImplView)
        binding.run {
            ivClose.onClick {
                dismiss()
            }
            // The only option that invokes call; the sheet is dismissed before QRCODE is passed
            // on.
            llQr.onClick {
                dismiss()
                call(ShareType.QRCODE)
            }
            llWx.onClick {
                requestCashWheelShareLink { data ->
                    val code = data.shareCode.orEmpty()
                    // An empty or null shareCode keeps the sheet open with a toast instead of
                    // sharing a link without a code.
                    if (code.isEmpty()) {
                        Toaster.show("分享码格式异常")
                        return@requestCashWheelShareLink
                    }

                    dismiss()
                    shareWx(code)
                }
            }
            llCopy.onClick {
                requestShareLinkAndCopyToClipboard()
            }
        }
    }

    private fun shareWx(code: String) {
        ShareUtil.getInstance().shareWeb(
            mContext,
            "https://admin.app.example/h5/#/activity/inviteSpin?code=${code}",
            "还差1人助力，29.9元立即提现！点击帮我加速，你也能得红包",
            null,
            R.mipmap.icon_pdd_share,
            "欢迎使用示例APP",
            SHARE_MEDIA.WEIXIN
        )
    }

    /**
     * 请求 [Url.cashWheelShareLink] 获取 shareToken 后写入剪切板
     */
    private fun requestShareLinkAndCopyToClipboard() {
        requestCashWheelShareLink { data ->
            val token = data.shareToken?.trim().orEmpty()
            // Surrounding whitespace is trimmed before the check, so a blank token counts as
            // missing and nothing is copied.
            if (token.isEmpty()) {
                Toaster.show("分享口令为空")
            } else {
                CashWheelSelfClipboardGuard.copyShareToClipboard(mContext, token, "复制成功")
                dismiss()
            }
        }
    }

    /**
     * 封装 [Url.cashWheelShareLink] 请求
     * @param onSuccess 请求成功且data非空时回调
     */
    private fun requestCashWheelShareLink(onSuccess: ((CashWheelShareLinkBean) -> Unit)) {
        val trimmedRecordId = recordId.trim()
        // A blank recordId, the default included, ends here before any request, so neither WeChat
        // nor copy can proceed.
        if (trimmedRecordId.isEmpty()) {
            Toaster.show("活动记录ID为空")
            return
        }
        val map = hashMapOf<String, String>()
        map["recordId"] = trimmedRecordId
        OkHttpUtils.postData(
            mContext,
            Url.cashWheelShareLink,
            map,
            CashWheelShareLinkInfo::class.java,
            { info ->
                if (info?.result != "0") {
                    // Runs when the reply is null or its result is not "0", preferring the
                    // server's resultNote as the message.
                    Toaster.show(info?.resultNote ?: "分享链接生成失败")
                    return@postData
                }
                val data = info.data
                // Only a non-null data reaches onSuccess, so callers never check for it.
                if (data == null) {
                    Toaster.show("分享数据为空")
                    return@postData
                }
                onSuccess(data)
            },
        )
    }
}
