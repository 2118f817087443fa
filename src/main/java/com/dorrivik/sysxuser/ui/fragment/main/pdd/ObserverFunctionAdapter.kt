package com.dorrivik.sysxuser.ui.fragment.main.pdd

import androidx.lifecycle.Observer

/**
 * Lambda -> [Observer] 适配。
 */
fun <T> observerOf(function: (T) -> Unit): Observer<T> = Observer(function)
