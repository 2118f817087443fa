/*
 * Starts other apps, the browser, the SMS composer and an in-app web page, showing a toast when a
 * start fails. Installation is checked by asking the package manager for the package's info.
 * openAppOrMarket either confirms in a dialog before launching the installed companion package or
 * hands off to AppMarketLauncher.
 */
package com.dorrivik.sysxuser.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View

import com.hjq.toast.Toaster
import com.lxj.xpopup.XPopup
import com.dorrivik.sysxuser.R
import com.dorrivik.sysxuser.biz.RJump
import com.dorrivik.sysxuser.popup.TipsPop
import com.dorrivik.sysxuser.ui.fragment.web.WebViewFra

object ExternalAppLauncher {

    fun isInstalled(context: Context, packageName: String): Boolean {
        return isPackageInstalled(context, packageName)
    }

    fun openAppByPackageName(
        context: Context,
        packageName: String,
        notInstalledTip: String = "请先安装应用"
    ) {
        if (!isPackageInstalled(context, packageName)) {
            Toaster.show(notInstalledTip)
            return
        }
        // Null when the package has no launchable activity, which gets the same not-installed tip.
        // The new-task flag is needed because context may not be an activity.
        val intent = context.packageManager.getLaunchIntentForPackage(packageName)
        if (intent == null) {
            Toaster.show(notInstalledTip)
            return
        }
        runCatching {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }.onFailure {
            Toaster.show("打开失败")
        }
    }

    fun openUrlInBrowser(
        context: Context,
        url: String,
        failTip: String = "打开失败"
    ) {
        // Any failure, such as no app being able to view the URI, shows failTip instead of
        // throwing.
        runCatching {
            Intent(Intent.ACTION_VIEW, Uri.parse(url)).apply {
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }.also {
                context.startActivity(it)
            }
        }.onFailure {
            Toaster.show(failTip)
        }
    }

    private const val SHOULA_RECYCLER_PACKAGE = "com.dorrivik.sysxrecycler"

    fun openAppOrMarket(context: Context, anchorView: View? = null) {
        if (isInstalled(context, SHOULA_RECYCLER_PACKAGE)) {
            // Dialogs need an Activity, so this prefers context, then the anchor view's context,
            // and falls back to the plain context last. The dialog can't be dismissed by back
            // press or an outside touch, and confirming launches through openAppByPackageName with
            // the original context.
            val dialogContext = (context as? Activity) ?: (anchorView?.context as? Activity) ?: context
            XPopup.Builder(dialogContext).dismissOnBackPressed(false).dismissOnTouchOutside(false).asCustom(
                TipsPop(
                    mContext = dialogContext,
                    title = "温馨提示",
                    content = "是否跳转收啦回收员APP",
                    right = "确认",
                    left = "取消",
                    call = { openAppByPackageName(context, SHOULA_RECYCLER_PACKAGE) }
                )
            ).show()
        } else {
            AppMarketLauncher.openAppMarket(context, SHOULA_RECYCLER_PACKAGE, "收啦回收员")
        }
    }

    private const val SHOULA_COLLECTION_DOWNLOAD_PATH = "shoulaCollectionDownLoad"

    fun openHsyH5(context: Context) {
        RJump.startFragment(
            context, WebViewFra::class.java, Bundle().apply {
                putString("title", "回收员入驻")
                putBoolean("bar", true)
                // Passes the color's resource id, not a resolved color value.
                putInt("naviBgColor", R.color.common_red_20)
                putBoolean("statusBarDarkFont", false)
                putString("url", "https://admin.app.example/h5/#/hsyRegister")
            }
        )
    }


    fun openSmsWithContent(context: Context, content: String, failTip: String = "未找到短信应用") {
        runCatching {
            Intent(Intent.ACTION_SENDTO).apply {
                // "smsto:" with no number opens the composer without a recipient; the text goes in
                // the "sms_body" extra.
                data = Uri.parse("smsto:")
                putExtra("sms_body", content)
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }.also {
                context.startActivity(it)
            }
        }.onFailure {
            Toaster.show(failTip)
        }
    }

    private fun isPackageInstalled(context: Context, packageName: String): Boolean {
        return runCatching {
            // getPackageInfo throws when the package is unknown, and runCatching turns that into
            // false.
            context.packageManager.getPackageInfo(packageName, 0)
            true
        }.getOrDefault(false)
    }
}
