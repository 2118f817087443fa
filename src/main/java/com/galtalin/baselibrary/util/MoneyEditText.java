/*
 * Attaches a TextWatcher that rewrites an amount field as the user types: text after the first dot
 * is cut to two characters, a lone "." becomes "0.", and a leading zero not followed by a dot
 * reduces the field to "0". Each rewrite calls setText, which runs the watcher again on the
 * corrected text, where no further change is needed. The overload taking InputFinishBack also
 * calls it after every change.
 */
package com.galtalin.baselibrary.util;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import com.galtalin.baselibrary.impl.InputFinishBack;

/**
 * 禁止输入小数点后两位以上及小数点在首位问题
 */

public class MoneyEditText {
    public static void setPricePoint(EditText editText) {
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.toString().contains(".")) {
                    // Counts characters after the first dot: for "12.345" the dot is at 2 and the
                    // length 6, so 6 - 1 - 2 = 3 > 2, the text is cut to 2 + 3 = 5 characters,
                    // "12.34", and the cursor goes to the end.
                    if (s.length() - 1 - s.toString().indexOf(".") > 2) {
                        s = s.toString().subSequence(0,
                                s.toString().indexOf(".") + 3);
                        editText.setText(s);
                        editText.setSelection(s.length());
                    }
                }
                // substring(0) is the whole trimmed text, so this matches only a field that is
                // exactly "." after trimming; it becomes "0." with the cursor after the dot at
                // index 2.
                if (s.toString().trim().substring(0).equals(".")) {
                    s = "0" + s;
                    editText.setText(s);
                    editText.setSelection(2);
                }

                // A leading zero followed by anything but a dot collapses the field: "05" becomes
                // "0" while "0.5" is kept, and the "0." made by the step above also passes
                // unchanged.
                if (s.toString().startsWith("0") && s.toString().trim().length() > 1) {
                    if (!s.toString().substring(1, 2).equals(".")) {
                        editText.setText(s.subSequence(0, 1));
                        editText.setSelection(1);
                        return;
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * 添加回调接口
     * @param editText
     * @param back
     */
    public static void setPricePoint(EditText editText, InputFinishBack back) {
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Same rules and worked cases as the one-argument overload above.
                if (s.toString().contains(".")) {
                    if (s.length() - 1 - s.toString().indexOf(".") > 2) {
                        s = s.toString().subSequence(0,
                                s.toString().indexOf(".") + 3);
                        editText.setText(s);
                        editText.setSelection(s.length());
                    }
                }
                if (s.toString().trim().substring(0).equals(".")) {
                    s = "0" + s;
                    editText.setText(s);
                    editText.setSelection(2);
                }

                if (s.toString().startsWith("0") && s.toString().trim().length() > 1) {
                    if (!s.toString().substring(1, 2).equals(".")) {
                        editText.setText(s.subSequence(0, 1));
                        editText.setSelection(1);
                        return;
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Fires on every change, including those caused by the setText rewrites in
                // onTextChanged, so a keystroke that gets corrected can trigger it more than once.
                back.onInputFinish();
            }
        });
    }
}
