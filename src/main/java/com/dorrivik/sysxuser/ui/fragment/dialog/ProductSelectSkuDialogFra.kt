/*
 * Bottom-anchored dialog for picking a purchase quantity for one product. The caller passes the
 * bean and a callback through setOnItemClick before showing it. initView fills the image,
 * description and price and routes four buttons to onClick. onClick keeps the count held as text
 * in tvNum and, on pay, hands that text to the callback and dismisses. Each time the dialog
 * resumes, onResume makes the window transparent, full screen width, bottom gravity, with a bottom
 * animation.
 */
package com.dorrivik.sysxuser.ui.fragment.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import com.dorrivik.sysxuser.R
import com.dorrivik.sysxuser.bean.ResultBean
import com.dorrivik.sysxuser.databinding.DialogProductSelectSkuBinding
import com.dorrivik.sysxuser.utils.AppUtil
import com.dorrivik.sysxuser.utils.GlideUtil
import com.dorrivik.sysxuser.utils.text

class ProductSelectSkuDialogFra : DialogFragment(), View.OnClickListener {

    private lateinit var binding: DialogProductSelectSkuBinding
    private var onItemClick: OnItemClick? = null
    private var bean: ResultBean? = null

    /**
     * Both values must be set before onCreateView, since initView reads them once; returns this
     * for chaining.
     */
    fun setOnItemClick(bean: ResultBean?, onItemClick: OnItemClick?): ProductSelectSkuDialogFra {
        this.onItemClick = onItemClick
        this.bean = bean
        return this
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogProductSelectSkuBinding.inflate(inflater, container, false)
        initView()
        return binding.root
    }

    var window: Window? = null


    private fun initView() {
        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE);

        // If neither images nor video is non-empty, riIcon is left without a loaded image.
        if (bean?.images?.isNotEmpty() == true) {
            GlideUtil.setImag(context, bean?.images?.firstOrNull(), binding.riIcon)
        } else {
            if (bean?.video?.isNotEmpty() == true) {
                GlideUtil.setImag(context, bean?.video, binding.riIcon)
            }
        }

        binding.tvTitle.text = bean?.introduce
        binding.tvPrice.text = bean?.price

        binding.imJia.setOnClickListener(this)
        binding.imJian.setOnClickListener(this)
        binding.tvPay.setOnClickListener(this)
        binding.imDismiss.setOnClickListener(this)
    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.imJia -> {
                // The count lives only in tvNum's text and has no upper bound; for example "3"
                // becomes "4". Text that is not an integer makes toInt throw.
                val count = binding.tvNum.text().toInt() + 1
                binding.tvNum.text = "" + count
            }

            R.id.imJian -> {
                val count = binding.tvNum.text().toInt()
                // Keeps the minimum at 1: "2" becomes "1", while "1" stays "1".
                if (count > 1) {
                    binding.tvNum.text = "" + (count - 1)
                }
            }

            R.id.tvPay -> {
                // Sends the quantity as the displayed string, before dismissing.
                onItemClick?.onItemClick(binding.tvNum.text())
                dismiss()
            }

            R.id.imDismiss -> {
                dismiss()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Read in onResume because the dialog's window exists by then; the settings are reapplied
        // on every resume.
        window = dialog?.window
        window?.setBackgroundDrawableResource(android.R.color.transparent)
        window?.setWindowAnimations(R.style.ani_bottom)
        val params: WindowManager.LayoutParams? = window?.attributes
        params?.gravity = Gravity.BOTTOM
        // Width is set to the full screen width reported by AppUtil, so the sheet spans the screen
        // edge to edge at the bottom.
        params?.width = AppUtil.getScreenWidth(context)
        window?.attributes = params
    }

    /**
     * Receives the chosen quantity as text, for example "2".
     */
    interface OnItemClick {
        fun onItemClick(content: String)
    }

}
