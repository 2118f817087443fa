/*
 * Shows a bottom-anchored sheet as wide as the screen, with two share choices, and reports the
 * tapped one to the caller through OnItemClick as a fixed string label. The caller chains
 * setOnItemClick before showing the dialog. onCreateView inflates the layout and binds the two
 * rows, and onClick forwards the label and dismisses. onResume restyles the window each time the
 * dialog resumes, and onDestroyView releases the bindings.
 */
package com.dorrivik.sysxuser.ui.fragment.dialog;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.dorrivik.sysxuser.R;
import com.dorrivik.sysxuser.utils.AppUtil;

public class ProductShareDialogFra extends DialogFragment implements View.OnClickListener {
    @BindView(R.id.llWechat)
    LinearLayout llWechat;
    @BindView(R.id.llHaibao)
    LinearLayout llHaibao;
    /**
     * Holds the binding made in onCreateView; onDestroyView must call unbind on it exactly once,
     * because a second unbind on the same object throws.
     */
    Unbinder unbinder;
    Window window;
    View frView;
    private OnItemClick onItemClick;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        //根据xml文件的布局，生成View对象
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Inflated without a parent, so the root's own layout params are not applied; the width
        // and gravity come from onResume instead.
        frView = inflater.inflate(R.layout.dialog_fra_product_share, null);
        unbinder = ButterKnife.bind(this, frView);

        llWechat.setOnClickListener(this);
        llHaibao.setOnClickListener(this);

        return frView;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.llHaibao:
                // Receivers get these exact Chinese literals, so any comparison on their side must
                // use the same strings. A tap skips the callback while it is unset, as after the
                // system recreates the dialog.
                if (onItemClick != null) {
                    onItemClick.onItemClick("海报");
                }
                // Dismiss runs whether or not a callback was set, so a tap on either row always
                // closes the sheet.
                dismiss();
                break;
            case R.id.llWechat:
                if (onItemClick != null) {
                    onItemClick.onItemClick("微信");
                }
                dismiss();
                break;
        }
    }

    /**
     * Returns this so the call can be chained with show in the same expression.
     */
    public ProductShareDialogFra setOnItemClick(OnItemClick onItemClick1) {
        onItemClick = onItemClick1;
        return this;
    }

    public interface OnItemClick {

        void onItemClick(String name);
    }

    //自定义的参数尺寸，在图层对象创建好之后
    @Override
    public void onResume() {
        super.onResume();

        //设置窗口大小与位置
        window = getDialog().getWindow();
        //给窗口设置背景
        window.setBackgroundDrawableResource(android.R.color.transparent);
        // Window styling is applied here, after the dialog's window exists, and is applied again
        // on every resume.
        window.setWindowAnimations(R.style.ani_bottom);
        //调整位置与尺寸
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.gravity = Gravity.BOTTOM;
        // The width becomes the value AppUtil.getScreenWidth returns, so the sheet spans the
        // screen; the height is left as the window already had it.
        attributes.width = AppUtil.getScreenWidth(getContext());
        window.setAttributes(attributes);
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }
}
