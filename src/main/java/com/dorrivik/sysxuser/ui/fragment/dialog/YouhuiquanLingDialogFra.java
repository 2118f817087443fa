/*
 * Displays one coupon read from a ResultBean and reports a tap on it. setOnItemClick stores the
 * coupon and the callback, and onCreateView writes the price, title, threshold text and end date
 * into the views. Click listeners are attached only after those values are written. The dialog
 * closes through the close icon, through a tap on the item, or on the path where no coupon is set.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.dorrivik.sysxuser.R;
import com.dorrivik.sysxuser.bean.ResultBean;
import com.dorrivik.sysxuser.utils.AppUtil;

/**
 * Shows one coupon taken from resultBean. setOnItemClick must run before the view is created;
 * without it, as when the system re-creates the dialog, the dialog closes.
 */
public class YouhuiquanLingDialogFra extends DialogFragment implements View.OnClickListener {
    Unbinder unbinder;
    @BindView(R.id.rlItem)
    RelativeLayout rlItem;
    @BindView(R.id.imDismiss)
    ImageView imDismiss;
    @BindView(R.id.tvPrice)
    TextView tvPrice;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tvManjian)
    TextView tvManjian;
    @BindView(R.id.tvYouxiaoqi)
    TextView tvYouxiaoqi;
    @BindView(R.id.imLingqu)
    ImageView imLingqu;
    View frView;
    Window window;
    /**
     * Listeners are attached only when resultBean is set, so any tap means setOnItemClick has run.
     */
    private OnItemClick onItemClick;
    /**
     * Read once in onCreateView; the views keep the text, not a live link to the bean.
     */
    private ResultBean resultBean;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        frView = inflater.inflate(R.layout.dialog_fra_youhuiquan_ling, null);
        unbinder = ButterKnife.bind(this, frView);
        // Re-created by the system, the dialog has neither its coupon nor its callback.
        if (resultBean == null) {
            // The bound view is still returned because onCreateView must return one. No listeners
            // are attached on this path, so no tap reaches onClick.
            dismiss();
            return frView;
        }
        tvPrice.setText(resultBean.jian);
        tvTitle.setText(resultBean.title);
        // Wraps man in the threshold label, so with man "100" the text reads 满100可用.
        tvManjian.setText("满" + resultBean.man + "可用");
        // endDate is shown as the bean holds it, with no reformatting.
        tvYouxiaoqi.setText("有效期至" + resultBean.endDate);

        rlItem.setOnClickListener(this);
        imDismiss.setOnClickListener(this);
        return frView;
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.imDismiss:
                dismiss();
                break;
            case R.id.rlItem:
                // The argument is always an empty string.
                onItemClick.onItemClick("");
                dismiss();
                break;
        }
    }

    /**
     * Returns this for chaining.
     */
    public YouhuiquanLingDialogFra setOnItemClick(ResultBean resultBean,OnItemClick onItemClick) {
        this.onItemClick = onItemClick;
        this.resultBean = resultBean;
        return this;
    }

    /**
     * Centers the window at full screen width on a transparent background, applied again on each
     * resume.
     */
    @Override
    public void onResume() {
        super.onResume();
        //当前dialog的对象
        window = getDialog().getWindow();
        window.setBackgroundDrawableResource(android.R.color.transparent);
        window.setWindowAnimations(R.style.ani_bottom);
        WindowManager.LayoutParams wl = window.getAttributes();
        wl.gravity = Gravity.CENTER;
        //设置宽度铺满全屏
        wl.width = AppUtil.getScreenWidth(getContext());
        window.setAttributes(wl);//更新dialog这个对象的属性
    }

    public interface OnItemClick {
        void onItemClick(String string);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Release runs even on the missing-coupon path, because binding happened before that
        // check.
        unbinder.unbind();
    }
}
