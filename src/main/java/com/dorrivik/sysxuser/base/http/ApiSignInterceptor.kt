package com.dorrivik.sysxuser.base.http

import com.dorrivik.sysxuser.utils.MMkvUtils
import okhttp3.Interceptor
import okhttp3.Response
import okio.Buffer
import java.security.MessageDigest

/**
 * Adds the session token to every request and, for the API paths that ApiSignExemptPaths does not
 * exempt, a timestamp and a signature: the MD5 of path, body, timestamp and token.
 */
class ApiSignInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val token = MMkvUtils.getString("apptoken").orEmpty()
        val builder = request.newBuilder().header("apptoken", token)
        val path = request.url.encodedPath
        if (ApiSignExemptPaths.shouldSign(path)) {
            val timestamp = System.currentTimeMillis().toString()
            val body = request.body?.let { b -> Buffer().also { b.writeTo(it) }.readUtf8() }.orEmpty()
            builder.header("timestamp", timestamp).header("sign", md5(path + body + timestamp + token))
        }
        return chain.proceed(builder.build())
    }

    private fun md5(text: String): String =
        MessageDigest.getInstance("MD5").digest(text.toByteArray()).joinToString("") { "%02x".format(it) }
}
