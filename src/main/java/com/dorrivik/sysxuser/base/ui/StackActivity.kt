/*
 * Hosts a stack of fragments in the single container layout_stack. On a fresh start, the primary
 * fragment's class name and arguments come from intent extras; it is instantiated by reflection
 * and pushed under TAG_PRIMARY_FRAGMENT. Each push adds one named back-stack entry. Back press
 * first asks the top fragment, then pops, or finishes once only one entry is left. A pop requested
 * while paused is held in mIsPop and performed in onResume.
 */
package com.dorrivik.sysxuser.base.ui

import android.os.Bundle
import android.text.TextUtils
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import com.galtalin.baselibrary.databinding.ActivityStackBinding
import com.galtalin.baselibrary.util.FragmentUtil
import com.dorrivik.sysxuser.R

/**
 * 整体为容器,不涉及业务页面
 */
class StackActivity : BaseActivity<ActivityStackBinding>() {
    /**
     * UIDevice writes these extras into the intents that start this activity.
     */
    companion object {
        //首页Fragment,且只有一个,不可弹出
        const val TAG_PRIMARY_FRAGMENT = "fragment_tag_primary"
        const val EXTRA_PRIMARY_FRAGMENT_CLAZZ = "primary_fragment_clazz"
        const val EXTRA_PRIMARY_FRAGMENT_ARGS = "primary_fragment_args"
    }

    /**
     * True from onPause until onResume; pop reads it to decide whether popping must wait.
     */
    protected var mIsPaused = false
    /**
     * Set when pop was requested while paused; onResume consumes it.
     */
    protected var mIsPop = false
    override fun initView(binding: ActivityStackBinding, savedInstanceState: Bundle?) {
        addPrimaryFragmentToStack(savedInstanceState)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_stack
    }

    protected fun addPrimaryFragmentToStack(savedInstanceState: Bundle?) {
        // After recreation the fragment manager restores the stack itself, so pushing here again
        // would add a second primary fragment.
        if (savedInstanceState == null) {
            if (intent != null) {
                val primaryFragmentClass: String? = intent.getStringExtra(EXTRA_PRIMARY_FRAGMENT_CLAZZ)
                val primaryFragmentArgs: Bundle? = intent.getBundleExtra(EXTRA_PRIMARY_FRAGMENT_ARGS)
                // Without a class name nothing is pushed and the container stays empty.
                if (!TextUtils.isEmpty(primaryFragmentClass)) {
                    // Creates the fragment through its no-argument constructor and sets
                    // primaryFragmentArgs as its arguments.
                    val primaryFragment = Fragment.instantiate(this@StackActivity,
                            primaryFragmentClass!!,
                            primaryFragmentArgs)
                    push(primaryFragment, TAG_PRIMARY_FRAGMENT)
                }
            }
        } else {
            FragmentUtil.findFragmentByTag(supportFragmentManager, TAG_PRIMARY_FRAGMENT)
        }
    }

    fun push(f: Fragment?, tag: String) {
        push(f, tag, R.id.layout_stack)
    }

    /**
     * add rather than replace keeps lower fragments under the new one; a null fragment is ignored.
     */
    private fun push(f: Fragment?, tag: String, layoutId: Int) {
        if (f == null) {
            return
        }
        val ft = supportFragmentManager.beginTransaction()
        ft.add(layoutId, f, tag)
        ft.setTransition(FragmentTransaction.TRANSIT_NONE)
        ft.addToBackStack(tag)
        // Because this is commit rather than commitAllowingStateLoss, a push after state is saved
        // throws IllegalStateException.
        ft.commit()
    }

    override fun onBackPressed() {
        val topFragment = topFragment
        if (topFragment is IBackPressedListener) {
            // A top fragment returning true consumes the back press completely.
            if (topFragment.onBack()) {
                return
            }
        }
        val currFragmentManager = supportFragmentManager
        val backStackCount = currFragmentManager.backStackEntryCount
        // Example: the primary fragment plus one pushed fragment gives count 2 and pops; a count
        // of 1 finishes the activity instead of leaving an empty container.
        if (backStackCount > 1) {
            // The pop completes before onBackPressed returns.
            currFragmentManager.popBackStackImmediate()
        } else {
            super.finish()
        }
    }

    protected val topFragment: Fragment
        protected get() {
            return FragmentUtil
                .findFragmentById(supportFragmentManager, R.id.layout_stack)
        }

    fun pop() {
        // Popping after state is saved would throw, so while paused the request is only recorded.
        if (!mIsPaused) {
            mIsPop = false
            supportFragmentManager.popBackStack()
        } else {
            mIsPop = true
        }
    }

    override fun onResume() {
        // Cleared before super.onResume so the deferred pop below runs as a resumed activity.
        mIsPaused = false
        super.onResume()
        if (mIsPop) {
            mIsPop = false
            supportFragmentManager.popBackStack()
        }
    }

    override fun onPause() {
        mIsPaused = true
        super.onPause()
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * Implemented by fragments that want to intercept back before the stack is popped.
     */
    interface IBackPressedListener {
        fun onBack(): Boolean
    }
}
