/*
 * Adds a progress dialog to BaseObserver, driven by ProgressDialogHandler messages: it is shown in
 * onSubscribe and dismissed in onComplete, onError or when the user cancels, and cancelling also
 * disposes the subscription. onNext is inherited unchanged. The handler reference is cleared after
 * the first dismiss, so later dismiss calls do nothing and this instance cannot show the dialog
 * again.
 */
package com.galtalin.baselibrary.rxjava;

import android.content.Context;
import android.util.Log;

import com.galtalin.baselibrary.dialog.ProgressCancelListener;
import com.galtalin.baselibrary.dialog.ProgressDialogHandler;
import com.hjq.toast.Toaster;

import io.reactivex.disposables.Disposable;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

public class ProgressObserver<T> extends BaseObserver<T> implements ProgressCancelListener {

    /**
     * Same listener reference passed to the superclass; this class's onError calls it.
     */
    private SubscriberOnNextListener mSubscriberOnNextListener;
    private ProgressDialogHandler mProgressDialogHandler;

    public ProgressObserver(Context context, SubscriberOnNextListener mSubscriberOnNextListener) {
        super(mSubscriberOnNextListener);
        this.mContext = context;
        this.mSubscriberOnNextListener = mSubscriberOnNextListener;
        mProgressDialogHandler = new ProgressDialogHandler(mContext, this, false);
    }

    @Override
    public void onSubscribe(Disposable d) {
        // The superclass stores the disposable first, so a cancel from the dialog right after
        // showing has something to dispose.
        super.onSubscribe(d);
        showProgressDialog();
    }

    @Override
    public void onComplete() {
        super.onComplete();
        dismissProgressDialog();
    }

    /**
     * 取消加载框时取消订阅
     */
    @Override
    public void onCancelProgress() {
        // Dismissal happens here because after dispose the stream normally delivers neither
        // onComplete nor onError.
        dismissProgressDialog();

        // Covers a cancel before onSubscribe has run or after the subscription has already been
        // disposed.
        if (mDisposable != null && !mDisposable.isDisposed()) {
            mDisposable.dispose();
        }
    }

    private void showProgressDialog() {
        if (mProgressDialogHandler != null) {
            // Show and dismiss are posted as handler messages rather than made as direct dialog
            // calls, so they run on the handler's thread whichever thread the observer is called
            // on.
            mProgressDialogHandler.obtainMessage(ProgressDialogHandler.SHOW_PROGRESS_DIALOG).sendToTarget();
        }
    }

    private void dismissProgressDialog() {
        if (mProgressDialogHandler != null) {
            mProgressDialogHandler.obtainMessage(ProgressDialogHandler.DISMISS_PROGRESS_DIALOG).sendToTarget();
            // Clearing the handler makes dismissal happen once: a later onError, onComplete or
            // cancel sends no second message.
            mProgressDialogHandler = null;
        }
    }

    /**
     * Repeats BaseObserver's classification instead of calling super, then dismisses the dialog
     * after whichever branch ran.
     */
    @Override
    public void onError(Throwable e) {
        Log.e("httpException", e.getMessage() + " - ");
        if (e instanceof SocketTimeoutException) {
            Toaster.show("请求超时，请重试");
        } else if (e instanceof ConnectException || e instanceof UnknownHostException) {
            Toaster.show("网络中断，请检查您的网络状态");
        } else if (e instanceof ApiException) {
            Log.e("zzz", "(ApiException) e).getErrorCode() = " + ((ApiException) e).getErrorCode());
            if (((ApiException) e).getErrorCode() == 600098
                    || ((ApiException) e).getErrorCode() == 500208) {
                Log.e("CCTV-1", " 300 , 5002008");
            } else if (((ApiException) e).getErrorCode() == 200 || ((ApiException) e).getErrorCode() == -2) {
                if (mSubscriberOnNextListener != null) {
                    mSubscriberOnNextListener.onError();
                }
            } else if (((ApiException) e).getErrorCode() == 600100) {
                Toaster.show("暂无权限，请联系管理员");
            } else {
                Toaster.show(e.getMessage());
            }
        } else {
            Log.e("CCTV-1", " 3333333333");
            Toaster.show(e.getMessage());
        }
        dismissProgressDialog();
    }
}
