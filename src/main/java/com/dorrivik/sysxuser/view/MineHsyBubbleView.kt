/*
 * Horizontal bubble that inflates its content layout into itself and lets callers change only the
 * text of tv_hsy_bubble_text.
 */
package com.dorrivik.sysxuser.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView

import com.dorrivik.sysxuser.R

/**
 * 「我的」页浮动气泡，气泡文案可配置。
 */
class MineHsyBubbleView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    private val tvBubbleText: TextView

    init {
        orientation = HORIZONTAL
        gravity = android.view.Gravity.CENTER_VERTICAL
        // With clipping off, children may draw past their own bounds and into the padding.
        clipChildren = false
        clipToPadding = false
        LayoutInflater.from(context).inflate(R.layout.view_mine_hsy_bubble_content, this, true)
        tvBubbleText = findViewById(R.id.tv_hsy_bubble_text)
    }
    fun setBubbleText(text: CharSequence) {
        tvBubbleText.text = text
    }
}
