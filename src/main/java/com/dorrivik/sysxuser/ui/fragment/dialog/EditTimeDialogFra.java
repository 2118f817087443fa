/*
 * Shows a bottom-anchored dialog where the user picks a date and time and confirms it.
 * setOnItemClick supplies the starting text and a callback. onCreateView shows that text in tvTime
 * and builds a picker whose choices overwrite it. Tapping tvTime opens the picker. tvOk passes the
 * tvTime text to the callback and closes the dialog, and imDismiss closes it without a result.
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

public class EditTimeDialogFra extends DialogFragment implements View.OnClickListener {

    Window window;
    private String ztdate;
    Unbinder unbinder;
    View frView;


    @BindView(R.id.imDismiss)
    ImageView imDismiss;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tvTime)
    TextView tvTime;

    @BindView(R.id.tvOk)
    TextView tvOk;

    /*************选择器**********/
    private TimePickerView timePickerView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Window features must be requested before the dialog gets its content, which
        // DialogFragment adds from the view returned here, so this call comes first.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        frView = inflater.inflate(R.layout.dialog_edit_time, null);
        unbinder = ButterKnife.bind(this, frView);

        tvTime.setText(ztdate);
        // The range starts at the current moment, so past times cannot be picked. The flags show
        // year through minute but not seconds, and the decor view makes the picker draw inside
        // this dialog's window.
        timePickerView = new TimePickerBuilder(getContext(), new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // The text is yyyy-MM-dd HH:mm on a 24-hour clock; tvOk passes this string to the
                // callback, not a Date.
                tvTime.setText(new SimpleDateFormat("yyyy-MM-dd HH:mm").format(date));
            }
        })
                .setRangDate(Calendar.getInstance(),null)
                .setType(new boolean[]{true, true, true, true, true, false})
                .setDecorView((ViewGroup) getDialog().getWindow().getDecorView()).build();


        imDismiss.setOnClickListener(this);
        tvOk.setOnClickListener(this);
        tvTime.setOnClickListener(this);

        return frView;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.imDismiss:
                dismiss();
                break;
            case R.id.tvOk:

                // The callback receives the shown text, so an empty ztdate with nothing picked is
                // refused here and the dialog stays open.
                if (StringUtil.isEmpty(tvTime.getText().toString())) {
                    ToastUtil.show("请选择上门时间");
                    return;
                }
                onItemClick.onItemClick(tvTime.getText().toString());
                dismiss();
                break;
            case R.id.tvTime:
                timePickerView.show();
                break;
        }
    }


    private OnItemClick onItemClick;

    /**
     * Call before show, because onCreateView reads ztdate and onClick uses onItemClick. It returns
     * this so the call can be chained.
     */
    public EditTimeDialogFra setOnItemClick(String ztdate, OnItemClick onItemClick) {
        this.onItemClick = onItemClick;
        this.ztdate = ztdate;
        return this;
    }


    public interface OnItemClick {
        void onItemClick(String time);
    }






    @Override
    public void onResume() {
        super.onResume();
        // Transparent background, bottom gravity and full screen width are reapplied on every
        // resume, once the dialog window exists.
        window = getDialog().getWindow();
        window.setBackgroundDrawableResource(android.R.color.transparent);//无背景
        window.setWindowAnimations(R.style.ani_bottom);
        WindowManager.LayoutParams params;
        params = getDialog().getWindow().getAttributes();
        params.gravity = Gravity.BOTTOM;
        params.width = AppUtil.getScreenWidth(getContext());
        window.setAttributes(params);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        unbinder.unbind();
    }

}
