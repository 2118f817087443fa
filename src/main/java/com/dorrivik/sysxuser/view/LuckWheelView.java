/*
 * Draws a prize wheel of equal slices, one per item, and spins it so that a chosen item stops at
 * the top. setItems fills the list and triggers a draw. onDraw then derives perDegree from the
 * item count and paints the slices at the current offsetDegree. setRotateIndex animates
 * offsetDegree through several full turns to a random angle inside the target slice, redrawing on
 * each frame, and notifies the listener when the spin ends. perDegree is set only in onDraw, so a
 * spin needs the wheel to have been drawn with its items first.
 */
package com.dorrivik.sysxuser.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;

import com.dorrivik.sysxuser.bean.DataListBean;

import java.util.ArrayList;
import java.util.List;

public class LuckWheelView extends View {
    /**
     * Reused for every slice as the straight chord along which that slice's label is drawn.
     */
    Path path = new Path();
    private TextPaint mArcPaint;
    private TextPaint mDrawerPaint;
    private int maxRadius;
    // 设置动画时长
    private long duration = 5000L;
    // item集合
    private List<DataListBean> items = new ArrayList<DataListBean>();
    // 中奖弧形区域范围
    private RectF rectF = new RectF();
    // 初始化转盘偏移角度
    private float offsetDegree = 0f;
    // 动画差值器
    private TimeInterpolator timeInterpolator = new AccelerateDecelerateInterpolator();
    // 指针速度
    private long speedTime = 1000;
    // 动画对象
    private ValueAnimator animator = null;
    // 每一个item所占的角度
    private float perDegree;
    Rect textBounds = new Rect();
    private OnItemClickListener onItemClickListener;
    private final DisplayMetrics mDM;

    public LuckWheelView(Context context) {
        this(context, null);
    }

    public LuckWheelView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LuckWheelView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mDM = getResources().getDisplayMetrics();
        initPaint();
    }

    /**
     * 设置转动结束第一项指于指针中间，注意：不能大于总数
     *
     * @param first
     */
    public void setRotateIndex(int first) {
        // Returns without spinning unless first is below the item count; with 4 items, only 0 to 3
        // are accepted.
        if (items == null || items.size() <= first) {
            return;
        }
        // 获取第一个item中心轴基础角度值
        float baseDegree = -perDegree / 2 - 90f * 0f - (first - 1) * perDegree - perDegree / 2;

        // With 4 items perDegree is 90, so first = 1 gives a base of -45 - 0 - 0 - 45 = -90. This
        // loop lifts the base above the current offset, for example to 270 when offsetDegree is 0,
        // so the wheel only turns forward.
        while (baseDegree < offsetDegree) {
            baseDegree = baseDegree + 360f;
        }
        // A zero speed would divide by zero in the next step, so it falls back to 100.
        if (speedTime == 0) {
            speedTime = 100;
        }
        // 设置初始旋转次数
        long total = duration / speedTime;
        // Adds duration / speedTime full turns, 5000 / 1000 = 5 by default. In the example this
        // takes the base from 270 to 270 + 1800 = 2070.
        while (--total >= 0) {
            baseDegree = baseDegree + 360f;
        }
        float left_range = baseDegree - perDegree / 2;
        float right_range = baseDegree + perDegree / 2;
        float localOffsetDegree = offsetDegree;
        // The stop point is random within the target slice, here between 2025 and 2115.
        float targetDegree = (float) (left_range + (right_range - left_range) * Math.random());
        // The running spin's listeners are removed before it is cancelled, so only the new spin
        // reports its end.
        if (animator != null) {
            // Removing the listeners before cancel keeps the old spin's end callback from firing
            // along with the new one.
            animator.removeAllListeners();
            animator.cancel();
        }
        animator = ValueAnimator.ofFloat(localOffsetDegree, targetDegree).setDuration(duration);
        animator.setInterpolator(timeInterpolator);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // Each frame stores the animated angle and requests a redraw, and onDraw reads
                // offsetDegree to place the slices.
                offsetDegree = (Float) animation.getAnimatedValue();
                postInvalidate();
            }
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                // Reducing modulo 360 keeps the start of the next spin small (2070 becomes 270)
                // without moving the wheel visually.
                offsetDegree = offsetDegree % 360f;
                onItemClickListener.OnItemClickListener();
            }
        });
        animator.start();
    }

    private void initPaint() {
        mArcPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        mArcPaint.setAntiAlias(true);
        mArcPaint.setStyle(Paint.Style.STROKE);
        mArcPaint.setStrokeCap(Paint.Cap.ROUND); //设置画笔为圆角笔刷

        mDrawerPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        mDrawerPaint.setAntiAlias(true);
        mDrawerPaint.setStyle(Paint.Style.FILL);
        mDrawerPaint.setStrokeCap(Paint.Cap.ROUND); //设置画笔为圆角笔刷
        mDrawerPaint.setStrokeWidth(5f);
        mDrawerPaint.setTextSize(spTopx(16));

    }

    /**
     * 根据手机的分辨率从 sp 的单位 转成为 px(像素)
     */
    private float spTopx(float sp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, getResources().getDisplayMetrics());
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        int width;
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);

        int widthSpecSize = MeasureSpec.getSize(widthMeasureSpec);

        // A width that is not fixed takes half the screen width, and a height that is not fixed
        // takes half the width; on a 1080 px wide screen this gives 540 by 270.
        if (widthMode == MeasureSpec.EXACTLY) { //精确值模式(具体数值和match_parent时)
            width = widthSpecSize;
        } else { //AT_MOST(wrap_content时)或UNSPECIFIED
            width = mDM.widthPixels / 2;
        }
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int heightSpecSize = MeasureSpec.getSize(heightMeasureSpec);
        int height;
        if (heightMode == MeasureSpec.EXACTLY) {
            height = heightSpecSize;
        } else {
            height = width / 2;
        }
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int width = getWidth();
        int height = getHeight();

        if (width == 0 || height == 0) { //未测量不画
            // perDegree goes back to 0 whenever nothing can be drawn, so a spin requested at that
            // point has no slice width to aim at.
            this.perDegree = 0;
            return;
        }

        if (items == null || items.size() == 0) {
            this.perDegree = 0;
            return;
        }

        // The radius is half the smaller side. The arc bounds are centred on the origin because
        // the canvas is moved to the view's centre.
        maxRadius = Math.min(width / 2, height / 2);

        // 转盘旋转角度范围，弧形旋转区域
        rectF.left = -maxRadius;
        rectF.top = -maxRadius;
        rectF.right = maxRadius;
        rectF.bottom = maxRadius;
        // 获取item个数
        int itemSize = items.size();
        //save restore是用来隔离各次的画的，save和restore之间做的有关画布的操作在恢复画布后都会无效（区域内的裁剪、矩阵变换都会被无视），而恢复画布后画笔内容不变。
        int saveCount = canvas.save();
        canvas.translate(width * 1.0f / 2, height * 1.0f / 2);
        // Turning the canvas by -90 degrees makes angle 0 point up, which is where slice 0 is
        // centred when offsetDegree is 0.
        canvas.rotate(-90f);
        this.perDegree = 360f / itemSize;
        for (int i = 0; i < itemSize; i++) {
            // Slice i spans half a slice on either side of offsetDegree + i * perDegree; with 4
            // items and an offset of 0, slice 1 covers 45 to 135.
            float leftRange = offsetDegree + (i - 1) * perDegree + perDegree / 2;
            float rightRange = offsetDegree + i * perDegree + perDegree / 2;
            DataListBean item = items.get(i);
            // Slices alternate between two colours, and each label is drawn in the other colour
            // for contrast.
            if (i % 2 == 0) {
                mDrawerPaint.setColor(Color.parseColor("#EE3D4A"));
            } else {
                mDrawerPaint.setColor(Color.parseColor("#FEF6EE"));
            }
            float textDegree = (leftRange + rightRange) / 2;

            float arc = (float) Math.toRadians(textDegree);
            float textWidth = mDrawerPaint.measureText(item.info);
            float textHeight = getTextHeight(mDrawerPaint, item.info);
            // Labels sit on a circle two text heights inside the rim. The half angle comes from
            // half the label width over that radius, capped at 1 so asin stays defined when a
            // label is wider than the circle allows.
            float textR = maxRadius - textHeight * 2;
            double halfAngle = Math.asin(Math.min(1.0, textWidth/2/textR));
            double start = arc - halfAngle;
            float startX = (float) (textR * Math.cos(start));
            float startY = (float) (textR * Math.sin(start));
            double end = arc + halfAngle;
            float endX = (float) (textR * Math.cos(end));
            float endY = (float) (textR * Math.sin(end));
            path.reset();

            // The path is the chord between the two end angles, centred on the slice's middle
            // angle.
            path.moveTo(startX, startY);
            path.lineTo(endX, endY);

            //绘制扇形区域
            canvas.drawArc(rectF, leftRange, rightRange - leftRange, true, mDrawerPaint);
            if (i % 2 == 0) {
                mDrawerPaint.setColor(Color.parseColor("#FEF6EE"));
            } else {
                mDrawerPaint.setColor(Color.parseColor("#EE3D4A"));
            }
            //绘制文字
            canvas.drawTextOnPath(item.info,path,0,0,mDrawerPaint);

            mDrawerPaint.setColor(Color.parseColor("#00000000"));
            canvas.drawPath(path, mDrawerPaint);
        }
        //画一条二分之一半径的线
        canvas.drawLine(0, 0, maxRadius/2f, 0, mDrawerPaint);
        canvas.restoreToCount(saveCount);

    }

    /**
     * Returns the pixel height of the bounds of the whole string in the given paint, reusing
     * textBounds.
     */
    private int getTextHeight(Paint paint, String str) {
        paint.getTextBounds(str, 0, str.length(), textBounds);
        return textBounds.height();
    }

    public void setItems(List<DataListBean> items) {
        // Copies the given elements into the wheel's own list and redraws. getItems returns that
        // internal list itself.
        this.items.clear();
        this.items.addAll(items);
        invalidate();
    }

    public List<DataListBean> getItems() {
        return items;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Called once a spin's animation ends.
     */
    public interface OnItemClickListener {
        void OnItemClickListener();
    }

    public static class Item {

        int color = 0; // 颜色

        String text; // 文字

        Object tag;

        public Item(int color, String text) {
            this.color = color;
            this.text = text;
        }
    }
}
