/*
 * Lists the push message types of the cash fission wheel, each with a string code and a Chinese
 * description, and maps an incoming code to its type through getCode. Null, blank or unmatched
 * codes fall back to UNKNOWN, so callers always receive a non-null type.
 */
package com.dorrivik.sysxuser.ui.fragment.main.bean

/**
 * 现金裂变转盘消息推送Type
 */
enum class CashWheelWsType(val code: String, val desc: String) {

    SPIN_FISSION_INVITE_SUCCESS_RED_PACKET("SPIN_FISSION_INVITE_SUCCESS_RED_PACKET", "邀请成功现金红包"),
    SPIN_FISSION_COMMON_RED_PACKET("SPIN_FISSION_COMMON_RED_PACKET", "通用现金红包"),
    SPIN_FISSION_FREE_LOTTERY_CHANCES("SPIN_FISSION_FREE_LOTTERY_CHANCES", "免费赠送抽奖次数"),
    SPIN_FISSION_INVITE_SUCCESS_LOTTERY_CHANCES("SPIN_FISSION_INVITE_SUCCESS_LOTTERY_CHANCES", "好友助力获得抽奖次数"),
    SPIN_FISSION_HELP_BACK_LOTTERY_CHANCES("SPIN_FISSION_HELP_BACK_LOTTERY_CHANCES", "帮好友助力回流获得抽奖次数"),
    SPIN_FISSION_FRAGMENT_SYNTHESIS_PUZZLE("SPIN_FISSION_FRAGMENT_SYNTHESIS_PUZZLE", "碎片合成拼图"),
    SPIN_FISSION_PUZZLE_SYNTHESIS_CARD("SPIN_FISSION_PUZZLE_SYNTHESIS_CARD", "拼图合成守护卡"),
    SPIN_FISSION_FRAGMENT_REMAIN("SPIN_FISSION_FRAGMENT_REMAIN", "剩余可得碎片"),
    SPIN_FISSION_PHASE_ADVANCEMENT("SPIN_FISSION_PHASE_ADVANCEMENT", "阶段推进"),
    CONTINUE_CARD("CONTINUE_CARD", "复活卡推送"),

    /**
     * This is the fallback for getCode, reached only when no other entry's code matches.
     */
    UNKNOWN("", "未知类型");

    companion object {
        /**
         * 获取对应的枚举对象
         * @param code 类型编码
         * @return 对应的CashWheelWsType枚举对象，未知类型返回UNKNOWN
         */
        fun getCode(code: String?): CashWheelWsType {
            // 1. 空值/空字符串快速判断
            if (code.isNullOrBlank()) return UNKNOWN

            // 2. 遍历枚举的所有成员，比对code，找到匹配就返回
            values().forEach { stage ->
                if (stage.code == code) {
                    // The comparison is exact and case-sensitive. "CONTINUE_CARD" returns
                    // CONTINUE_CARD, but "continue_card", or the code with surrounding spaces,
                    // ends at UNKNOWN, because non-blank input is not trimmed.
                    return stage
                }
            }

            // 3. 所有成员都不匹配，返回默认UNKNOWN
            return UNKNOWN
        }
    }
}
