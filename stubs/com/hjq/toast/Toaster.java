/*
 * Stand-in for Toaster (com.hjq.toast), which no registry serves: shows the text as a real
 * android.widget.Toast on the main thread.
 */
package com.hjq.toast;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.Toast;

import com.hjq.toast.style.WhiteToastStyle;

public final class Toaster {

    private static Application application;

    private Toaster() {
    }

    public static void init(Application app, WhiteToastStyle toastStyle) {
        application = app;
    }

    /** A String resource id when given an Integer, else the text of the object; empty text shows nothing. */
    public static void show(Object text) {
        if (application == null || text == null) {
            return;
        }
        CharSequence message = text instanceof Integer
                ? application.getString((Integer) text)
                : text instanceof CharSequence ? (CharSequence) text : text.toString();
        if (TextUtils.isEmpty(message)) {
            return;
        }
        Runnable show = () -> Toast.makeText(application, message, Toast.LENGTH_SHORT).show();
        if (Looper.myLooper() == Looper.getMainLooper()) {
            show.run();
        } else {
            new Handler(Looper.getMainLooper()).post(show);
        }
    }
}
