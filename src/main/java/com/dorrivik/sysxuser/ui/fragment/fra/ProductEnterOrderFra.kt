/*
 * Builds the order-confirmation screen for one product and quantity taken from the fragment
 * arguments, lets the user choose delivery method, address, coupon and pickup time, then posts the
 * order and opens payment. initView sets the starting delivery mode and starts two requests, the
 * default address and the distributor balance. Clicks and activity results change the shared
 * fields addrId, couponId, couponMoney and postType, and each price-affecting change calls
 * setPrice again. A positive rights-gold balance rules out coupons: it hides the coupon row,
 * clears any chosen coupon and is deducted in the coupon's place.
 */
package com.dorrivik.sysxuser.ui.fragment.fra

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.galtalin.baselibrary.util.toJson
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.view.TimePickerView
import com.hjq.toast.Toaster
import com.dorrivik.sysxuser.R
import com.dorrivik.sysxuser.base.http.OkHttpHelper
import com.dorrivik.sysxuser.base.http.SpotsCallBack
import com.dorrivik.sysxuser.base.http.Url
import com.dorrivik.sysxuser.bean.DataListBean
import com.dorrivik.sysxuser.bean.ResultBean
import com.dorrivik.sysxuser.biz.RJump
import com.dorrivik.sysxuser.databinding.FraProductEnterOrderBinding
import com.dorrivik.sysxuser.ui.fragment.TitleFragment
import com.dorrivik.sysxuser.ui.fragment.mine.bean.BalanceInfo
import com.dorrivik.sysxuser.utils.Constants
import com.dorrivik.sysxuser.utils.GlideUtil
import com.dorrivik.sysxuser.utils.OkHttpUtils
import com.dorrivik.sysxuser.utils.StringUtil
import com.dorrivik.sysxuser.utils.clearAllDrawables
import com.dorrivik.sysxuser.utils.text
import com.dorrivik.sysxuser.utils.ToastUtil
import java.math.BigDecimal
import java.math.RoundingMode
import java.text.SimpleDateFormat
import java.util.Calendar
import okhttp3.Response

class ProductEnterOrderFra : TitleFragment(), View.OnClickListener {
    private lateinit var binding: FraProductEnterOrderBinding
    /**
     * Product taken from the arguments; its price, postFee and postType strings are parsed or
     * compared throughout.
     */
    private var bean: ResultBean? = null
    /**
     * Quantity string from the arguments, used as a BigDecimal multiplier in the price helpers.
     */
    private var num: String? = null
    private var addrId: String? = null
    private var couponId: String? = null
    /**
     * Starts at "0" so the total has no coupon deduction until a coupon result arrives.
     */
    private var couponMoney: String? = "0"
    /**
     * Chosen delivery code: "0" free shipping, "1" mail with postage, "2" self pickup, and "" for
     * not chosen yet.
     */
    private var postType: String? = null
    private var timePickerView: TimePickerView? = null

    /** 销售提成余额（分销商可用），来自 getDistributorBalance.distributorCanUseRightsGold */
    private var rightsGoldBalance: BigDecimal = BigDecimal.ZERO

    /** 余额说明括号内展示文案 */
    private var rightsGoldRemainText: String? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FraProductEnterOrderBinding.inflate(inflater, container, false)
        initView()
        return binding.root
    }

    private fun initView() {
        act?.hideNaviBar()
        immersive(binding.toolbar)
        num = arguments?.getString("num")
        bean = arguments?.getSerializable("bean") as ResultBean?
        bean?.toJson()?.let { Log.e("sss", it) }
        GlideUtil.setImag(context, bean?.images?.firstOrNull(), binding.riIcon)
        binding.tvProductName.text = bean?.introduce
        binding.tvPrice.text = StringUtil.setSpann(bean?.price)
        binding.tvXuZhi.text = bean?.xuzhi
        binding.tvNum.text = "ｘ$num"
        // Product codes 0, 1 and 2 fix the method and lock tvFahuo. Any other code leaves postType
        // empty and enables the picker, so submit stays blocked until showFahuo sets a method.
        when (bean?.postType) {
            "0" -> {
                postType = "0"
                binding.tvFahuo.text = "包邮"
                binding.tvFahuo.clearAllDrawables()
                binding.tvFahuo.isEnabled = false
                findAddressList()
            }

            "1" -> {
                postType = "1"
                binding.tvFahuo.text = "邮寄(邮费￥" + bean?.postFee + ")"
                binding.tvFahuo.clearAllDrawables()
                binding.tvFahuo.isEnabled = false
                findAddressList()
            }

            "2" -> {
                postType = "2"
                binding.tvFahuo.text = "自提"
                binding.tvFahuo.clearAllDrawables()
                binding.tvFahuo.isEnabled = false
                // For pickup, the address area shows the product's pickup contact instead of a
                // saved address, and no addrId is set.
                binding.llZiti.visibility = View.VISIBLE
                setAddress()
            }

            else -> {
                postType = ""
                binding.tvFahuo.isEnabled = true
                findAddressList()
            }
        }
        // Dates start from now and seconds are turned off. The chosen time goes into tvZiti as
        // "yyyy-MM-dd HH:mm", which submit checks and sends as ztDate.
        timePickerView = TimePickerBuilder(context) { date, v ->
            binding.tvZiti.text = SimpleDateFormat("yyyy-MM-dd HH:mm").format(date)
        }.setRangDate(Calendar.getInstance(),null).setType(booleanArrayOf(true, true, true, true, true, false)).build()
        binding.imFinish.setOnClickListener(this)
        binding.llYouhuiQuan.setOnClickListener(this)
        binding.tvSubmit.setOnClickListener(this)
        binding.llSite.setOnClickListener(this)
        binding.tvFahuo.setOnClickListener(this)
        binding.llZiti.setOnClickListener(this)
        // Hidden until fetchDistributorBalance reports a positive balance.
        binding.llRoyalty.visibility = View.GONE
        // First total uses a zero balance; the balance callback recomputes it.
        setPrice()
        fetchDistributorBalance()
    }

    /**
     * Fills the contact fields from the product's pickup data without touching addrId, which is
     * why submit skips the address check for postType "2".
     */
    private fun setAddress() {
        binding.tvName.text = bean?.name
        binding.tvPhone.text = bean?.phone
        binding.tvSite.visibility = View.VISIBLE
        binding.tvSite.text = bean?.ztAddress
    }

    override fun onClick(v: View) {
        val bundle = Bundle()
        when (v.id) {
            R.id.imFinish -> act.finishSelf()

            R.id.llSite -> {
                if (postType == "2") {
                    Toaster.show("自提不支持修改地址")
                    return
                }
                bundle.putString("type", "0")
                RJump.startFrgForResult(activity, ConsigneeAddressListFra::class.java, bundle, Constants.RequestCode.REQUEST_CHOOSE_ADDRESS)
            }

            R.id.llYouhuiQuan -> {
                // Coupon selection is ignored while rights gold is in use, since both deductions
                // cannot apply together.
                if (rightsGoldBalance.compareTo(BigDecimal.ZERO) > 0) return
                // Sends the subtotal to the coupon list, e.g. price "12.50" × num "3" gives
                // "37.50".
                bundle.putString("price", BigDecimal(bean?.price).multiply(BigDecimal(num)).toString())
                bundle.putString("type", "1")
                // Request code 222 matches onActivityResult: result 222 returns a coupon, result
                // 333 means no coupon.
                RJump.startFrgForResult(activity, ChooseCouponFra::class.java, bundle, 222)
            }

            R.id.llZiti -> {
                timePickerView?.show()
            }

            R.id.tvFahuo -> showFahuo()

            R.id.tvSubmit -> {
                // Checks run in order: address (skipped for pickup), then method, then pickup
                // time. The first failure shows a toast and stops.
                if (postType != "2" && addrId.isNullOrEmpty()) {
                    ToastUtil.show("请选择收货地址")
                    return
                }
                if (postType.isNullOrEmpty()) {
                    ToastUtil.show("请选择发货方式")
                    return
                }
                if (postType == "2" && binding.tvZiti.text().isNullOrEmpty()) {
                    Toaster.show("请选择自提时间")
                    return
                }
                saveProductOrder()
            }
        }
    }

    private fun saveProductOrder() {
        val map = HashMap<String, String>()
        map["pid"] = bean?.id ?: ""
        map["addrId"] = addrId ?: ""
        map["count"] = num ?: ""
        map["couponId"] = couponId ?: ""
        map["postType"] = postType ?: ""
        // Empty for mail modes because tvZiti is only filled by the pickup picker.
        map["ztDate"] = binding.tvZiti.text.toString()
        map["content"] = binding.etBeizhu.text.toString()
        // Flag is "1" whenever the balance is positive; the displayed deduction is also capped at
        // the subtotal.
        map["isUseRightsGold"] = if (rightsGoldBalance.compareTo(BigDecimal.ZERO) > 0) "1" else "0"
        OkHttpHelper.getInstance().post_json(
            activity,
            Url.saveProductOrder,
            map,
            object : SpotsCallBack<ResultBean?>(context) {
                override fun onSuccess(response: Response, resultBean: ResultBean?) {
                    val bundle1 = Bundle()
                    bundle1.putSerializable("bean", resultBean)
                    // Passes the amount computed here so the payment screen shows the same figure
                    // the user saw.
                    bundle1.putString("orderPayDisplayAmount", payableTotalPlain())
                    RJump.startFragment(this@ProductEnterOrderFra.activity, PayFra::class.java, bundle1)
                    // Ends the host activity after opening payment, so back does not return to
                    // this filled form.
                    act.finish()
                }

                override fun onError(response: Response?, code: Int, e: java.lang.Exception?) {}
            })
    }

    /**
     * The option list depends on the product's postType. For "3" and "4" the mail entry comes
     * first at index 0, and "自提" (pickup) is always last.
     */
    private fun showFahuo() {
        val list = ArrayList<String>()
        if (bean?.postType == "3") {
            list.add("邮寄（包邮）")
        } else if (bean?.postType == "4") {
            list.add("邮寄（邮费¥" + bean?.postFee + "）")
        }
        list.add("自提")
        val pvOptions = OptionsPickerBuilder(
            context
        ) { options1, option2, options3, v ->
            if (options1 == 0) {
                if (bean?.postType == "3") {
                    postType = "0"
                    binding.tvFahuo.text = "邮寄（包邮）"
                } else if (bean?.postType == "4") {
                    postType = "1"
                    binding.tvFahuo.text = "邮寄（邮费¥" + bean?.postFee + "）"
                }
                // Reloads the saved address because a previous pickup choice overwrote the name,
                // phone and site fields.
                findAddressList()
                binding.llZiti.visibility = View.GONE
            } else {
                postType = "2"
                binding.tvFahuo.text = "自提"
                binding.llZiti.visibility = View.VISIBLE
                setAddress()
            }
            // Recomputes because postType "1" adds postFee to the total.
            setPrice()
        }
            .setTitleText("发货方式")
            .setDividerColor(Color.BLACK)
            .setTextColorCenter(Color.BLACK) //设置选中项文字颜色
            .setContentTextSize(20)
            .build<Any>()
        pvOptions.setPicker(list)
        pvOptions.show()
    }



    /** 商品小计 */
    private fun lineProductTotal(): BigDecimal =
        BigDecimal(bean?.price ?: "0").multiply(BigDecimal(num ?: "1"))

    /** 可用销售提成抵扣（不超过销售提成可用额与商品小计） */
    private fun royaltyDeductionAmount(): BigDecimal {
        if (!rightsGoldBalance.let { it.compareTo(BigDecimal.ZERO) > 0 }) return BigDecimal.ZERO
        val lineTotal = lineProductTotal()
        return if (rightsGoldBalance.compareTo(lineTotal) <= 0) rightsGoldBalance else lineTotal
    }

    /**
     * Payable equals subtotal plus postFee (only for postType "1"), minus the royalty deduction,
     * minus the coupon. The result is floored at zero. Example: 12.50 × 3 = 37.50, plus postage 6
     * = 43.50, minus a balance of 20 = 23.50.
     */
    private fun payableTotalPlain(): String {
        val base = BigDecimal(bean?.price).multiply(BigDecimal(num)).toString()
        val postFee = if (!postType.isNullOrEmpty() && postType == "1") bean?.postFee else "0"
        val royaltyDed = royaltyDeductionAmount()
        val couponDed = if (rightsGoldBalance.compareTo(BigDecimal.ZERO) > 0) {
            BigDecimal.ZERO
        } else {
            // A blank couponMoney counts as zero, which covers the "" stored when a coupon has no
            // jian.
            BigDecimal(if (couponMoney.isNullOrBlank()) "0" else couponMoney)
        }
        val total = BigDecimal(base).add(BigDecimal(postFee)).subtract(royaltyDed).subtract(couponDed)
        // Clamps negatives, e.g. a 50 coupon on 43.50 shows 0.00.
        return formatMoneyPlain(if (total.compareTo(BigDecimal.ZERO) < 0) BigDecimal.ZERO else total)
    }

    /**
     * The same payable string goes to both total views. The royalty line shows the capped
     * deduction, not the raw balance.
     */
    private fun setPrice() {
        val total = payableTotalPlain()
        binding.tvHeiji.text = StringUtil.setSpann(total)
        binding.tvZongjia.text = StringUtil.setSpann(total)
        if (rightsGoldBalance.compareTo(BigDecimal.ZERO) > 0) {
            binding.tvRoyalty.text = formatMoneyPlain(royaltyDeductionAmount())
        } else {
            binding.tvRoyalty.text = "0.00"
        }
    }

    /** 获取分销商余额（可用销售提成） */
    private fun fetchDistributorBalance() {
        val map = HashMap<String, String>()
        OkHttpUtils.postData(
            requireContext(),
            Url.getDistributorBalance,
            map,
            BalanceInfo::class.java,
            { b ->
                rightsGoldRemainText = b?.data?.distributorCanUseRightsGold
                rightsGoldBalance = parseAmount(b?.data?.distributorCanUseRightsGold)
                applyRightsGoldVisibility()
                setPrice()
            },
            {
                rightsGoldRemainText = null
                rightsGoldBalance = BigDecimal.ZERO
                applyRightsGoldVisibility()
                setPrice()
            },
        )
    }

    /**
     * A positive balance also clears any chosen coupon, so it affects neither the total nor the
     * submitted couponId.
     */
    private fun applyRightsGoldVisibility() {
        val hasRoyalty = rightsGoldBalance.compareTo(BigDecimal.ZERO) > 0
        if (hasRoyalty) {
            binding.llRoyalty.visibility = View.VISIBLE
            binding.tvRoyaltyRemain.text = "（剩余￥${rightsGoldRemainText ?: "0"}）"
            binding.llYouhuiQuan.visibility = View.GONE
            couponId = ""
            couponMoney = "0"
            binding.tvYouhui.text = ""
        } else {
            binding.llRoyalty.visibility = View.GONE
            binding.llYouhuiQuan.visibility = View.VISIBLE
        }
    }

    /**
     * Null, blank, unparseable and negative inputs all become zero, so the balance is never below
     * zero.
     */
    private fun parseAmount(s: String?): BigDecimal {
        if (s.isNullOrBlank()) return BigDecimal.ZERO
        return try {
            val v = BigDecimal(s)
            if (v.compareTo(BigDecimal.ZERO) < 0) BigDecimal.ZERO else v
        } catch (_: Exception) {
            BigDecimal.ZERO
        }
    }

    /**
     * Two decimals, half up, e.g. 23.505 becomes "23.51". toPlainString avoids exponent notation.
     */
    private fun formatMoneyPlain(amount: BigDecimal): String =
        amount.setScale(2, RoundingMode.HALF_UP).toPlainString()

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Stores the chosen address id and shows its joined province, city, region and detail.
        if (requestCode == Constants.RequestCode.REQUEST_CHOOSE_ADDRESS && resultCode == Constants.ResultCode.RESULT_CHOOSE_ADDRESS) {
            val bean1 = data?.getSerializableExtra("bean") as DataListBean?
            addrId = bean1?.id
            binding.tvName.text = bean1?.name
            binding.tvPhone.text = bean1?.phone
            binding.tvSite.visibility = View.VISIBLE
            binding.tvSite.text = bean1?.province + bean1?.city + bean1?.region + bean1?.detail
        } else if (requestCode == 222 && resultCode == 222) {
            // Ignores coupon results while rights gold is in use, e.g. when the balance arrived
            // after the coupon list was opened.
            if (rightsGoldBalance.compareTo(BigDecimal.ZERO) > 0) return
            val bean1 = data?.getSerializableExtra("bean") as DataListBean?
            couponId = bean1?.id
            binding.tvYouhui.text = "-¥" + bean1?.jian
            // A null jian is stored as "", which payableTotalPlain treats as zero.
            couponMoney = bean1?.jian ?: ""
            setPrice()
        } else if (requestCode == 222 && resultCode == 333) {
            if (rightsGoldBalance.compareTo(BigDecimal.ZERO) > 0) return
            couponId = ""
            binding.tvYouhui.text = "暂不使用"
            couponMoney = "0"
            setPrice()
        }
    }

    /**
     * Every entry in the returned list overwrites the same fields, so the last address shown
     * becomes addrId. No failure callback is passed here.
     */
    private fun findAddressList() {
        OkHttpUtils.postData(
            requireContext(),
            Url.findAddressList,
            HashMap(),
            ResultBean::class.java,
            { b ->
                b?.dataList?.forEach { addr ->
                    addrId = addr.id
                    binding.tvName.text = addr.name
                    binding.tvPhone.text = addr.phone
                    binding.tvSite.visibility = View.VISIBLE
                    binding.tvSite.text =
                        addr.province + addr.city + addr.region + addr.detail
                }
            },
        )
    }
}
