/*
 * Shares one lazily created Gson across these helpers and wraps it in Kotlin JSON conversions;
 * reified types are captured in anonymous TypeToken subclasses so generic targets keep their
 * element types.
 */
package com.galtalin.baselibrary.util

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/**
 * Renaming the getter to gson() avoids a JVM signature clash between the property's default
 * getGSON() getter and the function below.
 */
@get:JvmName("gson")
val GSON: Gson by lazy { Gson() }

fun getGSON(): Gson = GSON

inline fun <reified T> Gson.fromJson(json: String): T = fromJson(json, object : TypeToken<T>() {}.type)

inline fun <reified T> Gson.fromJsonList(json: String): List<T> = fromJson(json, object : TypeToken<List<T>>() {}.type)

/**
 * 任意对象转Json字符串[泛型工具类]
 */
fun Any.toJson(): String = GSON.toJson(this)

/**
 * 列表转Json数组
 */
fun <T> List<T>.listToJson(): String = GSON.toJson(this)

/**
 * 解析Map
 */
inline fun <reified K, reified V> Gson.fromJsonMap(json: String): Map<K, V> {
    return try {
        fromJson<Map<K, V>>(json, object : TypeToken<Map<K, V>>() {}.type)
    } catch (e: Exception) {
        e.printStackTrace()
        emptyMap<K, V>()
    }
}

/**
 * 将Map转换为JSON字符串（支持复杂嵌套对象）
 */
fun <K, V> Map<K, V>.mapToJson(): String {
    return try {
        GSON.toJson(this)
    } catch (e: Exception) {
        e.printStackTrace()
        ""
    }
}
