/*
 * A callback that finishes the fragment's NaviActivity when one is present.
 */
package com.dorrivik.sysxuser.ui.fragment.main.pdd

import com.dorrivik.sysxuser.ui.activity.NaviActivity

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

internal class CashWheelAppendFraFailPopManagerFinish(val fragment: CashWheelAppendFra) : Lambda<Unit>(0), Function0<Unit> {
   override fun invoke() {
      // When act is null the call does nothing, so firing it without an activity is a no-op.
      val activity: NaviActivity? = fragment.act
      if (activity != null) {
         activity.finish()
      }

   }
}
