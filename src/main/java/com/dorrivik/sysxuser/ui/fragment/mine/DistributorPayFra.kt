/*
 * Shows a payment page where the user must type an exact required amount before the submit button
 * is enabled and an order can be created. The required amount comes from the fragment arguments,
 * with a default, and is compared as trimmed text against the price field on every edit. A text
 * watcher drives the button state and an anchored tip popup that can fill in the amount, and the
 * settingPriceProgrammatically flag keeps that fill-in from retriggering the tip. Submitting posts
 * the stored code key, clears it once an order comes back and opens a payment popup that cannot be
 * dismissed and finishes the host activity when it calls back. A CLOSE_PAGE event-bus event also
 * finishes the host activity.
 */
package com.dorrivik.sysxuser.ui.fragment.mine

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import com.galtalin.baselibrary.listener.IEventBus
import com.hjq.toast.Toaster
import com.elvora.extension.onClick
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.dorrivik.sysxuser.R
import com.dorrivik.sysxuser.base.bean.EventBean
import com.dorrivik.sysxuser.base.http.Url
import com.dorrivik.sysxuser.bean.DistributorCenterInfo
import com.dorrivik.sysxuser.bean.DistributorOrderApplyInfo
import com.dorrivik.sysxuser.bean.ResultBean
import com.dorrivik.sysxuser.biz.RJump
import com.dorrivik.sysxuser.databinding.FraDistributorPayBinding
import com.dorrivik.sysxuser.popup.AmountTipPop
import com.dorrivik.sysxuser.popup.DistributorPayPop
import com.dorrivik.sysxuser.ui.fragment.TitleFragment
import com.dorrivik.sysxuser.ui.fragment.web.WebFra
import com.dorrivik.sysxuser.utils.GlideUtil
import com.dorrivik.sysxuser.utils.MMkvUtils
import com.dorrivik.sysxuser.utils.OkHttpUtils
import com.dorrivik.sysxuser.utils.ScrollTipHelper
import com.dorrivik.sysxuser.utils.Utils
import com.dorrivik.sysxuser.utils.setTextColorRes
import com.dorrivik.sysxuser.utils.text
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class DistributorPayFra : TitleFragment(), IEventBus {
    private lateinit var binding: FraDistributorPayBinding
    /**
     * Required price, kept as a string and matched by exact text, so "10000.00" or "010000" never
     * equals "10000".
     */
    private var amount: String = "10000"
    private var amountTipPopupView: BasePopupView? = null
    /**
     * True only while the tip popup writes the amount into the field, so afterTextChanged does not
     * show the tip for that write.
     */
    private var settingPriceProgrammatically: Boolean = false
    /**
     * Last trimmed input the tip was shown for, so the same wrong value does not reopen the tip on
     * a non-forced check; it is reset to null once the popup fills in the amount.
     */
    private var lastAmountTipFor: String? = null
    private var scrollTipHelper: ScrollTipHelper? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FraDistributorPayBinding.inflate(inflater, container, false)

        initView()

        return binding.root
    }

    private fun initView() {
        act?.hideNaviBar()

        immersive(binding.title.toolbar)
        binding.title.tvTitle.text = "高级推广员激活奖励"
        binding.title.tvTitle.setTextColorRes(R.color.common_yellow_4)
        binding.title.ivBack.setImageResource(R.mipmap.icon_back_white)

        // A missing, empty or whitespace-only argument falls back to the default, and " 500 "
        // becomes "500".
        amount = arguments?.getString("amount")?.trim().orEmpty().ifEmpty { "10000" }
        scrollTipHelper = ScrollTipHelper.create(binding.sl, binding.tvSlideTips)

        binding.title.llBack.onClick {
            act?.finish()
        }

        binding.tvDistributorAgreement.onClick {
            RJump.startFragment(
                requireContext(), WebFra::class.java, Bundle().apply {
                    putString("title", "高级推广员合作协议")
                    putString("url", Url.QDSXY)
                }
            )
        }

        binding.edtPrice.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // Runs on every edit, including the popup's fill-in, so the button becomes enabled
                // as soon as the field matches amount.
                updateSubmitState(s?.toString()?.trim().orEmpty())
                if (!settingPriceProgrammatically) showAmountTipIfNeeded()
            }
        })
        // Sets the initial button state from the field's starting content, before any typing.
        updateSubmitState(binding.edtPrice.text().trim())

        binding.tvSubmit.onClick {
            val price = binding.edtPrice.text().trim()
            // A mismatched value forces the tip, which skips the empty, matching and
            // repeated-value checks.
            if (price == amount) submit() else showAmountTipIfNeeded(force = true)
        }

        getBg()
        getInfo()
    }

    /**
     * Enabled, clickable, opacity and background all follow one equality test against amount.
     */
    private fun updateSubmitState(priceText: String) {
        val canSubmit = priceText == amount
        binding.tvSubmit.isEnabled = canSubmit
        binding.tvSubmit.isClickable = canSubmit
        binding.tvSubmit.alpha = if (canSubmit) 1f else 0.5f
        binding.tvSubmit.setBackgroundResource(
            when {
                canSubmit -> R.drawable.bg_button
                else -> R.drawable.bg_button_gray
            }
        )
    }

    private fun showAmountTipIfNeeded(force: Boolean = false) {
        val priceText = binding.edtPrice.text().trim()
        if (!force) {
            if (priceText == amount) return
            if (priceText.isEmpty()) return
            // With amount "10000", typing "1" records "1" and shows the tip, and a later
            // non-forced check while the field still reads "1" returns here.
            if (lastAmountTipFor == priceText) return
        }
        // Recorded before the isShow check, so a value seen while the popup is already open still
        // counts as handled.
        lastAmountTipFor = priceText

        if (amountTipPopupView?.isShow == true) return

        // The popup is built once and reused, so its hint text and fill-in value use amount as it
        // was at first display, which is after initView has set it.
        if (amountTipPopupView == null) {
            amountTipPopupView = XPopup.Builder(requireContext())
                .hasShadowBg(false)
                .isViewMode(true)
                .atView(binding.tvPriceSign)
                .asCustom(
                    AmountTipPop(
                        requireActivity(),
                        "请输入$amount",
                        onComplete = {
                            settingPriceProgrammatically = true
                            binding.edtPrice.setText(amount)
                            binding.edtPrice.setSelection(binding.edtPrice.text?.length ?: 0)
                            settingPriceProgrammatically = false
                            lastAmountTipFor = null
                        }
                    )
                )
        }
        amountTipPopupView?.show()
    }

    fun getBg(){
        var params = HashMap<String, String>()
        params["key"] = "QDS"
        OkHttpUtils.postData(requireContext(), Url.getBgByKey, params, ResultBean::class.java, {
            // Empty data is passed on as null instead of as an empty string.
            val bg = it?.data?.takeIf { pic -> pic.isNotEmpty() }
            GlideUtil.setImag(requireContext(), bg, binding.ivBg)
        })
    }

    fun submit() {
        var params = HashMap<String, String>()
        // A missing stored code key is sent as an empty string.
        params["codeKey"] = MMkvUtils.getString("CODE_KEY") ?: ""
        OkHttpUtils.postData(requireContext(), Url.createOrderApply, params, DistributorOrderApplyInfo::class.java, {
            // A null response ends here without a toast.
            if (it == null) return@postData
            if (it.result == "0") {
                val orderSn = it.data?.orderSn?.trim().orEmpty()
                val attach = it.data?.attach?.trim().orEmpty()
                // Any non-positive timestamp from the converter is replaced by the current time,
                // so the popup then gets an expiry of now.
                val expireTimeMillis = Utils.convertTimeToTimestamp(it.data?.lastToPay?.trim().orEmpty()).takeIf { time -> time > 0L }
                    ?: System.currentTimeMillis()
                // The payment popup needs both identifiers, so if either is blank no popup opens
                // and the stored code key is kept.
                if (orderSn.isEmpty() || attach.isEmpty()) {
                    Toaster.show("创建订单失败")
                    return@postData
                }

                // The code key is cleared only after a usable order comes back, so a failed
                // attempt can be retried with the same key.
                MMkvUtils.set("CODE_KEY", "")
                hideKeyboard()

                // Outside touches and the back press cannot close this popup, and its trailing
                // lambda finishes the host activity.
                XPopup.Builder(requireContext())
                    .isViewMode(true)
                    .dismissOnTouchOutside(false)
                    .dismissOnBackPressed(false)
                    .asCustom(
                        DistributorPayPop(
                            requireContext(),
                            expireTimeMillis = expireTimeMillis,
                            lifecycleOwnerScope = lifecycleScope,
                            orderSn = orderSn,
                            attach = attach
                        ) {
                            act?.finish()
                        }).show()
            } else {
                Toaster.show(it.resultNote)
            }

        })
    }

    fun getInfo() {
        var params = HashMap<String, String>()

        OkHttpUtils.postData(
            requireContext(),
            Url.getDistributorRemainSeatAndPrice,
            params,
            DistributorCenterInfo::class.java,
            {
                if (it == null) return@postData
                if (it.result == "0") {

                }
            }
        )
    }

    /**
     * Delivered on the main thread. Only CLOSE_PAGE is acted on, and other actions are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: EventBean) {
        when (event.action) {
            "CLOSE_PAGE" -> {
                act?.finish()
            }

            else -> {

            }
        }
    }

    override fun onDestroyView() {
        // Both the scroll helper and the tip popup were given views from this binding, so they are
        // released and dismissed before the view is destroyed.
        scrollTipHelper?.release()
        amountTipPopupView?.dismiss()
        super.onDestroyView()
    }
}
