/*
 * Pulls query parameters out of custom-scheme URLs. toUri turns strings into java.net.URI, then
 * parseAllParams splits the raw query and percent-decodes each key and value. The single, batch
 * and contains lookups all read from that map. Along the way, failures print a message and yield
 * null or an empty map instead of throwing.
 */
package com.dorrivik.sysxuser.utils

import java.net.URI
import java.net.URISyntaxException
import java.net.URLDecoder
import java.nio.charset.StandardCharsets
import java.util.Collections
import java.util.HashMap

/**
 * 自定义URL参数解析工具类
 * 核心功能：解析自定义URI参数、异常捕获、URL解码、空值过滤
 */
object CustomUrlParser {

    /**
     * 将自定义URL字符串转为URI对象
     * @param url 待解析的自定义URL
     * @return 解析成功返回URI对象，失败返回null（捕获URISyntaxException）
     */
    fun toUri(url: String?): URI? {
        // Null, empty and whitespace-only input is refused here; surrounding spaces are trimmed
        // before parsing.
        if (url.isNullOrBlank()) {
            println("URL解析失败：URL字符串为空")
            return null
        }

        return try {
            URI(url.trim())
        } catch (e: URISyntaxException) {
            println("URL解析失败：格式错误 - ${e.message}")
            null
        }
    }

    /**
     * 从URL字符串中提取指定参数值（核心方法1）
     * @param url 待解析的URL字符串
     * @param paramName 要提取的参数名（如 type、orderId）
     * @return 参数值（URL解码后），不存在或解析失败返回null
     */
    fun getParamValue(url: String?, paramName: String?): String? {
        // 1. 校验参数名合法性
        if (paramName.isNullOrBlank()) {
            println("参数提取失败：参数名不能为空")
            return null
        }

        // 2. 转换URL为URI对象
        val uri = toUri(url) ?: return null

        // 3. 调用URI版本方法提取参数
        return getParamValue(uri, paramName)
    }

    /**
     * 从URI对象中提取指定参数值（核心方法2）
     * @param uri 自定义URI对象（可通过toUri获取）
     * @param paramName 要提取的参数名
     * @return 参数值（URL解码后），不存在或解析失败返回null
     */
    fun getParamValue(uri: URI, paramName: String): String? {
        // 1. 无查询参数，直接返回null
        if (uri.query == null) {
            return null
        }

        // 2. 解析所有参数（不可变映射，避免外部修改）
        val paramMap = parseAllParams(uri)

        // 3. 提取指定参数（已解码，无需再次解码）
        return paramMap[paramName]
    }

    /**
     * 解析URI中的所有参数
     * @param uri 自定义URI对象
     * @return 参数Map（key=参数名，value=解码后的参数值，重复key保留后出现的）
     */
    fun parseAllParams(uri: URI): Map<String, String> {
        // The raw query is split before decoding, so encoded separators stay inside values:
        // "test=abc%3D123" yields test -> "abc=123", not an extra key.
        val queryStr = uri.rawQuery ?: return emptyMap()
        val paramMap = HashMap<String, String>()

        // 分割参数
        val paramArray = queryStr.split("&")

        for (param in paramArray) {
            // 跳过空参数项
            if (param.isNullOrBlank()) {
                // Empty entries, as in "a=1&&b=2", are skipped.
                continue
            }

            // 分割key-value（limit=2避免value包含=被错误分割）
            val keyValue = param.split("=", limit = 2)

            // A key with no '=' or a blank value maps to "", not null, so lookups still find it. A
            // repeated key keeps its last value, so "a=1&a=2" gives "2".
            when {
                // 正常key-value参数
                keyValue.size >= 2 && keyValue[1].isNotBlank() -> {
                    val key = decode(keyValue[0])
                    val value = decode(keyValue[1])
                    paramMap[key] = value
                }
                // 仅key无value或value为空白（如?test=）
                else -> {
                    val key = decode(keyValue[0])
                    paramMap[key] = ""
                }
            }
        }

        // 返回不可变映射，避免外部修改
        return Collections.unmodifiableMap(paramMap)
    }

    /**
     * 批量提取多个参数（只解析一次参数）
     * @param url 待解析的URL字符串
     * @param paramNames 要提取的参数名列表（如 listOf("type", "orderId")）
     * @return 参数Map（key=参数名，value=解码后的参数值，不存在的key值为null）
     */
    fun getMultiParamValues(url: String?, paramNames: List<String>): Map<String, String?> {
        val resultMap = HashMap<String, String?>()

        // 校验待提取的参数名列表
        if (paramNames.isEmpty()) {
            println("批量参数提取失败：参数名列表为空")
            return resultMap
        }

        // 转换URL为URI，仅解析一次参数
        val uri = toUri(url) ?: return resultMap
        // Requested names absent from the URL are still put in the result with a null value, e.g.
        // nonExist -> null.
        val allParams = parseAllParams(uri)

        // 批量提取指定参数
        paramNames.forEach { paramName : String ->
            resultMap[paramName] = allParams[paramName]
        }

        // 不可变映射，避免外部修改
        return Collections.unmodifiableMap(resultMap)
    }

    /**
     * 检查URL中是否包含指定参数
     * @param url 待解析的URL字符串
     * @param paramName 要检查的参数名
     * @return 存在返回true，否则false
     */
    fun containsParam(url: String?, paramName: String?): Boolean {
        // This is true for key-only entries too, since they map to ""; a blank name or unparsable
        // URL gives false.
        return getParamValue(url, paramName) != null
    }

    /**
     * 容错URL解码
     * @param str 待解码的字符串（如含%20的参数值）
     * @return 解码成功返回明文，失败返回原字符串（捕获IllegalArgumentException）
     */
    private fun decode(str: String): String {
        // URLDecoder also turns '+' into a space; a bad escape such as "%zz" throws, and the raw
        // text is kept.
        return try {
            // 指定UTF-8编码，兼容中文字符
            URLDecoder.decode(str, StandardCharsets.UTF_8.name())
        } catch (e: IllegalArgumentException) {
            println("URL解码失败：${e.message}，使用原字符串")
            str
        }
    }
}
