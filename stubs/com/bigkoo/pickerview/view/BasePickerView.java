/*
 * Stand-in for PickerView's BasePickerView (com.bigkoo.pickerview.view), which no registry serves: a
 * bottom panel (cancel, title, confirm, then NumberPicker wheels) over a dimmed layer, added to the
 * given decor view or to the activity's. Confirm reports the pick and closes; cancel or a tap outside
 * closes.
 */
package com.bigkoo.pickerview.view;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.os.Build;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import java.util.List;

/**
 * Builds a fresh overlay on every show, so the wheels are recreated from the current selection.
 * The overlay is added to the decor view with no animation, unlike PickerView, which slides the
 * panel in and out. The wheels are platform NumberPickers that never wrap. A wheel with no items
 * shows one blank entry.
 */
public abstract class BasePickerView {

    protected final Context context;
    private final ViewGroup decorView;
    private final String title;
    private final int textColorCenter;
    private final int textSizeSp;
    private FrameLayout overlay;
    private boolean cancelable = true;
    private View customBar;

    protected BasePickerView(Context context, ViewGroup decorView, String title, int textColorCenter, int textSizeSp) {
        this.context = context;
        this.decorView = decorView;
        this.title = title;
        this.textColorCenter = textColorCenter;
        this.textSizeSp = textSizeSp;
    }

    /** Builds the row of wheels, showing the current selection. */
    protected abstract View createWheels();

    /** Reports the current selection to the listener. */
    protected abstract void onConfirm(View confirmView);

    public void show() {
        if (isShowing()) {
            return;
        }
        ViewGroup parent = decorView;
        if (parent == null) {
            Activity activity = findActivity(context);
            if (activity == null) {
                throw new IllegalStateException("A picker needs an Activity context or a decor view");
            }
            parent = (ViewGroup) activity.getWindow().getDecorView();
        }
        overlay = buildOverlay();
        parent.addView(overlay, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public void setOutSideCancelable(boolean cancelable) {
        this.cancelable = cancelable;
    }

    /** Shows this view (the app's own layout) instead of the default cancel/title/confirm bar. */
    public void setCustomBar(View bar) {
        this.customBar = bar;
    }

    public void dismiss() {
        if (isShowing()) {
            ((ViewGroup) overlay.getParent()).removeView(overlay);
        }
    }

    public boolean isShowing() {
        return overlay != null && overlay.getParent() != null;
    }

    private FrameLayout buildOverlay() {
        FrameLayout root = new FrameLayout(context);
        root.setBackgroundColor(0x60000000);
        root.setOnClickListener(v -> {
            if (cancelable) {
                dismiss();
            }
        });
        LinearLayout panel = new LinearLayout(context);
        panel.setOrientation(LinearLayout.VERTICAL);
        panel.setBackgroundColor(Color.WHITE);
        panel.setClickable(true);
        LinearLayout bar = new LinearLayout(context);
        TextView cancel = barText("取消");
        cancel.setOnClickListener(v -> dismiss());
        TextView titleView = barText(title == null ? "" : title);
        titleView.setGravity(Gravity.CENTER);
        TextView confirm = barText("确定");
        confirm.setOnClickListener(v -> {
            onConfirm(v);
            dismiss();
        });
        bar.addView(cancel);
        bar.addView(titleView, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        bar.addView(confirm);
        if (customBar != null && customBar.getParent() != null) {
            ((ViewGroup) customBar.getParent()).removeView(customBar);
        }
        panel.addView(customBar != null ? customBar : bar);
        panel.addView(createWheels());
        root.addView(panel, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        return root;
    }

    private TextView barText(String text) {
        TextView view = new TextView(context);
        int pad = dp(14);
        view.setPadding(pad, pad, pad, pad);
        view.setText(text);
        return view;
    }

    protected NumberPicker addWheel(LinearLayout row) {
        NumberPicker wheel = new NumberPicker(context);
        wheel.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            if (textColorCenter != 0) {
                wheel.setTextColor(textColorCenter);
            }
            if (textSizeSp > 0) {
                wheel.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, textSizeSp,
                        context.getResources().getDisplayMetrics()));
            }
        }
        row.addView(wheel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        return wheel;
    }

    protected LinearLayout wheelRow() {
        LinearLayout row = new LinearLayout(context);
        row.setPadding(dp(8), 0, dp(8), dp(8));
        return row;
    }

    /** Shows the labels on the wheel and selects the given index, kept within range. */
    protected static void fill(NumberPicker wheel, List<String> labels, int selected) {
        String[] values = labels.isEmpty() ? new String[]{""} : labels.toArray(new String[0]);
        wheel.setDisplayedValues(null);
        wheel.setMinValue(0);
        wheel.setMaxValue(values.length - 1);
        wheel.setDisplayedValues(values);
        wheel.setValue(Math.max(0, Math.min(selected, values.length - 1)));
        wheel.setWrapSelectorWheel(false);
    }

    private int dp(int value) {
        return (int) (value * context.getResources().getDisplayMetrics().density);
    }

    private static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
