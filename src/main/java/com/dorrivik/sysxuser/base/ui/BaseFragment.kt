/*
 * Inflates the subclass's data-binding layout and runs a fixed setup sequence once the view
 * exists: the binding-based initView, then initData, the Bundle initView, initViewModel and
 * checkIfEmpty. EventBus registration lasts from onCreate to onDestroy and applies only when the
 * subclass implements IEventBus. Stored latitude and longitude are read in onAttach. The binding
 * is released in onDestroyView.
 */
package com.dorrivik.sysxuser.base.ui

import android.app.Activity
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import com.galtalin.baselibrary.listener.IEventBus
import com.gyf.immersionbar.ImmersionBar
import com.dorrivik.sysxuser.R
import com.dorrivik.sysxuser.base.http.OkHttpHelper
import com.dorrivik.sysxuser.utils.MMkvUtils
import org.greenrobot.eventbus.EventBus

/**
 * 初始化基类fragment
 */
abstract class BaseFragment<DB : ViewDataBinding> : BaseDialogFragment() {

    var userPhone: String? = null
    /**
     * Holds the binding only between onCreateView and onDestroyView; outside that window it is
     * null, so the db!! accesses throw.
     */
    var db: DB? = null
    /**
     * Built from the host application in onCreate and null when there is no activity; only
     * onCreate sets it.
     */
    var instance: ViewModelProvider.AndroidViewModelFactory? = null

    /**
     * Filled in onAttach from MMkv storage, with a fixed default when nothing is stored.
     */
    var lat: String? = null

    var lng: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        instance = activity?.application?.let {
            ViewModelProvider.AndroidViewModelFactory.getInstance(it)
        }
        // The same type check in onDestroy unregisters, so the subscription follows the fragment's
        // lifetime rather than its view's.
        if (this is IEventBus) EventBus.getDefault().register(this)
        mOkHttpHelper = OkHttpHelper.getInstance()
    }

    var mOkHttpHelper: OkHttpHelper? = null


    var maxSelectNum = 9//照片最多选几张
    var maxSelectVideoNum=1//视频最多选几个

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToParent is false because the fragment manager attaches the returned root itself.
        db = DataBindingUtil.inflate(inflater, getLayoutId(), container, false)
        return db!!.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Forces the host activity into portrait each time this fragment creates a view.
        requireActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
        initView(db!!)
        initData()
        initView(savedInstanceState)
        initViewModel()
        checkIfEmpty()
    }

    /**
     * 沉浸式设置
     * @param view 沉浸式布局控件（对应xml里的title控件），比如toolbar，或者自定义的title
     */
    fun immersive(view: View) {
        // Light status bar text over a transparent bar with dark navigation icons; titleBar pads
        // the given view so it sits below the status bar.
        ImmersionBar.with(this)
            .titleBar(view, false) //解决状态栏和布局重叠问题
            .statusBarDarkFont(false)
            .statusBarColor(R.color.transparent)
            .navigationBarDarkIcon(true)
            .init()
    }

    /**
     * Must be a data-binding layout whose generated binding is DB, because onCreateView casts the
     * inflated result to it.
     */
    protected abstract fun getLayoutId(): Int

    /**
     * 在此初始化View
     */
    protected abstract fun initView(binding: DB)

    /**
     * 初始化一些参数等
     */
    protected fun initData() {}

    /**
     * 初始化View等
     */
    protected fun initView(savedInstanceState: Bundle?) {}

    /**
     * 初始化监听等
     */
    protected abstract fun initViewModel()

    /**
     * Runs last in onViewCreated, after the view model hooks are set up.
     */
    protected fun checkIfEmpty() {}

    override fun onDestroyView() {
        super.onDestroyView()
        // unbind detaches the binding from its views; clearing the field lets the destroyed view
        // hierarchy be collected while the fragment lives on.
        if (null != db) {
            db!!.unbind()
            db = null
        }
        if (instance != null) {
            instance = null
        }
    }

    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        // Read on every attach, so values stored since the last attach are picked up.
        lat = MMkvUtils.getString("lat", "39.91095")
        lng = MMkvUtils.getString("lng", "116.403981")
    }

    override fun onDestroy() {
        super.onDestroy()
        if (this is IEventBus) EventBus.getDefault().unregister(this)
    }

}
