/*
 * Classifies the running system as HarmonyOS NEXT, dual-framework HarmonyOS 4.x, older HarmonyOS
 * or plain Android. It does this by probing system properties, /proc/self/cgroup, Build fields and
 * BuildEx methods reached by reflection. The public checks funnel into detectHarmonyOSNext and
 * detectHarmonyDualFramework4x, and each result is stored in a volatile field on first use so
 * later calls skip the probing. Every property check goes through getSystemProperty, which tries
 * SystemProperties by reflection and then a getprop process. The 4.x check returns false whenever
 * the anco or container markers used by the NEXT check are present.
 */
package com.dorrivik.sysxuser.utils

import android.content.Context
import android.os.Build
import android.util.Log
import java.io.File

object HarmonyDetector {
    const val HMOS = "HMOS"
    const val ANDROID = "ANDROID"

    /**
     * Both reflective readers try these names in order; the first class that loads and returns a
     * non-blank value wins.
     */
    private val BUILD_EX_CLASS_NAMES = listOf(
        "com.huawei.system.BuildEx",
        "com.huawei.android.os.BuildEx"
    )

    /**
     * The values are not parsed: any one of these keys being non-blank marks NEXT and makes the
     * 4.x check return false.
     */
    private val ANCO_CONDITION_KEYS = listOf(
        "ro.product.anco.devicetype",
        "ro.sys.anco.product.software.version",
        "ro.product.os.dist.anco.apiversion",
        "ro.product.os.dist.anco.releasetype",
        "sys.anco.hwpatch.display.version"
    )

    /**
     * At least one of these must be non-blank, or the legacy brand check must pass, before the 4.x
     * check parses any version.
     */
    private val HARMONY_4X_CONDITION_KEYS = listOf(
        "ro.build.ohos.devicetype",
        "persist.sys.ohos.osd.cloud.switch"
    )

    /**
     * Read in order, both for the exact-major-4 test and as the version text getSystemInfo shows
     * when no anco version exists.
     */
    private val HARMONY_4X_VERSION_KEYS = listOf(
        "ro.huawei.build.display.id",
        "ro.comp.hl.product_base_version",
        "persist.sys.hiview.base_version",
        "hw_sc.build.platform.version"
    )

    /**
     * NEXT needs a major of at least 5 from Build fields, while 4.x needs a major of exactly 4.
     */
    private const val NEXT_MIN_MAJOR = 5
    private const val DUAL_FRAMEWORK_MAJOR = 4
    private const val TAG = "HarmonyDetector"

    /**
     * Stays null until the first isHarmonyOSNext call stores a result; nothing shown here writes
     * it again.
     */
    @Volatile
    private var harmonyNextCached: Boolean? = null

    @Volatile
    private var dualFramework4xCached: Boolean? = null

    /**
     * 纯 HarmonyOS NEXT（5.0+）。
     *
     * 判定顺序：anco 系统特征 → 卓易通容器 → Build.DISPLAY 华为鸿蒙大版本 ≥5。
     */
    fun isHarmonyOSNext(context: Context? = null): Boolean {
        harmonyNextCached?.let { return it }

        val result = detectHarmonyOSNext()
        harmonyNextCached = result
        // Runs only on the uncached first call, and the report reruns both detectors without using
        // the caches.
        Log.i(TAG, "isHarmonyOSNext=$result, ${buildDetectionReport()}")
        return result
    }

    /**
     * 是否为纯鸿蒙（等同于 [isHarmonyOSNext]）。
     */
    fun isPureHarmonyOS(context: Context? = null): Boolean = isHarmonyOSNext(context)

    /**
     * 是否使用系统选择器选取车记视频（等同于 [isHarmonyOSNext]）。
     */
    fun shouldUseCarVideoSystemPicker(context: Context? = null): Boolean = isHarmonyOSNext(context)

    /**
     * 华为鸿蒙双框架 4.x。
     */
    fun isHarmonyDualFramework4x(): Boolean {
        // Uses the same compute-once caching as isHarmonyOSNext, but without logging.
        dualFramework4xCached?.let { return it }
        val result = detectHarmonyDualFramework4x()
        dualFramework4xCached = result
        return result
    }

    fun getDetectionReport(): String = buildDetectionReport()

    fun isHarmonyOS(context: Context? = null): Boolean {
        // Short-circuits left to right, so on a NEXT device the 4.x and legacy probes are never
        // run.
        return isHarmonyOSNext() || isHarmonyDualFramework4x() || isLegacyHarmonyOs()
    }

    fun isAndroidOS(context: Context? = null): Boolean {
        return !isHarmonyOS(context)
    }

    fun getSystemInfo(): String {
        // Either source may be null, and a null interpolated into the templates below prints as
        // the text "null".
        val version = readAncoSoftwareVersion() ?: readHarmony4xVersionString()
        // Branch order matters: the third branch is reached only when the legacy brand or os.name
        // check is what made isHarmonyOS true.
        return when {
            isHarmonyOSNext() -> "HarmonyOS NEXT $version (SDK: ${Build.VERSION.SDK_INT})"
            isHarmonyDualFramework4x() -> "HarmonyOS 4.x $version (SDK: ${Build.VERSION.SDK_INT})"
            isHarmonyOS() -> "HarmonyOS $version (SDK: ${Build.VERSION.SDK_INT})"
            else -> "Android ${Build.VERSION.RELEASE} (API: ${Build.VERSION.SDK_INT})"
        }
    }

    private fun detectHarmonyOSNext(): Boolean {
        if (hasAncoEnvironmentMarker()) {
            Log.d(TAG, "NEXT=true, anco system property")
            return true
        }
        if (isRunningInZhuoyitongContainer()) {
            Log.d(TAG, "NEXT=true, zhuoyitong/isulad cgroup")
            return true
        }
        // Build-field versions count only on devices that pass isHuaweiDevice, so a "5.0.0"
        // display string on other makers leaves NEXT false.
        if (isHuaweiDevice() && parseNextMajorFromBuildDisplay() != null) {
            Log.d(TAG, "NEXT=true, Build.DISPLAY harmony version >= 5")
            return true
        }
        Log.d(TAG, "NEXT=false")
        return false
    }

    fun isHarmonyOsNextAndroidCompatible(): Boolean = isHarmonyOSNext()

    private fun hasAncoEnvironmentMarker(): Boolean {
        for (key in ANCO_CONDITION_KEYS) {
            if (getSystemProperty(key).isNotBlank()) return true
        }
        return false
    }

    private fun readAncoSoftwareVersion(): String? {
        val primary = getSystemProperty("ro.sys.anco.product.software.version")
        if (primary.isNotBlank()) return primary
        val compat = getSystemProperty("sys.anco.hwpatch.display.version")
        return compat.takeIf { it.isNotBlank() }
    }

    private fun parseNextMajorFromAnco(): Int? {
        // 优先按 anco 软件版本解析大版本，否则按 apiversion / 10000 推算
        readAncoSoftwareVersion()?.let { version ->
            parseHarmonySemanticMajor(version)?.let { return it }
        }
        val apiVersion = getSystemProperty("ro.product.os.dist.anco.apiversion")
        // For example, apiversion 50001 gives 50001 / 10000 = 5, which is returned, while 40000
        // gives 4 and falls through to null. The software-version branch above returns whatever
        // major it parses, with no minimum.
        apiVersion.toIntOrNull()?.let { api ->
            val major = api / 10000
            if (major >= NEXT_MIN_MAJOR) return major
        }
        return null
    }

    private fun isRunningInZhuoyitongContainer(): Boolean {
        // Lowercased so the keyword matches ignore case; an unreadable file becomes an empty
        // string and yields false.
        val markers = readProcSelfCgroup()?.lowercase().orEmpty()
        if (markers.isEmpty()) return false

        val containerKeywords = listOf("isulad", "zhuoyi", "com.huawei.zhuoyitong", "anco")
        return containerKeywords.any { markers.contains(it) } ||
            markers.contains("/lxc/") ||
            markers.contains("/isulad/")
    }

    private fun readProcSelfCgroup(): String? {
        return try {
            File("/proc/self/cgroup").readText()
        } catch (_: Exception) {
            null
        }
    }

    private fun parseNextMajorFromBuildDisplay(): Int? {
        for (raw in arrayOf(Build.DISPLAY.orEmpty(), Build.VERSION.INCREMENTAL.orEmpty(), Build.FINGERPRINT.orEmpty())) {
            parseHarmonySemanticMajor(raw)?.let { major ->
                if (major >= NEXT_MIN_MAJOR) return major
            }
            // 兼容纯版本号场景（5+ = NEXT）
            Regex("""\b([56789])\.\d+\.\d+\b""")
                .find(raw)
                ?.groupValues?.getOrNull(1)
                ?.toIntOrNull()
                ?.let { major ->
                    if (major >= NEXT_MIN_MAJOR) return major
                }
        }
        return null
    }

    private fun detectHarmonyDualFramework4x(): Boolean {
        if (hasAncoEnvironmentMarker() || isRunningInZhuoyitongContainer()) return false

        val hasOhosMarker = HARMONY_4X_CONDITION_KEYS.any { key ->
            getSystemProperty(key).isNotBlank()
        }
        // Requires an ohos property or the legacy brand or os.name marker before any version is
        // parsed.
        if (!hasOhosMarker && !isLegacyHarmonyOs()) return false

        // For example, "4.2.0" parses to 4 and returns true, while "3.0.0" gives 3 and the next
        // key is tried.
        for (key in HARMONY_4X_VERSION_KEYS) {
            val major = parseHarmonySemanticMajor(getSystemProperty(key))
            if (major == DUAL_FRAMEWORK_MAJOR) return true
        }
        if (hasHarmony42MarkerInBuild()) return true

        readBuildExVersion()?.let { version ->
            parseHarmonySemanticMajor(version)?.let { major ->
                if (major == DUAL_FRAMEWORK_MAJOR) return true
            }
        }
        return false
    }

    private fun isLegacyHarmonyOs(): Boolean {
        val brand = readHarmonyOsBrand().orEmpty()
        // Requires getOsBrand to equal "harmony" exactly, ignoring case, whereas os.name only has
        // to contain it.
        if (brand.equals("harmony", ignoreCase = true)) return true
        return getSystemProperty("ro.product.os.name").contains("harmony", ignoreCase = true)
    }

    private fun readHarmony4xVersionString(): String? {
        for (key in HARMONY_4X_VERSION_KEYS) {
            val value = getSystemProperty(key)
            if (value.isNotBlank()) return value
        }
        return readBuildExVersion()
    }

    private fun readBuildExVersion(): String? {
        // The method is invoked as a static with a null receiver. A missing class or method, or
        // any invoke failure, moves on to the next class, and a non-String return becomes null
        // through `as?`.
        for (className in BUILD_EX_CLASS_NAMES) {
            try {
                val clazz = Class.forName(className)
                val method = clazz.getMethod("getDisplayVersion")
                val value = method.invoke(null) as? String
                if (!value.isNullOrBlank()) return value
            } catch (_: Exception) {
            }
        }
        return null
    }

    private fun readHarmonyOsBrand(): String? {
        for (className in BUILD_EX_CLASS_NAMES) {
            try {
                val clazz = Class.forName(className)
                val method = clazz.getMethod("getOsBrand")
                val value = method.invoke(null) as? String
                if (!value.isNullOrBlank()) return value
            } catch (_: Exception) {
            }
        }
        return null
    }

    private fun hasHarmony42MarkerInBuild(): Boolean {
        val blob = collectBuildBlob()
        // The first regex accepts "HarmonyOS" followed by any non-digits and then 4.0 to 4.3, such
        // as "HarmonyOS 4.2". The second accepts any standalone 4.2.x in the blob.
        if (Regex("HarmonyOS[^\\d]*4\\.[0-3]", RegexOption.IGNORE_CASE).containsMatchIn(blob)) return true
        if (Regex("""\b4\.2\.\d+\b""").containsMatchIn(blob)) return true
        return false
    }

    /**
     * Returns the first integer of the leftmost digits.digits pair with no range check: "HarmonyOS
     * 4.2.0" gives 4 and "OpenHarmony-5.0" gives 5. The optional prefix and the [^\d]* let that
     * pair sit anywhere in the string.
     */
    private fun parseHarmonySemanticMajor(raw: String?): Int? {
        if (raw.isNullOrBlank()) return null
        val patterns = listOf(
            Regex("""(?:HarmonyOS|OpenHarmony|HongMeng|鸿蒙)?[^\d]*(\d+)\.(\d+)""", RegexOption.IGNORE_CASE),
            Regex("""^\s*(\d+)\.(\d+)""")
        )
        for (pattern in patterns) {
            val match = pattern.find(raw)
            match?.groupValues?.getOrNull(1)?.toIntOrNull()?.let { return it }
        }
        return null
    }

    private fun collectBuildBlob(): String {
        // The '|' after each field keeps digits of adjacent fields from joining into one version
        // match.
        return buildString {
            append(Build.DISPLAY).append('|')
            append(Build.VERSION.INCREMENTAL).append('|')
            append(Build.FINGERPRINT).append('|')
            append(Build.MODEL).append('|')
        }
    }

    /**
     * Diagnostic text only, since no decision reads it. It calls the uncached detectors, so it
     * reflects current properties even after the results are cached.
     */
    private fun buildDetectionReport(): String {
        val sb = StringBuilder()
        sb.append("model=").append(Build.MODEL).append("; ")
        sb.append("display=").append(Build.DISPLAY).append("; ")
        sb.append("anco=").append(readAncoSoftwareVersion()).append("; ")
        sb.append("ancoApi=").append(getSystemProperty("ro.product.os.dist.anco.apiversion")).append("; ")
        sb.append("ancoDevType=").append(getSystemProperty("ro.product.anco.devicetype")).append("; ")
        sb.append("zhuoyitong=").append(isRunningInZhuoyitongContainer()).append("; ")
        sb.append("dual4x=").append(detectHarmonyDualFramework4x())
        sb.append("; isHarmonyOSNext=").append(detectHarmonyOSNext())
        return sb.toString()
    }

    private fun getSystemProperty(key: String): String {
        for (className in listOf(
            "android.os.SystemProperties",
            "android.os.systemProperties"
        )) {
            try {
                val clazz = Class.forName(className)
                val method = clazz.getMethod("get", String::class.java, String::class.java)
                // get(key, "") returns the empty default for unset keys, and an empty value falls
                // through to the next class name and then to getprop. So every read of an unset
                // property launches a process.
                val value = (method.invoke(null, key, "") as String).trim()
                if (value.isNotEmpty()) return value
            } catch (_: Exception) {
            }
        }
        return try {
            // Passing an argument array runs getprop without a shell; any exec or read failure
            // yields "".
            val process = Runtime.getRuntime().exec(arrayOf("getprop", key))
            process.inputStream.bufferedReader().use { it.readText().trim() }
        } catch (_: Exception) {
            ""
        }
    }

    fun isHuaweiDevice(): Boolean {
        // A case-insensitive substring test on manufacturer or brand, which gates the Build-field
        // NEXT check.
        val manufacturer = Build.MANUFACTURER.lowercase()
        val brand = Build.BRAND.lowercase()
        return manufacturer.contains("huawei") || brand.contains("huawei")
    }
}
