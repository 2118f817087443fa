/*
 * Stand-in for XPopup's BasePopupView (com.lxj.xpopup.core), which no registry serves: a full-screen
 * layer that inflates getImplLayoutId() and really shows it, in the activity's decor view (view mode)
 * or in a translucent Dialog, calling onCreate/onShow/onDismiss/onDestroy. No drag gestures.
 */
package com.lxj.xpopup.core;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.lxj.xpopup.enums.PopupAnimation;

public class BasePopupView extends FrameLayout {

    public PopupInfo popupInfo;
    private View implView;
    private Dialog popupDialog;
    private boolean popupCreated;
    private boolean popupShowing;
    private boolean touchStartedOutside;
    private Runnable afterDismiss;
    private LifecycleOwner lifecycleOwner;
    private final LifecycleEventObserver destroyObserver = (source, event) -> {
        if (event == Lifecycle.Event.ON_DESTROY) {
            dismiss();
            destroyPopup();
        }
    };

    public BasePopupView(@NonNull Context context) {
        super(context);
    }

    protected int getImplLayoutId() {
        return 0;
    }

    /** 0 means no limit beyond the screen. */
    protected int getMaxWidth() {
        return 0;
    }

    protected int getMaxHeight() {
        return 0;
    }

    protected void onCreate() {
    }

    protected void onShow() {
    }

    protected void onDismiss() {
    }

    protected void onDestroy() {
    }

    int implGravity() {
        return Gravity.CENTER;
    }

    public View getPopupImplView() {
        return implView;
    }

    public Activity getActivity() {
        Context context = getContext();
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    public boolean isShow() {
        return popupShowing;
    }

    public boolean isDismiss() {
        return !popupShowing;
    }

    public BasePopupView show() {
        if (popupShowing) {
            return this;
        }
        Activity activity = getActivity();
        if (activity == null) {
            throw new IllegalStateException("A popup needs an Activity context");
        }
        if (popupInfo == null) {
            popupInfo = new PopupInfo();
        }
        if (implView == null) {
            int layoutId = getImplLayoutId();
            implView = layoutId != 0
                    ? LayoutInflater.from(getContext()).inflate(layoutId, this, false)
                    : new FrameLayout(getContext());
            LayoutParams lp = implView.getLayoutParams() instanceof LayoutParams
                    ? (LayoutParams) implView.getLayoutParams()
                    : new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            if (lp.gravity == LayoutParams.UNSPECIFIED_GRAVITY) {
                lp.gravity = implGravity();
            }
            if (popupInfo.popupWidth > 0) {
                lp.width = popupInfo.popupWidth;
            }
            addView(implView, lp);
        }
        // The shadow shows at once as a plain background colour, whereas XPopup fades it in.
        setBackgroundColor(popupInfo.hasShadowBg ? popupInfo.shadowBgColor : Color.TRANSPARENT);
        if (popupInfo.isViewMode) {
            ((ViewGroup) activity.getWindow().getDecorView()).addView(this,
                    new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            setFocusableInTouchMode(true);
            requestFocus();
        } else {
            popupDialog = new Dialog(activity, android.R.style.Theme_Translucent_NoTitleBar);
            popupDialog.setContentView(this, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            popupDialog.setCancelable(popupInfo.dismissOnBackPressed);
            popupDialog.setOnCancelListener(dialog -> dismiss());
            // Only the dialog window is set to resize for the keyboard, so in view mode
            // moveUpToKeyboard does nothing here, unlike XPopup, which shifts the popup above the
            // keyboard itself.
            if (popupInfo.moveUpToKeyboard && popupDialog.getWindow() != null) {
                popupDialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
            }
            popupDialog.show();
        }
        popupShowing = true;
        // TranslateFromTop is the only animation run here, always over 250 ms, and every other
        // PopupAnimation shows the popup without motion, unlike XPopup.
        if (popupInfo.popupAnimation == PopupAnimation.TranslateFromTop) {
            implView.setTranslationY(-getResources().getDisplayMetrics().heightPixels);
            implView.animate().translationY(0).setDuration(250).start();
        }
        if (!popupCreated) {
            popupCreated = true;
            if (activity instanceof LifecycleOwner) {
                lifecycleOwner = (LifecycleOwner) activity;
                lifecycleOwner.getLifecycle().addObserver(destroyObserver);
            }
            onCreate();
        }
        // onShow runs at once, before any slide-in ends, whereas XPopup calls it after its show
        // animation finishes.
        if (popupShowing) {
            onShow();
        }
        return this;
    }

    public void dismiss() {
        if (!popupShowing) {
            return;
        }
        // The popup is taken down at once with no exit animation, and onDismiss follows straight
        // away, unlike XPopup, which animates out first.
        popupShowing = false;
        if (popupDialog != null) {
            Dialog dialog = popupDialog;
            popupDialog = null;
            dialog.setOnCancelListener(null);
            dialog.dismiss();
        }
        if (getParent() instanceof ViewGroup) {
            ((ViewGroup) getParent()).removeView(this);
        }
        onDismiss();
        if (popupInfo.isDestroyOnDismiss) {
            destroyPopup();
        }
        Runnable after = afterDismiss;
        afterDismiss = null;
        if (after != null) {
            after.run();
        }
    }

    /** Dismisses, then runs the given action once the popup is gone. */
    public void dismissWith(Runnable runnable) {
        if (!popupShowing) {
            return;
        }
        afterDismiss = runnable;
        dismiss();
    }

    private void destroyPopup() {
        if (!popupCreated) {
            return;
        }
        popupCreated = false;
        if (lifecycleOwner != null) {
            lifecycleOwner.getLifecycle().removeObserver(destroyObserver);
            lifecycleOwner = null;
        }
        onDestroy();
        removeView(implView);
        implView = null;
    }

    /** Hands a touch that fell outside the popup to the activity's content beneath it. */
    protected void passTouchThrough(MotionEvent event) {
        Activity activity = getActivity();
        View content = activity == null ? null : activity.findViewById(android.R.id.content);
        if (content == null) {
            return;
        }
        int[] location = new int[2];
        content.getLocationOnScreen(location);
        MotionEvent copy = MotionEvent.obtain(event);
        copy.setLocation(event.getRawX() - location[0], event.getRawY() - location[1]);
        content.dispatchTouchEvent(copy);
        copy.recycle();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            touchStartedOutside = implView == null || event.getX() < implView.getLeft()
                    || event.getX() > implView.getRight() || event.getY() < implView.getTop()
                    || event.getY() > implView.getBottom();
        }
        if (touchStartedOutside && popupInfo != null) {
            if (popupInfo.isTouchThrough || popupInfo.isClickThrough) {
                passTouchThrough(event);
            }
            if (event.getActionMasked() == MotionEvent.ACTION_UP && popupInfo.dismissOnTouchOutside) {
                dismiss();
            }
        }
        return true;
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK && popupShowing && popupDialog == null) {
            if (event.getAction() == KeyEvent.ACTION_UP && popupInfo.dismissOnBackPressed) {
                dismiss();
            }
            return true;
        }
        return super.dispatchKeyEvent(event);
    }

    @Override
    protected void measureChildWithMargins(View child, int widthSpec, int widthUsed, int heightSpec, int heightUsed) {
        if (child == implView) {
            widthSpec = limit(widthSpec, getMaxWidth());
            heightSpec = limit(heightSpec, getMaxHeight());
        }
        super.measureChildWithMargins(child, widthSpec, widthUsed, heightSpec, heightUsed);
    }

    private static int limit(int spec, int max) {
        return max > 0 && max < MeasureSpec.getSize(spec)
                ? MeasureSpec.makeMeasureSpec(max, MeasureSpec.getMode(spec)) : spec;
    }
}
