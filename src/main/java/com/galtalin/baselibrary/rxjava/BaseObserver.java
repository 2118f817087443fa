/*
 * RxJava Observer that keeps the Disposable from onSubscribe, forwards each item to a
 * SubscriberOnNextListener and turns errors into toasts. onError sorts failures by type: socket
 * timeout, lost connection or unknown host, ApiException by its code, and anything else.
 * Subclasses reach the stored disposable and context through protected fields.
 */
package com.galtalin.baselibrary.rxjava;

import android.content.Context;
import android.util.Log;

import com.hjq.toast.Toaster;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

public class BaseObserver<T> implements Observer<T> {

    private SubscriberOnNextListener mSubscriberOnNextListener;
    protected Disposable mDisposable;
    /**
     * Not set in this class; ProgressObserver fills it.
     */
    protected Context mContext;

    public BaseObserver(SubscriberOnNextListener mSubscriberOnNextListener) {
        this.mSubscriberOnNextListener = mSubscriberOnNextListener;
    }

    @Override
    public void onSubscribe(Disposable d) {
        // Kept so callers of getDisposable and subclasses can cancel the subscription later.
        mDisposable = d;
    }

    @Override
    public void onNext(T t) {
        if (mSubscriberOnNextListener != null) {
            mSubscriberOnNextListener.onNext(t);
        }
    }

    @Override
    public void onError(Throwable e) {
        // A null message is turned into the text "null" by concatenation, so this line never
        // throws on it.
        Log.e("httpException", e.getMessage() + " - ");
        if (e instanceof SocketTimeoutException) {
            Toaster.show("请求超时，请重试");
        } else if (e instanceof ConnectException || e instanceof UnknownHostException) {
            Toaster.show("网络中断，请检查您的网络状态");
        } else if (e instanceof ApiException) {
            Log.e("zzz", "(ApiException) e).getErrorCode() = " + ((ApiException) e).getErrorCode());
            // Codes 600098 and 500208 only log; 200 and -2 call the listener's onError with no
            // toast; 600100 shows a fixed permission toast; any other code toasts the message,
            // including 0 from an ApiException built without a code.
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
                Log.e("CCTV-1", " 2222222222222");
                Toaster.show(e.getMessage());
            }
        } else {
            Log.e("CCTV-1", " 3333333333");
            Toaster.show(e.getMessage());
        }
    }

    @Override
    public void onComplete() {
    }

    public Disposable getDisposable() {
        return mDisposable;
    }
}
