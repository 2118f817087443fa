/*
 * Shows a centered text-entry dialog whose title, hint and starting text come from setOnItemClick,
 * and returns the entered text on confirm. Those values wait in fields and are copied into tvHint
 * and etContent only when onCreateView runs. setOnItemClick therefore has to be called before the
 * dialog is shown. tvConfirm refuses empty text, showing the hint as a toast, and otherwise passes
 * the text to the listener and dismisses; tvCancel just dismisses.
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

public class EditDialogFra extends DialogFragment implements View.OnClickListener {

    @BindView(R.id.imDismiss)
    ImageView imDismiss;
    @BindView(R.id.tvHint)
    TextView tvHint;
    @BindView(R.id.etContent)
    EditText etContent;
    @BindView(R.id.tvCancel)
    TextView tvCancel;
    @BindView(R.id.tvConfirm)
    TextView tvConfirm;

    Unbinder unbinder;
    View frView;
    Window window;

    private OnItemClick onItemClick;
    private String title;
    private String hint;
    private String content;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        frView = inflater.inflate(R.layout.dialog_edit, null);
        unbinder = ButterKnife.bind(this, frView);

        tvHint.setText(title);
        // When StringUtil.isEmpty(hint), a fixed prompt is used instead, so the toast in onClick
        // has text to show.
        etContent.setHint(StringUtil.isEmpty(hint) ? "请输入内容" : hint);
        etContent.setText(content);

        tvCancel.setOnClickListener(this);
        tvConfirm.setOnClickListener(this);

        return frView;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tvCancel:
                dismiss();
                break;
            case R.id.tvConfirm:
                // Empty input reuses the field's hint as the toast and leaves the dialog open.
                if (StringUtil.isEmpty(etContent.getText().toString())) {
                    ToastUtil.show(etContent.getHint().toString());
                    return;
                }
                if (onItemClick != null) {
                    onItemClick.onItemClick(etContent.getText().toString());
                }
                dismiss();
                break;
        }
    }

    public interface OnItemClick {
        void onItemClick(String content);
    }

    /**
     * Returns this for chaining; the values are read only in onCreateView, so calls made after the
     * view exists do not change what is shown.
     */
    public EditDialogFra setOnItemClick(String title, String hint, String content, OnItemClick onItemClick) {
        this.title = title;
        this.hint = hint;
        this.content = content;
        this.onItemClick = onItemClick;
        return this;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Centered with a width 50 less than the screen, e.g. 1080 gives 1030; this is set in
        // onResume, once the dialog window exists.
        window = getDialog().getWindow();
        window.setBackgroundDrawableResource(android.R.color.transparent);
        window.setWindowAnimations(R.style.ani_bottom);
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.CENTER;
        params.width = AppUtil.getScreenWidth(getContext()) - 50;
        window.setAttributes(params);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the bound views so the destroyed layout is not kept by the fragment.
        unbinder.unbind();
    }
}
