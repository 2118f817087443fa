package com.dorrivik.sysxuser.utils

import com.hjq.toast.Toaster

object ToastUtil {

    @JvmStatic
    fun show(text: CharSequence?) = Toaster.show(text)
}
