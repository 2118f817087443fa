/* Stand-in for TUIKit's GlideEngine: loads an image with rounded corners through Glide. */
package com.tencent.qcloud.tuikit.timcommon.component.impl;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestListener;

public final class GlideEngine {

    private GlideEngine() {
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void loadCornerImageWithoutPlaceHolder(ImageView imageView, Object uri, RequestListener listener,
            float radius) {
        // The radius is raised to at least 1 px, because Glide's RoundedCorners rejects a radius
        // of 0. So a radius of 0, or a fraction below 1, still gives 1 px rounded corners.
        Glide.with(imageView.getContext()).load(uri)
                .transform(new CenterCrop(), new RoundedCorners(Math.max(1, (int) radius)))
                .listener(listener).into(imageView);
    }
}
