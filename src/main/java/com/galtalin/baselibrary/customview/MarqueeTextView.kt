/*
 * TextView that keeps its text scrolling as a marquee without real focus while isMarqueeEnable is
 * true. It reports itself as selected and passes isMarqueeEnable in place of the real state to the
 * superclass focus and window-focus handlers. Changing isMarqueeEnable switches ellipsize between
 * MARQUEE and END.
 */
package com.galtalin.baselibrary.customview

import android.content.Context
import android.graphics.Rect
import android.text.TextUtils
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatTextView

class MarqueeTextView : AppCompatTextView {
    constructor(context: Context?) : super(context!!)
    constructor(context: Context?, attrs: AttributeSet?) : super(context!!, attrs)
    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(context!!, attrs, defStyleAttr)

    override fun onFocusChanged(focused: Boolean, direction: Int, previouslyFocusedRect: Rect?) {
        super.onFocusChanged(isMarqueeEnable, direction, previouslyFocusedRect)
    }

    override fun isSelected(): Boolean {
        return isMarqueeEnable
    }

    override fun onWindowFocusChanged(hasWindowFocus: Boolean) {
        super.onWindowFocusChanged(isMarqueeEnable)
    }

    var isMarqueeEnable = true
        set(enable) {
            if (field != enable) {
                field = enable
                ellipsize = if (enable) TextUtils.TruncateAt.MARQUEE else TextUtils.TruncateAt.END
                // The window-focus change is replayed so the new state takes effect at once.
                onWindowFocusChanged(enable)
            }
        }

}
