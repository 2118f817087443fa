/*
 * Shows a bottom sheet of five share options and passes the tapped one to the caller's callback as
 * a ShareType. The view binding is created in onCreate over the popup's inflated layout, so it
 * stays null until then, and touch dispatch falls back to default handling while it is null. Once
 * bound, touches outside the root's visible screen area go to passTouchThrough when touch- or
 * click-through is enabled.
 */
package com.dorrivik.sysxuser.popup

import android.content.Context
import android.graphics.Rect
import android.view.MotionEvent
import com.elvora.extension.onClick
import com.lxj.xpopup.core.BottomPopupView
import com.dorrivik.sysxuser.R
import com.dorrivik.sysxuser.databinding.PopPromoterShareBinding

class PromoterSharePop(
    private val mContext: Context,
    private val call: (ShareType) -> Unit
) :
    BottomPopupView(mContext) {

    private var binding: PopPromoterShareBinding? = null

    override fun getImplLayoutId(): Int {
        return R.layout.pop_promoter_share
    }

    override fun onCreate() {
        super.onCreate()
        binding = PopPromoterShareBinding.bind(getPopupImplView()).apply {
            // Each row passes its own ShareType to call, and nothing here dismisses the popup.
            llCode.onClick {
                call.invoke(ShareType.CODE)
            }
            llWx.onClick {
                call.invoke(ShareType.WECHAT)
            }
            llMoments.onClick {
                call.invoke(ShareType.MOMENTS)
            }
            llScan.onClick {
                call.invoke(ShareType.SCAN)
            }
            llSms.onClick {
                call.invoke(ShareType.SMS)
            }
        }
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        return binding?.run {
            root.run {
                val contentRect = Rect()
                // The rectangle is in screen coordinates, so it is compared with rawX and rawY.
                // For example, if the root is visible from y 1200 to 1920, a tap at rawY 500 falls
                // outside it.
                getGlobalVisibleRect(contentRect)
                if (
                    !contentRect.contains(
                        ev.rawX.toInt(),
                        ev.rawY.toInt()

                    ) &&
                    popupInfo != null &&
                    (popupInfo.isTouchThrough == true || popupInfo.isClickThrough == true)
                ) {
                    passTouchThrough(ev)
                    // Returning true reports the event as handled after it has been passed
                    // through.
                    true
                } else {
                    super.dispatchTouchEvent(ev)
                }
            }
        } ?: super.dispatchTouchEvent(ev)
    }

    enum class ShareType {
        CODE, WECHAT, MOMENTS, SCAN, SMS
    }
}
