/* Stand-in for StringTool of the Alipay security SDK (com.alipay.alipaysecuritysdk.api.tool), which no registry serves. */
package com.alipay.alipaysecuritysdk.api.tool;

import java.math.BigDecimal;

public final class StringTool {

    private StringTool() {
    }

    /** True when the text is a number equal to zero ("0", "00", "0.0"); false for other or non-numeric text. */
    public static boolean isZero(String text) {
        if (text == null) {
            return false;
        }
        try {
            return new BigDecimal(text.trim()).signum() == 0;
        } catch (NumberFormatException e) {
            return false;
        }
    }
}
