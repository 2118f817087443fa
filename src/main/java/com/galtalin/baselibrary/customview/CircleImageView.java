/*
 * Clips the image to a circle centred in the view, with a radius of half the shorter side, so a
 * 100×60 view shows a 60-wide circle.
 */
package com.galtalin.baselibrary.customview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

/** Round avatar: draws its image clipped to the largest circle that fits. */
public class CircleImageView extends AppCompatImageView {

    private final Path clip = new Path();

    public CircleImageView(Context context) {
        this(context, null);
    }

    public CircleImageView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The path is rebuilt on every draw, so a change of size needs no other handling.
        clip.reset();
        clip.addCircle(getWidth() / 2f, getHeight() / 2f, Math.min(getWidth(), getHeight()) / 2f, Path.Direction.CW);
        canvas.save();
        canvas.clipPath(clip);
        // super.onDraw runs between save and restore, so the clip limits only the image and is
        // removed afterwards.
        super.onDraw(canvas);
        canvas.restore();
    }
}
