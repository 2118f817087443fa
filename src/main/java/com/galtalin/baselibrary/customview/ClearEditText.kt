/*
 * EditText that shows a clear icon at its right end while it is focused and holds text, empties
 * itself when that icon is tapped, and strips spaces from typed and pasted input. init takes the
 * icon from the XML right drawable or a default, hides it, and registers the focus and text
 * listeners. Focus changes and text changes both go through setClearIconVisible, which swaps only
 * the right compound drawable. onTouchEvent treats a finger lift inside that drawable's strip as a
 * tap on the icon. Typed text is cleaned after every edit, while pastes are intercepted so spaces
 * are dropped before they are inserted.
 */
package com.galtalin.baselibrary.customview

import android.content.Context
import android.content.ClipboardManager
import android.graphics.drawable.Drawable
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View

import androidx.appcompat.widget.AppCompatEditText

import com.galtalin.baselibrary.R

open class ClearEditText: AppCompatEditText, View.OnFocusChangeListener {
    /**
     * The icon is kept here even while hidden, because hiding it removes it from
     * compoundDrawables.
     */
    private var mClearDrawable: Drawable? = null
    /**
     * Tracks the current focus state so that text changes show the icon only while the field is
     * focused.
     */
    private var hasFoucs = false
    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        init()
    }

    private fun init(){
        // 获取xml中定义EditText时添加的drawableRight属性图片
        // 如果没有定义就使用默认的图片,
        mClearDrawable = compoundDrawables[2] // 获取drawableRight
        if (mClearDrawable == null) {
            mClearDrawable = resources.getDrawable(R.mipmap.ic_delete)
        }
        // setCompoundDrawables draws with the drawable's own bounds, so without this the icon
        // would have zero size.
        mClearDrawable?.setBounds(0, 0, mClearDrawable!!.getIntrinsicWidth(), mClearDrawable!!.getIntrinsicHeight())
        // The icon starts hidden and appears only once the field gains focus and has text.
        setClearIconVisible(false)
        setOnFocusChangeListener(this)
        addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // 当输入框里面内容发生变化的时候回调的方法
                if (hasFoucs) {
                    setClearIconVisible(s!!.isNotEmpty())
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun afterTextChanged(s: Editable?) {
                removeSpaces(s)
            }
        })
    }


    /**
     * Editing s from afterTextChanged fires the watcher again; "a b" becomes "ab", and the second
     * pass finds no change and stops.
     */
    private fun removeSpaces(s: Editable?) {
        if (s == null) {
            return
        }
        val oldValue: String = s.toString()
        val newValue = oldValue.replace(" ", "") // 清除所有的空格，看自己需求来解决
        if (oldValue != newValue) {
            // 只有移除空格时才会replace，否则会触发逻辑死循环，crash到没资源
            s.replace(0, s.length, newValue)
        }
    }

    override fun onTextContextMenuItem(id: Int): Boolean {
        if (id == android.R.id.paste) {
            // 监听粘贴
            val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            val clip = clipboard.primaryClip
            if (clip != null) {
                // Only the first clip item is used. A non-text item gives null, so nothing is
                // inserted, yet true is still returned and the default paste is skipped.
                var pasteContent: String? = clip.getItemAt(0).text?.toString()
                pasteContent = pasteContent?.replace(" ", "") // 清除所有的空格，看自己需求来解决
                if (pasteContent != null) {
                    val start = selectionStart
                    val end = selectionEnd
                    // This replaces the selected text; with no selection, start equals end and the
                    // text is inserted at the cursor.
                    editableText.replace(start, end, pasteContent)
                }
                return true
            }
        }
        return super.onTextContextMenuItem(id)
    }

    /**
     * 当ClearEditText焦点发生变化的时候，判断里面字符串长度设置清除图标的显示与隐藏
    */
    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        hasFoucs = hasFocus
        if (hasFocus) {
            setClearIconVisible(text!!.isNotEmpty())
        } else {
            setClearIconVisible(false)
        }

    }

    /**
     * 设置清除图标的显示与隐藏
     */
    protected fun setClearIconVisible(visible: Boolean) {
        val right = if (visible) mClearDrawable else null
        // The left, top and bottom drawables are passed back unchanged.
        setCompoundDrawables(compoundDrawables[0], compoundDrawables[1], right, compoundDrawables[3])
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_UP -> {
                // After init the right slot holds either the clear icon or null, so a hidden icon
                // cannot be tapped.
                if (compoundDrawables[2] != null) {
                    // totalPaddingRight covers the drawable plus its padding, so this is the
                    // icon's horizontal strip. With width 500, totalPaddingRight 60 and
                    // paddingRight 10, x must fall between 440 and 490; the vertical position is
                    // not checked.
                    val isInnerWidth = event.x > width - totalPaddingRight && event.x < width - paddingRight // 判断是有效的区域范围
                    if (isInnerWidth) {
                        // Clearing the text fires onTextChanged, which hides the icon while
                        // focused.
                        setText("")
                    }
                }
            }
            else -> {
            }
        }
        // The event still goes to super so normal cursor and selection handling runs.
        return super.onTouchEvent(event)
    }



}
