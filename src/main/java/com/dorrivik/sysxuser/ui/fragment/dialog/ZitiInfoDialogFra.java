/*
 * Shows the pickup contact, phone, address and time from a DataListBean in a dialog anchored to
 * the bottom of the screen. The caller passes the bean and an optional callback through
 * setOnItemClick before the dialog is shown. onCreateView reads the bean once to fill the four
 * texts and wires three clicks to onClick. onClick closes on the dismiss icon, opens the dialer
 * for the phone text, and runs the callback before closing on OK.
 */
package com.dorrivik.sysxuser.ui.fragment.dialog;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.dorrivik.sysxuser.R;
import com.dorrivik.sysxuser.bean.DataListBean;
import com.dorrivik.sysxuser.utils.AppUtil;
import com.dorrivik.sysxuser.utils.CallPhoneUtils;

/**
 * Read-only self-pickup info of an order (contact, phone, address, time); tapping the phone dials
 * it, OK runs the callback and closes.
 */
public class ZitiInfoDialogFra extends DialogFragment implements View.OnClickListener {
    View frView;
    Window window;
    /**
     * Held only in memory and not put in the arguments, so a fragment rebuilt by the system has it
     * as null and shows an empty bean.
     */
    private DataListBean dataListBean;
    /**
     * Optional; a null callback makes OK just close the dialog.
     */
    private OnItemClick onItemClick;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        frView = inflater.inflate(R.layout.dialog_ziti_info, null);
        // A missing bean falls back to a fresh DataListBean, so the texts show its default fields
        // instead of failing.
        DataListBean bean = dataListBean == null ? new DataListBean() : dataListBean;
        ((TextView) frView.findViewById(R.id.tvName)).setText(bean.ztname);
        ((TextView) frView.findViewById(R.id.tvPhone)).setText(bean.ztphone);
        ((TextView) frView.findViewById(R.id.tvAddress)).setText(bean.ztaddress);
        ((TextView) frView.findViewById(R.id.tvTime)).setText(bean.ztdate);
        // The close icon dismisses the dialog without running the callback.
        frView.findViewById(R.id.imDismiss).setOnClickListener(this);
        frView.findViewById(R.id.tvPhone).setOnClickListener(this);
        frView.findViewById(R.id.tvOk).setOnClickListener(this);
        return frView;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.imDismiss:
                dismiss();
                break;
            case R.id.tvPhone:
                // A missing bean or phone sends an empty string to the dialer helper; the dialog
                // stays open either way.
                CallPhoneUtils.INSTANCE.goToDialInterface(requireContext(), dataListBean == null || dataListBean.ztphone == null ? "" : dataListBean.ztphone);
                break;
            case R.id.tvOk:
                if (onItemClick != null) {
                    onItemClick.onItemClick();
                }
                dismiss();
                break;
        }
    }

    /**
     * Must run before the view is created, because onCreateView reads the bean only once; it
     * returns this so the call can chain into show.
     */
    public ZitiInfoDialogFra setOnItemClick(DataListBean dataListBean, OnItemClick onItemClick) {
        this.dataListBean = dataListBean;
        this.onItemClick = onItemClick;
        return this;
    }

    public interface OnItemClick {
        void onItemClick();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The background, animation, bottom gravity and screen width are set again on every
        // resume.
        window = getDialog().getWindow();
        window.setBackgroundDrawableResource(android.R.color.transparent);
        window.setWindowAnimations(R.style.ani_bottom);
        WindowManager.LayoutParams wl = window.getAttributes();
        wl.gravity = Gravity.BOTTOM;
        wl.width = AppUtil.getScreenWidth(getContext());
        window.setAttributes(wl);
    }
}
