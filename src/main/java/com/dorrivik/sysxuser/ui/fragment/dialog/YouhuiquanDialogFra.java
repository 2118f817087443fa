/*
 * Shows a centered, full-width dialog with one tappable item and a close icon. Tapping the item
 * reports to the caller through OnItemClick and closes the dialog, while the close icon only
 * closes it. The dialog sets no text of its own, so all content shown comes from the layout.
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

import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.dorrivik.sysxuser.R;
import com.dorrivik.sysxuser.utils.AppUtil;

public class YouhuiquanDialogFra extends DialogFragment implements View.OnClickListener {
    Unbinder unbinder;
    @BindView(R.id.rlItem)
    RelativeLayout rlItem;
    @BindView(R.id.imDismiss)
    ImageView imDismiss;
    View frView;
    Window window;
    /**
     * Set only through setOnItemClick and never from fragment arguments, so it is absent after the
     * system re-creates the dialog.
     */
    private OnItemClick onItemClick;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Requested before the view is returned, since window features cannot be added once
        // content is set.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        // With a null root the layout root's own size params are dropped, and onResume sets the
        // width instead.
        frView = inflater.inflate(R.layout.dialog_fra_youhuiquan, null);
        unbinder = ButterKnife.bind(this, frView);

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
                // The argument is always an empty string. The tap skips the callback while it is
                // unset, as after the system recreates the dialog.
                if (onItemClick != null) {
                    onItemClick.onItemClick("");
                }
                dismiss();
                break;
        }
    }

    /**
     * Returns this so the call can be chained before the dialog is shown.
     */
    public YouhuiquanDialogFra setOnItemClick(OnItemClick onItemClick) {
        this.onItemClick = onItemClick;

        return this;
    }

    /**
     * Centers the window at full screen width on a transparent background. It is applied on each
     * resume, once the dialog's window exists.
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
        // Releases the bound views, which are null after this.
        unbinder.unbind();
    }
}
