/*
 * Defines the stages of the cash wheel activity and its withdrawal flow, each with a string code
 * and a Chinese description, and maps a code string back to its stage through getCode. Codes that
 * are null, blank or match no entry resolve to UNKNOWN, so callers always get a non-null stage.
 */
package com.dorrivik.sysxuser.ui.fragment.main.bean

/**
 * 提现阶段
 */
enum class CashWheelStage(val code: String, val desc: String) {

    //活动相关
    ACTIVITY_OPEN("ACTIVITY_OPEN", "活动开启"),
    APPEND_STAGE_1("APPEND_STAGE_1", "追加阶段1"),
    APPEND_STAGE_2("APPEND_STAGE_2", "追加阶段2"),
    FINAL_STAGE_1("FINAL_STAGE_1", "最终阶段1"),
    FINAL_STAGE_2("FINAL_STAGE_2", "最终阶段2"),
    FINAL_STAGE_3("FINAL_STAGE_3", "最终阶段3"),
    FINAL_STAGE_4("FINAL_STAGE_4", "最终阶段4"),
    FINAL_STAGE_5("FINAL_STAGE_5", "最终阶段5"),

    //提现阶段
    WITHDRAW_STAGE_1("WITHDRAW_STAGE_1", "提现阶段1"),
    WITHDRAW_STAGE_2("WITHDRAW_STAGE_2", "提现阶段2"),
    WITHDRAW_STAGE_3("WITHDRAW_STAGE_3", "提现阶段3"),
    WITHDRAW_STAGE_4("WITHDRAW_STAGE_4", "提现阶段4"),
    WITHDRAW_STAGE_4A("WITHDRAW_STAGE_4A", "提现阶段4A"),
    WITHDRAW_STAGE_4B("WITHDRAW_STAGE_4B", "提现阶段4B"),
    WITHDRAW_STAGE_5("WITHDRAW_STAGE_5", "提现阶段5"),
    WITHDRAW_STAGE_6("WITHDRAW_STAGE_6", "提现阶段6"),
    WITHDRAW_STAGE_7("WITHDRAW_STAGE_7", "提现阶段7"),
    WITHDRAW_STAGE_8("WITHDRAW_STAGE_8", "提现阶段8"),
    WITHDRAW_STAGE_9("WITHDRAW_STAGE_9", "提现阶段9"),
    WITHDRAW_STAGE_10("WITHDRAW_STAGE_10", "提现阶段10"),
    WITHDRAW_STAGE_11("WITHDRAW_STAGE_11", "提现阶段11"),

    WITHDRAW_STAGE_PAY_VALUE("WITHDRAW_STAGE_PAY_VALUE", "提现阶段-提现值"),
    WITHDRAW_STAGE_REGENERATE("WITHDRAW_STAGE_REGENERATE", "提现阶段-再生积分"),
    WITHDRAW_STAGE_ECO_MEDAL("WITHDRAW_STAGE_ECO_MEDAL", "提现阶段-环保勋章"),
    WITHDRAW_COMPLETE("WITHDRAW_COMPLETE", "提现完成"),

    ACTIVITY_FAIL("ACTIVITY_FAIL", "活动失败"),
    ACTIVITY_SUCCESS("ACTIVITY_SUCCESS", "活动成功"),

    /**
     * UNKNOWN is the fallback for getCode. Blank input returns it before the scan, so it is never
     * reached by a code match, only by falling through.
     */
    UNKNOWN("", "未知阶段");

    companion object {
        /**
         * 获取对应的枚举对象
         * @param code 阶段编码
         * @return 对应的CashWheelStage枚举对象，未知阶段返回UNKNOWN
         */
        fun getCode(code: String?): CashWheelStage {
            // 1. 空值/空字符串快速判断
            if (code.isNullOrBlank()) return UNKNOWN

            // 2. 遍历枚举的所有成员，比对code，找到匹配就返回
            values().forEach { stage ->
                if (stage.code == code) {
                    // The match is exact and case-sensitive. "WITHDRAW_STAGE_4A" returns
                    // WITHDRAW_STAGE_4A, while "withdraw_stage_4a" falls through to UNKNOWN. If
                    // two entries ever shared a code, the one declared first would win.
                    return stage
                }
            }

            // 3. 所有成员都不匹配，返回默认UNKNOWN
            return UNKNOWN
        }
    }
}
