/*
 * Checks for a newer app version. init stores the installed versionName, and updateApp posts it
 * with type "android" to Url.url_checkUpdate. When the reply's version is not newer, only a manual
 * check shows a toast. Otherwise an UpdatePop shows the reply's content, and its update action
 * views bean.url while App's popup flag is set.
 */
package com.dorrivik.sysxuser.base.update

import android.app.Application
import android.content.Context
import android.content.Intent
import android.net.Uri
import com.dorrivik.sysxuser.App
import com.dorrivik.sysxuser.base.http.Url
import com.dorrivik.sysxuser.bean.ResultBean
import com.dorrivik.sysxuser.popup.UpdatePop
import com.dorrivik.sysxuser.utils.OkHttpUtils
import com.hjq.toast.Toaster
import com.lxj.xpopup.XPopup
import com.xuexiang.xupdate.entity.UpdateEntity

/**
 * Asks the server for the newest version; when it is newer than the installed one, UpdatePop offers
 * it and "update" opens its download address.
 */
class XupdateManager {

    /**
     * Stays empty until init runs; the check then sends "", which isNewer reads as 0, so any
     * server version with a non-zero part is offered.
     */
    private var installedVersion = ""

    fun init(application: Application) {
        installedVersion = application.packageManager.getPackageInfo(application.packageName, 0).versionName.orEmpty()
    }

    fun updateApp(context: Context, manualUpdate: Boolean) {
        val params = hashMapOf<String, Any>("type" to "android", "version" to installedVersion)
        OkHttpUtils.postData(context, Url.url_checkUpdate, params, ResultBean::class.java, { bean ->
            if (!isNewer(bean.version, installedVersion)) {
                if (manualUpdate) Toaster.show("当前已是最新版本")
                return@postData
            }
            val entity = UpdateEntity().setVersionName(bean.version).setUpdateContent(bean.content)
            App.setUpdatePopupShowing(true)
            // Touching outside does not close the popup; the third callback clears the App flag
            // set just above.
            XPopup.Builder(context).dismissOnTouchOutside(false).asCustom(UpdatePop(context, entity, {
                // NEW_TASK lets this start from a Context that is not an Activity.
                context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(bean.url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
            }, {}, { App.setUpdatePopupShowing(false) })).show()
        }, {}, manualUpdate)
    }

    /** Compares dotted version names number by number: "1.10.0" is newer than "1.9.3". */
    private fun isNewer(server: String?, installed: String): Boolean {
        // Parts that are not numbers count as 0: "1.2b" gives [1, 0].
        val a = server.orEmpty().split('.').map { it.trim().toIntOrNull() ?: 0 }
        val b = installed.split('.').map { it.trim().toIntOrNull() ?: 0 }
        for (i in 0 until maxOf(a.size, b.size)) {
            // Missing parts count as 0, so "1.2" and "1.2.0" compare equal and the loop ends in
            // false.
            val diff = a.getOrElse(i) { 0 } - b.getOrElse(i) { 0 }
            if (diff != 0) return diff > 0
        }
        return false
    }
}
