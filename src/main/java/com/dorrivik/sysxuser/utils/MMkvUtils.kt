/*
 * Keeps typed key-value pairs in the default MMKV store, which this singleton obtains the first
 * time the object is used. Writes go through set, which picks an encode overload from the value's
 * runtime type. Reads go through the reified get overloads, which pick a typed getter from T's
 * class. Those getters fill in 0, false, an empty string or an empty set for missing keys, so most
 * reads never yield null.
 */
package com.dorrivik.sysxuser.utils

import android.os.Parcelable
import com.tencent.mmkv.MMKV

object MMkvUtils {
    private val mmkv: MMKV = MMKV.defaultMMKV()
    fun getMmkv(): MMKV {
        return mmkv
    }


    /**
     * The first matching type decides the encode overload. A value of any type not listed,
     * including null, writes nothing and returns false.
     */
    fun <T> set(key: String, value: T): Boolean {
        return when (value) {
            is String -> mmkv.encode(key, value)
            is Int -> mmkv.encode(key, value)
            is Long -> mmkv.encode(key, value)
            is Float -> mmkv.encode(key, value)
            is Double -> mmkv.encode(key, value)
            is Boolean -> mmkv.encode(key, value)
            is ByteArray -> mmkv.encode(key, value)
            is Parcelable -> mmkv.encode(key, value)
            is Set<*> -> mmkv.encode(key, value as Set<String>)
            else -> false
        }
    }

    inline fun <reified T> get(key: String): T? {
        // The match is exact class equality on T. For example, get<Int>("missing") returns 0 from
        // getInt, not null; only ByteArray, Parcelable and unlisted types can give null.
        val result: Any? = when (T::class) {
            String::class -> getString(key)
            Int::class -> getInt(key)
            Long::class -> getLong(key)
            Float::class -> getFloat(key)
            Double::class -> getDouble(key)
            Boolean::class -> getBoolean(key)
            ByteArray::class -> getByteArray(key)
            // This branch is taken only when T is Parcelable itself, because a concrete Parcelable
            // subclass fails the equality and falls to null. Typed reads go through getParcelable
            // instead.
            Parcelable::class -> getMmkv().decodeParcelable(key, Parcelable::class.java)
            Set::class -> getStringSet(key)
            else -> null
        }
        return result as T
    }

    //给一个默认值
    inline fun <reified T> get(key: String, default: T): T {
        val result: Any? = when (T::class) {
            String::class -> getString(key)
            Int::class -> getInt(key)
            Double::class -> getDouble(key)
            Long::class -> getLong(key)
            Boolean::class -> getBoolean(key)
            Float::class -> getFloat(key)
            ByteArray::class -> getByteArray(key)
            Parcelable::class -> getMmkv().decodeParcelable(key, Parcelable::class.java)
            Set::class -> getStringSet(key)
            else -> null
        }
        // The default is used only when the typed read returned null. So get("k", 5) on a missing
        // Int key returns 0 and not 5, and a missing String returns the empty string.
        return (result as T?) ?: default
    }


    fun getInt(key: String): Int = mmkv.decodeInt(key, 0)
    fun getDouble(key: String): Double = mmkv.decodeDouble(key, 0.0)
    fun getLong(key: String): Long = mmkv.decodeLong(key, 0L)
    fun getBoolean(key: String): Boolean = mmkv.decodeBool(key, false)
    fun getFloat(key: String): Float = mmkv.decodeFloat(key, 0f)
    fun getByteArray(key: String): ByteArray? = mmkv.decodeBytes(key)
    fun getString(key: String, defaultValue: String = ""): String? = mmkv.decodeString(key, defaultValue)
    inline fun <reified T : Parcelable> getParcelable(key: String): T? {
        return getMmkv().decodeParcelable(key, T::class.java)
    }

    /**
     * A missing key yields an empty set rather than null.
     */
    fun getStringSet(key: String): Set<String>? = mmkv.decodeStringSet(key, emptySet())
    fun removeKey(key: String) = mmkv.removeValueForKey(key)
    fun clearAll() = mmkv.clearAll()
}
