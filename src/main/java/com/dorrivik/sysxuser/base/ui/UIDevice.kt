/*
 * Starts StackActivity subclasses with the primary fragment's class name and arguments as extras,
 * and pushes or pops fragments on a running StackActivity. The launch variants differ in task
 * flags, whether the double-click guard applies, and whether a fragment or activity receives the
 * result. The guard keeps the last accepted click time and button id in this singleton, shared by
 * every caller in the process.
 */
package com.dorrivik.sysxuser.base.ui

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import androidx.fragment.app.Fragment

object UIDevice {

    /**
     * Guarded launch. Example: a call at 0 ms starts the activity, a call at 500 ms is dropped,
     * and a call at 900 ms starts again.
     */
    fun showAdaptiveUI(
            context: Context,
            targetActivity: Class<out StackActivity>?,
            fragmentClazzName: String?, args: Bundle?,
    ) {
        val intent = Intent(context, targetActivity)
        if (!TextUtils.isEmpty(fragmentClazzName)) {
            intent.putExtra(StackActivity.EXTRA_PRIMARY_FRAGMENT_CLAZZ, fragmentClazzName)
        }
        if (args != null) {
            intent.putExtra(StackActivity.EXTRA_PRIMARY_FRAGMENT_ARGS, args)
        }
        // Starting an activity from a non-activity context requires a new task.
        if (context is Application) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        if(isFastDoubleClick())return
        context.startActivity(intent)
    }

    /**
     * Same launch as showAdaptiveUI but without the double-click guard.
     */
    fun showUI(
        context: Context,
        targetActivity: Class<out StackActivity>?,
        fragmentClazzName: String?, args: Bundle?,
    ) {
        val intent = Intent(context, targetActivity)
        if (!TextUtils.isEmpty(fragmentClazzName)) {
            intent.putExtra(StackActivity.EXTRA_PRIMARY_FRAGMENT_CLAZZ, fragmentClazzName)
        }
        if (args != null) {
            intent.putExtra(StackActivity.EXTRA_PRIMARY_FRAGMENT_ARGS, args)
        }
        if (context is Application) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        context.startActivity(intent)
    }

    fun showLoginUI(
        context: Context,
        targetActivity: Class<out StackActivity>?,
        fragmentClazzName: String?, args: Bundle?,
    ) {
        val intent = Intent(context, targetActivity)
        if (!TextUtils.isEmpty(fragmentClazzName)) {
            intent.putExtra(StackActivity.EXTRA_PRIMARY_FRAGMENT_CLAZZ, fragmentClazzName)
        }
        if (args != null) {
            intent.putExtra(StackActivity.EXTRA_PRIMARY_FRAGMENT_ARGS, args)
        }
        // Assigning replaces any existing flags; CLEAR_TASK removes every activity in the task, so
        // the target starts as the only one.
        intent.flags=Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        context.startActivity(intent)
    }

    fun pushFragment(
            activity: Activity?, targetFragmentClass: Class<out Fragment>,
            args: Bundle?, tag: String?,
    ) {
        // Created without arguments; the overload below sets args.
        val targetFragment = Fragment.instantiate(activity!!, targetFragmentClass.getName(), null)
        pushFragment(activity, targetFragment, args, tag)
    }

    fun pushFragment(
            activity: Activity?, targetFragment: Fragment?, args: Bundle?,
            tag: String?,
    ) {
        if (activity == null) {
            return
        }
        if (targetFragment == null) {
            return
        }
        // Arguments are set before the fragment is added to any manager.
        targetFragment.setArguments(args)
        // When the activity is not a StackActivity or the tag is null, the fragment is created but
        // never shown.
        if (isStackActivity(activity)) {
            if (tag != null) {
                (activity as StackActivity).push(targetFragment, tag)
            }
        }
    }

    private fun isStackActivity(activity: Activity): Boolean {
        return activity is StackActivity
    }

    /**
     * Only the six-parameter overloads apply the guard; calling the seven-parameter ones directly
     * skips it.
     */
    fun showAdaptiveUIForResult(context: Context?, fragment: Fragment, requestCode: Int, targetActivity: Class<out StackActivity>?, fragmentClazzName: String?, args: Bundle?) {
        if(isFastDoubleClick())return
        showAdaptiveUIForResult(context, fragment, requestCode, targetActivity, fragmentClazzName, args, null)
    }

    fun showAdaptiveUIForResult(context: Context?, fragment: Fragment, requestCode: Int, targetActivity: Class<out StackActivity>?, fragmentClazzName: String?, args: Bundle?, tag: String?) {
        val intent = Intent(context, targetActivity)
        if (!TextUtils.isEmpty(fragmentClazzName)) {
            intent.putExtra(StackActivity.EXTRA_PRIMARY_FRAGMENT_CLAZZ, fragmentClazzName)
        }
        if (args != null) {
            intent.putExtra(StackActivity.EXTRA_PRIMARY_FRAGMENT_ARGS, args)
        }
        // The result is delivered to this fragment's onActivityResult with requestCode.
        fragment.startActivityForResult(intent, requestCode)
    }

    fun showAdaptiveUIForResult(context: Context?, activity: Activity, requestCode: Int, targetActivity: Class<out StackActivity>?, fragmentClazzName: String?, args: Bundle?) {
        if(isFastDoubleClick())return
        showAdaptiveUIForResult(context, activity, requestCode, targetActivity, fragmentClazzName, args, null)
    }

    fun showAdaptiveUIForResult(context: Context?, activity: Activity, requestCode: Int, targetActivity: Class<out StackActivity>?, fragmentClazzName: String?, args: Bundle?, tag: String?) {
        val intent = Intent(context, targetActivity)
        if (!TextUtils.isEmpty(fragmentClazzName)) {
            intent.putExtra(StackActivity.EXTRA_PRIMARY_FRAGMENT_CLAZZ, fragmentClazzName)
        }
        if (args != null) {
            intent.putExtra(StackActivity.EXTRA_PRIMARY_FRAGMENT_ARGS, args)
        }
        // The result is delivered to this activity's onActivityResult.
        activity.startActivityForResult(intent, requestCode)
    }

    /**
     * Does nothing for activities that are not a StackActivity.
     */
    fun popFragment(activity: Activity) {
        if (isStackActivity(activity)) {
            (activity as StackActivity).pop()
        }
    }
   //防重复点击
    private const val DIFF = 800L
    /**
     * -1 is the id the no-argument overload uses, so all of its callers share one slot.
     */
    private var lastButtonId = -1
    /**
     * 0 means no accepted click yet, so the first call is never counted as a repeat.
     */
    private var lastClickTime: Long = 0


    fun isFastDoubleClick(): Boolean {
        return isFastDoubleClick(-1, DIFF)
    }

    fun isFastDoubleClick(buttonId: Int, diff: Long): Boolean {
        val time = System.currentTimeMillis()
        val elapsed = time - lastClickTime
        // A repeat needs the same button id within diff ms; for example, id 1 at 0 ms and id 2 at
        // 100 ms both pass.
        if (lastButtonId == buttonId && lastClickTime > 0 && elapsed < diff) {
            return true
        }
        // Updated only on accepted clicks, so the window is measured from the last accepted click,
        // not from a dropped one.
        lastClickTime = time
        lastButtonId = buttonId
        return false
    }

}
