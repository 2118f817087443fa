package com.dorrivik.sysxuser.biz

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.dorrivik.sysxuser.R
import com.dorrivik.sysxuser.ui.activity.NaviActivity
import com.dorrivik.sysxuser.ui.fragment.TitleFragment
import com.dorrivik.sysxuser.ui.fragment.web.WebFra

/**
 * Opens screens: a TitleFragment is shown in NaviActivity, which reads its class name from
 * NaviActivity.EXT_FRAGMENT and takes the other extras as the fragment's arguments.
 */
object RJump {

    private fun fragmentIntent(ctx: Context, cls: Class<out TitleFragment>, bundle: Bundle?): Intent =
        Intent(ctx, NaviActivity::class.java).apply {
            bundle?.let { putExtras(it) }
            putExtra(NaviActivity.EXT_FRAGMENT, cls.name)
            if (ctx !is Activity) addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }

    @JvmStatic
    @JvmOverloads
    fun startFragment(ctx: Context?, cls: Class<out TitleFragment>, bundle: Bundle? = null) {
        ctx ?: return
        ctx.startActivity(fragmentIntent(ctx, cls, bundle))
    }

    @JvmStatic
    fun startFrgForResult(act: Activity?, cls: Class<out TitleFragment>, bundle: Bundle?, requestCode: Int) {
        act ?: return
        act.startActivityForResult(fragmentIntent(act, cls, bundle), requestCode)
    }

    @JvmStatic
    fun startFrgForResult(act: Activity?, cls: Class<out TitleFragment>, requestCode: Int) =
        startFrgForResult(act, cls, null, requestCode)

    /** Opens the fragment in the NaviActivity already on top, if any, instead of a new one. */
    @JvmStatic
    fun startFragmentReuseTop(ctx: Context, cls: Class<out TitleFragment>, bundle: Bundle) {
        ctx.startActivity(fragmentIntent(ctx, cls, bundle).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP))
    }

    @JvmStatic
    @JvmOverloads
    fun start(ctx: Context?, cls: Class<out Activity>, bundle: Bundle? = null) {
        ctx ?: return
        val intent = Intent(ctx, cls)
        bundle?.let { intent.putExtras(it) }
        if (ctx !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        ctx.startActivity(intent)
    }

    /** Opens the login screen as the only task, so back leaves the app. */
    @JvmStatic
    fun startLogin(act: Activity, cls: Class<out Activity>, bundle: Bundle) {
        act.startActivity(Intent(act, cls).putExtras(bundle).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK))
    }

    @JvmStatic
    fun startWebFra(act: Activity, url: String?) {
        startFragment(act, WebFra::class.java, Bundle().apply { putString("url", url) })
    }

    @JvmStatic
    fun finish(act: Activity?) {
        act?.finish()
    }

    /** Closes the screen sliding it down. */
    @JvmStatic
    fun finishDown(act: Activity) {
        act.finish()
        act.overridePendingTransition(0, R.anim.slide_out_bottom)
    }
}
