/*
 * Stand-in for PickerView's OptionsPickerView (com.bigkoo.pickerview.view): up to three linked wheels
 * (each item shown by its toString); confirm reports the three picked indexes.
 */
package com.bigkoo.pickerview.view;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Labels each item by String.valueOf, unlike PickerView, which uses getPickerViewText for items
 * that implement IPickerViewData. Moving the first wheel resets the second and third to their
 * first entries, and moving the second resets the third. A missing or too short nested list shows
 * as a single blank entry. returnData and confirm report nothing while the first list is empty.
 */
public class OptionsPickerView<T> extends BasePickerView {

    private final OnOptionsSelectListener listener;
    private List<? extends T> items1 = Collections.emptyList();
    private List<? extends List<? extends T>> items2;
    private List<? extends List<? extends List<? extends T>>> items3;
    private int option1;
    private int option2;
    private int option3;
    private NumberPicker wheel1;
    private NumberPicker wheel2;
    private NumberPicker wheel3;

    public OptionsPickerView(Context context, ViewGroup decorView, OnOptionsSelectListener listener,
                             String title, int textColorCenter, int textSizeSp) {
        super(context, decorView, title, textColorCenter, textSizeSp);
        this.listener = listener;
    }

    public void setPicker(List<? extends T> options1Items) {
        setPicker(options1Items, null, null);
    }

    public void setPicker(List<? extends T> options1Items, List<? extends List<? extends T>> options2Items) {
        setPicker(options1Items, options2Items, null);
    }

    public void setPicker(List<? extends T> options1Items, List<? extends List<? extends T>> options2Items,
                          List<? extends List<? extends List<? extends T>>> options3Items) {
        items1 = options1Items == null ? Collections.emptyList() : options1Items;
        items2 = options2Items;
        items3 = options3Items;
        option1 = option2 = option3 = 0;
    }

    public void setSelectOptions(int option1) {
        this.option1 = option1;
        option2 = option3 = 0;
    }

    @Override
    protected View createWheels() {
        LinearLayout row = wheelRow();
        wheel1 = addWheel(row);
        wheel1.setOnValueChangedListener((picker, oldVal, newVal) -> {
            option1 = newVal;
            option2 = option3 = 0;
            refresh();
        });
        wheel2 = items2 == null ? null : addWheel(row);
        if (wheel2 != null) {
            wheel2.setOnValueChangedListener((picker, oldVal, newVal) -> {
                option2 = newVal;
                option3 = 0;
                refresh();
            });
        }
        wheel3 = items3 == null ? null : addWheel(row);
        if (wheel3 != null) {
            wheel3.setOnValueChangedListener((picker, oldVal, newVal) -> option3 = newVal);
        }
        refresh();
        return row;
    }

    private void refresh() {
        fill(wheel1, labels(items1), option1);
        option1 = wheel1.getValue();
        if (wheel2 != null) {
            fill(wheel2, labels(at(items2, option1)), option2);
            option2 = wheel2.getValue();
        }
        if (wheel3 != null) {
            fill(wheel3, labels(at(at(items3, option1), option2)), option3);
            option3 = wheel3.getValue();
        }
    }

    /** Reports the current pick, as the confirm button does. */
    public void returnData() {
        onConfirm(null);
    }

    @Override
    protected void onConfirm(View confirmView) {
        if (listener != null && !items1.isEmpty()) {
            listener.onOptionsSelect(option1, option2, option3, confirmView);
        }
    }

    private static <E> List<? extends E> at(List<? extends List<? extends E>> lists, int index) {
        List<? extends E> list = lists != null && index < lists.size() ? lists.get(index) : null;
        return list == null ? Collections.emptyList() : list;
    }

    private static List<String> labels(List<?> items) {
        List<String> labels = new ArrayList<>();
        for (Object item : items) {
            labels.add(String.valueOf(item));
        }
        return labels;
    }
}
