/*
 * Wraps a styled Dialog holding a LoadingView and a message TextView. The constructor inflates
 * dialog_loading_layout and starts the animation, and showDialog creates and shows one in a single
 * call. Callers later call setSuccess or setFailed, which switch the animation and store a delay
 * and a listener. When the view reports that its animation has ended, the listener's onAnimEnd
 * runs; unless the delay is negative, the dialog then dismisses after that delay, calls onDismiss
 * and resets the view. Dismissing by any route stops the animation.
 */
package com.galtalin.baselibrary.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.galtalin.baselibrary.R;
import com.galtalin.baselibrary.customview.LoadingView;

public class LoadingDialog {

    /**
     * Delay in milliseconds between the end of a success or failure animation and automatic
     * dismissal.
     */
    private static final int DEFAULT_DURATION = 800;

    private Dialog mDialog;
    private LoadingView mLoading;
    private TextView mMessage;
    private OnAnimEndListener mListener;
    private LoadingShownListener mShownListener;
    /**
     * Set by setSuccess or setFailed and read when the animation ends; a negative value keeps the
     * dialog open. It starts at 0.
     */
    private int mDelayTime;

    public LoadingDialog(Context context) {
        mDialog = new Dialog(context, R.style.LoadingDialog);
        // Stops the animation even when the dialog closes through a cancel instead of through
        // dismiss().
        mDialog.setOnDismissListener(dialog -> {
            if (null != mLoading) {
                mLoading.stopLoading();
            }
        });
        // mShownListener is read when the dialog is shown, so setShownListener can be called at
        // any point before show.
        mDialog.setOnShowListener(dialog -> {
            if (null != mShownListener) {
                mShownListener.onShown();
            }
        });
        mDialog.setContentView(View.inflate(context, R.layout.dialog_loading_layout, null));
        // findViewById only finds views after setContentView, so these lookups must stay below it.
        mLoading = mDialog.findViewById(R.id.loading);
        mLoading.startLoading();
        // This callback reads mListener and mDelayTime when the animation ends, so the values from
        // the latest setSuccess or setFailed call apply.
        mLoading.setOnAnimEndListener(() -> {
            if (null != mListener) {
                mListener.onAnimEnd(LoadingDialog.this);
            }
            // With a negative delay, onAnimEnd has still run, and dismissing is left to the
            // caller.
            if (mDelayTime < 0) {
                return;
            }
            // Example: setSuccess(msg) stores 800, so the dialog closes 800 ms after this
            // callback, then onDismiss runs and the view is reset for reuse.
            mLoading.postDelayed(() -> {
                dismiss();
                if (null != mListener) {
                    mListener.onDismiss(LoadingDialog.this);
                }
                mLoading.reset();
            }, mDelayTime);
        });
        mMessage = mDialog.findViewById(R.id.message);
    }

    public void setMessage(CharSequence message) {
        mMessage.setText(message);
    }

    public void setSuccess(CharSequence message) {
        setSuccess(message, null);
    }

    public void setSuccess(CharSequence message, OnAnimEndListener listener) {
        setSuccess(message, DEFAULT_DURATION, listener);
    }

    /**
     * 加载成功
     *
     * @param message  提示语
     * @param delay    延时消失时间(ms,负数表示不消失)
     * @param listener 消失回调监听
     */
    public void setSuccess(CharSequence message, int delay, OnAnimEndListener listener) {
        // A null or empty message keeps the text already shown.
        if (!TextUtils.isEmpty(message)) {
            mMessage.setText(message);
        }
        mLoading.setSuccess();
        mDelayTime = delay;
        setOnAnimEndListener(listener);
    }

    /**
     * 加载失败
     *
     * @param message 提示语
     */
    public void setFailed(CharSequence message) {
        setFailed(message, null);
    }

    /**
     * 加载失败
     *
     * @param message  提示语
     * @param listener 消失回调监听
     */
    public void setFailed(CharSequence message, OnAnimEndListener listener) {
        setFailed(message, DEFAULT_DURATION, listener);
    }

    /**
     * 加载失败
     *
     * @param message  提示语
     * @param delay    延时消失时间(ms,负数表示不消失)
     * @param listener 消失回调监听
     */
    public void setFailed(CharSequence message, int delay, OnAnimEndListener listener) {
        if (!TextUtils.isEmpty(message)) {
            mMessage.setText(message);
        }
        mLoading.setFailed();
        mDelayTime = delay;
        setOnAnimEndListener(listener);
    }

    /**
     * 取消动画，并消失
     */
    public void dismiss() {
        mLoading.stopLoading();
        // The guard turns a repeated dismiss, or a dismiss before show, into only stopping the
        // animation. The catch logs the IllegalArgumentException that dismissing throws when the
        // dialog's window is no longer attached.
        if (mDialog != null && mDialog.isShowing()) {
            try {
                mDialog.dismiss();
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            }
        }
    }


    /**
     * 设置是否可取消
     *
     * @param cancelable 可取消状态
     */
    public void setCancelable(boolean cancelable) {
        mDialog.setCancelable(cancelable);
    }


    /**
     * 展示加载动画，并设置提示信息
     *
     * @param context context
     * @param message 提示语
     * @return LoadingDialog
     */
    public static LoadingDialog showDialog(Context context, CharSequence message, int remoteId) {
        // The new dialog is shown first and its message set afterwards; the TextView still updates
        // while the dialog is visible.
        LoadingDialog loading = new LoadingDialog(context);
        if (null != loading.mDialog) {
            loading.mDialog.show();
        }
        if (!TextUtils.isEmpty(message)) {
            loading.setMessage(message);
        }
        return loading;
    }

    /**
     * 展示加载动画
     *
     * @param context context
     * @return LoadingDialog
     */
    public static LoadingDialog showDialog(Context context) {
        return showDialog(context, null, 0);
    }

    /**
     * 展示加载动画，并设置提示信息
     *
     * @param context context
     * @param message 提示语
     * @return LoadingDialog
     */
    public static LoadingDialog showDialog(Context context, CharSequence message) {
        return showDialog(context, message, 0);
    }


    /**
     * 设置加载结束后，消失动画完成后的监听器
     *
     * @param listener 监听器
     */
    private void setOnAnimEndListener(OnAnimEndListener listener) {
        mListener = listener;
    }

    /**
     * onAnimEnd fires whenever the view reports that its animation has ended, before any automatic
     * dismissal; onDismiss fires only after that delayed dismissal.
     */
    public interface OnAnimEndListener {
        /**
         * 动画结束之后回调，外部拦截主动消失，可主动调用消失
         *
         * @param dialog LoadingDialog
         */
        void onAnimEnd(LoadingDialog dialog);

        /**
         * 动画结束且消失之后回调
         *
         * @param dialog LoadingDialog
         */
        void onDismiss(LoadingDialog dialog);
    }

    public boolean isShowing() {
        return mDialog.isShowing();
    }

    public void hide(){
        // Hiding does not trigger the dismiss listener, so the animation is not stopped here.
        mDialog.hide();
    }

    public void show(){
        // The animation is restarted because dismissing stops it, so a reused dialog animates
        // again.
        mLoading.startLoading();
        mDialog.show();
    }

    public void setShownListener(LoadingShownListener shownListener) {
        mShownListener = shownListener;
    }

    public interface LoadingShownListener {
        void onShown();
    }
}
