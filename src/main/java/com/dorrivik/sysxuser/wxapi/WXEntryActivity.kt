/*
 * Receives response callbacks from the SDK's base callback activity. Every non-null response is
 * logged. Business-view responses are handled here as withdrawal results, and all others,
 * including null, go to the base class. The activity finishes after either path. A withdrawal
 * counts as successful when the JSON extMsg says so, or when it carries no result and errCode is
 * ERR_OK. Success is broadcast as an EventBean on the default EventBus.
 */
package com.dorrivik.sysxuser.wxapi

import android.util.Log
import com.galtalin.baselibrary.util.toJson
import com.dorrivik.sysxuser.base.bean.EventBean
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelbiz.WXOpenBusinessView
import com.umeng.socialize.weixin.view.WXCallbackActivity
import org.greenrobot.eventbus.EventBus
import org.json.JSONObject

class WXEntryActivity : WXCallbackActivity() {

    override fun onResp(baseResp: BaseResp?) {
        baseResp?.let { resp ->
            resp.toJson()?.let {
                Log.d("WXEntryActivity", "微信回调类型：${resp.type}，参数：$it")
            }
        }
        if (baseResp is WXOpenBusinessView.Resp) {
            handleWithdrawalResp(baseResp)
        } else {
            super.onResp(baseResp)
        }
        // Runs after both branches, so this screen closes once each response is handled.
        finish()
    }

    private fun handleWithdrawalResp(resp: WXOpenBusinessView.Resp) {
        val result = parseExtMsgResult(resp.extMsg)
        Log.d(
            "WXEntryActivity",
            "微信提现回调 errCode=${resp.errCode} extResult=$result extMsg=${resp.extMsg}"
        )
        // Branch order matters: an explicit result wins over errCode. For example, result "fail"
        // with ERR_OK only logs, while no result with ERR_OK posts success.
        when {
            result == "success" -> {
                postWithdrawalSuccess()
            }

            // An explicit "cancel" result, or a user-cancel errCode when there is no success
            // result, ends here without posting anything.
            result == "cancel" || resp.errCode == BaseResp.ErrCode.ERR_USER_CANCEL -> {
                Log.d("WXEntryActivity", "用户取消微信提现")
            }

            result == "fail" -> {
                Log.e("WXEntryActivity", "微信提现页面展示失败")
            }

            resp.errCode == BaseResp.ErrCode.ERR_OK -> {
                // 兜底：无明确结果时按 errCode=0 视为成功
                postWithdrawalSuccess()
            }

            else -> {
                Log.e("WXEntryActivity", "微信提现失败：errCode=${resp.errCode}")
            }
        }
    }

    /**
     * Returns null for blank text, unparsable JSON, or an empty "result" value. optString yields
     * "" for a missing key, and takeIf maps that to null.
     */
    private fun parseExtMsgResult(extMsg: String?): String? {
        if (extMsg.isNullOrBlank()) return null
        return try {
            val jsonObject = JSONObject(extMsg)
            val value = jsonObject.optString("result")
            value.takeIf { it.isNotEmpty() }
        } catch (e: Exception) {
            Log.w("WXEntryActivity", "解析 extMsg 失败：$extMsg", e)
            null
        }
    }

    private fun postWithdrawalSuccess() {
        // Subscribers tell this event apart by its action string.
        EventBus.getDefault().post(EventBean("WX_WITHDRAWAL_SUCCESS"))
    }
}
