/*
 * Turns raw WebSocket pushes for the spin-fission scene into WebSocketInfo, and builds the
 * connection URL, request parameters and the ack reply. parseWebSocketInfo reads the top-level
 * type and the data object through the private opt helpers, so a missing or wrongly typed field
 * becomes null instead of throwing. bizPayload is decoded separately, whether it arrives as an
 * object or as a JSON string. The taskId from a parsed push then feeds extractWebSocketTaskId and
 * buildSpinFissionAckMessage, while the two map extensions fill the status and ack request
 * parameters.
 */
package com.dorrivik.sysxuser.ui.fragment.main.pdd.util

import com.galtalin.baselibrary.util.GSON
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.dorrivik.sysxuser.ui.fragment.main.bean.WebSocketBean
import com.dorrivik.sysxuser.ui.fragment.main.bean.WebSocketBizBean
import com.dorrivik.sysxuser.ui.fragment.main.bean.WebSocketInfo
import com.dorrivik.sysxuser.ui.fragment.main.bean.WebSocketSendBean
import com.dorrivik.sysxuser.ui.fragment.main.bean.WebSocketSendInfo
import com.dorrivik.sysxuser.base.http.Url
import com.dorrivik.sysxuser.utils.MMkvUtils

/**
 * 百亿现金大轮盘：WebSocket 连接地址、推送解析、状态/ack 参数与 ack 消息构造。
 */
object CashWheelWebSocketHelper {

    /** 大轮盘裂变阶段场景标识。 */
    const val SPIN_FISSION_SCENE = "SPIN_FISSION"

    /**
     * The apptoken is read from MMkvUtils on each call, so the URL carries whatever token is
     * stored at that moment; a missing token leaves the apptoken value empty.
     */
    fun buildSpinFissionWebSocketUrl(): String =
        Url.at("wss://ws.example/ws?apptoken=${MMkvUtils.getString("apptoken") ?: ""}&scene=$SPIN_FISSION_SCENE")

    fun parseWebSocketInfo(raw: String): WebSocketInfo? {
        // Invalid JSON, or a root that is not an object, makes the whole parse return null rather
        // than an info with empty fields; an empty string makes Gson return null, which also ends
        // here.
        val root = runCatching { GSON.fromJson(raw, JsonObject::class.java) }.getOrNull() ?: return null
        // A data field that is absent, null or not an object leaves data null, so the result
        // carries only type.
        val data = root.get("data")?.takeIf { it.isJsonObject }?.asJsonObject
        val bizElement = data?.get("bizPayload")
        val bizAsBean = parseBizPayload(bizElement)
        return WebSocketInfo(
            type = root.optString("type"),
            data = data?.let {
                // taskId accepts a string, number or boolean, so a numeric id such as 123 arrives
                // as "123"; needAck stays null when absent, not false.
                WebSocketBean(
                    eventType = it.optString("eventType"),
                    needAck = it.optBoolean("needAck"),
                    subStage = it.optString("subStage"),
                    taskId = it.optStringOrNumber("taskId"),
                    bizPayload = bizAsBean,
                )
            },
        )
    }

    /** 从推送中取 `data.taskId`，去空白后为空则返回 null。 */
    fun extractWebSocketTaskId(websocket: WebSocketInfo?): String? =
        websocket?.data?.taskId?.trim()?.takeIf { it.isNotEmpty() }

    /** 状态查询参数：`recordId` 为 null 时写空串；`waitTaskId` 去空白后非空才写入。 */
    fun MutableMap<String, Any>.putCashWheelStatusParams(recordId: String?, waitTaskId: String? = null) {
        put("recordId", recordId ?: "")
        waitTaskId?.trim()?.takeIf { it.isNotEmpty() }?.let { put("waitTaskId", it) }
    }

    /** ack 参数：`recordId` 为 null 时写空串，`taskId` 去空白后以字符串写入。 */
    fun MutableMap<String, Any>.putCashWheelAckParams(recordId: String?, taskId: String) {
        put("recordId", recordId ?: "")
        put("taskId", taskId.trim())
    }

    /**
     * A null or blank taskId yields no message, so the caller sends nothing; the id is used as
     * given, without trimming.
     */
    fun buildSpinFissionAckMessage(taskId: String?): String? {
        val id = taskId?.takeIf { it.isNotBlank() } ?: return null
        return GSON.toJson(
            WebSocketSendInfo(
                data = WebSocketSendBean(taskId = id, ackReceived = true),
            ),
        )
    }

    /** `bizPayload` 多为已解析 JSON 对象，也可能是转义字符串，统一转成 [WebSocketBizBean]。 */
    private fun parseBizPayload(payload: JsonElement?): WebSocketBizBean? = when {
        // A missing key and an explicit JSON null both give no payload.
        payload == null || payload.isJsonNull -> null
        payload.isJsonObject ->
            runCatching { GSON.fromJson(payload, WebSocketBizBean::class.java) }.getOrNull()
        // A string payload is parsed a second time as JSON text; a string that does not hold a
        // valid object gives null, and arrays or numbers fall to the else branch.
        payload.isJsonPrimitive && payload.asJsonPrimitive.isString ->
            runCatching { GSON.fromJson(payload.asString, WebSocketBizBean::class.java) }.getOrNull()
        else -> null
    }

    /**
     * Values Gson cannot read as a string, such as an object, become null instead of throwing; a
     * number yields its text.
     */
    private fun JsonObject.optString(key: String): String? =
        this.get(key)?.let { if (it.isJsonNull) null else runCatching { it.asString }.getOrNull() }

    /**
     * Unlike optString, objects and arrays are rejected outright before any conversion.
     */
    private fun JsonObject.optStringOrNumber(key: String): String? {
        val element = this.get(key)?.takeIf { !it.isJsonNull } ?: return null
        if (!element.isJsonPrimitive) return null
        val primitive = element.asJsonPrimitive
        return when {
            primitive.isString -> primitive.asString
            primitive.isNumber -> primitive.asNumber.toString()
            primitive.isBoolean -> primitive.asBoolean.toString()
            else -> null
        }
    }

    /**
     * A string primitive is read by Gson with Boolean.parseBoolean, so "true" gives true and any
     * other text gives false; an object throws and becomes null.
     */
    private fun JsonObject.optBoolean(key: String): Boolean? =
        this.get(key)?.let { if (it.isJsonNull) null else runCatching { it.asBoolean }.getOrNull() }
}
