package com.elvora.extension

import android.view.View

/**
 * Kept in a view's tag by debounceClick: posted after each click, it runs the latest block with
 * that view.
 */
class DebounceAction(private val view: View, private var block: (View) -> Unit) : Runnable {

    fun setBlock(block: (View) -> Unit) {
        this.block = block
    }

    override fun run() {
        block(view)
    }
}
