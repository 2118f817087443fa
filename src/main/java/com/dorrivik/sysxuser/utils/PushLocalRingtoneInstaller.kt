/*
 * Resolves a notification sound Uri and caches its string form in private SharedPreferences. A
 * cached Uri is reused only while it still resolves: a MediaStore row must still exist, or a
 * FileProvider file must still open. On API 29 and above it then reuses a matching MediaStore
 * audio row under the ShoulaRecycle folder, or inserts a new pending row and publishes it. If that
 * fails, or on older APIs, it returns a FileProvider Uri for a fixed file inside filesDir.
 * clearCachedRingtoneUri removes the stored string, so the next call runs the whole lookup again.
 */
package com.dorrivik.sysxuser.utils

import android.content.ContentUris
import android.content.ContentValues
import android.content.Context
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import androidx.annotation.RequiresApi
import androidx.core.content.FileProvider
import java.io.File

/**
 * 提供通知铃声 `shoula_order_text2audio.mp3` 的 Uri，并缓存到 SharedPreferences。
 *
 * 安装顺序（API29+）：
 * 1. 已存在同名/前缀命名的 MediaStore 通知铃声 → 复用同一 Uri；
 * 2. 否则尝试 [MediaStore] 插入新条目；
 * 3. 若插入失败，用 FileProvider 指向 filesDir 内固定文件名的 mp3。
 */
object PushLocalRingtoneInstaller {

    private const val PREFS = "push_ch_cfg"
    private const val KEY_CACHED_URI = "installed_notif_ringtone_uri_v3"

    private const val DISPLAY_NAME_PREFIX = "shoula_order_text2audio"
    /**
     * The same name serves as the MediaStore DISPLAY_NAME and as the private file name, so the
     * exact-match lookup finds rows this object inserted.
     */
    private const val FILE_NAME = "$DISPLAY_NAME_PREFIX.mp3"

    /**
     * MediaStore 相对路径：通知目录下的 ShoulaRecycle 子目录。
     */
    private val RELATIVE_PATH: String =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R)
            "${Environment.DIRECTORY_NOTIFICATIONS}/ShoulaRecycle"
        else
            "Notifications/ShoulaRecycle"

    /**
     * @return MediaStore `content://media/...` 或 FileProvider `content://应用包名.FileProvider/...`；
     *         失败时返回 null。
     */
    fun getOrInstallNotificationRingtoneUri(context: Context): Uri? {
        val app = context.applicationContext
        val sp = app.getSharedPreferences(PREFS, Context.MODE_PRIVATE)
        // A string that fails to parse counts as no cache.
        fun cached(): Uri? =
            sp.getString(KEY_CACHED_URI, null)?.let { runCatching { Uri.parse(it) }.getOrNull() }

        // An invalid cached value is not removed here. It is replaced only when a later step
        // succeeds.
        cached()?.let { u ->
            if (uriLooksValid(app, u)) return u
        }

        // Looking up first means that after the cache is cleared, later calls reuse the existing
        // row instead of inserting another one.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            findExistingMediaStoreRingtone(app)?.let { existing ->
                sp.edit().putString(KEY_CACHED_URI, existing.toString()).apply()
                return existing
            }
        }

        val newUri = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            insertNewMediaStoreRingtone(app) ?: installViaFileProvider(app)
        } else {
            installViaFileProvider(app)
        }
        // A null result is never stored, so the next call retries every step.
        if (newUri != null) {
            sp.edit().putString(KEY_CACHED_URI, newUri.toString()).apply()
        }
        return newUri
    }

    private fun uriLooksValid(context: Context, u: Uri): Boolean {
        val s = u.toString()
        return when {
            // A MediaStore Uri counts as valid only if the query returns at least one row. Any
            // exception, such as a SecurityException, yields false.
            s.startsWith("content://media/") -> {
                runCatching {
                    context.contentResolver.query(
                        u,
                        arrayOf(MediaStore.Audio.Media._ID),
                        null,
                        null,
                        null
                    )?.use { it.count > 0 } ?: false
                }.getOrDefault(false)
            }
            // This branch matches the authority built in installViaFileProvider. If opening the
            // file throws, for example because the file is missing, the result is false.
            s.contains(context.packageName) && s.contains("FileProvider") -> {
                runCatching {
                    context.contentResolver.openFileDescriptor(u, "r")?.use { true } ?: false
                }.getOrDefault(false)
            }
            else -> false
        }
    }

    private fun findExistingMediaStoreRingtone(context: Context): Uri? {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) return null
        return runCatching {
            val vol = MediaStore.Audio.Media.getContentUri(MediaStore.VOLUME_EXTERNAL_PRIMARY)
            val selection = buildString {
                // With args, a RELATIVE_PATH such as "Notifications/ShoulaRecycle/" matches
                // "%ShoulaRecycle%". The prefix pattern also matches names such as
                // "shoula_order_text2audio (1).mp3".
                append("${MediaStore.Audio.Media.RELATIVE_PATH} LIKE ?")
                append(" AND (")
                append("${MediaStore.Audio.Media.DISPLAY_NAME} = ?")
                append(" OR ")
                append("${MediaStore.Audio.Media.DISPLAY_NAME} LIKE ?")
                append(")")
            }
            val args = arrayOf(
                "%ShoulaRecycle%",
                FILE_NAME,
                "${DISPLAY_NAME_PREFIX}%"
            )
            // Rows are sorted newest first, so only the most recently added match is returned.
            context.contentResolver.query(
                vol,
                arrayOf(MediaStore.Audio.Media._ID),
                selection,
                args,
                "${MediaStore.Audio.Media.DATE_ADDED} DESC"
            )?.use { c ->
                if (c.moveToFirst()) {
                    val id = c.getLong(c.getColumnIndexOrThrow(MediaStore.Audio.Media._ID))
                    ContentUris.withAppendedId(vol, id)
                } else null
            }
        }.getOrNull()
    }

    @RequiresApi(Build.VERSION_CODES.Q)
    private fun insertNewMediaStoreRingtone(context: Context): Uri? {
        // This repeats the lookup, so a direct call never adds a second matching row.
        findExistingMediaStoreRingtone(context)?.let { return it }
        return runCatching {
            val resolver = context.contentResolver
            val vol = MediaStore.Audio.Media.getContentUri(MediaStore.VOLUME_EXTERNAL_PRIMARY)
            val values = ContentValues().apply {
                put(MediaStore.Audio.Media.DISPLAY_NAME, FILE_NAME)
                put(MediaStore.Audio.Media.MIME_TYPE, "audio/mpeg")
                put(MediaStore.Audio.Media.RELATIVE_PATH, RELATIVE_PATH)
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    put(MediaStore.Audio.Media.IS_NOTIFICATION, 1)
                    // The pending flag hides the row from other apps until it is cleared below.
                    put(MediaStore.Audio.Media.IS_PENDING, 1)
                }
            }
            // Because runCatching is inline, this return exits the whole function with null.
            val uri = resolver.insert(vol, values) ?: return null
            try {
                // 仅打开并关闭输出流，不写入内容
                resolver.openOutputStream(uri)?.use { }
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    values.clear()
                    values.put(MediaStore.Audio.Media.IS_PENDING, 0)
                    resolver.update(uri, values, null, null)
                }
                uri
            } catch (_: Exception) {
                // On failure the half-created row is deleted, and any error from that delete is
                // ignored.
                runCatching { resolver.delete(uri, null, null) }
                null
            }
        }.getOrNull()
    }

    /**
     * 返回私有目录内固定文件名的 FileProvider Uri；MediaStore 插入失败或 API29 以下时使用。
     */
    private fun installViaFileProvider(context: Context): Uri? {
        return runCatching {
            val dir = File(context.filesDir, "notification_ringtone")
            if (!dir.exists()) {
                dir.mkdirs()
            }
            val target = File(dir, FILE_NAME)
            if (target.exists()) {
                target.length()
            }
            // getUriForFile throws if the provider does not cover this path. getOrNull turns that
            // into null, which the caller does not cache.
            FileProvider.getUriForFile(
                context,
                "${context.packageName}.FileProvider",
                target
            )
        }.getOrNull()
    }

    /**
     * Only the cached string is removed. MediaStore rows and the private file stay untouched.
     */
    fun clearCachedRingtoneUri(context: Context) {
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE)
            .edit()
            .remove(KEY_CACHED_URI)
            .apply()
    }
}
