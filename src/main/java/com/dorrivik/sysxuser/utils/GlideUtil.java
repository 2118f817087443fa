/*
 * Loads images into ImageViews with Glide, using a request manager tied to a live Activity where
 * possible. Every public method first asks glideRequestManager for a manager and returns silently
 * when it gets none. The methods then differ in their treatment of non-http urls, of empty urls
 * and of caching: setImag prefixes relative paths with Url.WebIP and shows default images for
 * empty urls. setImgNoCache and setGif turn off both memory and disk caching and do nothing for
 * empty urls.
 */
package com.dorrivik.sysxuser.utils;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Build;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.dorrivik.sysxuser.R;
import com.dorrivik.sysxuser.base.http.Url;

import java.io.File;

public class GlideUtil {

    /**
     * Unwraps ContextWrapper layers through getBaseContext until an Activity is found. The
     * identity check stops the recursion on a wrapper whose base is itself. Returns null for null
     * input or for a chain that ends in a non-Activity context.
     */
    private static Activity findActivity(Context context) {
        if (context == null) {
            return null;
        }
        if (context instanceof Activity) {
            return (Activity) context;
        }
        if (context instanceof ContextWrapper) {
            Context baseContext = ((ContextWrapper) context).getBaseContext();
            if (baseContext != context) {
                return findActivity(baseContext);
            }
        }
        return null;
    }

    /**
     * A null activity counts as destroyed so callers skip it. isDestroyed is only called on API 17
     * and above, where it exists.
     */
    private static boolean isActivityDestroyed(Activity activity) {
        if (activity == null) {
            return true;
        }
        if (activity.isFinishing()) {
            return true;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1 && activity.isDestroyed()) {
            return true;
        }
        return false;
    }

    /**
     * Tries the view's Activity, then the passed context's Activity, then the application context.
     * Glide.with rejects a destroyed Activity with IllegalArgumentException, so each attempt is
     * caught and falls through to the next. For example, a view in a finishing Activity combined
     * with an application context skips both Activity steps and loads with the application
     * context.
     */
    private static RequestManager glideRequestManager(Context context, ImageView view) {
        if (context == null || view == null) {
            return null;
        }
        Context viewContext = view.getContext();
        if (viewContext == null) {
            return null;
        }
        Activity viewActivity = findActivity(viewContext);
        if (!isActivityDestroyed(viewActivity)) {
            try {
                return Glide.with(viewActivity);
            } catch (IllegalArgumentException e) {
            }
        }
        Activity contextActivity = findActivity(context);
        if (!isActivityDestroyed(contextActivity)) {
            try {
                return Glide.with(contextActivity);
            } catch (IllegalArgumentException e) {
            }
        }
        try {
            return Glide.with(context.getApplicationContext());
        } catch (Exception e) {
        }
        return null;
    }

    public static void setImag(Context context, String url, ImageView image) {

        RequestManager manager = glideRequestManager(context, image);
        if (manager == null) {
            return;
        }
        // A url starting with "http", which also covers "https", is loaded as given. Any other
        // non-empty url is treated as a server path and appended to Url.WebIP.
        if (!StringUtil.isEmpty(url)) {
            if (url.startsWith("http")) {
                manager.load(url).apply(new RequestOptions().dontAnimate().error(R.mipmap.ic_default)
                        .placeholder(R.mipmap.ic_default)).into(image);
            } else {
                manager.load(Url.WebIP + url).apply(new RequestOptions().placeholder(R.mipmap.ic_default).dontAnimate()
                        .error(R.mipmap.ic_default)).into(image);
            }
        } else {
            manager.load(R.mipmap.ic_default).into(image);
        }
    }

    /**
     * size is a dimension resource id, not a pixel count. It is resolved to pixels and used for
     * both width and height with centerCrop, so the image is scaled and cropped to a square.
     */
    public static void setImag(Context context, String url, ImageView image, int size) {
        RequestManager manager = glideRequestManager(context, image);
        if (manager == null) {
            return;
        }
        int dimen = context.getResources().getDimensionPixelSize(size);

        RequestOptions requestOptions = new RequestOptions().dontAnimate().override(dimen, dimen).centerCrop().error
                (R.mipmap.ic_default)
                .placeholder(R.mipmap.ic_default);

        if (!StringUtil.isEmpty(url)) {
            if (url.startsWith("http")) {
                manager.load(url).apply(requestOptions).into(image);
            } else {
                manager.load(Url.WebIP + url).apply(requestOptions).into(image);
            }
        } else {
            // Unlike the first overload, an empty url still gets the square sizing applied to the
            // default image.
            manager.load(R.mipmap.ic_default).apply(requestOptions).into(image);
        }
    }

    public static void setGif(Context context, String url, ImageView image) {
        RequestManager manager = glideRequestManager(context, image);
        // Gifs are never loaded from the cache, so every call fetches the source again; an empty
        // url leaves the view untouched.
        if (manager == null || StringUtil.isEmpty(url)) {
            return;
        }
        RequestOptions requestOptions = new RequestOptions()
            .skipMemoryCache(true)
            .diskCacheStrategy(DiskCacheStrategy.NONE);
        manager.asGif()
            .load(resolveLoadModel(url))
            .apply(requestOptions)
            .into(image);
    }

    public static void setImgNoCache(Context context, String url, ImageView image) {
        if (StringUtil.isEmpty(url)) {
            return;
        }
        // Gif detection uses only the extension of the path before any '?', compared in lowercase.
        // For example, "a/B.GIF?x=1" is routed to setGif.
        if (isGifUrl(url)) {
            setGif(context, url, image);
            return;
        }
        RequestManager manager = glideRequestManager(context, image);
        if (manager == null) {
            return;
        }
        RequestOptions requestOptions = new RequestOptions()
            .skipMemoryCache(true)
            .diskCacheStrategy(DiskCacheStrategy.NONE)
            .dontAnimate();
        manager.load(resolveLoadModel(url))
            .apply(requestOptions)
            .into(image);
    }

    private static boolean isGifUrl(String url) {
        int endIndex = url.indexOf('?');
        String path = endIndex >= 0 ? url.substring(0, endIndex) : url;
        return path.toLowerCase().endsWith(".gif");
    }

    /**
     * Strings with a scheme or a local storage prefix pass through unchanged, as does an absolute
     * path to a file that exists. Everything else, with or without a leading slash, has Url.WebIP
     * prepended.
     */
    private static Object resolveLoadModel(String url) {
        if (url.startsWith("http") || url.startsWith("file:") || url.startsWith("content:")
            || url.startsWith("/storage") || url.startsWith("/data") || url.startsWith("/sdcard")) {
            return url;
        }
        File file = new File(url);
        if (file.isAbsolute() && file.exists()) {
            return url;
        }
        if (url.startsWith("/")) {
            return Url.WebIP + url;
        }
        return Url.WebIP + url;
    }

    /**
     * Unlike setImag, the url is loaded exactly as given, without the Url.WebIP prefix. ic_head is
     * set only as a placeholder, with no error image.
     */
    public static void setHeadImag(Context context, String url, ImageView image) {
        RequestManager manager = glideRequestManager(context, image);
        if (manager == null) {
            return;
        }
        if (!StringUtil.isEmpty(url)) {
            manager.load(url).placeholder(R.mipmap.ic_head).into(image);
        } else {
            manager.load(R.mipmap.ic_head).into(image);
        }
    }
}
