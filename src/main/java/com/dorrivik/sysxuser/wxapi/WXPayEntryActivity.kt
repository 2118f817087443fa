/*
 * Hosts the SDK's pay callback. onCreate and onNewIntent pass the incoming intent to handleIntent,
 * which calls back onReq or onResp on this activity. onResp reacts only to pay responses: success
 * posts an EventBean with action "WX_PAY_SUCCESS" on the default EventBus, and user cancel shows a
 * toast. Other error codes and other response types do nothing visible, and the activity finishes
 * in every case.
 */
package com.dorrivik.sysxuser.wxapi

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.Log
import com.galtalin.baselibrary.util.toJson
import com.hjq.toast.Toaster
import com.dorrivik.sysxuser.base.bean.EventBean
import com.tencent.mm.opensdk.constants.ConstantsAPI
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import org.greenrobot.eventbus.EventBus

/**
 * 微信支付回调页面
 */
class WXPayEntryActivity : Activity(), IWXAPIEventHandler {
    private var api: IWXAPI? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The API object must exist before handleIntent is called. onNewIntent reuses it and does
        // not create another.
        api = WXAPIFactory.createWXAPI(
            this,
            ""
        )
        api?.handleIntent(intent, this)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Replaces the stored intent so later getIntent calls see the new one, not the original
        // launch intent.
        setIntent(intent)
        api?.handleIntent(intent, this)
    }

    // 微信发送的请求将回调到onReq方法
    override fun onReq(req: BaseReq) {
    }

    override fun onResp(resp: BaseResp) {
        Log.d("onResp", resp.toJson())
        // Non-pay response types fall through to finish without any event or toast.
        if (resp.type == ConstantsAPI.COMMAND_PAY_BY_WX) {
            if (resp.errCode == BaseResp.ErrCode.ERR_OK) {
                val bean = EventBean()
                bean.action = "WX_PAY_SUCCESS"
                EventBus.getDefault().post(bean)
            } else if (resp.errCode == BaseResp.ErrCode.ERR_USER_CANCEL) {
                Toaster.show("您已取消支付")
            }
        }
        finish()
    }

    companion object {
        private const val TAG = "MicroMsg.SDKSample.WXPayEntryActivity"
    }
}
