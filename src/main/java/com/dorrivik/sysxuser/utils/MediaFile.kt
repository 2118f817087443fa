/*
 * Decides from the extension whether a path or URL is a video. Text from the first '?' on and up
 * to the last '/' is dropped, so "a/b.MP4?x=1" yields "mp4", which matches.
 */
package com.dorrivik.sysxuser.utils

import java.util.Locale

object MediaFile {

    private val VIDEO_EXTENSIONS = setOf(
        "mp4", "m4v", "3gp", "3gpp", "3g2", "mkv", "webm", "avi", "mov", "wmv", "flv", "ts", "mpg", "mpeg", "rmvb", "asf"
    )

    /** Judged by the file extension, ignoring any query string. */
    @JvmStatic
    fun isVideoFileType(path: String?): Boolean {
        val name = path?.substringBefore('?')?.substringAfterLast('/') ?: return false
        // A name without a dot, such as a bare directory, is never judged to be a video.
        if (!name.contains('.')) return false
        return name.substringAfterLast('.').lowercase(Locale.ROOT) in VIDEO_EXTENSIONS
    }
}
