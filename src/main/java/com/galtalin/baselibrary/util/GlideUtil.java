/*
 * Wrappers around Glide that load a URL or a byte array into an ImageView, binding each request to
 * a Context or Fragment lifecycle. The variants differ only in request options: plain loading,
 * center crop with a gray placeholder and full disk caching, a circle-cropped avatar with a
 * default head image as placeholder and error image, and a center crop at a given pixel size.
 */
package com.galtalin.baselibrary.util;

import android.content.Context;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.galtalin.baselibrary.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

public class GlideUtil {

    /**
     * 加载url
     */
    public static void load(Context mContext, String url, ImageView iv) {
        Glide.with(mContext).load(url).into(iv);
    }

    /**
     * 加载url
     */
    public static void load2(Context mContext, String url, ImageView iv) {
        // DiskCacheStrategy.ALL caches both the source data and the cropped result, so later loads
        // of the same URL can reuse the transformed image.
        Glide.with(mContext).load(url).centerCrop().placeholder(R.color.common_gray_3).diskCacheStrategy(DiskCacheStrategy.ALL).into(iv);
    }

    public static void load(Fragment mFragment, String url, ImageView iv) {
        // Binding to the fragment pauses and clears the request along with the fragment's
        // lifecycle.
        Glide.with(mFragment).load(url).into(iv);
    }

    public static void loadAvatar(Context mContext, String url, ImageView iv) {
        RequestOptions options = RequestOptions
                .circleCropTransform()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .skipMemoryCache(false)
                .error(R.mipmap.icon_default_head_img)
                .placeholder(R.mipmap.icon_default_head_img);
        Glide.with(mContext).load(url).apply(options).into(iv);
    }

    /**
     * 图片按比例剪切
     */
    public static void load(Context mContext, String url, ImageView iv, int width, int height) {
        RequestOptions options = new RequestOptions()
                .centerCrop()
                .skipMemoryCache(false)
                .override(width, height);
        Glide.with(mContext).load(url).apply(options).into(iv);
    }

    public static void load(Context mContext, byte[] url, ImageView iv) {
        // Loads encoded image bytes held in memory instead of fetching a URL.
        Glide.with(mContext).load(url).into(iv);
    }

}
