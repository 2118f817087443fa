/*
 * Shows one product's detail screen: it reads a product id from the fragment arguments, sets up a
 * model list and a review list, wires the click handlers, and then fetches the product and fills
 * every view from the returned ResultBean. The fetched bean is shared state, so the buy, inquiry,
 * share and seller-profile handlers read whatever the last successful fetch stored, and they see
 * null fields before then. The follow and favourite actions post to the server and then call
 * getProductInfoById again. As a result the follow text and favourite icon come from fresh server
 * data rather than a local toggle. Each fetch also rebuilds the image banner from the bean's image
 * list.
 */
package com.dorrivik.sysxuser.ui.fragment.fra

import android.app.Activity
import android.os.Bundle
import android.text.Html
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import cc.shinichi.library.ImagePreview
import cn.jzvd.Jzvd
import cn.jzvd.JzvdStd
import com.hjq.toast.Toaster
import com.elvora.extension.gone
import com.elvora.extension.visible
import com.lxj.xpopup.XPopup
import com.dorrivik.sysxuser.R
import com.dorrivik.sysxuser.adapter.ProductPingjiaAdapter
import com.dorrivik.sysxuser.adapter.ProductXinghaoAdapter
import com.dorrivik.sysxuser.base.http.BaseCallback
import com.dorrivik.sysxuser.base.http.OkHttpHelper
import com.dorrivik.sysxuser.base.http.SpotsCallBack
import com.dorrivik.sysxuser.base.http.Url
import com.dorrivik.sysxuser.bean.DataListBean
import com.dorrivik.sysxuser.bean.ResultBean
import com.dorrivik.sysxuser.biz.RJump
import com.dorrivik.sysxuser.databinding.FraProductDetailBinding
import com.dorrivik.sysxuser.popup.TipsPop
import com.dorrivik.sysxuser.ui.fragment.TitleFragment
import com.dorrivik.sysxuser.ui.fragment.dialog.ProductHaiBaoFra
import com.dorrivik.sysxuser.ui.fragment.dialog.ProductSelectSkuDialogFra
import com.dorrivik.sysxuser.ui.fragment.dialog.ProductShareDialogFra
import com.dorrivik.sysxuser.ui.fragment.mine.MineDetailFra
import com.dorrivik.sysxuser.ui.fragment.shop.adapter.BannerPicAdapter
import com.dorrivik.sysxuser.ui.fragment.web.WebFra
import com.dorrivik.sysxuser.utils.CallPhoneUtils
import com.dorrivik.sysxuser.utils.CommentUtil
import com.dorrivik.sysxuser.utils.GlideUtil
import com.dorrivik.sysxuser.utils.MMkvUtils
import com.dorrivik.sysxuser.utils.OkHttpUtils
import com.dorrivik.sysxuser.utils.ShareUtil
import com.umeng.socialize.bean.SHARE_MEDIA
import okhttp3.Request
import okhttp3.Response

/**
 * Registers itself as the listener for every clickable view in the layout, and onClick dispatches
 * on the view id.
 */
class ProductDetailFra : TitleFragment(), View.OnClickListener {
    /**
     * Model rows shown by productXinghaoAdapter; each fetch clears and refills this same list so
     * the adapter keeps a valid reference.
     */
    private val detailsList = mutableListOf<DataListBean>()
    /**
     * Review rows shown by productPingjiaAdapter; each fetch refills this list in place, the same
     * way as detailsList.
     */
    private val pingjiaList = mutableListOf<DataListBean>()
    private var productXinghaoAdapter: ProductXinghaoAdapter? = null
    private var productPingjiaAdapter: ProductPingjiaAdapter? = null
    /**
     * Last successful product response; it stays null until the first fetch succeeds and is
     * replaced on every refetch.
     */
    var bean: ResultBean? = null
    lateinit var binding: FraProductDetailBinding
    /**
     * Product id from the "id" argument; it is sent as "id" when fetching, as "pid" when saving a
     * favourite, and as goodsId in the shared page path.
     */
    var id: String? = null
    /**
     * onResume starts playback only while this is non-null.
     */
    private var videoplayer: JzvdStd? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding is inflated with attachToRoot false because the fragment returns
        // binding.root itself, and it must be assigned before initView, which reads it.
        binding =
            FraProductDetailBinding.inflate(inflater, container, false)
        initView()
        return binding.root
    }

    private fun initView() {
        act?.hideNaviBar()
        immersive(binding.toolbar)
        // A missing argument leaves id null, and the requests then send an empty string through
        // orEmpty().
        id = arguments?.getString("id")
        /**
         * 型号
         * */
        binding.ryXinghao.layoutManager = LinearLayoutManager(context)
        // The adapter holds a reference to detailsList, so the later clear, addAll and
        // notifyDataSetChanged calls in onSuccess are enough to redraw the rows.
        productXinghaoAdapter =
            ProductXinghaoAdapter(context, detailsList)
        binding.ryXinghao.adapter = productXinghaoAdapter
        productXinghaoAdapter?.setOnItemClickListener { view, content ->

        }
        /**
         * 评价
         * */
        binding.ryPingjia.layoutManager = LinearLayoutManager(context)
        // Same in-place list sharing as the model adapter, here for pingjiaList.
        productPingjiaAdapter =
            ProductPingjiaAdapter(context, pingjiaList)
        binding.ryPingjia.adapter = productPingjiaAdapter
        productPingjiaAdapter?.setOnItemClickListener { view, content ->

        }
        // All the views below route to onClick, where the view id selects the branch.
        binding.imFinish.setOnClickListener(this)
        binding.tvYishouchu.setOnClickListener(this)
        binding.llFenXiang.setOnClickListener(this)
        binding.llShoucang.setOnClickListener(this)
        binding.tvPay.setOnClickListener(this)
        binding.tvZhiNan.setOnClickListener(this)
        binding.tvGuanzhu.setOnClickListener(this)
        binding.llUser.setOnClickListener(this)
        binding.tvGengDuo.setOnClickListener(this)
        binding.tvXunjia.setOnClickListener(this)
        binding.cvPhone.setOnClickListener(this)

        // The fetch runs last, after both adapters exist, because onSuccess notifies them.
        getProductInfoById()
    }

    override fun onClick(v: View) {
        // A new Bundle is created for each click and filled only by the branch that navigates.
        val bundle = Bundle()
        when (v.id) {
            /**
             * 返回
             * */
            R.id.imFinish -> {
                act?.finishSelf()
            }
            /**
             * 交易指南
             * */
            R.id.tvZhiNan -> {
                bundle.putString("title", "交易指南")
                bundle.putString("url", Url.JYZN)
                RJump.startFragment(
                    this.activity as Activity,
                    WebFra::class.java,
                    bundle
                )
            }
            /**
             * 关注
             * */
            R.id.tvGuanzhu -> {
                // Following needs a logged-in user; without one the click returns and nothing is
                // posted.
                if (!CommentUtil.isLogin(activity as Activity)) {
                    return
                }
                saveUserCollect()
            }

            // Buying is offered only to logged-in users. The SKU dialog gets the current bean, and
            // the chosen value is passed on as "num" together with the bean in this click's
            // bundle.
            R.id.tvPay -> if (CommentUtil.isLogin(activity as Activity)) {
                ProductSelectSkuDialogFra()
                    .setOnItemClick(bean, object : ProductSelectSkuDialogFra.OnItemClick {
                        override fun onItemClick(content: String) {
                            bundle.putSerializable("bean", bean)
                            bundle.putString("num", content)
                            RJump.startFragment(
                                this@ProductDetailFra.activity as Activity,
                                ProductEnterOrderFra::class.java,
                                bundle
                            )
                        }
                    }).show(childFragmentManager, "")


            }
            /**
             * 询单
             * */
            R.id.tvXunjia -> {
                // Trimming and orEmpty make a null, empty or whitespace-only phone all take the
                // toast branch instead of dialing.
                val phone = bean?.sPhone?.trim().orEmpty()
                if (phone.isEmpty()) {
                    Toaster.show("暂无联系电话")
                    return
                }
                CallPhoneUtils.goToDialInterface(requireContext(), phone)
            }
            /**
             * 收藏
             * */
            R.id.llShoucang -> {
                if (!CommentUtil.isLogin(activity as Activity)) {
                    return
                }
                saveProdCang()
            }
            /**
             * 分享
             * */
            R.id.llFenXiang -> {
                if (!CommentUtil.isLogin(activity as Activity)) {
                    return
                }
                // The share dialog reports a label. "微信" opens a confirmation popup before
                // sharing, "海报" opens the poster dialog, and any other label does nothing.
                ProductShareDialogFra().setOnItemClick(object : ProductShareDialogFra.OnItemClick {
                    override fun onItemClick(content: String) {
                        when (content) {
                            "微信" ->
                                XPopup.Builder(context).atView(view).isViewMode(true)
                                    .asCustom(
                                        TipsPop(
                                            requireContext(),
                                            "温馨提示",
                                            "即将离开当前APP，打开微信",
                                            "确认",
                                            "取消",
                                            false,
                                            false,
                                            {
                                                // The share payload is the page path with goodsId
                                                // set to id, the introduce text, the first image or
                                                // null, and the description currently shown in
                                                // tvBeizhu, which onSuccess filled from introduce.
                                                ShareUtil.getInstance().share(
                                                    activity as Activity,
                                                    "/pages/tabs/home?goodsId=" + id,
                                                    bean?.introduce,
                                                    bean?.images?.firstOrNull(),
                                                    0,
                                                    binding.tvBeizhu.text.toString(),
                                                    SHARE_MEDIA.WEIXIN,
                                                )
                                            }
                                        )
                                    ).show()

                            "海报" -> {
                                // The poster dialog receives the whole current bean, including
                                // null if no fetch has succeeded yet.
                                ProductHaiBaoFra()
                                    .setOnItemClick(bean)
                                    .show(childFragmentManager, "")
                            }
                        }
                    }
                }).show(childFragmentManager, "")
            }

            /**
             * 查看用户首页
             * */
            R.id.llUser, R.id.tvGengDuo -> {
                if (!CommentUtil.isLogin(activity as Activity)) {
                    return
                }
                // The seller uid is compared with the stored "uid" (default ""): if they match,
                // the user's own home opens without a bundle. Otherwise MineDetailFra opens with
                // the seller uid; with a null bean, null differs from "" and takes this second
                // path.
                if (bean?.suid == MMkvUtils.getString("uid", "")) {
                    RJump.startFragment(
                        activity as Activity, UserHomeFra::class.java
                    )
                } else {
                    bundle.putString("uid", bean?.suid)
                    RJump.startFragment(
                        activity as Activity, MineDetailFra::class.java, bundle
                    )
                }

            }
        }
    }

    /**
     * Posts the seller's uid as "uid"; on success it refetches the product so tvGuanzhu shows the
     * server's new isFellows value.
     */
    private fun saveUserCollect() {
        val map = HashMap<String, String>()
        map["uid"] = bean?.suid.orEmpty()
        OkHttpUtils.postData(
            requireContext(), Url.saveUserCollect, map, ResultBean::class.java,
            { getProductInfoById() }
        )
    }

    /**
     * Posts the product id as "pid" with a progress callback. Success refetches so imShoucang
     * reflects isCang, while onError has no body and leaves the icon unchanged.
     */
    private fun saveProdCang() {
        val map = HashMap<String, String>()
        map["pid"] = id.orEmpty()
        OkHttpHelper.getInstance().post_json(
            activity,
            Url.saveProdCang,
            map,
            object : SpotsCallBack<ResultBean?>(context) {
                override fun onSuccess(response: Response, resultBean: ResultBean?) {
                    getProductInfoById()
                }

                override fun onError(response: Response, code: Int, e: Exception) {
                }
            })
    }

    /**
     * Public entry that loads the product. It sends id together with lng and lat from the
     * superclass as "lon" and "lat", and on success it repaints the whole screen from the
     * response.
     */
    fun getProductInfoById() {
        val map = HashMap<String, String>()
        map["id"] = id.orEmpty()
        map["lon"] = lng
        map["lat"] = lat

        OkHttpHelper.getInstance().post_json(
            activity,
            Url.getProductInfoById,
            map,
            object : BaseCallback<ResultBean?>() {
                override fun onBeforeRequest(request: Request) {}

                override fun onFailure(request: Request, e: java.lang.Exception) {}

                override fun onResponse(response: Response) {}

                // The bean is stored before anything else so setBanner and the later click
                // handlers read this response.
                override fun onSuccess(response: Response, resultBean: ResultBean?) {
                    /**
                     * 商品信息
                     * */
                    this@ProductDetailFra.bean = resultBean
                    setBanner()
                    // The pay bar is hidden when the product belongs to the logged-in user. The
                    // state branch below re-shows it only for other users' products that are on
                    // sale.
                    if (resultBean?.suid == MMkvUtils.getString("uid", "")) {
                        binding.llPay.gone()
                    } else {
                        binding.llPay.visible()
                    }
                    binding.tvTitle.text = resultBean?.content
                    // The condition label appears only when chengse is non-empty, otherwise it is
                    // hidden.
                    if (!resultBean?.chengse.isNullOrEmpty()) {
                        binding.tvQuanxin.text = resultBean?.chengse
                        binding.tvQuanxin.visible()
                    } else {
                        binding.tvQuanxin.gone()
                    }
                    if (!resultBean?.cateName1.isNullOrEmpty()) {
                        binding.tvCategory.visible()
                        // Only cateName1 is checked before showing the view, and blank parts are
                        // dropped. For example, "A", " ", "C" gives "分类：A-C".
                        val list = listOfNotNull(
                            resultBean?.cateName1?.takeIf { it.isNotBlank() },
                            resultBean?.cateName2?.takeIf { it.isNotBlank() },
                            resultBean?.cateName3?.takeIf { it.isNotBlank() }
                        )
                        binding.tvCategory.text = "分类：" + list.joinToString(separator = "-")
                    } else {
                        binding.tvCategory.gone()
                    }
                    binding.tvButie.text = resultBean?.price
                    // An original price is shown with a strike-through and the "购入价：¥" prefix; a
                    // null or empty one hides the view.
                    if (resultBean?.originalPrice.isNullOrEmpty()) {
                        binding.tvOriginalPrice.gone()
                    } else {
                        binding.tvOriginalPrice.text =
                            "购入价：" + "¥" + resultBean?.originalPrice
                        binding.tvOriginalPrice.paint.isStrikeThruText = true
                    }
                    binding.tvKuCun.text = "库存：" + resultBean?.stock
                    // State "0" shows the item as on sale, "1" as delisted, and "2" as sold. Any
                    // other value, including null, leaves these views as they were.
                    when (resultBean?.state) {
                        "0" -> {
                            binding.imYiShouqing.gone()
                            if (resultBean?.suid != MMkvUtils.getString("uid", "")) {
                                binding.llPay.visible()
                            }
                            binding.tvYishouchu.gone()
                        }

                        "1" -> {
                            binding.imYiShouqing.visible()
                            binding.imYiShouqing.setImageResource(R.mipmap.ic_yixiajia)
                            binding.llPay.gone()
                            binding.tvYishouchu.visible()
                            binding.tvYishouchu.text = "该商品已下架"
                        }

                        "2" -> {
                            binding.imYiShouqing.visible()
                            binding.imYiShouqing.setImageResource(R.mipmap.ic_yishouqing)
                            binding.llPay.gone()
                            binding.tvYishouchu.visible()
                            binding.tvYishouchu.text = "该商品已售出"
                        }
                    }
                    // Any isbt other than "0", including null, shows the tvButiejia label.
                    when (resultBean?.isbt) {
                        "0" -> {
                            binding.tvButiejia.gone()
                        }

                        else -> {
                            binding.tvButiejia.visible()
                        }
                    }

                    binding.tvBeizhu.text = resultBean?.introduce
                    binding.tvSite.text = "发布于：${resultBean?.sprovince}${resultBean?.scity}"
                    binding.tvLook.text =
                        "${resultBean?.want}人想要  |  ${resultBean?.view}人看过"
                    /**
                     * 商品型号
                     */
                    if (!resultBean?.pinfo.isNullOrEmpty()) {
                        // The model section is shown only when pinfo has entries.
                        binding.llProductDetail.visible()
                    } else {
                        binding.llProductDetail.gone()
                    }
                    // Clearing first means a null pinfo leaves the list empty rather than keeping
                    // the previous fetch's rows.
                    detailsList.clear()
                    resultBean?.pinfo?.let {
                        detailsList.addAll(
                            it
                        )
                    }
                    productXinghaoAdapter?.notifyDataSetChanged()
                    /**
                     * 商铺信息
                     */
                    GlideUtil.setHeadImag(context, resultBean?.sicon, binding.riShop)
                    binding.tvShopName.text = resultBean?.sname
                    binding.tvLaiguo.text = resultBean?.sdate
                    if (resultBean?.isFellows == "0") {
                        binding.tvGuanzhu.text = "+关注"
                    } else {
                        binding.tvGuanzhu.text = "已关注"
                    }
                    // Html.fromHtml colours the inserted counts red, so bad=0, sale=3,
                    // goodPing=100 render as 0, 3 and 100%.
                    binding.tvShiMine.text = Html.fromHtml(
                        "该用户已完成<font color=#EA3E23>实名认证</font>，不良记录<font color=#EA3E23>" + resultBean?.bad + "</font>次，交易<font color=#EA3E23>" + resultBean?.sale + "</font>次，好评率<font color=#EA3E23>" + resultBean?.goodPing + "%</font>"
                    )
                    // A score of "4.5" gives a 4.5-star rating and the text "4.5分"; a null score
                    // falls back to 0 stars.
                    binding.rbStar.rating = resultBean?.score?.toFloat() ?: 0f
                    binding.tvFenshu.text = resultBean?.score + "分"
                    binding.tvPingjia.text = resultBean?.spnum + "条评价"
                    /**
                     * 评价列表
                     */
                    binding.tvProductPingjia.text = "商品评价(${resultBean?.comments})"
                    // The reviews are refilled in place, the same way as detailsList.
                    pingjiaList.clear()
                    resultBean?.commentList?.let { pingjiaList.addAll(it) }
                    productPingjiaAdapter?.notifyDataSetChanged()
                    // Only isCang "0" shows the not-favourite icon; any other value, including
                    // null, shows the favourite icon.
                    if (resultBean?.isCang == "0") {
                        binding.imShoucang.setImageResource(R.mipmap.ic_shoucang_false)
                    } else {
                        binding.imShoucang.setImageResource(R.mipmap.ic_shoucang_true)
                    }
                    // The tvShipai label is hidden only for issp "0" and shown for every other
                    // value, null included.
                    when (resultBean?.issp) {
                        "0" -> {
                            binding.tvShipai.gone()
                        }

                        else -> {
                            binding.tvShipai.visible()
                        }
                    }
                }

                override fun onError(response: Response?, code: Int, e: java.lang.Exception) {
                }
            })
    }

    /**
     * Copies the bean's images into a new list shared by the banner adapter and the full-screen
     * preview, so a tap at position n previews the same nth image. A null image list gives an
     * empty banner.
     */
    private fun setBanner() {
        try {
            val showPhotoList = mutableListOf<String>()
            bean?.images?.let { it1 -> showPhotoList.addAll(it1) }

            val bannerPicAdapter = BannerPicAdapter(showPhotoList)
            // The adapter is replaced on every fetch. The banner loops every 3000 ms with a 600 ms
            // scroll, and its lifecycle observer ties it to the host activity.
            binding.banner.apply {
                adapter = bannerPicAdapter
                isAutoLoop(true)
                setLoopTime(3000)
                setScrollTime(600)
                addBannerLifecycleObserver(requireActivity())
                setOnBannerListener { data, position ->
                    ImagePreview.getInstance().setContext(requireContext()).setIndex(position)
                        .setImageList(showPhotoList).start()
                }
                start()
            }

        } catch (e: Throwable) {
            // Any failure while setting up the banner is only logged, so the rest of onSuccess
            // still fills the screen.
            Log.e("sss", "banner配置有误")
        }

    }

    override fun onResume() {
        super.onResume()
        // Playback resumes only when a player is set, the banner shows its first page, and the
        // start button is visible. The visible button means the video is not already playing.
        if (videoplayer != null && binding.banner.currentItem == 0) {
            if (videoplayer?.startButton?.visibility == View.VISIBLE) { //开始按钮显示的时候才去播放
                // The fill-crop display type is set before startVideo so the video starts with
                // that scaling.
                Jzvd.setVideoImageDisplayType(Jzvd.VIDEO_IMAGE_DISPLAY_TYPE_FILL_SCROP)
                videoplayer?.startVideo()
            }
        }
    }

}
