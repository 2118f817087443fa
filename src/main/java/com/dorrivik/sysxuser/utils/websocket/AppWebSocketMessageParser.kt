/*
 * Turns a raw WebSocket text message into nearby-order data, returning null unless it parses as a
 * JSON object whose type is NEARBY_HS_ORDERS. The data field may be an object or a string of
 * escaped JSON. It is decoded once into the data class, then its orderList is decoded again with
 * the list type so the result can record whether the field was present.
 */
package com.dorrivik.sysxuser.utils.websocket

import com.galtalin.baselibrary.util.GSON
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.dorrivik.sysxuser.ui.fragment.mine.bean.NoticeListBean

object AppWebSocketMessageParser {

    private val noticeListType = object : TypeToken<List<NoticeListBean?>?>() {}.type

    fun parseNearbyHsOrders(rawJson: String): NearbyHsOrdersData? {
        val root = runCatching { GSON.fromJson(rawJson, JsonObject::class.java) }.getOrNull()
            ?: return null
        // A matching type always yields a non-null result, even if it holds only defaults.
        if (root["type"]?.asString != "NEARBY_HS_ORDERS") {
            return null
        }
        return parseNearbyHsOrdersData(root["data"])
    }

    private fun parseNearbyHsOrdersData(dataElement: JsonElement?): NearbyHsOrdersData {
        if (dataElement == null || dataElement.isJsonNull) {
            return NearbyHsOrdersData()
        }

        // data may be a JSON object or a string holding escaped JSON
        val dataObject = when {
            dataElement.isJsonObject -> dataElement.asJsonObject
            dataElement.isJsonPrimitive && dataElement.asJsonPrimitive.isString -> {
                val escapedJson = dataElement.asString.trim()
                if (escapedJson.isEmpty()) {
                    return NearbyHsOrdersData()
                }
                runCatching { GSON.fromJson(escapedJson, JsonObject::class.java) }.getOrNull()
            }
            else -> null
        } ?: return NearbyHsOrdersData()

        val base = runCatching {
            GSON.fromJson(dataObject, NearbyHsOrdersData::class.java)
        }.getOrNull() ?: NearbyHsOrdersData()

        // An absent field gives a null orderList. A field that is null or fails to parse gives an
        // empty list. hasOrderListField tells these cases apart.
        val hasOrderListField = dataObject.has("orderList")
        val orderList = if (hasOrderListField) {
            runCatching {
                GSON.fromJson<List<NoticeListBean>?>(dataObject["orderList"], noticeListType)
            }.getOrNull().orEmpty()
        } else {
            null
        }

        return base.copy(orderList = orderList, hasOrderListField = hasOrderListField)
    }

    data class NearbyHsOrdersData(
        val distance: String? = null,
        val estimateIncome: String? = null,
        val orderList: List<NoticeListBean>? = null,
        val hasOrderListField: Boolean = false
    )
}
