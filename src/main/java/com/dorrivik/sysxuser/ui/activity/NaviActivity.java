/*
 * Hosts one TitleFragment and builds a shared navigation bar around it. The fragment's class name
 * comes from the EXT_FRAGMENT extra. onCreate creates the fragment by reflection, gives it the
 * intent extras and this activity, runs the ActDecorator hooks around setContentView, fills the
 * bar through initNaviBar and adds the fragment to act_content. The bar takes its title and
 * left-arrow setting from the fragment, and checks which optional interfaces the fragment
 * implements to decide what to show on each side and which listeners to set. onNewIntent either
 * passes new arguments to the same fragment class or swaps in a new instance and rebuilds the bar.
 * Back presses go to the fragment first, and the activity finishes only when the fragment does not
 * handle them.
 */
package com.dorrivik.sysxuser.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorrivik.sysxuser.R;
import com.dorrivik.sysxuser.actlink.ActDecorator;
import com.dorrivik.sysxuser.actlink.NaviLeftListener;
import com.dorrivik.sysxuser.actlink.NaviLeftText;
import com.dorrivik.sysxuser.actlink.NaviRightDecorator;
import com.dorrivik.sysxuser.actlink.NaviRightListener;
import com.dorrivik.sysxuser.actlink.NaviTitleDecorator;
import com.dorrivik.sysxuser.biz.RJump;
import com.dorrivik.sysxuser.ui.fragment.TitleFragment;
import com.dorrivik.sysxuser.utils.ReflectUtil;
import com.dorrivik.sysxuser.utils.StringUtil;
import com.umeng.socialize.UMShareAPI;

/**
 * 简化的 Activity, 仅仅显示标题即可, 公共导航栏
 *
 */
public class NaviActivity extends BaseFragAct {
    //fragment 的id,存在 extra 数据中
    public static final String EXT_FRAGMENT = "fragment_name";
    //导航栏显示的 Fragment
    protected TitleFragment fragment;
    /**
     * 标题
     */
    public TextView titleTv;
    /**
     * 右边文字
     */
    public TextView right;
    /**
     * Looked up again on every initLeft call; its visibility is changed by initLeft, hindLeft,
     * onResume, applyFragmentFromIntent and finishSelf.
     */
    public ImageView arrowLeft;
    public ImageView img;
    /**
     * Set only in onDestroy and read by isDisable.
     */
    protected boolean isDestroyed;

    /**
     * Uses INVISIBLE rather than GONE, so the image keeps its space in the bar; img is only
     * assigned in initRight, which must have run first.
     */
    public void setRightImgVisibility(boolean visibility) {
        if (visibility) {
            img.setVisibility(View.VISIBLE);
        } else {
            img.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent); //after each new intent, refresh the value returned by getIntent()
        // Without a hosted fragment there is nothing to compare or swap, so the new intent is only
        // stored.
        if (fragment == null) return;
        applyFragmentFromIntent(intent);
    }

    /**
     * 通过激活时携带的Intent展示不同的TitleFragment
     */
    private void applyFragmentFromIntent(Intent intent) {
        // A new intent without the extra leaves the current fragment and bar untouched.
        String frgName = getFragmentName(intent);
        if (frgName == null) return;

        //相同的Fragment,只传递参数
        if (frgName.equals(fragment.getClass().getName())) {
            // For the same class the existing instance and the bar are kept; only the arguments
            // are replaced.
            if (intent.getExtras() != null) fragment.setArguments(intent.getExtras());
            return;
        }
        // A name that does not produce a TitleFragment gives null, and the current fragment stays.
        TitleFragment newfrg = createInstance(frgName);
        if (newfrg == null) return;
        if (intent.getExtras() != null) newfrg.setArguments(intent.getExtras());
        newfrg.setActivity(this);

        // The old instance is kept so the transaction below can still remove it after the field
        // points to the new one.
        TitleFragment current = fragment;
        fragment = newfrg;

        // Only afterContentView runs here, because the layout already exists.
        if (fragment instanceof ActDecorator) ((ActDecorator) fragment).afterContentView();

        //移除旧的实例
        getSupportFragmentManager().beginTransaction()
                .remove(current).add(R.id.act_content, fragment).commit();

        // Clears any hindLeft request from the previous fragment before the bar is rebuilt for the
        // new one.
        isHindLeft = false;
        initNaviBar();
        // initLeft leaves the arrow GONE, so it is shown again here unless the new fragment hides
        // it.
        if (!fragment.hideLeftArrow()) {
            arrowLeft.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // createInstance returns null unless the named class yields a TitleFragment, and the
        // activity then closes itself.
        fragment = createInstance(getFragmentName(getIntent()));
        if (fragment == null) {
            finish();
            return;
        }
        // Arguments and the host reference are set before the fragment is added, so they are ready
        // when its lifecycle starts.
        fragment.setArguments(getIntent().getExtras());
        fragment.setActivity(this);

        // Order matters: beforeContentView runs before the layout is inflated, afterContentView
        // only after the bar views exist.
        if (fragment instanceof ActDecorator) ((ActDecorator) fragment).beforeContentView();

        setContentView(R.layout.act_common);

        // Needs act_common inflated, because every init method looks up its views by id.
        initNaviBar();

        if (fragment instanceof ActDecorator) ((ActDecorator) fragment).afterContentView();
        // The fragment is added last, after the bar is configured.
        addFragment();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    /**
     * Hides both the bar and the status-bar spacer vi; hideNavi hides only the bar.
     */
    public void hideNaviBar() {
        findViewById(R.id.act_navi).setVisibility(View.GONE);
        findViewById(R.id.vi).setVisibility(View.GONE);

    }

    /**
     * Uses GONE, unlike setRightImgVisibility, so the text gives up its space.
     */
    public void setRightTextVisible(Boolean isVisibale) {
        if (isVisibale) {
            findViewById(R.id.navi_right_txt).setVisibility(View.VISIBLE);
        } else {
            findViewById(R.id.navi_right_txt).setVisibility(View.GONE);
        }

    }

    /**
     * Takes a color resource id, not a color value, and paints only the bar; the status spacer
     * keeps its color.
     */
    public void setNaviColor(int color) {
        View titleBar = findViewById(R.id.act_navi);
        int tColor = getResources().getColor(color);

        titleBar.setBackgroundColor(tColor);

    }

    /**
     * Takes resolved color values; 0 in any argument leaves that part unchanged, so a fully
     * transparent color cannot be set. The background color goes to both the bar and the status
     * spacer, and the title color also goes to the right text.
     */
    public void setNaviStyle(int bgColor, int titleColor, int backTintColor) {
        if (bgColor != 0) {
            View titleBar = findViewById(R.id.act_navi);
            if (titleBar != null) titleBar.setBackgroundColor(bgColor);

            View statusbar = findViewById(R.id.vi);
            if (statusbar != null) statusbar.setBackgroundColor(bgColor);
        }

        if (titleColor != 0 && titleTv != null) {
            titleTv.setTextColor(titleColor);
            // Looked up here so the right text gets the title color even if initRight has not run.
            right = findViewById(R.id.navi_right_txt);
            if (right != null) right.setTextColor(titleColor);
        }

        if (backTintColor != 0 && arrowLeft != null) {
            arrowLeft.setColorFilter(backTintColor);
        }
    }

    /**
     * Returns 0 for null, blank or unparseable input, which setNaviStyle reads as "leave
     * unchanged"; for example " #FF0000 " is trimmed and parsed, while "abc" makes
     * Color.parseColor throw and gives 0.
     */
    public static int parseColorOrZero(String s) {
        if (s == null || s.trim().isEmpty()) return 0;
        try {
            return Color.parseColor(s.trim());
        } catch (Exception ignore) {
            return 0;
        }
    }

    @Deprecated

    public void hideNavi() {
        findViewById(R.id.act_navi).setVisibility(View.GONE);
    }

    /**
     * 仅判断Activity销毁状态, 如果Activity正在关闭或者已经关闭会被判定为disable
     */
    public boolean isDisable() {
        // True as soon as finish() has been called, not only after onDestroy.
        return isDestroyed || isFinishing();
    }

    private String getFragmentName(Intent intent) {
        return intent != null ? intent.getStringExtra(EXT_FRAGMENT) : null;
    }

    public TitleFragment createInstance(String fqdn) {
        // Any object that is not a TitleFragment gives null instead of a ClassCastException.
        Object object = ReflectUtil.createInstance(fqdn);
        if (object instanceof TitleFragment) return (TitleFragment) object;
        return null;
    }

    public void initNaviBar() {
        // Order: initTitle sets the title and the spacer height, initLeft the arrow and left text,
        // initRight the right text and image.
        initTitle();
        initLeft();
        initRight();
    }

    /**
     * 是否隐藏左边按钮
     */
    private boolean isHindLeft = false;

    /**
     * Always leaves the arrow GONE; onResume or applyFragmentFromIntent shows it later. When the
     * fragment hides the arrow, no click listener is set on it.
     */
    public void initLeft() {
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        };
        arrowLeft = findViewById(R.id.navi_left);
        if (!fragment.hideLeftArrow()) arrowLeft.setOnClickListener(listener);

        arrowLeft.setVisibility(View.GONE);

        /*获取父类引用判断是否实现特定接口*/
        TextView tv = findViewById(R.id.navi_left_txt);
        // A NaviLeftText fragment gets a tappable left label that acts like back, and the arrow's
        // right padding is removed so it sits next to the label.
        if (fragment instanceof NaviLeftText) {
            tv.setVisibility(View.VISIBLE);
            tv.setText(((NaviLeftText) fragment).leftText());
            tv.setOnClickListener(listener);
            arrowLeft.setPadding(arrowLeft.getPaddingLeft(), arrowLeft.getPaddingTop(), 0, arrowLeft.getPaddingBottom());
        } else {
            tv.setVisibility(View.GONE);
        }
        // A pending hindLeft request turns GONE into INVISIBLE, so the arrow keeps its space.
        if (isHindLeft) {
            arrowLeft.setVisibility(View.INVISIBLE);
        }

    }

    /**
     * The flag is checked in onResume before the arrow is shown, and only applyFragmentFromIntent
     * clears it.
     */
    public void hindLeft() {
        isHindLeft = true;
        if (arrowLeft != null) {
            arrowLeft.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * 设置导航栏标题,子类可复写改变自身样式
     */
    public void initTitle() {
        // A title resource id above 0 wins over getTitleName; if neither is set, the view keeps
        // its current text. NaviTitleDecorator fragments can then restyle the view.
        titleTv = findViewById(R.id.navi_title);
        //优先采用标题ID
        int titleId = fragment.getTitleId();
        String titleStr = fragment.getTitleName();
        if (titleId > 0) titleTv.setText(titleId);
        else if (!StringUtil.isEmpty(titleStr)) titleTv.setText(titleStr);
        /*获取父类引用判断是否实现特定接口*/
        if (fragment instanceof NaviTitleDecorator) {
            ((NaviTitleDecorator) fragment).decorTitle(titleTv);
        }

        //vi距离高度
        int statusBarHeightId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        // The spacer vi is sized to the platform's status_bar_height dimension, or 0 when that id
        // is not found, so that the bar sits below the status bar.
        int barHeight = statusBarHeightId > 0 ? getResources().getDimensionPixelSize(statusBarHeightId) : 0;

        // The cast requires vi's parent to be a LinearLayout.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) findViewById(R.id.vi).getLayoutParams();
        layoutParams.height = barHeight;
        findViewById(R.id.vi).setLayoutParams(layoutParams);
    }

    /**
     * Null or empty text is ignored and the previous title stays.
     */
    public void setTitle(String txt) {
        if (!StringUtil.isEmpty(txt)) {
            titleTv.setText(txt);
        }
    }

    /**
     * NaviRightListener wins over NaviRightDecorator when a fragment implements both; with
     * neither, the text is INVISIBLE. The image is handled separately, through
     * NaviRigthImageListener.
     */
    public void initRight() {
        right = findViewById(R.id.navi_right_txt);
        img = findViewById(R.id.navi_right_img);

        /*获取父类引用判断是否实现特定接口*/
        if (fragment instanceof NaviRightListener) {

            final NaviRightListener rightListener = ((NaviRightListener) fragment);
            right.setVisibility(View.VISIBLE);
            right.setText(rightListener.rightText());

            right.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (rightListener != null) rightListener.onRightClicked(v);
                }
            });
        } else if (fragment instanceof NaviRightDecorator) {
            right.setVisibility(View.VISIBLE);
            ((NaviRightDecorator) fragment).decorRightBtn(right);
        } else {
            right.setVisibility(View.INVISIBLE);
        }
        if (fragment instanceof NaviRigthImageListener) {
            final NaviRigthImageListener rightImgListener = ((NaviRigthImageListener) fragment);
            img.setVisibility(View.VISIBLE);
            img.setImageResource(rightImgListener.rightImg());
            img.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (rightImgListener != null) rightImgListener.onRightClicked(v);
                }
            });
        } else {
            img.setVisibility(View.INVISIBLE);
        }
    }

    public void addFragment() {
        // commit() is asynchronous, so the fragment's view does not yet exist when onCreate
        // returns.
        getSupportFragmentManager().beginTransaction().add(R.id.act_content, fragment).commit();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result is passed on to the hosted fragment and then to UMShareAPI.
        fragment.onActivityResult(requestCode, resultCode, data);
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    public void finishSelf() {
        // The arrow is hidden before RJump.finish runs.
        arrowLeft.setVisibility(View.GONE);
        RJump.finish(this);
    }
    public void finishDown() {
        RJump.finishDown(this);
    }

    @Override
    public void onBackPressed() {
        //返回逻辑由 fragment 自己内部处理
        if (fragment instanceof OnBackPressedListener) {
            if (((OnBackPressedListener) fragment).onBackPressed())
                return;
        }
        // Checked only if OnBackPressedListener did not handle the press; true from either one
        // keeps the activity open.
        if (fragment instanceof NaviLeftListener && ((NaviLeftListener) fragment).onLeftClicked())
            return;
        finishSelf();
    }


    @Override
    protected void onResume() {
        super.onResume();
        // This runs on every resume and keeps the arrow hidden while isHindLeft is set.
        if (!fragment.hideLeftArrow() && !isHindLeft) {
            arrowLeft.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    public String simpleName() {
        return fragment.getClass().getSimpleName();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        isDestroyed = true;
    }

    ////////////////////////////////////////////// 接口 /////////////////////////////////////////////

    /**
     * 右边图标
     */
    public interface NaviRigthImageListener {
        //实现右边的按钮监听
        int rightImg();

        /**
         * Receives the tapped image view; the drawable resource id comes from rightImg.
         */
        void onRightClicked(View v);
    }

    /**
     * back 逻辑由 fragment 自己处理
     */
    public interface OnBackPressedListener {
        //返回true说明已经处理掉了,覆盖掉了activity默认处理,否则不处理
        boolean onBackPressed();
    }
}
