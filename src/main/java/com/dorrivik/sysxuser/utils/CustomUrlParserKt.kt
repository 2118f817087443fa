/*
 * Runs the parser against a sample deep link and prints the results. The cases cover single
 * lookups, a null URL, an empty value and a batch lookup with a missing name.
 */
package com.dorrivik.sysxuser.utils

/**
 * 自定义URL解析工具类使用示例
 * 覆盖：核心参数提取、异常场景、批量提取
 */
fun main() {
    // 测试URL
    val testUrl = "demoapp://native/orderDetail?orderId=232343434&type=1&test=abc%3D123%20测试"

    // 1. 核心参数提取（URL字符串版本）
    println("===== 正常场景测试 =====")
    val typeValue = CustomUrlParser.getParamValue(testUrl, "type")
    val orderIdValue = CustomUrlParser.getParamValue(testUrl, "orderId")
    val testValue = CustomUrlParser.getParamValue(testUrl, "test")
    println("type参数值：$typeValue")          // 输出：1
    println("orderId参数值：$orderIdValue")    // 输出：232343434
    println("test参数值：$testValue")           // 输出：abc=123 测试

    // 2. 边界值：空URL
    println("\n===== 异常场景测试（空URL） =====")
    CustomUrlParser.getParamValue(null, "type")  // 返回null

    // 3. 边界值：格式错误URL
    println("\n===== 异常场景测试（格式错误） =====")
    // This URL parses fine, so the call returns "" for type rather than null.
    CustomUrlParser.getParamValue("demoapp://native/orderDetail?orderId=232343434&type=", "type")

    // 4. 批量参数提取
    println("\n===== 批量参数提取 =====")
    val batchParams = CustomUrlParser.getMultiParamValues(testUrl, listOf("orderId", "type", "nonExist"))
    // Prints nonExist with a null value, since batch results keep every requested name.
    println("批量参数结果：$batchParams")
}
