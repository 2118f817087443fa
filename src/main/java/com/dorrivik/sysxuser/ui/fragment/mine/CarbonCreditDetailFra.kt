/*
 * Shows the detail page of a points-redeemable product. On creation it reads an "id" argument and
 * posts it to the product info endpoint. The returned ResultBean is kept in the bean field and
 * fills the banner, price texts, purchase-limit label and exchange button. Tapping exchange
 * branches on productType: for "1" a confirmation popup leads to a direct order post, which
 * broadcasts an EventBus message and closes the page. Otherwise a popup lets the user pick points
 * or red-envelope payment, then opens the exchange fragment with the bean and the chosen pay
 * scene.
 */
package com.dorrivik.sysxuser.ui.fragment.mine

import android.graphics.Paint
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import cc.shinichi.library.ImagePreview
import com.hjq.toast.Toaster
import com.elvora.extension.gone
import com.elvora.extension.visible
import com.lxj.xpopup.XPopup
import com.dorrivik.sysxuser.R
import com.dorrivik.sysxuser.base.http.Url
import com.dorrivik.sysxuser.bean.ResultBean
import com.dorrivik.sysxuser.bean.SendmessageBean
import com.dorrivik.sysxuser.biz.RJump
import com.dorrivik.sysxuser.databinding.FraCarbonCreditDetailBinding
import com.dorrivik.sysxuser.popup.CarbonCreditExchangeMethod
import com.dorrivik.sysxuser.popup.CarbonCreditExchangeMethodPop
import com.dorrivik.sysxuser.popup.TipsPop
import com.dorrivik.sysxuser.ui.fragment.TitleFragment
import com.dorrivik.sysxuser.ui.fragment.shop.adapter.BannerPicAdapter
import com.dorrivik.sysxuser.utils.OkHttpUtils
import com.dorrivik.sysxuser.utils.isZero
import org.greenrobot.eventbus.EventBus

class CarbonCreditDetailFra : TitleFragment(), View.OnClickListener {
    private lateinit var binding: FraCarbonCreditDetailBinding
    /**
     * Taken from the "id" argument; when absent, the info request sends an empty string instead.
     */
    private var id: String? = null
    /**
     * Null until the info request returns, so an exchange tap before then skips the "1" check and
     * opens the payment-method popup with whatever texts are shown.
     */
    private var bean: ResultBean? = null
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FraCarbonCreditDetailBinding.inflate(inflater, container, false)
        // binding must be assigned first, because initView reads it and starts the network
        // request.
        initView()
        return binding.root
    }

    private fun initView() {
        act?.hideNaviBar()
        immersive(binding.toolbar)
        id = arguments?.getString("id")
        with(binding) {
            imFinish.setOnClickListener(this@CarbonCreditDetailFra)
            tvExchange.setOnClickListener(this@CarbonCreditDetailFra)
            llCustomer.setOnClickListener(this@CarbonCreditDetailFra)
        }
        // Runs once per view creation, so recreating the view refetches the product.
        findPointProdInfo()
    }


    override fun onClick(v: View) {
        when (v.id) {
            R.id.imFinish -> act?.finishSelf()
            R.id.tv_exchange ->
                if (bean?.productType == "1") {
                    XPopup.Builder(requireContext()).isViewMode(true)
                        .asCustom(TipsPop(requireContext(), "兑换须知", "环保分礼品兑换后无法退，请知悉", "我知道了", "取消"
                            , false, false, { savePointProdOrder() }))
                        .show()
                } else {
                    // Passes the currently displayed points, red-envelope and money texts, so the
                    // popup mirrors what the page shows.
                    XPopup.Builder(requireContext()).isViewMode(true)
                        .asCustom(
                            CarbonCreditExchangeMethodPop(
                                requireContext(),
                                binding.tvPoints.text,
                                binding.tvRedEnvelope.text,
                                binding.tvMoney.text,
                                { carbonCreditExchangeMethod ->
                                    val bundle = Bundle()
                                    // The whole product is forwarded so the exchange fragment
                                    // needs no second lookup; it may be null if info has not
                                    // loaded.
                                    bundle.putSerializable("bean", bean)
                                    // A when used as a value needs every enum case, so this
                                    // mapping must change if CarbonCreditExchangeMethod gains a
                                    // constant.
                                    val payScene =
                                        when (carbonCreditExchangeMethod) {
                                            CarbonCreditExchangeMethod.POINT -> "POINT"
                                            CarbonCreditExchangeMethod.RED -> "RED_ENVELOPE"
                                        }
                                    bundle.putString("payScene", payScene)
                                    RJump.startFragment(requireContext(), CanbonCreditExchangeFra::class.java, bundle)
                                }),
                        ).show()
                }
            R.id.llCustomer -> RJump.startFragment(requireActivity(), CustomerCenterFra::class.java)
        }
    }

    /**
     * 保存礼品订单
     */
    private fun savePointProdOrder() {
        val postMap = hashMapOf<String, String>()
        // Uses the loaded product's id, or an empty string if none is loaded; the quantity is
        // fixed at one.
        postMap["pid"] = bean?.id ?: ""
        postMap["count"] = "1"
        OkHttpUtils.postData2(
            requireContext(), Url.savePointProdOrder, postMap, ResultBean::class.java,
        { bean ->
            EventBus.getDefault().post(SendmessageBean().apply {
                type = "碳积分商品兑换成功"
            })
            Toaster.show("兑换成功,请到我的-优惠券查看")
            // The page closes only on the success callback.
            act?.finishSelf()
        })
    }

    private fun findPointProdInfo() {
        val postMap = hashMapOf<String, String>()
        postMap["id"] = id ?: ""
        OkHttpUtils.postData(
            requireContext(), Url.findPointProdInfo, postMap, ResultBean::class.java,
        { bean ->
            with(binding) {
                // Stored before setBanner because setBanner reads the field, not the callback
                // parameter.
                this@CarbonCreditDetailFra.bean = bean
                setBanner()
                tvTitle.text = bean?.introduce
                // For a point of 200 this shows "200积分".
                tvPoints.text = "${this@CarbonCreditDetailFra.bean?.point}积分"
                tvOriginalPrice.text = "￥${this@CarbonCreditDetailFra.bean?.value}"
                // OR-ing keeps any existing paint flags and adds the strike-through for the
                // crossed-out original price.
                tvOriginalPrice.paintFlags = tvOriginalPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                tvRedEnvelope.text = this@CarbonCreditDetailFra.bean?.redEnvelopeLimit
                tvMoney.text = this@CarbonCreditDetailFra.bean?.needPay
                // Only state "0" enables exchanging; any other value, null included, disables the
                // button and marks the product as delisted.
                if (bean?.state == "0") {
                    tvExchange.isEnabled = true
                    binding.tvExchange.text = "立即兑换"
                    binding.tvExchange.setBackgroundResource(R.drawable.bg_button_yellow)
                } else {
                    binding.tvExchange.isEnabled = false
                    binding.tvExchange.text = "已下架"
                    binding.tvExchange.setBackgroundResource(R.drawable.bg_button_gray)
                }
                // When isZero reports the limit as zero the label is hidden; a limit of 3 shows
                // "限购3件".
                if (isZero(this@CarbonCreditDetailFra.bean?.limitQuantity)) {
                    tvLimit.gone()
                } else {
                    tvLimit.text = "限购${this@CarbonCreditDetailFra.bean?.limitQuantity}件"
                    tvLimit.visible()
                }
                // Type "1" hides the red-envelope row, matching onClick where that type skips the
                // payment-method choice.
                if (this@CarbonCreditDetailFra.bean?.productType == "1") {
                    llRedEnvelope.gone()
                } else {
                    llRedEnvelope.visible()
                }
            }
        })
    }

    private fun setBanner() {
        try {
            // Holds at most the single product icon, and stays empty when icon is null.
            val banners = mutableListOf<String>()
            bean?.icon?.let { banners.add(it) }
            val bannerAdapter = BannerPicAdapter(banners)
            binding.banner.apply {
                setAdapter(bannerAdapter)
                isAutoLoop(true)
                // Advances every 3000 ms with a 600 ms slide animation.
                setLoopTime(3000)
                setScrollTime(600)
                // Ties the banner's auto-loop to the hosting activity's lifecycle.
                addBannerLifecycleObserver(requireActivity())
                // Tapping opens a full-screen preview of the same list, starting at the tapped
                // position.
                setOnBannerListener { data, position ->
                    ImagePreview.getInstance().setContext(requireContext()).setIndex(position).setImageList(banners)
                        .start()
                }
                start()
            }
        } catch (e: Throwable) {
            Log.e("sss", "banner配置有误")
        }
    }
}
