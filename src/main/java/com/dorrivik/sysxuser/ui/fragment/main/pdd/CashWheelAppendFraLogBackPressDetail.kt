/*
 * Formats one pair as "key=value" so that pairs can be joined into log text.
 */
package com.dorrivik.sysxuser.ui.fragment.main.pdd

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

internal object CashWheelAppendFraLogBackPressDetail : Lambda<CharSequence>(1), Function1<Pair<String, *>, CharSequence> {
    public override fun invoke(pair: Pair<String, *>): CharSequence {
        // For example, ("tab", 2) gives "tab=2", and a null second value gives "tab=null".
        return pair.component1() + "=" + pair.component2()
    }
}
