/*
 * Lets the user choose a date and time on a wheel picker and hands the chosen text to the caller.
 * onCreateView seeds tvTime from ztdate and builds one picker for the life of the view, which
 * writes each pick back into tvTime. tvOk checks and sends tvTime's text, so the seed, a pick and
 * the check all go through that one view. onResume anchors the window at the bottom at full width.
 */
package com.dorrivik.sysxuser.ui.fragment.dialog;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.dorrivik.sysxuser.R;
import com.dorrivik.sysxuser.utils.AppUtil;
import com.dorrivik.sysxuser.utils.StringUtil;
import com.dorrivik.sysxuser.utils.ToastUtil;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class ZitiFahuoDialogFra extends DialogFragment implements View.OnClickListener {
    Unbinder unbinder;
    @BindView(R.id.imDismiss)
    ImageView imDismiss;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tvTime)
    TextView tvTime;
    @BindView(R.id.tvOk)
    TextView tvOk;
    View frView;
    Window window;
    private OnItemClick onItemClick;
    /**
     * Built once per view in onCreateView and reused on every tap of tvTime.
     */
    private TimePickerView timePickerView;
    /**
     * Only seeds tvTime, and the result is read back from the view, so an untouched seed is sent
     * unchanged.
     */
    private String ztdate;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        frView = inflater.inflate(R.layout.dialog_ziti_fahuo, null);
        unbinder = ButterKnife.bind(this, frView);

        tvTime.setText(ztdate);
        // Shows year, month, day, hour and minute but no seconds, starting from the moment the
        // view is built with no upper bound. It draws inside the dialog's decor view so it appears
        // over the dialog.
        timePickerView = new TimePickerBuilder(getContext(), new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // Produces year-month-day then hour:minute on a 24-hour clock, which is the exact
                // text tvOk forwards.
                SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
                tvTime.setText(format.format(date));
            }
        }).setRangDate(Calendar.getInstance(), null)
                .setDecorView((ViewGroup) getDialog().getWindow().getDecorView())
                .setType(new boolean[]{true, true, true, true, true, false})
                .build();
        imDismiss.setOnClickListener(this);
        tvOk.setOnClickListener(this);
        tvTime.setOnClickListener(this);
        return frView;
    }


    @Override public void onClick(View v) {
        switch (v.getId()) {
            case R.id.imDismiss:
                dismiss();
                break;
            case R.id.tvTime:
                timePickerView.show();
                break;
            case R.id.tvOk:
                // Empty text means there was neither a seed nor a pick, and the dialog stays open.
                if (StringUtil.isEmpty(tvTime.getText().toString())){
                    ToastUtil.show("请选择自提时间");
                    return;
                }
                if (onItemClick != null) {
                    onItemClick.onItemClick(tvTime.getText().toString());
                }
                dismiss();
                break;
        }
    }

    /**
     * Stores both values in plain fields and returns this for chaining. After a system re-creation
     * both are unset, and tvOk then closes the dialog without a callback.
     */
    public ZitiFahuoDialogFra setOnItemClick(String ztdate, OnItemClick onItemClick) {
        this.onItemClick = onItemClick;
        this.ztdate = ztdate;
        return this;
    }

    /**
     * Bottom-anchored at full screen width on a transparent background, applied on each resume
     * once the window exists.
     */
    @Override
    public void onResume() {
        super.onResume();
        //当前dialog的对象
        window = getDialog().getWindow();
        window.setBackgroundDrawableResource(android.R.color.transparent);
        window.setWindowAnimations(R.style.ani_bottom);
        WindowManager.LayoutParams wl = window.getAttributes();
        wl.gravity = Gravity.BOTTOM;
        //设置宽度铺满全屏
        wl.width = AppUtil.getScreenWidth(getContext());
        window.setAttributes(wl);//更新dialog这个对象的属性
    }

    public interface OnItemClick {
        /**
         * Receives tvTime's text, which is either the seed or a formatted pick.
         */
        void onItemClick(String time);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }
}
