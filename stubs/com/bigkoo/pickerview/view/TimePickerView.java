/*
 * Stand-in for PickerView's TimePickerView (com.bigkoo.pickerview.view): one wheel for each shown field
 * (year, month, day, hour, minute, second), kept within the range; confirm reports the picked time.
 */
package com.bigkoo.pickerview.view;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * The title, text colour and text size cannot be set here. After the year, each wheel always lists
 * its full span: months 1 to 12, every day of the chosen month, hours 0 to 23, and minutes and
 * seconds 0 to 59. A pick before the start or after the end snaps the whole time to that end,
 * whereas PickerView narrows the month and day wheels in the range's first and last year.
 */
public class TimePickerView extends BasePickerView {

    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};
    private static final String[] UNITS = {"年", "月", "日", "时", "分", "秒"};

    private final OnTimeSelectListener listener;
    private final boolean[] type;
    private final Calendar start;
    private final Calendar end;
    private final Calendar selected = Calendar.getInstance();
    private final NumberPicker[] wheels = new NumberPicker[FIELDS.length];

    public TimePickerView(Context context, ViewGroup decorView, OnTimeSelectListener listener, boolean[] type,
                          Calendar start, Calendar end) {
        super(context, decorView, null, 0, 0);
        this.listener = listener;
        this.type = type == null ? new boolean[]{true, true, true, false, false, false} : type;
        this.start = start != null ? start : calendar(1900, 0, 1, 0, 0, 0);
        this.end = end != null ? end : calendar(2100, 11, 31, 23, 59, 59);
        clamp();
    }

    @Override
    protected View createWheels() {
        LinearLayout row = wheelRow();
        for (int i = 0; i < FIELDS.length; i++) {
            wheels[i] = i < type.length && type[i] ? addWheel(row) : null;
            if (wheels[i] != null) {
                final int index = i;
                wheels[i].setOnValueChangedListener((picker, oldVal, newVal) -> {
                    set(FIELDS[index], low(index) + newVal);
                    refresh();
                });
            }
        }
        refresh();
        return row;
    }

    private void set(int field, int value) {
        int day = selected.get(Calendar.DAY_OF_MONTH);
        selected.set(Calendar.DAY_OF_MONTH, 1);
        selected.set(field, value);
        if (field != Calendar.DAY_OF_MONTH) {
            selected.set(Calendar.DAY_OF_MONTH, Math.min(day, selected.getActualMaximum(Calendar.DAY_OF_MONTH)));
        }
        clamp();
    }

    private void clamp() {
        if (selected.before(start)) {
            selected.setTimeInMillis(start.getTimeInMillis());
        } else if (selected.after(end)) {
            selected.setTimeInMillis(end.getTimeInMillis());
        }
    }

    private int low(int index) {
        return index == 0 ? start.get(Calendar.YEAR) : index == 2 ? 1 : 0;
    }

    private int high(int index) {
        switch (index) {
            case 0:
                return end.get(Calendar.YEAR);
            case 1:
                return 11;
            case 2:
                return selected.getActualMaximum(Calendar.DAY_OF_MONTH);
            case 3:
                return 23;
            default:
                return 59;
        }
    }

    private void refresh() {
        for (int i = 0; i < FIELDS.length; i++) {
            if (wheels[i] == null) {
                continue;
            }
            List<String> labels = new ArrayList<>();
            for (int v = low(i); v <= high(i); v++) {
                labels.add((i == 1 ? v + 1 : v) + UNITS[i]);
            }
            fill(wheels[i], labels, selected.get(FIELDS[i]) - low(i));
        }
    }

    @Override
    protected void onConfirm(View confirmView) {
        if (listener != null) {
            listener.onTimeSelect(selected.getTime(), confirmView);
        }
    }

    private static Calendar calendar(int year, int month, int day, int hour, int minute, int second) {
        Calendar calendar = Calendar.getInstance();
        calendar.set(year, month, day, hour, minute, second);
        return calendar;
    }
}
