/*
 * Shows one shop product's detail page. On view creation it sets up the banner, the tag list and
 * the picture list, wires the buttons, then posts the product id from the arguments to fetch the
 * details. The fetched bean fills the banner, text fields and detail pictures, starts the
 * group-buy countdown and is kept in detailBean so the buy button can open the order confirmation
 * popup. Confirming posts the order and, when a result comes back, opens the payment screen with
 * it. Sharing offers either a WeChat mini-program link carrying the id or a poster dialog.
 */
package com.dorrivik.sysxuser.ui.fragment.shop

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import com.hjq.toast.Toaster
import com.elvora.extension.onClick
import com.lxj.xpopup.XPopup
import com.dorrivik.sysxuser.base.http.Url
import com.dorrivik.sysxuser.bean.ResultBean
import com.dorrivik.sysxuser.biz.RJump
import com.dorrivik.sysxuser.databinding.FraShopDetailBinding
import com.dorrivik.sysxuser.popup.ConfirmOrderPop
import com.dorrivik.sysxuser.ui.fragment.TitleFragment
import com.dorrivik.sysxuser.ui.fragment.dialog.ProductHaiBaoFra
import com.dorrivik.sysxuser.ui.fragment.dialog.ProductShareDialogFra
import com.dorrivik.sysxuser.ui.fragment.fra.PayFra
import com.dorrivik.sysxuser.ui.fragment.shop.adapter.BannerPicAdapter
import com.dorrivik.sysxuser.ui.fragment.shop.adapter.GoodPicAdapter
import com.dorrivik.sysxuser.ui.fragment.shop.adapter.GoodSignAdapter
import com.dorrivik.sysxuser.ui.fragment.shop.bean.ShopDetailBean
import com.dorrivik.sysxuser.ui.fragment.shop.bean.ShopDetailInfo
import com.dorrivik.sysxuser.utils.OkHttpUtils
import com.dorrivik.sysxuser.utils.RecyclerUtil
import com.dorrivik.sysxuser.utils.ShareUtil
import com.dorrivik.sysxuser.utils.startCountdown
import com.umeng.socialize.bean.SHARE_MEDIA
import kotlinx.coroutines.Job

class ShopDetailFrg : TitleFragment() {
    private var id: String? = null
    /**
     * Stays null until getDetail's callback sets it; while it is null the buy button only shows a
     * toast.
     */
    private var detailBean: ShopDetailBean? = null

    /**
     * Replaced with a new list when details arrive, so initBanner must run again to give the
     * banner an adapter over that list.
     */
    private var banners = mutableListOf<String>()
    private lateinit var bannerAdapter: BannerPicAdapter
    private lateinit var signAdapter: GoodSignAdapter
    private var picAdapter: GoodPicAdapter? = null
    /**
     * Held so a later getDetail call or onDestroy can cancel the running countdown.
     */
    private var countdownJob: Job? = null

    private lateinit var binding: FraShopDetailBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FraShopDetailBinding.inflate(inflater, container, false)
        initView()
        return binding.root
    }

    fun initView() {
        act?.hideNaviBar()
        immersive(binding.toolbar)
        // May be null; getDetail then sends an empty string as the id.
        id = arguments?.getString("id")

        // Adapters and click handlers are set up before getDetail, because its callback writes
        // into the adapters and fills detailBean for the buy button.
        initRv()
        initBanner()
        binding.banner.addBannerLifecycleObserver(viewLifecycleOwner)

        click()

        getDetail()
    }

    private fun initBanner() {
        // Runs once at start with the empty list and again after loading, each time building a
        // fresh adapter over the current banners list.
        bannerAdapter = BannerPicAdapter(banners)
        binding.banner.apply {
            setAdapter(bannerAdapter)
            isAutoLoop(true)
            // Slides advance every 3000 ms, and each transition animates over 600 ms.
            setLoopTime(3000L)
            setScrollTime(600)
            setOnBannerListener { data, position ->

            }
            start()
        }
    }

    private fun initRv() {
        RecyclerUtil.setFlexRecyclerView(requireContext(), binding.rvSign)
        signAdapter = GoodSignAdapter(requireContext(), mutableListOf("平台保障", "工厂直销"))
        binding.rvSign.adapter = signAdapter


        RecyclerUtil.setRecyclerView(requireContext(), binding.rvPic, false)
        // Stays null when the fragment has no context, which is why getDetail uses a safe call on
        // it.
        picAdapter = context?.let { GoodPicAdapter(it, mutableListOf()) }
        binding.rvPic.adapter = picAdapter
    }

    private fun click() {
        binding.ivClose.onClick {
            activity?.finish()
        }


        binding.tvBuy.onClick {
            // Opens the popup only after details have loaded. Tapping outside or pressing back
            // does not dismiss it, and its callback passes four strings on to saveOrder.
            detailBean?.let {
                XPopup.Builder(context)
                    .hasShadowBg(true)
                    .moveUpToKeyboard(true)
                    .dismissOnTouchOutside(false)
                    .dismissOnBackPressed(false)
                    .asCustom(
                        ConfirmOrderPop(
                            requireContext(),
                            it,
                            emptyList(),
                            this@ShopDetailFrg.lifecycleScope
                        ) { goodsId: String, quantity: String, addressId: String, couponId: String ->
                            saveOrder(goodsId, quantity, addressId, couponId)
                        }).show()
            } ?: Toaster.show("当前数据异常")
        }


        binding.ivShare.onClick {
            ProductShareDialogFra().setOnItemClick {
                when (it) {
                    "微信" -> {
                        // With id "42" this gives "/pages/tabs/home?goodsId=42"; a null id would
                        // become the text "null".
                        val miniProgramPath = "/pages/tabs/home" + "?goodsId=" + id
                        ShareUtil.getInstance().share(
                            activity,
                            miniProgramPath,
                            "",
                            null,
                            0,
                            "",
                            SHARE_MEDIA.WEIXIN
                        )
                    }

                    "海报" -> {
                        // The poster dialog is given a new, empty ResultBean.
                        ProductHaiBaoFra().setOnItemClick(ResultBean()).show(childFragmentManager, "")
                    }
                }

            }.show(childFragmentManager, "")
        }
    }

    fun saveOrder(goodsId: String, quantity: String, addressId: String, couponId: String) {
        // All four values are posted as strings under fixed keys.
        val params: MutableMap<String, String> = HashMap()
        params["goodsId"] = goodsId
        params["quantity"] = quantity
        params["addressId"] = addressId
        params["couponId"] = couponId

        OkHttpUtils.postData2(
            requireContext(), Url.saveShopOrder, params,
            ResultBean::class.java,
        {
            // A null result only shows a toast. Otherwise the result is passed to PayFra as a
            // Serializable, and then the hosting activity is finished.
            it?.let {
                RJump.startFragment(activity, PayFra::class.java, Bundle().apply {
                    putSerializable("bean", it)
                })
                act?.finish()
            } ?: Toaster.show("返回数据有误，请检查")
        })
    }

    private fun getDetail() {
        val params = mutableMapOf<String, String>()
        params["id"] = id ?: ""

        OkHttpUtils.postData(
            requireContext(), Url.getShopDetail, params,
            ShopDetailInfo::class.java,
        {
            // Assigned even when data is null, which clears any earlier bean.
            detailBean = it?.data

            it?.data?.let {
                it.imageList?.let { pics ->
                    banners = pics.toMutableList()
                    initBanner()

                }

                binding.apply {
                    tvCurrentPirce.text = it.groupBuyPrice
                    // For example, an originPrice of "99" shows as "原价¥99".
                    tvOriginalPrice.text = "原价" + "¥" + it.originPrice
                    tvInventory.text = "库存仅剩" + it.stock + "件"
                    tvTitle.text = it.name
                    tvDetail.text = it.description
                }

                it.detailImageList?.let { picAdapter?.setDatas(it) }

                val countDownTime = it.endTime
                // Cancels any earlier countdown first so that only one job updates tvCountdown.
                countdownJob?.cancel()
                countdownJob =
                    binding.tvCountdown.startCountdown(
                        countDownTime,
                        "拼团倒计时：",
                        "",
                        lifecycleScope
                    )
            }
        })
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the countdown when the fragment is destroyed, even if its lifecycleScope has not
        // yet cancelled it.
        countdownJob?.cancel()
    }
}
