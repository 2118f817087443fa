/*
 * Base class for fragments hosted by NaviActivity. Subclasses override getTitleId, getTitleName
 * and hideLeftArrow to describe the bar, and NaviActivity sets the host through setActivity before
 * adding the fragment. Once the view exists, the fragment lays the window out fullscreen with a
 * light status bar and applies optional bar colors passed as resource ids in the arguments.
 * Subclasses implementing IEventBus are registered with EventBus in onCreate and unregistered in
 * onDestroy. A host progress dialog can be shown with an automatic timeout, which dismiss and
 * onDestroy cancel.
 */
package com.dorrivik.sysxuser.ui.fragment;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.util.Log;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.galtalin.baselibrary.listener.IEventBus;
import com.gyf.immersionbar.ImmersionBar;
import com.dorrivik.sysxuser.R;
import com.dorrivik.sysxuser.base.http.OkHttpHelper;
import com.dorrivik.sysxuser.base.ui.BaseDialogActivity;
import com.dorrivik.sysxuser.ui.activity.NaviActivity;
import com.dorrivik.sysxuser.utils.KeyboardUtil;
import com.dorrivik.sysxuser.utils.MMkvUtils;
import com.dorrivik.sysxuser.utils.ScreenUtil;

import org.greenrobot.eventbus.EventBus;

public abstract class TitleFragment extends Fragment {

    /**
     * 12.5 seconds, used by the no-argument showHostProgressDialog.
     */
    private static final long DEFAULT_HOST_PROGRESS_TIMEOUT_MS = 12500;
    /**
     * Bound to the main looper, so the timeout dismisses the dialog on the UI thread.
     */
    private final android.os.Handler hostProgressHandler = new android.os.Handler(Looper.getMainLooper());
    /**
     * Holds at most one pending timeout, so a new show or a dismiss can cancel it.
     */
    private Runnable hostProgressTimeoutRunnable;

    protected View rootView;
    protected int screenWidth = ScreenUtil.getScreenWidth(getContext());
    public Context mContext;
    public OkHttpHelper mOkHttpHelper = OkHttpHelper.Companion.getInstance();
    ProgressDialog dialog;
    //经度
    public String lng;
    //纬度
    public String lat;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // act is null if setActivity was never called, or after onDetach.
        if (act != null) {
            mContext = act;

            act.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            applyNaviStyleFromArgs();
        }

    }

    /**
     * The arguments carry color resource ids under naviBgColor, naviTitleColor and
     * naviBackTintColor. Each nonzero id is resolved to a color, and setNaviStyle is called only
     * when at least one color is nonzero.
     */
    protected void applyNaviStyleFromArgs() {
        if (act == null) return;
        Bundle b = getArguments();
        if (b == null) return;

        int bgColorRes = b.getInt("naviBgColor", 0);
        int titleColorRes = b.getInt("naviTitleColor", 0);
        int backTintColorRes = b.getInt("naviBackTintColor", 0);

        int bgColor = bgColorRes != 0 ? ContextCompat.getColor(act, bgColorRes) : 0;
        int titleColor = titleColorRes != 0 ? ContextCompat.getColor(act, titleColorRes) : 0;
        int backTintColor = backTintColorRes != 0 ? ContextCompat.getColor(act, backTintColorRes) : 0;

        if (bgColor != 0 || titleColor != 0 || backTintColor != 0) {
            act.setNaviStyle(bgColor, titleColor, backTintColor);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // Only IEventBus subclasses are registered, matching the unregister in onDestroy.
        if (this instanceof IEventBus) {

            EventBus.getDefault().register(this);
        }
    }

    public void immersive(View view) {
        // Makes the given view act as the title bar under a transparent status bar.
        ImmersionBar.with(this).titleBar(view, false).statusBarDarkFont(false).statusBarColor(R.color.transparent).navigationBarDarkIcon(true).init();
    }

    public NaviActivity act;

    @Override
    public void onAttach(Activity context) {
        super.onAttach(context);
        // Takes act, set earlier through setActivity, not the Activity passed in.
        mContext = act;
        // Location strings come from MMkvUtils, with fixed fallback strings when nothing is
        // stored.
        lat = MMkvUtils.INSTANCE.getString("lat", "39.91095");
        lng = MMkvUtils.INSTANCE.getString("lng", "116.403981");
    }

    @Override
    public void onDetach() {
        // Clearing act makes isAlive false and stops applyNaviStyleFromArgs from using the host
        // after detach.
        act = null;
        super.onDetach();
    }

    public void setActivity(NaviActivity act) {
        this.act = act;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        Log.e("onActivityResult", "onActivityResult");
    }

    /**
     * Fragment 通过此方法判断Activity状态是否是可用状态
     */
    protected boolean isAlive() {
        return act != null && !isDetached() && !act.isFinishing();
    }

    protected void hideKeyboard() {
        KeyboardUtil.hideKeyboard(act);
    }

    protected void showHostProgressDialog() {
        showHostProgressDialog(DEFAULT_HOST_PROGRESS_TIMEOUT_MS);
    }

    /**
     * Any earlier timeout is cancelled first, and a timeout of 0 or less shows the dialog with no
     * automatic dismissal. The dialog appears only when the host is a BaseDialogActivity.
     */
    protected void showHostProgressDialog(long timeoutMillis) {
        cancelHostProgressTimeout();
        if (timeoutMillis > 0) {
            hostProgressTimeoutRunnable = this::dismissHostProgressDialog;
            hostProgressHandler.postDelayed(hostProgressTimeoutRunnable, timeoutMillis);
        }
        if (act instanceof BaseDialogActivity) {
            ((BaseDialogActivity) act).showProgressDialog();
        }
    }

    private void cancelHostProgressTimeout() {
        if (hostProgressTimeoutRunnable != null) {
            hostProgressHandler.removeCallbacks(hostProgressTimeoutRunnable);
            hostProgressTimeoutRunnable = null;
        }
    }

    protected void dismissHostProgressDialog() {
        // Cancelling first keeps an old timeout from dismissing a dialog that is shown again
        // later.
        cancelHostProgressTimeout();
        if (act instanceof BaseDialogActivity) {
            ((BaseDialogActivity) act).dismissProgressDialog();
        }
    }

    @Override
    public void onDestroy() {
        // Runs before super.onDestroy, so no timeout callback is left pending after the fragment
        // is gone.
        dismissHostProgressDialog();
        super.onDestroy();
        if (this instanceof IEventBus) {

            EventBus.getDefault().unregister(this);
        }
    }

    /////////////////////////////////////////////////////////////////////////////////////////////////

    /**
     * 优先采用标题ID
     */
    public int getTitleId() {
        // 0 means no resource title, and NaviActivity then uses getTitleName.
        return 0;
    }

    /**
     * 使用此方法设定标题
     */
    public String getTitleName() {
        // Null or empty leaves the title text as it is in the layout.
        return null;
    }

    //判断是否隐藏头部左箭头
    public boolean hideLeftArrow() {
        // Returning true keeps the back arrow hidden and without a click listener.
        return false;
    }
}
