/*
 * Builds a centred, dimmed dialog with an optional title, an optional message and two text
 * buttons, four fifths of the screen wide. An empty string hides its view. Each button dismisses
 * the dialog and then calls the matching method on the listener set through
 * setOnButtonClickListener, so the listener must be set before a button is pressed.
 */
package com.dorrivik.sysxuser.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.dorrivik.sysxuser.R;
import com.dorrivik.sysxuser.utils.StringUtil;

public class NormalDialog extends Dialog{
    private Context context;
    TextView tvHint,tvRight,tvLeft,tvContent;
    ImageView imDismiss;
    private OnButtonClick listener;
    public NormalDialog(Context context, String title, String content, String left, String right, boolean cancelable){
        super(context, R.style.Theme_dialog);
        this.context=context;
        getWindow().setGravity(Gravity.CENTER);
        setContentView(R.layout.dialog_normal);
        // The context is cast to Activity to read the display, so it must be an Activity. A 1080
        // px wide display gives an 864 px wide dialog.
        Display display = ((Activity)context).getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.width = display.getWidth()*4/5;
        lp.dimAmount=0.5f;//背景变暗程度
        getWindow().setAttributes(lp);
        //背景变暗
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        // cancelable controls only whether a touch outside the dialog closes it.
        this.setCanceledOnTouchOutside(cancelable);
        tvHint = findViewById(R.id.tvHint);
        tvRight = findViewById(R.id.tvConfirm);
        tvLeft = findViewById(R.id.tvCancel);
        tvContent = findViewById(R.id.tvContent);
        imDismiss = findViewById(R.id.imDismiss);
        if (StringUtil.isEmpty(title)){
            tvHint.setVisibility(View.GONE);
        }
        if (StringUtil.isEmpty(content)){
            tvContent.setVisibility(View.GONE);
        }
        // An empty left label hides the left button. The close icon is hidden in both branches.
        if (StringUtil.isEmpty(left)){
            tvLeft.setVisibility(View.GONE);
            imDismiss.setVisibility(View.GONE);
        }else {
            imDismiss.setVisibility(View.GONE);
        }
        tvHint.setText(title);
        tvContent.setText(content);
        tvLeft.setText(left);
        tvRight.setText(right);
        tvLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is dismissed before the listener is notified, so the listener runs
                // after the dialog has been asked to close.
                dismiss();
                listener.OnLeftClick();
            }
        });
        tvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                listener.OnRightClick();
            }
        });
        imDismiss.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
    }
    /**
     * Returns this so the listener can be set in the same expression that builds the dialog,
     * before show().
     */
    public NormalDialog setOnButtonClickListener(OnButtonClick listener) {
        this.listener = listener;

        return this;
    }


    public interface OnButtonClick{
        void OnLeftClick();
        void OnRightClick();
    }
}
