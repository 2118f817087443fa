package com.dorrivik.sysxuser.utils

import android.content.Context
import android.net.Uri

import androidx.core.content.FileProvider

import com.dorrivik.sysxuser.base.http.Url

import java.io.File

/**
 * 语音/音频播放地址解析：http(s)/content 直接返回，本地文件优先转为 content Uri，
 * 以 / 开头转为 file://，其余拼到后台域名。
 */
object MediaUrlUtils {

    fun resolvePlayUrl(context: Context?, raw: String?): String? {
        val path = raw.orEmpty().trim()
        if (path.isEmpty()) return null
        if (path.startsWith("http://", ignoreCase = true) ||
            path.startsWith("https://", ignoreCase = true) ||
            path.startsWith("content://", ignoreCase = true)) {
            return path
        }
        context?.let { ctx ->
            localFileToContentUri(ctx, path)?.let { return it.toString() }
        }
        if (path.startsWith("file://", ignoreCase = true)) {
            return path
        }
        if (path.startsWith("/")) {
            return "file://$path"
        }
        // Strips a trailing "api/" or "api" from the API base, so a base ending "X/api/" with path
        // "voice/a.mp3" gives "X/voice/a.mp3".
        val domain = Url.IP.removeSuffix("api/").removeSuffix("api")
        return domain + path.removePrefix("/")
    }

    fun localFileToContentUri(context: Context, path: String): Uri? {
        val cleanPath = path.removePrefix("file://")
        if (cleanPath.startsWith("content://", ignoreCase = true)) {
            return Uri.parse(cleanPath)
        }
        val file = File(cleanPath)
        // A missing or zero-length file returns null so the caller falls back to the path-based
        // forms.
        if (!file.exists() || file.length() == 0L) return null
        // The authority must match a provider declared as packageName + ".FileProvider";
        // getUriForFile throws for a file outside that provider's configured roots, and this
        // returns null then.
        return try {
            FileProvider.getUriForFile(
                context,
                context.packageName + ".FileProvider",
                file
            )
        } catch (_: Exception) {
            null
        }
    }

}
