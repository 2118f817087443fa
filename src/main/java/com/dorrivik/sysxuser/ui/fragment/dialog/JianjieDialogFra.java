/*
 * Shows a bottom-anchored dialog with a text field for jianjie, prefilled from setOnItemClick.
 * tvEnter refuses empty input with a toast; otherwise it passes the field's current text to the
 * optional callback and closes the dialog. imDismiss closes the dialog with no result. onResume
 * sets a transparent background, bottom gravity and full screen width.
 */
package com.dorrivik.sysxuser.ui.fragment.dialog;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.dorrivik.sysxuser.R;
import com.dorrivik.sysxuser.utils.AppUtil;
import com.dorrivik.sysxuser.utils.StringUtil;
import com.dorrivik.sysxuser.utils.ToastUtil;

public class JianjieDialogFra extends DialogFragment implements View.OnClickListener {

    Window window;
    Unbinder unbinder;
    View frView;

    @BindView(R.id.imDismiss)
    ImageView imDismiss;

    @BindView(R.id.etJianjie)
    EditText etJianjie;
    @BindView(R.id.tvEnter)
    TextView tvEnter;
    /**
     * Prefill text, read only in onCreateView, so setOnItemClick must set it before the view is
     * created.
     */
    private String jianjie;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // This must come before the dialog gets its content, which DialogFragment adds from the
        // view returned here.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        frView = inflater.inflate(R.layout.dialog_fra_jianjie, null);
        unbinder = ButterKnife.bind(this, frView);


        etJianjie.setText(jianjie);

        imDismiss.setOnClickListener(this);
        tvEnter.setOnClickListener(this);
        return frView;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.imDismiss:
                dismiss();
                break;
            case R.id.tvEnter:

                // The check uses the field's text at tap time, so a prefill the user erased is
                // refused too and the dialog stays open.
                if (StringUtil.isEmpty(etJianjie.getText().toString())) {
                    ToastUtil.show("请输入简介");
                    return;
                }

                // The callback, if set, runs before dismiss.
                if (onItemClick != null) {
                    onItemClick.onItemClick(etJianjie.getText().toString());
                }
                dismiss();
                break;
        }
    }


    private OnItemClick onItemClick;

    /**
     * Either argument may be null. A null jianjie leaves the field empty, and a null callback
     * means enter only closes the dialog.
     */
    public JianjieDialogFra setOnItemClick(String jianjie, OnItemClick onItemClick) {
        this.jianjie = jianjie;
        this.onItemClick = onItemClick;
        return this;
    }


    public interface OnItemClick {
        void onItemClick(String content);
    }





    @Override
    public void onResume() {
        super.onResume();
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
