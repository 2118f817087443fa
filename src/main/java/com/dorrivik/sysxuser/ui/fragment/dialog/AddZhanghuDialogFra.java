/*
 * Shows a full-width bottom sheet with two choice rows and a confirm button, and reports which row
 * was picked. Tapping llWechat or llAlipay sets the type field and swaps the check images between
 * imWechat and imAlipay. tvPay passes the current type to the listener set through setOnItemClick,
 * then dismisses. Because type starts at "0", confirming without touching either row reports "0".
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
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.dorrivik.sysxuser.R;
import com.dorrivik.sysxuser.utils.AppUtil;

public class AddZhanghuDialogFra extends DialogFragment implements View.OnClickListener {

    Unbinder unbinder;
    View frView;
    @BindView(R.id.imDismiss)
    ImageView imDismiss;
    @BindView(R.id.imWechat)
    ImageView imWechat;
    @BindView(R.id.llWechat)
    LinearLayout llWechat;
    @BindView(R.id.imAlipay)
    ImageView imAlipay;
    @BindView(R.id.llAlipay)
    LinearLayout llAlipay;
    @BindView(R.id.tvPay)
    TextView tvPay;


    Window window;

    private OnItemClick onItemClick;
    /**
     * Only the llWechat and llAlipay taps change this, so it always holds the last row chosen.
     */
    private String type = "0";//0微信 1支付宝

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        frView = inflater.inflate(R.layout.dialog_fra_add_zhanghu, null);
        unbinder = ButterKnife.bind(this, frView);

        imDismiss.setOnClickListener(this);
        llWechat.setOnClickListener(this);
        llAlipay.setOnClickListener(this);
        tvPay.setOnClickListener(this);

        return frView;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.imDismiss:
                dismiss();
                break;
            case R.id.tvPay:
                // Calls the listener without a check, so setOnItemClick has to be called before
                // the dialog is shown.
                onItemClick.onItemClick(type);
                dismiss();
                break;
            // Both images are set on each tap, so exactly one row shows the true thumb whatever
            // the previous state.
            case R.id.llAlipay:
                type = "1";
                imWechat.setImageResource(R.mipmap.ic_check_thumb_false);
                imAlipay.setImageResource(R.mipmap.ic_check_thumb_true);
                break;
            case R.id.llWechat:
                type = "0";
                imWechat.setImageResource(R.mipmap.ic_check_thumb_true);
                imAlipay.setImageResource(R.mipmap.ic_check_thumb_false);
                break;
        }
    }

    public interface OnItemClick {
        void onItemClick(String type);
    }

    public AddZhanghuDialogFra setOnItemClick(OnItemClick onItemClick) {
        this.onItemClick = onItemClick;
        return this;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Bottom gravity with the full screen width makes the sheet span edge to edge; this runs
        // in onResume because the dialog window exists by then.
        window = getDialog().getWindow();
        window.setBackgroundDrawableResource(android.R.color.transparent);
        window.setWindowAnimations(R.style.ani_bottom);
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.BOTTOM;
        params.width = AppUtil.getScreenWidth(getContext());
        window.setAttributes(params);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the bound views so the destroyed layout is not held by the fragment.
        unbinder.unbind();
    }
}
