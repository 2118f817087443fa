/*
 * Shows one product for exchange and submits a one-item order for it. The product comes from the
 * "bean" argument, and the layout switches between a points price and a red-envelope price based
 * on the "payScene" argument. `addrId` is shared state: the default-address request fills it, the
 * address chooser result replaces it, and submit refuses to send until it is set. After a
 * successful order, the screen either posts a success event or opens PayFra with the amount still
 * owed, and then closes itself.
 */
package com.dorrivik.sysxuser.ui.fragment.mine

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.hjq.toast.Toaster
import com.elvora.extension.gone
import com.elvora.extension.visible
import com.dorrivik.sysxuser.R
import com.dorrivik.sysxuser.base.bean.EventBean
import com.dorrivik.sysxuser.base.http.Url
import com.dorrivik.sysxuser.bean.DataListBean
import com.dorrivik.sysxuser.bean.ResultBean
import com.dorrivik.sysxuser.biz.RJump
import com.dorrivik.sysxuser.databinding.FraCanbonCreditExchangeBinding
import com.dorrivik.sysxuser.ui.fragment.TitleFragment
import com.dorrivik.sysxuser.ui.fragment.fra.ConsigneeAddressListFra
import com.dorrivik.sysxuser.ui.fragment.fra.PayFra
import com.dorrivik.sysxuser.utils.Constants
import com.dorrivik.sysxuser.utils.GlideUtil
import com.dorrivik.sysxuser.utils.OkHttpUtils
import com.dorrivik.sysxuser.utils.StringUtil
import com.dorrivik.sysxuser.utils.isZero
import com.dorrivik.sysxuser.utils.text

import org.greenrobot.eventbus.EventBus

class CanbonCreditExchangeFra : TitleFragment(), View.OnClickListener {
    /**
     * The product passed in through arguments; inside the order callback it is reached as
     * `this.bean`, because the callback parameter has the same name.
     */
    private var bean: ResultBean? = null
    private var payScene: String? = null
    private var productType: String? = null
    /**
     * Stays null until a default address arrives or the user picks one, so the submit guard blocks
     * orders until then.
     */
    private var addrId: String? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FraCanbonCreditExchangeBinding.inflate(inflater, container, false)
        initView()
        return binding.root
    }

    private fun initView() {
        act?.hideNaviBar()
        immersive(binding.toolbar)
        // If the argument is absent, bean is null and every field shown below is null too.
        bean = arguments?.getSerializable("bean") as ResultBean?
        productType = bean?.productType
        payScene = arguments?.getString("payScene")
        GlideUtil.setImag(context, bean?.icon, binding.riIcon)
        binding.tvTitle.text = bean?.title
        // Only the exact value "RED_ENVELOPE" selects the red-envelope layout; null or any other
        // value falls through to the points layout, which agrees with the "POINT" default used
        // when submitting.
        if (payScene == "RED_ENVELOPE") {
            binding.llPricePoint.gone()
            binding.llPriceRed.visible()
            binding.tvRedEnvelopeLimit.text = StringUtil.setSpann(bean?.redEnvelopeLimit)
            binding.tvRedNeedPayRow.text = StringUtil.setSpann(bean?.needPay)
            binding.llBottomPoint.visibility = View.GONE
            binding.llBottomRed.visibility = View.VISIBLE
            binding.tvRedNeedPayBottom.text = StringUtil.setSpann(bean?.needPay)
        } else {
            binding.llPricePoint.visibility = View.VISIBLE
            binding.llPriceRed.visibility = View.GONE
            binding.tvPoints.text = StringUtil.setSpann(bean?.point)
            binding.tvAllJifen.text = StringUtil.setSpann(bean?.point)
            binding.llBottomPoint.visibility = View.VISIBLE
            binding.llBottomRed.visibility = View.GONE
        }
        binding.imFinish.setOnClickListener(this)
        binding.tvSubmit.setOnClickListener(this)
        binding.llSite.setOnClickListener(this)
        // The request is asynchronous, so `addrId` is still null right after the view is created.
        findAddressList()
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.imFinish -> act?.finishSelf()
            R.id.llSite -> {
                val bundle = Bundle()
                bundle.putString("type", "0")
                RJump.startFrgForResult(activity, ConsigneeAddressListFra::class.java, bundle, Constants.RequestCode.REQUEST_CHOOSE_ADDRESS)
            }
            R.id.tvSubmit -> {
                // Stops the order with a toast when no address has been loaded or chosen yet.
                if (addrId.isNullOrEmpty()) {
                    Toaster.show("请选择收货地址")
                    return
                }
                savePointProdOrder()
            }
        }
    }

    private fun savePointProdOrder() {
        val map = HashMap<String, String>()
        map["pid"] = bean?.id ?:""
        map["addrId"] = addrId ?:""
        // The quantity is fixed at one; the screen has no count control.
        map["count"] = "1"
        // A missing payScene is sent as "POINT", and the success branch below treats it the same way.
        map["payScene"] = payScene ?: "POINT"
        map["content"] = binding.etBeizhu.text()
        OkHttpUtils.postData2(
            requireContext(),
            Url.savePointProdOrder,
            map,
            ResultBean::class.java,
            { bean ->
            if ((payScene ?: "POINT")=="POINT") {
                EventBus.getDefault().post(EventBean("碳积分商品兑换成功"))
                // A productType of "1" gets the message that points to the coupon page, and any
                // other value, including null, gets the plain message.
                if (productType == "1") {
                    Toaster.show("兑换成功,请到我的-优惠券查看")
                } else {
                    Toaster.show("兑换成功")
                }
            }else{
                // Nothing left to pay: the order is already complete
                if (isZero(this.bean?.needPay)) {
                    EventBus.getDefault().post(EventBean("碳积分商品兑换成功"))
                    if (productType == "1") {
                        Toaster.show("兑换成功,请到我的-优惠券查看")
                    } else {
                        Toaster.show("兑换成功")
                    }
                } else {
                    val bundle = Bundle()
                    // The response object is reused as PayFra's argument, with `amount`
                    // overwritten by the product's needPay; for example, needPay "12.5" makes
                    // PayFra receive amount "12.5".
                    bean?.amount = this@CanbonCreditExchangeFra.bean?.needPay
                    bundle.putSerializable("bean", bean)
                    RJump.startFragment(activity, PayFra::class.java, bundle)
                }
            }
            // Runs after every success branch, so the screen also closes after PayFra has been
            // started.
            act?.finishSelf()

        })
    }

    private fun findAddressList() {
        val map = HashMap<String, String>()
        OkHttpUtils.postData(requireContext(), Url.findAddressList, map, ResultBean::class.java, { resultBean ->
            resultBean?.dataList?.forEach {
                if (it.isDefault == "1") {
                    addrId = it.id
                    binding.tvName.text = it.name
                    binding.tvPhone.text = it.phone
                    binding.tvSite.setVisibility(View.VISIBLE)
                    binding.tvSite.text = it.province + it.city + it.region + it.detail
                }
            }
        })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Address chosen in ConsigneeAddressListFra
        if (requestCode == Constants.RequestCode.REQUEST_CHOOSE_ADDRESS && resultCode == Constants.ResultCode.RESULT_CHOOSE_ADDRESS) {
            // If no data comes back, bean is null and `addrId` is reset to null, so the next
            // submit asks for an address again.
            val bean = data?.getSerializableExtra("bean") as DataListBean?
            addrId = bean?.id
            binding.tvName.text = bean?.name
            binding.tvPhone.text = bean?.phone
            binding.tvSite.setVisibility(View.VISIBLE)
            binding.tvSite.text = "${bean?.province}${bean?.city}${bean?.region}${bean?.detail}"
        }
    }

    /**
     * Assigned in onCreateView before initView runs; reading it earlier throws because it is
     * lateinit.
     */
    private lateinit var binding: FraCanbonCreditExchangeBinding
}
