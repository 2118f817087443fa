/*
 * Shows a product poster built from a ResultBean and lets the user save the whole poster to the
 * gallery. The caller must hand over the bean with setOnItemClick before the view is created,
 * because initView reads it once during onCreateView to fill the image, QR code, title and prices.
 * A long press on llAll checks the image read permission. If it is missing, NormalDialog asks
 * first, and confirming starts an XXPermissions request. Once the permission is granted,
 * savePosterImage renders the root view to a bitmap, saves it from lifecycleScope, shows a toast
 * with the result and then recycles the bitmap.
 */
package com.dorrivik.sysxuser.ui.fragment.dialog

import android.graphics.Paint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.lifecycleScope
import com.galtalin.baselibrary.util.GlideUtil
import com.hjq.permissions.XXPermissions
import com.hjq.permissions.permission.PermissionLists
import com.hjq.permissions.permission.base.IPermission
import com.hjq.toast.Toaster
import com.dorrivik.sysxuser.base.permission.PermissionDescription
import com.dorrivik.sysxuser.base.permission.PermissionInterceptor
import com.dorrivik.sysxuser.bean.ResultBean
import com.dorrivik.sysxuser.databinding.DialogProductHaibaoBinding
import com.dorrivik.sysxuser.utils.BitmapUtils
import com.dorrivik.sysxuser.view.NormalDialog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ProductHaiBaoFra : DialogFragment() {

    private lateinit var binding: DialogProductHaibaoBinding

    private var bean: ResultBean? = null

    /**
     * Stores the bean and returns this so it can be chained when the dialog is built. Calling it
     * after the view exists has no visible effect, because the views were already filled.
     */
    fun setOnItemClick(bean: ResultBean?): ProductHaiBaoFra {
        this.bean = bean
        return this
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE);
        binding = DialogProductHaibaoBinding.inflate(inflater, null)
        initView()
        return binding.root
    }

    var window: Window? = null

    /**
     * The one permission both checked on long press and requested after confirmation, so check and
     * request always cover the same set.
     */
    val perms = arrayOf<IPermission>(
        PermissionLists.getReadMediaImagesPermission(),
    )

    private fun initView() {

        // Picks the poster image in order: the first entry of images if the list is non-empty,
        // else the video value if non-empty, else an empty string passed to GlideUtil.
        if (bean?.images?.isNotEmpty() == true){
            GlideUtil.load(context, bean?.images?.firstOrNull(), binding.riIcon)
        }else{
            if (bean?.video?.isNotEmpty() == true){
                GlideUtil.load(context, bean?.video, binding.riIcon)
            }else{
                GlideUtil.load(context, "", binding.riIcon)
            }
        }

        GlideUtil.load(context, bean?.qrcode, binding.imCode)

        binding.tvTitle.setText(bean?.title)
        binding.tvYuanjia.setText("商品原价：¥" + bean?.price2 + "/件")
        // ORs the strike-through flag into the existing paint flags, so other flags already set on
        // the TextView are kept.
        binding.tvYuanjia.setPaintFlags(binding.tvYuanjia.getPaintFlags() or Paint.STRIKE_THRU_TEXT_FLAG)
        binding.tvButie.setText(bean?.price)

        // Only the exact string "0" hides the original price and tvButiejia. A null bean gives a
        // null isbt, which is not "0", so both stay visible.
        if (bean?.isbt == "0") {
            binding.tvYuanjia.visibility = View.GONE
            binding.tvButiejia.visibility = View.GONE
        } else {
            binding.tvYuanjia.visibility = View.VISIBLE
            binding.tvButiejia.visibility = View.VISIBLE
        }

        // Returns false, so the long press is reported as not consumed whichever branch runs.
        binding.llAll.setOnLongClickListener {
            if (XXPermissions.isGrantedPermissions(requireActivity(), perms)) {
                savePosterImage()
            } else {
                //无权限则先提示，确认后申请权限
                NormalDialog(
                    context,
                    "温馨提示",
                    "使用保存图片功能需要存储权限，是否请求权限？",
                    "取消",
                    "确定",
                    true
                ).setOnButtonClickListener(object : NormalDialog.OnButtonClick {
                    override fun OnRightClick() {
                        val permissions =
                            XXPermissions.with(requireActivity()).permissions(perms)
                                .interceptor(
                                    PermissionInterceptor()
                                ).description(PermissionDescription())
                        // Saving happens only when the denied list is empty; any denied permission
                        // ends with a toast and nothing is saved.
                        permissions.request { grantedList, deniedList ->
                            if (deniedList.isNotEmpty()) {
                                Toaster.show("权限被拒绝")
                            } else savePosterImage()
                        }
                    }

                    override fun OnLeftClick() {}
                }).show()
            }
            return@setOnLongClickListener false
        }

    }

    /**
     * 保存当前页面为图片到相册
     */
    fun savePosterImage() {
        // Captures the whole root view, so the saved image is the poster exactly as laid out on
        // screen; a null result stops before any coroutine starts.
        val bitmap = BitmapUtils.view2Bitmap(binding.root)
        if (bitmap == null) {
            Toaster.show("生成图片失败")
            return
        }
        // Tied to the fragment's lifecycle, so the save and the toast are cancelled if the
        // fragment is destroyed first.
        lifecycleScope.launch {
            val saveSuccess = BitmapUtils.saveImageToGallery(context, bitmap)
            // Toasts and the recycle run on the main thread, after the save has finished, so the
            // bitmap is never recycled while it is still being written; it is recycled on success
            // and on failure alike.
            withContext(Dispatchers.Main) {
                if (saveSuccess) {
                    Toaster.show("保存成功,请在相册中查看")
                } else {
                    Toaster.show("保存失败！")
                }
                // 回收Bitmap对象
                bitmap.recycle()
            }
        }
    }

    interface OnItemClick {
        fun onItemClick(content: String)
    }

}
