/*
 * Makes chosen substrings of a TextView's text tappable, each with its own colour, underline and
 * listener. Each ClickableItem names the substring and its style. setRichTextWithClick finds each
 * substring in the full text and attaches a ClickableSpan to it. It then installs
 * LinkMovementMethod so taps reach those spans.
 */
package com.dorrivik.sysxuser.utils

import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat

object RichTextUtils {

    interface OnTextClickListener {
        fun onClick(clickedText: String)
    }

    class ClickableItem {
        var text: String
        /**
         * This holds a colour resource id, not a raw colour int, because it is resolved through
         * ContextCompat.getColor when drawing.
         */
        var textColor: Int
        var underline: Boolean
        var listener: OnTextClickListener?

        constructor(text: String, textColor: Int, underline: Boolean, listener: OnTextClickListener?) {
            this.text = text
            this.textColor = textColor
            this.underline = underline
            this.listener = listener
        }

        constructor(text: String, listener: OnTextClickListener?) {
            this.text = text
            this.textColor = 0  // 表示使用默认颜色
            this.underline = false
            this.listener = listener
        }
    }

    /**
     * 为 TextView 设置局部可点击的文字
     *
     * @param textView       目标 TextView
     * @param fullText       完整显示的文字
     * @param clickableItems 可点击的文字列表
     */
    fun setRichTextWithClick(textView: TextView?, fullText: String?, clickableItems: List<ClickableItem>?) {
        // If any argument is null, the call returns and the TextView keeps its current text.
        if (textView == null || fullText == null || clickableItems == null) {
            return
        }
        val spannableString = SpannableString(fullText)
        for (item in clickableItems) {
            val targetText = item.text
            // Only the first occurrence is matched. In "Terms and Terms", only the first "Terms"
            // becomes clickable, and items not found in the text are skipped.
            val start = fullText.indexOf(targetText)
            if (start == -1) continue // 如果未找到目标文字，跳过
            val end = start + targetText.length

            // 创建 ClickableSpan
            val clickableSpan: ClickableSpan = object : ClickableSpan() {
                override fun onClick(widget: View) {
                    // The listener receives the matched substring, not the full text.
                    item.listener?.onClick(targetText)
                }

                // The colour is resolved from the TextView's context each time the span is drawn.
                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    // 设置外部传入的字体颜色，如果未设置则使用默认颜色
                    val color = if (item.textColor != 0) {
                        ContextCompat.getColor(textView.context, item.textColor)
                    } else {
                        ContextCompat.getColor(textView.context, android.R.color.holo_blue_light) // 默认颜色
                    }
                    ds.color = color
                    ds.isUnderlineText = item.underline // 外部控制是否显示下划线
                    // This strips any shadow from the span's text so it is drawn without one.
                    ds.clearShadowLayer()
                }
            }

            // 应用 SpannableString
            spannableString.setSpan(clickableSpan, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        // The new spannable replaces whatever text the view held before.
        textView.setText(spannableString)
        // Without this movement method, the ClickableSpans would never receive tap events.
        textView.movementMethod = LinkMovementMethod.getInstance() // 设置点击行为
        textView.highlightColor = ContextCompat.getColor(textView.context, android.R.color.transparent) // 设置点击时的背景色为透明
    }

}
