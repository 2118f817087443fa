package unnamed

/**
 * FLOOR differs from TRUNCATE only for negatives: −5.5 floors to −6 but truncates to −5.
 */
enum class RoundType {
    /** 截断取整（默认，直接移除小数部分） */
    TRUNCATE,

    /** 四舍五入取整 */
    ROUND,

    /** 向上取整 */
    CEIL,

    /** 向下取整（对整数无影响） */
    FLOOR
}
