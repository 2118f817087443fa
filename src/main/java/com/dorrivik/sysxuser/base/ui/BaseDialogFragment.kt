/*
 * Gives fragments the same two busy indicators as the activity base: a LoadingDialog created on
 * first use and reused, and a ProgressDialogHandler driven by show and dismiss messages. Both use
 * the host activity captured in onCreate as their context, so the show methods should be called
 * after onCreate. The fragment is the handler's cancel listener, and onCancelProgress turns a
 * cancel into a dismiss message. onDestroy drops pending messages and dismisses the loading
 * dialog.
 */
package com.dorrivik.sysxuser.base.ui

import android.app.Activity
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.galtalin.baselibrary.dialog.LoadingDialog
import com.galtalin.baselibrary.dialog.ProgressCancelListener
import com.galtalin.baselibrary.dialog.ProgressDialogHandler

open class BaseDialogFragment : Fragment(), ProgressCancelListener {

    /**
     * Host activity from onCreate. Subclasses can reassign it, and the LoadingDialog is created
     * with whatever it holds at that moment.
     */
    var attachedActivity: Activity? = null
        protected set
    var mProgressDialogHandler: ProgressDialogHandler? = null
    var mLoadingDialog: LoadingDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        attachedActivity = activity
        mProgressDialogHandler = ProgressDialogHandler(activity, this, true)

    }

    /**
     * Reuses an existing dialog without resetting its text and is not cancelable; the message
     * overloads default to cancelable.
     */
    fun showLoadingDialog() {
        if (mLoadingDialog == null) {
            mLoadingDialog = LoadingDialog.showDialog(attachedActivity, "加载中...")
        }
        mLoadingDialog!!.setCancelable(false)
        mLoadingDialog!!.show()
    }

    fun showLoadingDialog(cancelAble: Boolean) {
        if (mLoadingDialog == null) {
            mLoadingDialog = LoadingDialog.showDialog(attachedActivity, "加载中...")
        }
        mLoadingDialog!!.setCancelable(cancelAble)
        mLoadingDialog!!.show()
    }

    fun showLoadingDialog(msg: String) {
        if (mLoadingDialog == null) {
            mLoadingDialog = LoadingDialog.showDialog(attachedActivity, msg)
        } else {
            mLoadingDialog!!.setMessage(msg)
        }
        mLoadingDialog!!.setCancelable(true)
        mLoadingDialog!!.show()
    }

    fun showLoadingDialog(msg: String, cancelAble: Boolean) {
        if (mLoadingDialog == null) {
            mLoadingDialog = LoadingDialog.showDialog(attachedActivity, msg)
        } else {
            mLoadingDialog!!.setMessage(msg)
        }
        mLoadingDialog!!.setCancelable(cancelAble)
        mLoadingDialog!!.show()
    }

    /**
     * Passes 1000 where the other result calls pass 500.
     */
    fun setDialogSuccess(msg: String) {
        if (mLoadingDialog != null) {
            mLoadingDialog!!.setSuccess(msg, 1000, null)
        }
    }

    /**
     * Leaves the field set after hiding or dismissing, so a later show reuses the same dialog.
     */
    fun hideLoadingDialog() {
        if (mLoadingDialog != null) {
            if (mLoadingDialog!!.isShowing) {
                mLoadingDialog!!.hide()
            }
        }
    }

    fun dismissLoadingDialog() {
        if (mLoadingDialog != null) {
            if (mLoadingDialog!!.isShowing) {
                mLoadingDialog!!.dismiss()
            }
        }
    }

    fun setDialogSuccess(msg: String, listener: LoadingDialog.OnAnimEndListener?) {
        if (mLoadingDialog != null) {
            mLoadingDialog!!.setSuccess(msg, 500, listener)
        }
    }

    fun setDialogFailed(msg: String) {
        if (mLoadingDialog != null) {
            mLoadingDialog!!.setFailed(msg, 500, null)
        }
    }

    fun setDialogFailed(msg: String, listener: LoadingDialog.OnAnimEndListener?) {
        if (mLoadingDialog != null) {
            mLoadingDialog!!.setFailed(msg, 500, listener)
        }
    }

    override fun onCancelProgress() {
        dismissProgressDialog()
    }


    /**
     * Only enqueues a message, and the dialog appears when the handler processes it. Nothing
     * happens once onDestroy has cleared the handler.
     */
    fun showProgressDialog() {
        if (mProgressDialogHandler != null) {
            // 1: 显示进度框
            mProgressDialogHandler!!.obtainMessage(ProgressDialogHandler.SHOW_PROGRESS_DIALOG).sendToTarget()
        }
    }

    fun dismissProgressDialog() {
        if (mProgressDialogHandler != null) {
            // 2: 关闭进度框
            mProgressDialogHandler!!.obtainMessage(ProgressDialogHandler.DISMISS_PROGRESS_DIALOG).sendToTarget()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        if (mProgressDialogHandler != null) {
            // Removes queued messages so no show or dismiss runs after the fragment is destroyed.
            mProgressDialogHandler!!.removeCallbacksAndMessages(null)
            mProgressDialogHandler = null
        }
        if (mLoadingDialog != null) {
            mLoadingDialog!!.dismiss()
            mLoadingDialog = null
        }
    }

    companion object {
        /**
         * Names BaseDialogFragment itself, not a subclass.
         */
        val TAG = BaseDialogFragment::class.java.name
    }

}
