/*
 * A bottom dialog for choosing how goods are sent: by mail, by self pickup, or both, with mail
 * either free or at a custom fee, plus pickup contact details. The caller passes the current
 * values through setOnItemClick before the view is built, and initView restores the checkmarks and
 * fee styling from postType. Clicks and a fee-field watcher then update three "0"/"1" flags. On
 * confirm the flags are combined into a postType code from "0" to "4", the pickup fields are
 * checked when pickup is on, and the result goes to OnItemClick before the dialog closes.
 */
package com.dorrivik.sysxuser.ui.fragment.dialog

import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.fragment.app.DialogFragment
import com.dorrivik.sysxuser.R
import com.dorrivik.sysxuser.databinding.DialogFraPushFahuoTypeBinding
import com.dorrivik.sysxuser.utils.AppUtil
import com.dorrivik.sysxuser.utils.StringUtil
import com.dorrivik.sysxuser.utils.ToastUtil
import com.dorrivik.sysxuser.utils.Utils

/**
 * 自定义弹窗：发货方式
 */
class PushFahuoTypeDialogFra : DialogFragment(), View.OnClickListener {

    /**
     * Assigned in onCreateView; initView, the listeners and onClick all read it, so none of them
     * may run before the view is inflated.
     */
    private lateinit var binding: DialogFraPushFahuoTypeBinding
    /**
     * Codes as built in onClick for tvOk: "0" mail free, "1" mail with custom fee, "2" pickup
     * only, "3" free mail plus pickup, "4" custom fee plus pickup.
     */
    private var postType: String? = null        //如果是修改已选择的方式会拿到原有的方式
    /**
     * Holds "0" for free shipping, otherwise the typed fee text.
     */
    private var postFee: String? = "0"          //如果是修改已选择的邮费会拿到原有的邮费
    private var phone1: String? = null        //自提联系人手机号
    private var name1: String? = null         //自提联系人
    private var address1: String? = null         //自提地址

    //邮寄 1：邮寄  0：不邮寄
    private var YouType = "1"

    //自提类型 1：自提   0：不自提
    private var TiType = "0"

    //邮费类型 1：包邮  0：自定义
    private var youItemType = "1"


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Must run before the dialog's content is shown, which is why it sits in onCreateView.
        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        binding = DialogFraPushFahuoTypeBinding.inflate(inflater, container, false)
        initView()
        return binding.root
    }

    private fun initView() {

        // Only an existing choice is restored; with an empty postType the defaults stay: mail on,
        // pickup off, free shipping.
        if (!StringUtil.isEmpty(postType)) {

            binding.etName.setText(name1)
            binding.etPhone.setText(phone1)
            binding.etAddress.setText(address1)

            // The fee watcher is not attached yet, so this setText does not change youItemType;
            // each branch below sets the styling and flags by hand instead.
            binding.etYoufei.setText(postFee)
            //邮寄  自提
            if (postType == "0") {
                YouType = "1"
                binding.imYouji.setImageResource(R.mipmap.ic_check_true)
                youItemType = "1"
                binding.tvBaoyou.setTextColor(Color.parseColor("#EA3E23"))
                binding.etYoufei.setTextColor(Color.parseColor("#333333"))
                binding.tvBaoyou.setBackgroundResource(R.drawable.bg_fahuofangshi_true)
                binding.etYoufei.setBackgroundResource(R.drawable.bg_fahuofangshi)
            } else if (postType == "1") {
                YouType = "1"
                binding.imYouji.setImageResource(R.mipmap.ic_check_true)
                youItemType = "0"
                binding.tvBaoyou.setTextColor(Color.parseColor("#333333"))
                binding.etYoufei.setTextColor(Color.parseColor("#EA3E23"))
                binding.tvBaoyou.setBackgroundResource(R.drawable.bg_fahuofangshi)
                binding.etYoufei.setBackgroundResource(R.drawable.bg_fahuofangshi_true)
            } else if (postType == "2") {
                TiType = "1"
                binding.imZiti.setImageResource(R.mipmap.ic_check_true)
                binding.llZiTiInfo.setVisibility(View.VISIBLE)
                YouType = "0"
                binding.imYouji.setImageResource(R.mipmap.ic_check_false)
            } else if (postType == "3") {
                YouType = "1"
                binding.imYouji.setImageResource(R.mipmap.ic_check_true)
                youItemType = "1"
                binding.tvBaoyou.setTextColor(Color.parseColor("#EA3E23"))
                binding.etYoufei.setTextColor(Color.parseColor("#333333"))
                binding.tvBaoyou.setBackgroundResource(R.drawable.bg_fahuofangshi_true)
                binding.etYoufei.setBackgroundResource(R.drawable.bg_fahuofangshi)
                TiType = "1"
                binding.imZiti.setImageResource(R.mipmap.ic_check_true)
                binding.llZiTiInfo.setVisibility(View.VISIBLE)
            } else if (postType == "4") {
                YouType = "1"
                binding.imYouji.setImageResource(R.mipmap.ic_check_true)
                youItemType = "0"
                binding.tvBaoyou.setTextColor(Color.parseColor("#333333"))
                binding.etYoufei.setTextColor(Color.parseColor("#EA3E23"))
                binding.tvBaoyou.setBackgroundResource(R.drawable.bg_fahuofangshi)
                binding.etYoufei.setBackgroundResource(R.drawable.bg_fahuofangshi_true)
                TiType = "1"
                binding.imZiti.setImageResource(R.mipmap.ic_check_true)
                binding.llZiTiInfo.setVisibility(View.VISIBLE)
            }
        }

        // An empty fee passed by the caller falls back to "0". The three flags are already
        // non-empty here, so their checks only apply the same defaults again.
        if (StringUtil.isEmpty(postFee)) {
            postFee = "0"
        }
        if (StringUtil.isEmpty(YouType)) {
            YouType = "1"
        }

        if (StringUtil.isEmpty(TiType)) {
            TiType = "0"
        }

        if (StringUtil.isEmpty(youItemType)) {
            youItemType = "1"
        }

        // Any non-empty text in the fee field selects custom fee, even "0". Clearing the field
        // switches back to free shipping. For example, typing "12" sets postFee to "12" and
        // youItemType to "0".
        binding.etYoufei.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                charSequence: CharSequence,
                start: Int,
                count: Int,
                after: Int,
            ) {
            }

            override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(editable: Editable) {
                if (StringUtil.isEmpty(editable.toString())) {
                    youItemType = "1"
                    postFee = "0"
                    binding.tvBaoyou.setTextColor(Color.parseColor("#EA3E23"))
                    binding.etYoufei.setTextColor(Color.parseColor("#333333"))
                    binding.tvBaoyou.setBackgroundResource(R.drawable.bg_fahuofangshi_true)
                    binding.etYoufei.setBackgroundResource(R.drawable.bg_fahuofangshi)
                } else {
                    postFee = editable.toString()
                    youItemType = "0"
                    binding.tvBaoyou.setTextColor(Color.parseColor("#333333"))
                    binding.etYoufei.setTextColor(Color.parseColor("#EA3E23"))
                    binding.tvBaoyou.setBackgroundResource(R.drawable.bg_fahuofangshi)
                    binding.etYoufei.setBackgroundResource(R.drawable.bg_fahuofangshi_true)
                }
            }
        })

        binding.imDismiss.setOnClickListener(this)
        binding.llYouji.setOnClickListener(this)
        binding.llZiTi.setOnClickListener(this)
        // etYoufei gets no click listener; typing in it is what selects the custom fee.
        binding.tvBaoyou.setOnClickListener(this)
        binding.tvOk.setOnClickListener(this)


    }

    /**
     * v is force-unwrapped, so a null view throws here.
     */
    override fun onClick(v: View?) {
        when (v!!.id) {
            R.id.imDismiss -> {
                dismiss()
            }

            // Mail and pickup toggle independently, so both may be on or both off; tvOk rejects
            // the both-off case.
            R.id.llYouji -> {
                if (YouType == "0") {
                    YouType = "1"
                    binding.imYouji.setImageResource(R.mipmap.ic_check_true)
                } else {
                    YouType = "0"
                    binding.imYouji.setImageResource(R.mipmap.ic_check_false)
                }
            }

            R.id.llZiTi -> {
                if (TiType == "0") {
                    TiType = "1"
                    binding.imZiti.setImageResource(R.mipmap.ic_check_true)
                    binding.llZiTiInfo.setVisibility(View.VISIBLE)
                } else {
                    TiType = "0"
                    binding.imZiti.setImageResource(R.mipmap.ic_check_false)
                    binding.llZiTiInfo.setVisibility(View.GONE)
                }
            }

            // Resets the fee to "0" but leaves the field's text as it is; a later edit to that
            // field fires the watcher and selects the custom fee again.
            R.id.tvBaoyou -> {
                youItemType = "1"
                postFee = "0"
                binding.tvBaoyou.setTextColor(Color.parseColor("#EA3E23"))
                binding.etYoufei.setTextColor(Color.parseColor("#333333"))
                binding.tvBaoyou.setBackgroundResource(R.drawable.bg_fahuofangshi_true)
                binding.etYoufei.setBackgroundResource(R.drawable.bg_fahuofangshi)
            }

            R.id.tvOk -> {
                // If both mail and pickup are off, only the toast at the end is shown and the
                // dialog stays open.
                if (!(YouType == "0" && TiType == "0")) {
                    // For example, mail on, pickup on and a typed fee (youItemType "0") gives
                    // postType "4".
                    if (YouType == "1" && TiType == "1") {
                        if (youItemType == "1") {
                            postType = "3"
                        } else {
                            postType = "4"
                        }
                    } else if (YouType == "1" && TiType == "0") {
                        if (youItemType == "1") {
                            postType = "0"        //包邮
                        } else {
                            postType = "1"        //自定义邮费
                        }
                    } else if (YouType == "0" && TiType == "1") {
                        //自提
                        postType = "2"
                    }
                    // Pickup details are checked only when pickup is on. Each failure shows a
                    // toast and returns, leaving the dialog open, although postType has already
                    // been updated.
                    if (TiType == "1") {
                        if (StringUtil.isEmpty(binding.etName?.text.toString())) {
                            ToastUtil.show("请输入联系人")
                            return
                        }
                        if (StringUtil.isEmpty(binding.etPhone?.text.toString())) {
                            ToastUtil.show("请输入手机号")
                            return
                        }
                        if (!Utils.isPhoneNumberValid(binding.etPhone?.text.toString())) {
                            ToastUtil.show("请输入正确的手机号")
                            return
                        }
                        if (StringUtil.isEmpty(binding.etAddress?.text.toString())) {
                            ToastUtil.show("请输入自提地址")
                            return
                        }
                    }
                    // The three text fields are sent even when pickup is off. postFee is sent as
                    // stored, including when mailing is off.
                    if (onItemClick != null) {
                        onItemClick!!.onItemClick(
                            postType,
                            postFee,
                            binding.etPhone?.text.toString(),
                            binding.etName?.text.toString(),
                            binding.etAddress?.text.toString()
                        )
                    }
                    dismiss()
                } else {
                    ToastUtil.show("请设置发货方式")
                }
            }
        }
    }


    /**
     * Stays null unless setOnItemClick was called; in that case confirming only dismisses the
     * dialog.
     */
    private var onItemClick: OnItemClick? = null

    /**
     * Must be called before the view is created, because initView reads these values only once.
     * Returns this so the call can be chained before showing.
     */
    fun setOnItemClick(
        postType1: String, postFee1: String,
        phone1: String, name1: String,
        address1: String, onItemClick: OnItemClick,
    ): PushFahuoTypeDialogFra {
        this.postType = postType1
        this.postFee = postFee1
        this.phone1 = phone1
        this.name1 = name1
        this.address1 = address1
        this.onItemClick = onItemClick
        return this
    }

    interface OnItemClick {
        fun onItemClick(
            postType: String?, postFee: String?,
            phone: String, name: String,
            address: String,
        )
    }

    /**
     * Filled in onResume from the dialog's window; stays null until then.
     */
    var window: Window? = null
    /**
     * Runs each time the dialog resumes. The transparent background lets the layout's own
     * background show, and the attributes place the dialog at the bottom at full screen width,
     * using the bottom animation style.
     */
    override fun onResume() {
        super.onResume()
        window = dialog?.window
        window?.setBackgroundDrawableResource(android.R.color.transparent)
        window?.setWindowAnimations(R.style.ani_bottom)
        val params = window?.attributes
        //设置在底部
        params?.gravity = Gravity.BOTTOM
        //设置屏幕宽度
        params?.width = AppUtil.getScreenWidth(context)
        //窗体属性
        window?.attributes = params
    }
}
