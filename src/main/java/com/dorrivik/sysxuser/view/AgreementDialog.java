package com.dorrivik.sysxuser.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.dorrivik.sysxuser.R;
import com.dorrivik.sysxuser.base.http.Url;
import com.dorrivik.sysxuser.biz.RJump;
import com.dorrivik.sysxuser.ui.fragment.web.WebFra;

/**
 * The consent dialog shown before first use: the user agreement and privacy policy open from their
 * links; the right button agrees, the left one declines. It cannot be dismissed otherwise.
 */
public class AgreementDialog extends Dialog {

    public AgreementDialog(Context context, onRightClickListener listener) {
        super(context, R.style.Theme_dialog);
        getWindow().setGravity(Gravity.CENTER);
        setContentView(R.layout.dialog_normal);
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.width = context.getResources().getDisplayMetrics().widthPixels * 4 / 5;
        lp.dimAmount = 0.5f;
        getWindow().setAttributes(lp);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        setCancelable(false);
        setCanceledOnTouchOutside(false);

        TextView tvContent = findViewById(R.id.tvContent);
        TextView tvLeft = findViewById(R.id.tvCancel);
        TextView tvRight = findViewById(R.id.tvConfirm);
        ((TextView) findViewById(R.id.tvHint)).setText("用户协议与隐私政策");
        findViewById(R.id.imDismiss).setVisibility(View.GONE);
        SpannableStringBuilder text = new SpannableStringBuilder("欢迎使用！请您阅读并同意");
        appendLink(context, text, "《用户协议》", Url.YHXY);
        text.append("和");
        appendLink(context, text, "《隐私政策》", Url.YSXY);
        text.append("。我们会按照上述协议收集和使用您的信息，您同意后即可开始使用我们的服务。");
        tvContent.setText(text);
        tvContent.setMovementMethod(LinkMovementMethod.getInstance());
        tvLeft.setText("不同意");
        tvRight.setText("同意");
        tvLeft.setOnClickListener(v -> {
            dismiss();
            listener.onLeftClickListener();
        });
        tvRight.setOnClickListener(v -> {
            dismiss();
            listener.onRightClickListener();
        });
    }

    private static void appendLink(Context context, SpannableStringBuilder text, String label, String url) {
        int start = text.length();
        text.append(label);
        text.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                Bundle bundle = new Bundle();
                bundle.putString("title", label.substring(1, label.length() - 1));
                bundle.putString("url", url);
                RJump.startFragment(context, WebFra.class, bundle);
            }
        }, start, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        text.setSpan(new android.text.style.ForegroundColorSpan(Color.parseColor("#1677FF")), start, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    public interface onRightClickListener {
        void onRightClickListener();

        void onLeftClickListener();
    }
}
