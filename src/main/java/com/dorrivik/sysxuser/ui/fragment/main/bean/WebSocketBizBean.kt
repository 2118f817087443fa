/*
 * Carries business data pushed over a WebSocket: Moshi builds it from JSON through a generated
 * adapter, and it travels between Android components as a Parcelable. writeToParcel writes every
 * field in a fixed sequence, and CREATOR.createFromParcel reads them back in exactly that
 * sequence, because a Parcel holds no field names. Strings and the string list rely on Parcel's
 * own null handling. Every other nullable field is written as a presence int, 1 followed by the
 * value or 0 alone. Adding, removing or reordering a field means changing both methods in step.
 */
package com.dorrivik.sysxuser.ui.fragment.main.bean

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass
import java.util.LinkedHashMap

/**
 * WebSocket推送的业务数据
 */
@JsonClass(generateAdapter = true)
data class WebSocketBizBean(
    /**
     * 连续助力次数
     */
    var helpCount: String? = null,
    /**
     * 助力后当前总算力
     */
    var amount: String? = null,
    /**
     * 红点标识:0不显示数量，其他显示
     */
    var chances: String? = null,
    /**
     * 页面名称:task->任务页,game->游戏页
     */
    var fragment: String? = null,
    /**
     * 补充信息1
     */
    var text1: String? = null,
    /**
     * 补充信息2
     */
    var text2: String? = null,
    /**
     * 生态勋章项目的进行状态
     */
    var currentStage: String? = null,
    /**
     * 最终金额档位剩余次数
     */
    var finalRemainingSpin: String? = null,
    /**
     * 是否提前完成
     */
    var advanceMessage: String? = null,
    /**
     * 下个阶段
     */
    var nextStage: String? = null,
    /** 生态勋章私有助力：当前轮流水进度 USDT */
    var currentAuditProgress: Double? = null,
    /** 生态勋章当前轮完成度 % */
    var wdAuditCompPer: Double? = null,
    /** 距当前轮达标流水 USDT */
    var wdAuditRemain: Double? = null,
    /** 当前轮达标流水 USDT */
    var totalAuditValue: Double? = null,
    /** 待助次数 */
    var pending: Int? = null,
    /** 上次助力获得流水 USDT */
    var lastAssistAuditValue: Double? = null,
    /** 当前轮结算结果 true=成功 false=失败 */
    var ecoMedalSettled: Boolean? = null,
    /** 当前勋章库存快照 */
    var ecoMedalInventory: Map<String, Int>? = null,
    /** 画像中文称号缓存 */
    var ecoMedalTitles: Map<String, String>? = null,
    /** 累计收集勋章种类 */
    var ecoMedalDistinctCount: Int? = null,
    /** 本轮发放 code 列表 */
    var ecoMedalsLastGranted: List<String>? = null,
    /** 已进入终局等待领取奖金 */
    var ecoMedalWithdrawStage: Boolean? = null,
    /** 资源助力轮序号 */
    var ecoMedalAssistSeq: Int? = null,
    /** 四种勋章是否收集齐 */
    var ecoMedalAllCollected: Boolean? = null,
): Parcelable {
    /**
     * Strings are written directly because writeString already encodes null. Every write here must
     * line up one-for-one with the read in the same position in createFromParcel, or all later
     * fields are misread.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(helpCount)
        parcel.writeString(amount)
        parcel.writeString(chances)
        parcel.writeString(fragment)
        parcel.writeString(text1)
        parcel.writeString(text2)
        parcel.writeString(currentStage)
        parcel.writeString(finalRemainingSpin)
        parcel.writeString(advanceMessage)
        parcel.writeString(nextStage)
        // The elvis branch runs only when the field is null, because the let block ends in
        // writeDouble, which returns non-null Unit. For example, 12.5 is written as 1 then 12.5,
        // and null is written as 0 alone.
        currentAuditProgress?.let {
            parcel.writeInt(1)
            parcel.writeDouble(it)
        } ?: parcel.writeInt(0)
        wdAuditCompPer?.let {
            parcel.writeInt(1)
            parcel.writeDouble(it)
        } ?: parcel.writeInt(0)
        wdAuditRemain?.let {
            parcel.writeInt(1)
            parcel.writeDouble(it)
        } ?: parcel.writeInt(0)
        totalAuditValue?.let {
            parcel.writeInt(1)
            parcel.writeDouble(it)
        } ?: parcel.writeInt(0)
        // pending is an Int, so its value goes through writeInt after the same presence flag.
        pending?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)
        lastAssistAuditValue?.let {
            parcel.writeInt(1)
            parcel.writeDouble(it)
        } ?: parcel.writeInt(0)
        // Booleans take two ints, which keeps three states apart: null writes 0, false writes 1
        // then 0, and true writes 1 then 1.
        ecoMedalSettled?.let {
            parcel.writeInt(1)
            parcel.writeInt(if (it) 1 else 0)
        } ?: parcel.writeInt(0)
        // The map is written as a flag, its size, then key/value pairs in iteration order. For
        // example, {"A":2,"B":1} becomes 1,2,"A",2,"B",1, and an empty map becomes 1,0.
        ecoMedalInventory?.let {
            parcel.writeInt(1)
            parcel.writeInt(it.size)
            for ((k, v) in it) {
                parcel.writeString(k)
                parcel.writeInt(v)
            }
        } ?: parcel.writeInt(0)
        // This follows the same layout as the inventory map, except each value is a string, so
        // null values survive the round trip.
        ecoMedalTitles?.let {
            parcel.writeInt(1)
            parcel.writeInt(it.size)
            for ((k, v) in it) {
                parcel.writeString(k)
                parcel.writeString(v)
            }
        } ?: parcel.writeInt(0)
        ecoMedalDistinctCount?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)
        // No presence flag is needed here, because writeStringList marks a null list itself and
        // createStringArrayList reads that mark back as null.
        parcel.writeStringList(ecoMedalsLastGranted)
        ecoMedalWithdrawStage?.let {
            parcel.writeInt(1)
            parcel.writeInt(if (it) 1 else 0)
        } ?: parcel.writeInt(0)
        ecoMedalAssistSeq?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)
        ecoMedalAllCollected?.let {
            parcel.writeInt(1)
            parcel.writeInt(if (it) 1 else 0)
        } ?: parcel.writeInt(0)
    }

    /**
     * Returns 0 because no file descriptors are written into the parcel.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR exposes it as the static CREATOR field that Android looks up
     * when unparcelling this type.
     */
    companion object CREATOR : Parcelable.Creator<WebSocketBizBean> {
        /**
         * This reads the fields in exactly the order writeToParcel wrote them.
         */
        override fun createFromParcel(parcel: Parcel): WebSocketBizBean {
            val helpCount = parcel.readString()
            val amount = parcel.readString()
            val chances = parcel.readString()
            val fragment = parcel.readString()
            val text1 = parcel.readString()
            val text2 = parcel.readString()
            val currentStage = parcel.readString()
            val finalRemainingSpin = parcel.readString()
            val advanceMessage = parcel.readString()
            val nextStage = parcel.readString()
            // When the flag is 0, no value follows, so the next flag is read immediately.
            val currentAuditProgress = if (parcel.readInt() == 0) null else parcel.readDouble()
            val wdAuditCompPer = if (parcel.readInt() == 0) null else parcel.readDouble()
            val wdAuditRemain = if (parcel.readInt() == 0) null else parcel.readDouble()
            val totalAuditValue = if (parcel.readInt() == 0) null else parcel.readDouble()
            val pending = if (parcel.readInt() == 0) null else parcel.readInt()
            val lastAssistAuditValue = if (parcel.readInt() == 0) null else parcel.readDouble()
            // Any nonzero int becomes true, matching the 1/0 written for Booleans.
            val ecoMedalSettled = if (parcel.readInt() == 0) null else parcel.readInt() != 0
            val ecoMedalInventory = if (parcel.readInt() == 0) null else {
                val size = parcel.readInt()
                // The LinkedHashMap keeps pairs in the order they were written. Keys are typed
                // nullable because readString may return null.
                val m = LinkedHashMap<String?, Int>(size)
                repeat(size) { m[parcel.readString()] = parcel.readInt() }
                // keys are stored as read, without substituting nulls
                @Suppress("UNCHECKED_CAST")
                m as Map<String, Int>
            }
            // Both key and value are read as nullable strings before the cast to the declared map
            // type.
            val ecoMedalTitles = if (parcel.readInt() == 0) null else {
                val size = parcel.readInt()
                val m = LinkedHashMap<String?, String?>(size)
                repeat(size) { m[parcel.readString()] = parcel.readString() }
                @Suppress("UNCHECKED_CAST")
                m as Map<String, String>
            }
            val ecoMedalDistinctCount = if (parcel.readInt() == 0) null else parcel.readInt()
            // This returns null when the writer recorded a null list, so ecoMedalsLastGranted
            // keeps its null state.
            val ecoMedalsLastGranted = parcel.createStringArrayList()
            val ecoMedalWithdrawStage = if (parcel.readInt() == 0) null else parcel.readInt() != 0
            val ecoMedalAssistSeq = if (parcel.readInt() == 0) null else parcel.readInt()
            val ecoMedalAllCollected = if (parcel.readInt() == 0) null else parcel.readInt() != 0
            // The arguments are positional, so they must follow the constructor's declaration
            // order; several neighbours share a type and would not be caught if swapped.
            return WebSocketBizBean(
                helpCount, amount, chances, fragment, text1, text2,
                currentStage, finalRemainingSpin, advanceMessage, nextStage,
                currentAuditProgress, wdAuditCompPer, wdAuditRemain,
                totalAuditValue, pending, lastAssistAuditValue,
                ecoMedalSettled, ecoMedalInventory, ecoMedalTitles,
                ecoMedalDistinctCount, ecoMedalsLastGranted,
                ecoMedalWithdrawStage, ecoMedalAssistSeq, ecoMedalAllCollected
            )
        }

        /**
         * Parcelable uses this to allocate a typed array when reading an array of these objects.
         */
        override fun newArray(size: Int): Array<WebSocketBizBean?> {
            return arrayOfNulls(size)
        }
    }
}
