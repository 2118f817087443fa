/*
 * A base dialog fragment that inflates its layout once and keeps the view, so later onCreateView
 * calls hand back the same view instead of building a new one. Subclasses supply the layout and an
 * initView step, which runs once, right after the view is bound. Every onCreateView call also
 * reapplies the status-bar style and refreshes the screen width. When a subclass implements
 * IEventBus, it is registered with EventBus in onCreate and unregistered in onDestroy, so it
 * receives events for the fragment's whole life.
 */
package com.dorrivik.sysxuser.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.CallSuper
import androidx.annotation.LayoutRes
import butterknife.ButterKnife
import com.galtalin.baselibrary.listener.IEventBus
import com.gyf.immersionbar.ImmersionBar
import com.dorrivik.sysxuser.R
import com.dorrivik.sysxuser.base.http.OkHttpHelper
import com.dorrivik.sysxuser.base.ui.BaseDialogFragment
import com.dorrivik.sysxuser.utils.MMkvUtils
import com.dorrivik.sysxuser.utils.ScreenUtil
import org.greenrobot.eventbus.EventBus

abstract class CachableFrg : BaseDialogFragment() {
    /**
     * Stays null until the first onCreateView, and after that holds the cached view.
     */
    protected var rootView: View? = null

    var mOkHttpHelper: OkHttpHelper? = null

    protected var screenWidth = 0

    var lat: String? = null
    var lng: String? = null

    @CallSuper
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mOkHttpHelper = OkHttpHelper.getInstance()
        // lat and lng are read only here, so stored values that change later are not seen until
        // the fragment is created again.
        lat = MMkvUtils.getString("lat", "")
        lng = MMkvUtils.getString("lng", "")
        // Uses the same check as onDestroy, so registering and unregistering always come in pairs.
        if (this is IEventBus) {
            EventBus.getDefault().register(this)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        if (rootView == null) {
            rootView = inflater.inflate(rootLayout(), container, false)
            ButterKnife.bind(this, rootView!!)
            initView()
        } else {
            // Reuse the cached view: detach it from its previous parent first
            (rootView?.parent as? ViewGroup)?.removeView(rootView)
        }
        // Runs on both the first and the cached path, so the style is reapplied every time the
        // view is handed out.
        ImmersionBar.with(this)
            .transparentStatusBar()
            .statusBarDarkFont(true)
            .statusBarColor(R.color.transparency)
            .autoDarkModeEnable(true)
            .init()
        screenWidth = ScreenUtil.getScreenWidth(context)
        return rootView
    }

    fun immersive(view: View) {
        // Overrides the style set in onCreateView with a light status-bar font and dark navigation
        // icons.
        ImmersionBar.with(this)
            .titleBar(view, false)
            .statusBarDarkFont(false)
            .statusBarColor(R.color.transparent)
            .navigationBarDarkIcon(true)//底部导航栏黑色
            .init()
    }

    @LayoutRes
    protected abstract fun rootLayout(): Int
    /**
     * Runs once per cached view, after ButterKnife has bound its fields.
     */
    protected abstract fun initView()

    @CallSuper
    override fun onDestroy() {
        super.onDestroy()
        if (this is IEventBus) {
            EventBus.getDefault().unregister(this)
        }
    }
}
