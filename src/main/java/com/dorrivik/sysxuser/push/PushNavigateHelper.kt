/*
 * Turns a push notification's extras payload into an in-app destination and opens it, but only for
 * a logged-in user. The raw text arrives as extras or through an Intent's data or extra. It is
 * read as JSON, possibly nested under n_extras, into a PushBean whose routeUrl is matched by
 * substring against fixed route keys. Matched routes open a fragment hosted in NaviActivity.
 * Called from OpenClickActivity, a back stack with MainActivity underneath is built; otherwise
 * RJump opens the fragment. Empty or unmatched routes fall back to MainActivity's home screen.
 */
package com.dorrivik.sysxuser.push

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import androidx.core.app.TaskStackBuilder
import com.galtalin.baselibrary.util.getGSON
import com.google.gson.reflect.TypeToken
import com.dorrivik.sysxuser.bean.PushBean
import com.dorrivik.sysxuser.biz.RJump
import com.dorrivik.sysxuser.ui.activity.MainActivity
import com.dorrivik.sysxuser.ui.activity.NaviActivity
import com.dorrivik.sysxuser.ui.fragment.TitleFragment
import com.dorrivik.sysxuser.ui.fragment.fra.CouponFra
import com.dorrivik.sysxuser.ui.fragment.mine.OrderDetailFra
import com.dorrivik.sysxuser.ui.fragment.mine.OrderFra
import com.dorrivik.sysxuser.ui.fragment.mine.PromoterInfoFra2
import com.dorrivik.sysxuser.ui.fragment.mine.TotalAssetsFra
import com.dorrivik.sysxuser.utils.CustomUrlParser
import com.dorrivik.sysxuser.utils.LoginSessionHelper
import org.json.JSONObject

object PushNavigateHelper {

    private const val TAG = "PushNavigateHelper"

    private const val KEY_EXTRAS = "n_extras"
    private const val KEY_JMESSAGE_EXTRA = "JMessageExtra"

    const val KEY_PUSH_CONFIRM_TYPE = "pushConfirmType"

    private const val ROUTE_MY_ORDER = "myOrder"
    private const val ROUTE_MY_COUPON = "myCoupon"
    private const val ROUTE_MY_WALLET = "myWallet"
    private const val ROUTE_PROMOTION_CENTER = "promotionCenter"
    private const val ROUTE_ORDER_DETAIL = "orderDetail"


    fun isLoggedIn(): Boolean = LoginSessionHelper.isLoggedIn()

    /**
     * Returns null for null or blank input, and for any Gson failure, because runCatching swallows
     * the exception.
     */
    fun parsePushBean(notificationExtras: String?): PushBean? {
        if (notificationExtras.isNullOrBlank()) return null
        return runCatching {
            getGSON().fromJson<PushBean>(
                notificationExtras,
                object : TypeToken<PushBean>() {}.type
            )
        }.getOrNull()
    }

    /**
     * 从 [Intent] 的 data 或 [KEY_JMESSAGE_EXTRA] extra 解析推送路由。
     */
    fun parseRouteFromOpenClickIntent(intent: Intent?): String? {
        val raw = resolveOpenClickRawData(intent) ?: return null
        return parseRouteFromJMessageData(raw)
    }

    private fun resolveOpenClickRawData(intent: Intent?): String? {
        // Non-empty Intent data takes priority; an empty data string falls through to the
        // JMessageExtra extra.
        intent?.data?.toString()?.takeIf { it.isNotEmpty() }?.let { return it }
        return intent?.extras?.getString(KEY_JMESSAGE_EXTRA)
    }

    /**
     * 解析 JPush OpenClick intent 的 data / extra（含 [KEY_EXTRAS]、routeUrl、裸 JSON）。
     */
    fun parseRouteFromJMessageData(data: String?): String? {
        if (data.isNullOrBlank()) return null
        // Tries three shapes in order: a nested n_extras string, a top-level routeUrl, then the
        // whole text as a PushBean. Non-JSON input makes JSONObject throw, so the result is null.
        return runCatching {
            val root = JSONObject(data)
            val nExtras = root.optString(KEY_EXTRAS)
            if (nExtras.isNotBlank()) {
                // Once n_extras is non-blank its result is final, even when null; the later
                // branches are not tried.
                return@runCatching parsePushBean(nExtras)?.routeUrl
            }
            if (root.has("routeUrl")) {
                // A present but blank routeUrl yields null instead of falling through to the bean
                // parse.
                return@runCatching root.optString("routeUrl").takeIf { it.isNotBlank() }
            }
            parsePushBean(data)?.routeUrl
        }.getOrNull()
    }

    /**
     * 解析透传 extras 中的 route（优先直接解析出的 routeUrl，否则按 JMessage 数据解析）。
     */
    fun resolveRouteFromExtras(notificationExtras: String?): String? {
        if (notificationExtras.isNullOrBlank()) return null
        val bean = parsePushBean(notificationExtras)
        // A routeUrl at the top level wins. The fallback covers payloads that carry the route only
        // inside n_extras, e.g. {"n_extras":"{\"routeUrl\":\"myCoupon\"}"}.
        bean?.routeUrl?.takeIf { it.isNotBlank() }?.let { return it }
        return parseRouteFromJMessageData(notificationExtras)
    }

    fun handleNotificationOpen(context: Context, notificationExtras: String?) {
        // Logged-out users get no navigation at all, not even the home fallback.
        if (!isLoggedIn()) {
            Log.i(TAG, "未登录，忽略通知点击跳转")
            return
        }
        val route = resolveRouteFromExtras(notificationExtras)
        if (route.isNullOrBlank()) {
            Log.i(TAG, "routeUrl 为空，跳转首页 extras=$notificationExtras")
            navigateToHomeFra(context)
            return
        }
        navigateByRoute(context, route)
    }

    fun navigateByRoute(context: Context, route: String) {
        if (route.isBlank()) {
            navigateToHomeFra(context)
            return
        }
        when {
            route.contains(ROUTE_MY_WALLET) -> {
                // type may be null when the parameter is absent; it is stored as null in the
                // bundle.
                val type = CustomUrlParser.getParamValue(route, "type")
                val args = Bundle().apply {
                    putString("type", type)
                }
                navigateFragmentWithStack(
                    context = context,
                    fragmentClass = TotalAssetsFra::class.java,
                    bundle = args
                )
            }
            route.contains(ROUTE_PROMOTION_CENTER) -> {
                navigateFragmentWithStack(
                    context = context,
                    fragmentClass = PromoterInfoFra2::class.java,
                    bundle = Bundle()
                )
            }
            route.contains(ROUTE_ORDER_DETAIL) -> {
                handleOrderDetailRoute(context, route)
            }
            route.contains(ROUTE_MY_ORDER) -> {
                navigateFragmentWithStack(
                    context = context,
                    fragmentClass = OrderFra::class.java,
                    bundle = Bundle()
                )
            }
            route.contains(ROUTE_MY_COUPON) -> {
                navigateFragmentWithStack(
                    context = context,
                    fragmentClass = CouponFra::class.java,
                    bundle = Bundle()
                )
            }
            else -> navigateToHomeFra(context)
        }
    }

    private fun navigateFragmentWithStack(
        context: Context,
        fragmentClass: Class<out TitleFragment>,
        bundle: Bundle
    ) {
        // From OpenClickActivity, this builds a task of MainActivity with NaviActivity on top, so
        // Back lands on the main screen. The passed bundle is mutated to carry the fragment class
        // name under fragment_name.
        if (context is OpenClickActivity) {
            bundle.putString("fragment_name", fragmentClass.name)
            TaskStackBuilder.create(context)
                .addNextIntent(Intent(context, MainActivity::class.java))
                .addNextIntent(Intent(context, NaviActivity::class.java).putExtras(bundle))
                .startActivities()
            return
        }
        RJump.startFragment(context, fragmentClass, bundle)
    }

    /** 当前前台是否已是首页 */
    private fun isForegroundOnHomeFra(): Boolean {
        val activity = PushMessageHandler.getForegroundActivity() ?: return false
        // Returns false when there is no foreground activity or it is not a MainActivity.
        return (activity as? MainActivity)?.isShowingHomeFra() == true
    }

    fun navigateToHomeFra(context: Context) {
        // The already-on-home shortcut is skipped when the caller is OpenClickActivity, so that
        // path always starts MainActivity.
        if (context !is OpenClickActivity && isForegroundOnHomeFra()) {
            Log.i(TAG, "已在首页 HomeFra，跳过跳转")
            return
        }

        val launchIntent = Intent(context, MainActivity::class.java).apply {
            putExtra("extra_switch_home", true)
            // CLEAR_TOP with SINGLE_TOP reuses an existing MainActivity instance rather than
            // stacking a new one.
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
            if (context !is Activity) {
                // A non-Activity context has no task of its own, so NEW_TASK is required to start
                // the activity.
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED)
            }
        }
        Log.i(TAG, "跳转首页 MainActivity, context=${context.javaClass.simpleName}")
        context.startActivity(launchIntent)
    }

    private fun handleOrderDetailRoute(context: Context, route: String) {
        val orderId = CustomUrlParser.getParamValue(route, "orderId").orEmpty()
        val orderType = CustomUrlParser.getParamValue(route, "type")
        // A missing orderId only logs; unlike an unknown route, it does not fall back to home.
        if (orderId.isBlank()) {
            Log.w(TAG, "orderDetail 缺少 orderId: $route")
            return
        }
        navigateToOrderDetailWithStack(context, orderId, orderType)
    }

    /**
     * 确认订单弹窗，目前不展示，始终返回 false。
     */
    fun showOrderConfirmPopup(activity: Activity, orderId: String, type: String?): Boolean {
        if (activity.isFinishing || activity.isDestroyed) return false
        return false
    }

    private fun navigateToOrderDetailWithStack(
        context: Context,
        orderId: String,
        type: String?
    ) {
        // The order list opens at index 0 and sits between MainActivity and the detail screen, so
        // Back goes detail, then list, then main.
        val orderFraBundle = Bundle().apply {
            putInt("index", 0)
            putString("fragment_name", OrderFra::class.java.name)
        }
        val orderDetailBundle = Bundle().apply {
            putString("id", orderId)
            putString("fragment_name", OrderDetailFra::class.java.name)
        }
        // This always builds a fresh task stack, whatever kind of context is passed in.
        TaskStackBuilder.create(context)
            .addNextIntent(Intent(context, MainActivity::class.java))
            .addNextIntent(Intent(context, NaviActivity::class.java).putExtras(orderFraBundle))
            .addNextIntent(Intent(context, NaviActivity::class.java).putExtras(orderDetailBundle))
            .startActivities()
    }
}
