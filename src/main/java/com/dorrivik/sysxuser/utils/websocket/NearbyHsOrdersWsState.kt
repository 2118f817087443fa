/*
 * Holds the latest nearby-orders push (distance, estimated income, order list) as process-wide
 * state and calls registered listeners when it changes. Raw JSON goes through
 * AppWebSocketMessageParser into apply(), which normalizes values and reports whether anything
 * changed; clear() resets everything and always notifies.
 */
package com.dorrivik.sysxuser.utils.websocket

import com.dorrivik.sysxuser.ui.fragment.mine.bean.NoticeListBean
import java.util.concurrent.CopyOnWriteArraySet

/**
 * 他店订单广播 NEARBY_HS_ORDERS：保存 distance、estimateIncome 与 orderList（NoticeListBean 列表），
 * 数据变化时通知已注册的监听者。
 */
object NearbyHsOrdersWsState {

    /** NEARBY_HS_ORDERS 消息类型 */
    const val TYPE_NEARBY_HS_ORDERS = "NEARBY_HS_ORDERS"

    @Volatile
    private var currentDistance: String? = null

    @Volatile
    private var currentEstimateIncome: String? = null

    /**
     * 他店订单列表。
     * `null` = 尚未收到带 `orderList` 字段的消息。
     */
    @Volatile
    private var wsOrderList: List<NoticeListBean>? = null

    /**
     * A listener may remove itself during notification; the same lambda instance added twice is
     * kept once.
     */
    private val listeners = CopyOnWriteArraySet<() -> Unit>()

    val distance: String?
        get() = currentDistance

    val estimateIncome: String?
        get() = currentEstimateIncome

    /** 当前 WS 订单列表；未收到协议推送前为 `null`。 */
    val orderList: List<NoticeListBean>?
        get() = wsOrderList

    fun hasWsOrderList(): Boolean = wsOrderList != null

    fun tryParseAndApply(rawJson: String): Boolean {
        // When the parser returns null, state and listeners are left untouched.
        val data = AppWebSocketMessageParser.parseNearbyHsOrders(rawJson) ?: return false
        return apply(data)
    }

    fun apply(payload: AppWebSocketMessageParser.NearbyHsOrdersData): Boolean =
        apply(payload.distance, payload.estimateIncome, payload.orderList, payload.hasOrderListField)

    fun apply(
        distance: String?,
        estimateIncome: String?,
        orderList: List<NoticeListBean>? = null,
        hasOrderListField: Boolean = false
    ): Boolean {
        // Blank counts as absent: "  5km " becomes "5km" and "   " becomes null.
        val nextDistance = distance?.trim()?.takeIf { it.isNotEmpty() }
        val nextEstimate = estimateIncome?.trim()?.takeIf { it.isNotEmpty() }
        val distanceChanged = nextDistance != currentDistance
        val estimateChanged = nextEstimate != currentEstimateIncome
        // Without the field the stored list is kept; with it a null list is stored as empty, so
        // hasWsOrderList() turns true.
        val orderListChanged = if (hasOrderListField) {
            val next = orderList ?: emptyList()
            val changed = next != wsOrderList
            wsOrderList = next
            changed
        } else {
            false
        }
        // Listeners fire once per call, only when some value differs.
        if (!distanceChanged && !estimateChanged && !orderListChanged) return false
        if (distanceChanged) currentDistance = nextDistance
        if (estimateChanged) currentEstimateIncome = nextEstimate
        notifyListeners()
        return true
    }

    /**
     * 通知监听者重新绘制，不改变当前数据。
     */
    fun notifyUiRetry() {
        notifyListeners()
    }

    /**
     * Ignores the order list.
     */
    fun hasPushData(): Boolean =
        !currentDistance.isNullOrEmpty() || !currentEstimateIncome.isNullOrEmpty()

    fun clear() {
        currentDistance = null
        currentEstimateIncome = null
        wsOrderList = null
        notifyListeners()
    }

    fun addOnChangedListener(listener: () -> Unit) {
        listeners.add(listener)
    }

    fun removeOnChangedListener(listener: () -> Unit) {
        listeners.remove(listener)
    }

    private fun notifyListeners() {
        // A listener's exception is swallowed so the rest still run.
        listeners.forEach { runCatching { it.invoke() } }
    }
}
