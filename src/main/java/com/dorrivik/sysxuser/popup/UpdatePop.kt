/*
 * Centred update prompt filled from an optional UpdateEntity; the version and content views keep
 * their layout text when the entity or field is null. Cancel and the close icon both report
 * through cancel, and update reports through confirm. onPopupDismiss is invoked from onDismiss.
 */
package com.dorrivik.sysxuser.popup

import android.content.Context
import android.widget.ImageView
import android.widget.TextView
import com.elvora.extension.onClick
import com.lxj.xpopup.core.CenterPopupView
import com.dorrivik.sysxuser.R
import com.xuexiang.xupdate.entity.UpdateEntity

class UpdatePop(
    mContext: Context,
    val updateEntity: UpdateEntity? = null,
    val confirm: () -> Unit,
    val cancel: () -> Unit,
    val onPopupDismiss: (() -> Unit)? = null
) :
    CenterPopupView(mContext) {

    /**
     * Looked up in onCreate, so these views are unset before it runs.
     */
    private lateinit var tvContent: TextView
    private lateinit var tvUpdate: TextView
    private lateinit var tvCancel: TextView
    private lateinit var imDismiss: ImageView
    private lateinit var tvVersionName: TextView

    override fun onCreate() {
        super.onCreate()
        tvContent = findViewById(R.id.tvContent)
        tvUpdate = findViewById(R.id.tvUpdate)
        tvCancel = findViewById(R.id.tvCancel)
        imDismiss = findViewById(R.id.imDismiss)
        tvVersionName = findViewById(R.id.tvVersionName)

        updateEntity?.versionName?.let {
            tvVersionName.text = "新版本：$it"
        }
        updateEntity?.updateContent?.let {
            tvContent.text = it
        }
        tvCancel.onClick {
            cancel()
            dismiss()
        }
        // The close icon behaves exactly like cancel, so callers cannot tell the two apart.
        imDismiss.onClick {
            cancel()
            dismiss()
        }
        // Update does not dismiss. The popup stays open until cancel or close is tapped or the
        // caller dismisses it.
        tvUpdate.onClick {
            confirm()
        }
    }

    override fun onDismiss() {
        super.onDismiss()
        // Runs after the base dismiss handling, so a cancel tap is followed by this callback as
        // well.
        onPopupDismiss?.invoke()
    }

    override fun getImplLayoutId() = R.layout.dialog_update
}
