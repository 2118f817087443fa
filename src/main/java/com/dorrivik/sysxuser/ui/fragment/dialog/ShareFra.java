/*
 * Shows three share targets and a cancel row in a dialog pinned to the bottom of the screen.
 * onCreateView inflates the layout, binds the views through ButterKnife and sends every tap to
 * onClick. onClick turns the tapped row into a SHARE_MEDIA and passes it to share, which hands the
 * "url" and "description" arguments to ShareUtil. onResume reapplies the window's background,
 * animation, gravity and width on each resume, and onDestroyView releases the binding made in
 * onCreateView.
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
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.dorrivik.sysxuser.R;
import com.dorrivik.sysxuser.utils.AppUtil;
import com.dorrivik.sysxuser.utils.ShareUtil;
import com.umeng.socialize.bean.SHARE_MEDIA;

/**
 * Bottom sheet sharing the link in the "url" argument (with "description") to WeChat, Moments or
 * QQ; a tap shares and closes.
 */
public class ShareFra extends DialogFragment implements View.OnClickListener {
    @BindView(R.id.llWx)
    LinearLayout llWx;
    @BindView(R.id.llPyq)
    LinearLayout llPyq;
    @BindView(R.id.llQQ)
    LinearLayout llQQ;
    @BindView(R.id.tvCancel)
    TextView tvCancel;
    /**
     * Created in onCreateView and used in onDestroyView to clear the bound view fields.
     */
    Unbinder unbinder;
    Window window;
    View frView;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The title feature must be requested before the dialog gets its content view, so it is
        // done here, before the view is returned.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Inflated without a parent, so the layout's root size is not applied; the width is set on
        // the window in onResume instead.
        frView = inflater.inflate(R.layout.dialog_fra_share, null);
        // Binding fills the @BindView fields, and the listener calls below need them to be
        // non-null.
        unbinder = ButterKnife.bind(this, frView);

        llWx.setOnClickListener(this);
        llPyq.setOnClickListener(this);
        llQQ.setOnClickListener(this);
        tvCancel.setOnClickListener(this);
        return frView;
    }

    @Override
    public void onClick(View v) {
        // tvCancel has no case, so a cancel tap skips share and only reaches dismiss; each share
        // call is made before the dialog closes.
        switch (v.getId()) {
            case R.id.llWx:
                share(SHARE_MEDIA.WEIXIN);
                break;
            case R.id.llPyq:
                share(SHARE_MEDIA.WEIXIN_CIRCLE);
                break;
            case R.id.llQQ:
                share(SHARE_MEDIA.QQ);
                break;
        }
        dismiss();
    }

    private void share(SHARE_MEDIA media) {
        // Without arguments an empty Bundle is used, so both the url and the description are read
        // as null.
        Bundle args = getArguments() == null ? new Bundle() : getArguments();
        ShareUtil.getInstance().share(requireActivity(), args.getString("url"), args.getString("description"), media);
    }

    @Override
    public void onResume() {
        super.onResume();
        window = getDialog().getWindow();
        window.setBackgroundDrawableResource(android.R.color.transparent);
        window.setWindowAnimations(R.style.ani_bottom);
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.gravity = Gravity.BOTTOM;
        // The screen width from AppUtil spans the sheet from edge to edge; together with
        // Gravity.BOTTOM it sits on the bottom edge.
        attributes.width = AppUtil.getScreenWidth(getContext());
        window.setAttributes(attributes);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }
}
