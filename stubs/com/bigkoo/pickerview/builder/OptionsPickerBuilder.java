/*
 * Stand-in for PickerView's OptionsPickerBuilder (com.bigkoo.pickerview.builder): collects the options
 * the app sets and builds an OptionsPickerView. NumberPicker has no divider colour, so that one is not
 * applied.
 */
package com.bigkoo.pickerview.builder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bigkoo.pickerview.listener.CustomListener;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;

/**
 * Gathers the title, centre text colour and size, decor view, outside-cancel flag and custom bar
 * layout for an OptionsPickerView. The text colour and size reach the wheels only on Android 10 or
 * later, because the platform NumberPicker gains those setters there, while PickerView's own wheel
 * applies them on every version.
 */
public class OptionsPickerBuilder {

    private final Context context;
    private final OnOptionsSelectListener listener;
    private String title;
    private int textColorCenter;
    private int textSizeSp;
    private ViewGroup decorView;
    private boolean cancelable = true;
    private int layoutRes;
    private CustomListener customListener;

    public OptionsPickerBuilder(Context context, OnOptionsSelectListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public OptionsPickerBuilder setTitleText(String title) {
        this.title = title;
        return this;
    }

    public OptionsPickerBuilder setDividerColor(int color) {
        return this;
    }

    public OptionsPickerBuilder setTextColorCenter(int color) {
        this.textColorCenter = color;
        return this;
    }

    public OptionsPickerBuilder setContentTextSize(int sizeSp) {
        this.textSizeSp = sizeSp;
        return this;
    }

    public OptionsPickerBuilder setDecorView(ViewGroup decorView) {
        this.decorView = decorView;
        return this;
    }

    public OptionsPickerBuilder setOutSideCancelable(boolean cancelable) {
        this.cancelable = cancelable;
        return this;
    }

    public OptionsPickerBuilder setLayoutRes(int res, CustomListener listener) {
        this.layoutRes = res;
        this.customListener = listener;
        return this;
    }

    public <T> OptionsPickerView<T> build() {
        OptionsPickerView<T> view = new OptionsPickerView<>(context, decorView, listener, title, textColorCenter, textSizeSp);
        view.setOutSideCancelable(cancelable);
        if (layoutRes != 0) {
            View bar = LayoutInflater.from(context).inflate(layoutRes, null);
            if (customListener != null) {
                customListener.customLayout(bar);
            }
            view.setCustomBar(bar);
        }
        return view;
    }
}
