/*
 * Shows a centered poster notice whose text is optionally replaced by content. The close icon and
 * the confirm button both only dismiss it.
 */
package com.dorrivik.sysxuser.popup

import android.annotation.SuppressLint
import android.content.Context
import android.widget.ImageView
import android.widget.TextView
import com.elvora.extension.onClick
import com.lxj.xpopup.core.CenterPopupView
import com.dorrivik.sysxuser.R

@SuppressLint("ViewConstructor")
class PosterPop(
    mContext: Context,
    val content: String? = null,
) : CenterPopupView(mContext) {

    private lateinit var tvContent: TextView
    private lateinit var tvConfirm: TextView
    private lateinit var imClose: ImageView

    override fun onCreate() {
        super.onCreate()

        // Views are looked up by id in the inflated pop_poster layout rather than through a
        // binding, so each id must exist there.
        tvContent = findViewById(R.id.tv_content)
        tvConfirm = findViewById(R.id.tv_confirm)
        imClose = findViewById(R.id.iv_close)

        // A null content keeps whatever text the layout defines.
        content?.let {
            tvContent.text = it
        }
        imClose.onClick {
            dismiss()
        }
        tvConfirm.onClick {
            dismiss()
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.pop_poster
    }

}
