/*
 * Opens a store page for a package by trying an ordered list of intents until one starts.
 * openAppMarket rejects blank package names, gets the list from buildMarketIntents and returns
 * true at the first intent that tryStartActivity launches; if none start, it shows failTip and
 * returns false. buildMarketIntents chooses the list from resolveMarketChannel, which matches
 * Build manufacturer and brand against keywords, and it always appends a Tencent web page last.
 * Most intents that target a store package go through addIfInstalled, which drops them when the
 * store is missing. The Huawei and Honor entries are added unchecked and rely on the start attempt
 * failing.
 */
package com.dorrivik.sysxuser.utils

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import com.hjq.toast.Toaster
import java.util.Locale

/**
 * 按厂商打开应用市场
 */
object AppMarketLauncher {

    /**
     * The %s is filled with the target package name by String.format in buildMarketIntents.
     */
    private const val TENCENT_MYAPP_FALLBACK = "https://a.app.qq.com/o/simple.jsp?pkgname=%s"
    private const val XIAOMI_MARKET_PACKAGE = "com.xiaomi.market"

    /**
     * 打开当前渠道对应的应用市场
     *
     * @return 是否成功拉起应用市场
     */
    fun openAppMarket(
        context: Context,
        packageName: String,
        appName: String? = null,
        failTip: String = "无法打开应用市场"
    ): Boolean {
        // A blank name gets the fail tip and false without building or trying any intent.
        if (packageName.isBlank()) {
            Toaster.show(failTip)
            return false
        }
        val intents = buildMarketIntents(context, packageName, appName)
        // Order matters: the first intent that starts ends the search, and a failed start moves on
        // to the next one.
        intents.forEach { intent ->
            if (tryStartActivity(context, intent)) {
                return true
            }
        }
        Toaster.show(failTip)
        return false
    }

    fun resolveMarketChannel(): MarketChannel {
        // Checked before the Build fields, so this result takes priority over any brand match.
        if (HarmonyDetector.isHarmonyOSNext()) return MarketChannel.HARMONY_NEXT
        val manufacturer = Build.MANUFACTURER.lowercase(Locale.ROOT)
        val brand = Build.BRAND.lowercase(Locale.ROOT)
        // Matching is by substring on either field, and the first match wins, so honor is tested
        // before huawei. For example, manufacturer "huawei" with brand "honor" gives HONOR, and
        // brand "redmi" gives XIAOMI.
        return when {
            matches(manufacturer, brand, "honor") -> MarketChannel.HONOR
            matches(manufacturer, brand, "huawei") -> MarketChannel.HUAWEI
            matches(manufacturer, brand, "xiaomi", "redmi", "poco") -> MarketChannel.XIAOMI
            matches(manufacturer, brand, "oppo") -> MarketChannel.OPPO
            matches(manufacturer, brand, "realme") -> MarketChannel.REALME
            matches(manufacturer, brand, "oneplus") -> MarketChannel.ONEPLUS
            matches(manufacturer, brand, "vivo", "iqoo") -> MarketChannel.VIVO
            matches(manufacturer, brand, "samsung") -> MarketChannel.SAMSUNG
            matches(manufacturer, brand, "meizu") -> MarketChannel.MEIZU
            matches(manufacturer, brand, "lenovo", "motorola", "zte", "nubia") -> MarketChannel.LENOVO
            // Reached only after every keyword test fails, so a recognised brand always takes
            // priority over the HarmonyOS check.
            HarmonyDetector.isHarmonyOS() -> {
                if (matches(manufacturer, brand, "honor")) MarketChannel.HONOR else MarketChannel.HUAWEI
            }
            else -> MarketChannel.DEFAULT
        }
    }

    private fun buildMarketIntents(
        context: Context,
        packageName: String,
        appName: String?
    ): List<Intent> {
        val intents = mutableListOf<Intent>()
        when (resolveMarketChannel()) {
            MarketChannel.HARMONY_NEXT, MarketChannel.HUAWEI -> {
                addHuaweiMarketIntents(intents, packageName)
            }

            MarketChannel.HONOR -> {
                addHonorMarketIntents(intents, packageName)
            }

            MarketChannel.XIAOMI -> {
                addXiaomiMarketIntents(intents, context, packageName, appName)
            }

            MarketChannel.OPPO,
            MarketChannel.REALME,
            MarketChannel.ONEPLUS -> {
                addOppoMarketIntents(intents, context, packageName)
            }

            MarketChannel.VIVO -> {
                // Three vivo variants are tried, and each one is kept only if its store package is
                // installed.
                addIfInstalled(context, intents, marketIntent("vivomarket://details?id=$packageName", "com.bbk.appstore"))
                addIfInstalled(context, intents, marketIntent("market://details?id=$packageName", "com.bbk.appstore"))
                addIfInstalled(context, intents, marketIntent("market://details?id=$packageName", "com.vivo.appstore"))
            }

            MarketChannel.SAMSUNG -> {
                addIfInstalled(
                    context,
                    intents,
                    marketIntent("samsungapps://ProductDetail/$packageName", "com.sec.android.app.samsungapps")
                )
            }

            MarketChannel.MEIZU -> {
                addIfInstalled(context, intents, marketIntent("market://details?id=$packageName", "com.meizu.mstore"))
            }

            MarketChannel.LENOVO,
            MarketChannel.DEFAULT -> {
                intents.add(genericMarketIntent(packageName))
            }
        }

        // Appended after every channel's list, so this web page is always the last intent tried.
        val tencentUrl = String.format(TENCENT_MYAPP_FALLBACK, packageName)
        intents.add(browserIntent(tencentUrl))
        return intents
    }

    /**
     * These entries skip the install check; if AppGallery is missing, the start attempt fails and
     * tryStartActivity moves on to the next entry.
     */
    private fun addHuaweiMarketIntents(intents: MutableList<Intent>, packageName: String) {
        intents.add(marketIntent("appmarket://details?id=$packageName", "com.huawei.appmarket"))
        intents.add(marketIntent("market://details?id=$packageName", "com.huawei.appmarket"))
        intents.add(genericMarketIntent(packageName))
        intents.add(browserIntent("https://appgallery.huawei.com/#/search/$packageName"))
    }

    private fun addHonorMarketIntents(intents: MutableList<Intent>, packageName: String) {
        intents.add(marketIntent("honormarket://details?id=$packageName", "com.hihonor.appmarket"))
        intents.add(marketIntent("market://details?id=$packageName", "com.hihonor.appmarket"))
        // Honor devices fall back to the Huawei store package, then to the generic intent and the
        // web search.
        intents.add(marketIntent("appmarket://details?id=$packageName", "com.huawei.appmarket"))
        intents.add(genericMarketIntent(packageName))
        intents.add(browserIntent("https://appgallery.huawei.com/#/search/$packageName"))
    }

    /**
     * 小米搜索优先：
     * 1) market://search?q=...
     * 2) mimarket://search?q=... / keywords=...
     * 3) action=search + query
     * 4) https://app.mi.com/search?keywords=...
     * 5) 自身包名再 market://details?id=...
     * 其他目标包不使用 market://details?id=目标包。
     */
    private fun addXiaomiMarketIntents(
        intents: MutableList<Intent>,
        context: Context,
        packageName: String,
        appName: String?
    ) {
        // The keyword is resolved once and shared by every search intent below.
        val searchKeyword = resolveSearchKeyword(context, packageName, appName)

        // Each search intent is kept only if com.xiaomi.market is installed. Without that store,
        // the list starts at the browser search.
        addIfInstalled(context, intents, xiaomiSearchIntent("market", "search", "q", searchKeyword))
        addIfInstalled(context, intents, xiaomiSearchIntent("mimarket", "search", "q", searchKeyword))
        addIfInstalled(context, intents, xiaomiSearchIntent("mimarket", "search", "keywords", searchKeyword))
        addIfInstalled(context, intents, xiaomiActionSearchIntent(searchKeyword))
        addIfInstalled(
            context,
            intents,
            marketIntent(buildWebSearchUrl(searchKeyword), XIAOMI_MARKET_PACKAGE)
        )
        // Added without a check, and before the self-update intent, so that intent is tried only
        // if the browser search cannot start.
        intents.add(browserIntent(buildWebSearchUrl(searchKeyword)))

        // A details page is used only for this app's own package; any other target gets search
        // intents only.
        if (context.packageName == packageName) {
            addIfInstalled(context, intents, xiaomiSelfUpdateMarketIntent(packageName))
        }
    }

    private fun xiaomiSearchIntent(scheme: String, authority: String, param: String, keyword: String): Intent {
        val uri = Uri.Builder()
            .scheme(scheme)
            .authority(authority)
            .appendQueryParameter(param, keyword)
            .build()
            .toString()
        return marketIntent(uri, XIAOMI_MARKET_PACKAGE)
    }

    /**
     * The action string equals Intent.ACTION_SEARCH, and the keyword travels in the "query" extra.
     */
    private fun xiaomiActionSearchIntent(keyword: String): Intent = Intent("android.intent.action.SEARCH").apply {
        setPackage(XIAOMI_MARKET_PACKAGE)
        putExtra("query", keyword)
        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    }

    private fun buildWebSearchUrl(keyword: String): String {
        return Uri.parse("https://app.mi.com/search").buildUpon()
            .appendQueryParameter("keywords", keyword)
            .build()
            .toString()
    }

    /** 搜索词：优先 appName，其次应用标签，最后包名 */
    private fun resolveSearchKeyword(context: Context, packageName: String, appName: String?): String {
        // A null appName, or one that is blank after trimming, falls through to the installed
        // app's label.
        appName?.trim()?.takeIf { it.isNotEmpty() }?.let { return it }
        // If the target is not installed or has a blank label, runCatching or takeIf yields null,
        // and the package name becomes the keyword.
        return runCatching {
            val pm = context.packageManager
            val appInfo = pm.getApplicationInfo(packageName, 0)
            pm.getApplicationLabel(appInfo).toString().trim().takeIf { it.isNotEmpty() }
        }.getOrNull() ?: packageName
    }

    private fun xiaomiSelfUpdateMarketIntent(packageName: String): Intent = Intent(
        Intent.ACTION_VIEW,
        Uri.parse("market://details?id=$packageName")
    ).apply {
        setPackage(XIAOMI_MARKET_PACKAGE)
        addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK)
    }

    private fun addOppoMarketIntents(intents: MutableList<Intent>, context: Context, packageName: String) {
        // The heytap package is tried before the oppo package, with three URI forms each, giving
        // at most six intents.
        val markets = listOf("com.heytap.market", "com.oppo.market")
        markets.forEach { marketPkg ->
            addIfInstalled(
                context,
                intents,
                marketIntent("oppomarket://details?packagename=$packageName", marketPkg)
            )
            addIfInstalled(
                context,
                intents,
                marketIntent("market://details?id=$packageName", marketPkg)
            )
            addIfInstalled(
                context,
                intents,
                marketIntent("oaps://mk/dt?pkg=$packageName", marketPkg)
            )
        }
    }

    private fun addIfInstalled(context: Context, intents: MutableList<Intent>, intent: Intent) {
        // An intent with no target package skips the install check and is always added.
        val pkg = intent.`package` ?: run {
            intents.add(intent)
            return
        }
        if (isPackageInstalled(context, pkg)) {
            intents.add(intent)
        }
    }

    private fun marketIntent(uriString: String, marketPackage: String): Intent =
        Intent(Intent.ACTION_VIEW, Uri.parse(uriString)).apply {
            setPackage(marketPackage)
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }

    private fun genericMarketIntent(packageName: String): Intent =
        Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageName")).apply {
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }

    private fun browserIntent(url: String): Intent =
        Intent(Intent.ACTION_VIEW, Uri.parse(url)).apply {
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }

    /**
     * Any exception from startActivity, such as no activity matching the intent, returns false, so
     * the caller tries the next intent.
     */
    private fun tryStartActivity(context: Context, intent: Intent): Boolean = runCatching {
        context.startActivity(intent)
        true
    }.getOrElse { false }

    /**
     * getPackageInfo throws when the package is not found, and that failure gives false here.
     */
    private fun isPackageInstalled(context: Context, packageName: String): Boolean = runCatching {
        context.packageManager.getPackageInfo(packageName, 0)
    }.isSuccess

    private fun matches(manufacturer: String, brand: String, vararg keywords: String): Boolean =
        keywords.any { manufacturer.contains(it) || brand.contains(it) }

    /**
     * Each channel maps to one branch of buildMarketIntents. OPPO, REALME and ONEPLUS share one
     * list, and so do LENOVO and DEFAULT.
     */
    enum class MarketChannel {
        HARMONY_NEXT,
        HUAWEI,
        HONOR,
        XIAOMI,
        OPPO,
        REALME,
        ONEPLUS,
        VIVO,
        SAMSUNG,
        MEIZU,
        LENOVO,
        DEFAULT,
    }
}
