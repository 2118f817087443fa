/*
 * Gives activities two separate busy indicators: a LoadingDialog created on first use and reused
 * afterwards, and a ProgressDialogHandler driven by show and dismiss messages. The activity is the
 * handler's cancel listener, so a cancel reported through onCancelProgress becomes another dismiss
 * message. onDestroy drops pending handler messages and dismisses the loading dialog; after that
 * the progress calls do nothing.
 */
package com.dorrivik.sysxuser.base.ui

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.galtalin.baselibrary.dialog.LoadingDialog
import com.galtalin.baselibrary.dialog.ProgressCancelListener
import com.galtalin.baselibrary.dialog.ProgressDialogHandler

open class BaseDialogActivity : AppCompatActivity(), ProgressCancelListener {

    /**
     * Context for LoadingDialog, set in onCreate; the show methods rely on it.
     */
    protected var activity: BaseDialogActivity? = null
    var mProgressDialogHandler: ProgressDialogHandler? = null
    var mLoadingDialog: LoadingDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activity = this
        mProgressDialogHandler = ProgressDialogHandler(this, this, true)
    }

    /**
     * The no-message overloads reuse an existing dialog without resetting its text, so a message
     * from an earlier call stays. This overload is not cancelable, while the message overloads
     * default to cancelable.
     */
    fun showLoadingDialog() {
        if (mLoadingDialog == null) {
            mLoadingDialog = LoadingDialog.showDialog(activity, "加载中...")
        }
        mLoadingDialog!!.setCancelable(false)
        mLoadingDialog!!.show()
    }

    fun showLoadingDialog(cancelAble: Boolean) {
        if (mLoadingDialog == null) {
            mLoadingDialog = LoadingDialog.showDialog(activity, "加载中...")
        }
        mLoadingDialog!!.setCancelable(cancelAble)
        mLoadingDialog!!.show()
    }

    fun showLoadingDialog(msg: String) {
        if (mLoadingDialog == null) {
            mLoadingDialog = LoadingDialog.showDialog(activity, msg)
        } else {
            mLoadingDialog!!.setMessage(msg)
        }
        mLoadingDialog!!.setCancelable(true)
        mLoadingDialog!!.show()
    }

    fun showLoadingDialog(msg: String, cancelAble: Boolean) {
        if (mLoadingDialog == null) {
            mLoadingDialog = LoadingDialog.showDialog(activity, msg)
        } else {
            mLoadingDialog!!.setMessage(msg)
        }
        mLoadingDialog!!.setCancelable(cancelAble)
        mLoadingDialog!!.show()
    }

    fun setDialogSuccess(msg: String) {
        if (mLoadingDialog != null) {
            // Passes 1000 where the listener overload and the failure calls pass 500.
            mLoadingDialog!!.setSuccess(msg, 1000, null)
        }
    }

    /**
     * Hide and dismiss both leave the field set, so the next show reuses this dialog.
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


    fun showProgressDialog() {
        // Only enqueues a message, so the dialog appears when the handler processes it, not before
        // this returns. After onDestroy the handler is null and nothing happens.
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
            // Drops queued show and dismiss messages so none of them runs after destruction.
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
         * Always names BaseDialogActivity, not the subclass in use.
         */
        val TAG = BaseDialogActivity::class.java.name
    }

}
