/*
 * Decides whether a request path must be signed. The path is cut down to its part from the first
 * "/api/" onward. That part is then checked against a fixed set of exempt endpoints. shouldSign
 * returns false both for exempt endpoints and for paths with no api segment.
 */
package com.dorrivik.sysxuser.base.http

/**
 * 不参与签名的 API 路径。
 */
object ApiSignExemptPaths {

    private val exemptPaths = setOf(
        "/api/register",
        "/api/userLogin",
        "/api/resetPassword",
        "/api/quickLogin",
        "/api/quickLoginHsy",
        "/api/smsLogin",
        "/api/smsLoginHsy",
        "/api/sendSms",
        "/api/wxLogin",
        "/api/wxLoginHsy",
        "/api/bindphone",
        "/api/bindphoneHsy",
        "/api/versionUpdate",
        "/api/logout",
        "/api/logoutHsy",
    )

    /**
     * 从请求路径解析 `/api/...` 段（支持相对 pathSegments 与完整 URL）。
     */
    fun extractApiPath(encodedPath: String): String? {
        val normalized = normalizeApiPath(encodedPath)
        // Uses the first match, so "v1/api/sendSms" becomes "/v1/api/sendSms", idx is 3, and the
        // result is "/api/sendSms".
        val idx = normalized.indexOf("/api/")
        if (idx >= 0) return normalized.substring(idx)
        // A bare trailing "/api" has no "/api/" in it, so it is handled here. It is not in the
        // set, so it gets signed.
        if (normalized == "/api" || normalized.endsWith("/api")) return "/api"
        return null
    }

    /** @return true 表示需要签名 */
    fun shouldSign(encodedPath: String): Boolean {
        val apiPath = extractApiPath(encodedPath) ?: return false
        return !isExempt(apiPath)
    }

    /**
     * Only exact matches count, so a trailing slash or a query string makes a path non-exempt.
     */
    fun isExempt(apiPath: String): Boolean = normalizeApiPath(apiPath) in exemptPaths

    fun normalizeApiPath(path: String): String {
        val p = path.trim()
        // An empty path stays empty rather than turning into "/".
        if (p.isEmpty()) return p
        return if (p.startsWith("/")) p else "/$p"
    }
}
