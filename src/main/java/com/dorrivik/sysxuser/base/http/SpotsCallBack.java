package com.dorrivik.sysxuser.base.http;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.galtalin.baselibrary.dialog.LoadingDialog;

import okhttp3.Request;
import okhttp3.Response;

/** A BaseCallback that shows a loading dialog on its Activity while the request runs. */
public abstract class SpotsCallBack<T> extends BaseCallback<T> {

    private final Context context;
    private LoadingDialog dialog;

    public SpotsCallBack(Context context) {
        super();
        this.context = context;
    }

    public SpotsCallBack(Context context, Class<T> clazz) {
        super(clazz);
        this.context = context;
    }

    private void showDialog() {
        if (context instanceof Activity && !((Activity) context).isFinishing()) {
            dialog = LoadingDialog.showDialog(context);
        }
    }

    /** OkHttpHelper also reports the response from its network thread, so this runs on the main thread. */
    private void dismissDialog() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            new Handler(Looper.getMainLooper()).post(this::dismissDialog);
            return;
        }
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }
    }

    @Override
    public void onBeforeRequest(Request request) {
        showDialog();
    }

    @Override
    public void onFailure(Request request, Exception e) {
        dismissDialog();
    }

    @Override
    public void onResponse(Response response) {
        dismissDialog();
    }
}
