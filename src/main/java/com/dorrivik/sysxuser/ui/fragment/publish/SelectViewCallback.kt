/*
 * Unwraps the data field of a SelectViewInfo response for an onSuccess that wants only the data.
 */
package com.dorrivik.sysxuser.ui.fragment.publish

import com.dorrivik.sysxuser.ui.fragment.publish.bean.SelectViewData
import com.dorrivik.sysxuser.ui.fragment.publish.bean.SelectViewInfo

private class SelectViewCallback(private val onSuccess: (SelectViewData?) -> Unit) :
    Function1<SelectViewInfo?, Unit> {
    override fun invoke(info: SelectViewInfo?) {
        // A null info and a null data both reach onSuccess as null.
        onSuccess(info?.data)
    }
}
