/*
 * Shows the profile page for the uid stored under "uid": a header filled from a server request,
 * above a three-tab pager of product, review and activity lists. onCreateView builds the views
 * once, hands the stored uid to all three child fragments and links the tab indicators to page
 * changes. The profile request runs again on every onResume, so the header is refreshed each time
 * the page comes back into view. Tab highlighting is set in two places, the pager listener and the
 * click handler, and both use the same underline and bold pattern for each index. Header buttons
 * open follower lists, profile editing, or a confirm popup before a WeChat share.
 */
package com.dorrivik.sysxuser.ui.fragment.fra

import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.elvora.extension.gone
import com.elvora.extension.visible
import com.lxj.xpopup.XPopup
import com.dorrivik.sysxuser.R
import com.dorrivik.sysxuser.adapter.MyFragmentPagerAdapter
import com.dorrivik.sysxuser.base.http.BaseCallback
import com.dorrivik.sysxuser.base.http.OkHttpHelper
import com.dorrivik.sysxuser.base.http.Url
import com.dorrivik.sysxuser.bean.ResultBean
import com.dorrivik.sysxuser.biz.RJump
import com.dorrivik.sysxuser.databinding.FraUserHomeBinding
import com.dorrivik.sysxuser.popup.TipsPop
import com.dorrivik.sysxuser.ui.fragment.TitleFragment
import com.dorrivik.sysxuser.utils.GlideUtil
import com.dorrivik.sysxuser.utils.MMkvUtils
import com.dorrivik.sysxuser.utils.ShareUtil
import com.dorrivik.sysxuser.utils.StringUtil
import com.umeng.socialize.bean.SHARE_MEDIA
import okhttp3.Request
import okhttp3.Response

class UserHomeFra : TitleFragment(), View.OnClickListener {
    private lateinit var binding: FraUserHomeBinding
    /**
     * The order of these fragments sets the pager indexes 0, 1 and 2, which onPageSelected and
     * onClick rely on to pick the matching tab.
     */
    private val fragments: MutableList<Fragment> = java.util.ArrayList()
    /**
     * Holds the latest profile result and is replaced on each successful load.
     */
    private var bean: ResultBean? = null
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        binding = FraUserHomeBinding.inflate(inflater, container, false)
        // initView must run after binding is assigned, because every step in it reads views from
        // binding.
        initView()
        return binding.root
    }

    private fun initView() {
        act?.hideNaviBar()
        immersive(binding.title.toolbar)
        // The title bar is made transparent and its text hidden so the header shows through the
        // toolbar.
        binding.title.llTitle.setBackgroundColor(Color.TRANSPARENT)
        binding.title.tvTitle.gone()
        // All three fragments share one Bundle; if no uid is stored they receive "".
        val bundle = Bundle()
        bundle.putString("uid", MMkvUtils.getString("uid", ""))
        val shopProductFra: Fragment = ShopProductFra()
        shopProductFra.arguments = bundle
        val shopPingjiaFra: Fragment = ShopPingjiaFra()
        shopPingjiaFra.arguments = bundle
        val shopDongtaiFra: Fragment = ShopDongtaiFra()
        shopDongtaiFra.arguments = bundle
        fragments.add(shopProductFra)
        fragments.add(shopPingjiaFra)
        fragments.add(shopDongtaiFra)
        // The titles list is empty, so the tabs are this layout's own rlBaoBei, rlPingjia and
        // rlDongtai rows, not adapter titles.
        binding.viPager.setAdapter(
            MyFragmentPagerAdapter(
                childFragmentManager,
                ArrayList<String>(), fragments
            )
        )
        // With three pages, a limit of 2 keeps every page alive, so switching tabs does not
        // rebuild the lists.
        binding.viPager.setOffscreenPageLimit(2)
        binding.viPager.setOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int, positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            // Swipes end here; positions other than 0 to 2 change nothing. The three branches must
            // stay in step with the tab branches in onClick.
            override fun onPageSelected(position: Int) {
                when (position) {
                    0 -> {
                        binding.imBaoBei.visibility = View.VISIBLE
                        binding.imPingjia.visibility = View.GONE
                        binding.imDongTai.visibility = View.GONE
                        binding.tvBaoBei.typeface = Typeface.DEFAULT_BOLD
                        binding.tvPingjia.typeface = Typeface.DEFAULT
                        binding.tvDongtai.typeface = Typeface.DEFAULT
                    }

                    1 -> {
                        binding.imBaoBei.visibility = View.GONE
                        binding.imPingjia.visibility = View.VISIBLE
                        binding.imDongTai.visibility = View.GONE
                        binding.tvBaoBei.typeface = Typeface.DEFAULT
                        binding.tvPingjia.typeface = Typeface.DEFAULT_BOLD
                        binding.tvDongtai.typeface = Typeface.DEFAULT
                    }

                    2 -> {
                        binding.imBaoBei.visibility = View.GONE
                        binding.imPingjia.visibility = View.GONE
                        binding.imDongTai.visibility = View.VISIBLE
                        binding.tvBaoBei.typeface = Typeface.DEFAULT
                        binding.tvPingjia.typeface = Typeface.DEFAULT
                        binding.tvDongtai.typeface = Typeface.DEFAULT_BOLD
                    }
                }
            }

            override fun onPageScrollStateChanged(state: Int) {}
        })
        binding.title.llBack.setOnClickListener(this)
        binding.tvFensi.setOnClickListener(this)
        binding.tvGuanzhu.setOnClickListener(this)
        binding.rlBaoBei.setOnClickListener(this)
        binding.rlPingjia.setOnClickListener(this)
        binding.rlDongtai.setOnClickListener(this)
        binding.tvBianji.setOnClickListener(this)
        binding.tvShare.setOnClickListener(this)
    }

    /**
     * The request sends an empty map, so it carries no uid of its own. The failure and error
     * callbacks do nothing, so a failed load leaves the header as it was last shown.
     */
    fun getUserHome() {
        val map = HashMap<String, Any>()
        OkHttpHelper.getInstance()
            .post_json(activity, Url.getUserHome, map, object : BaseCallback<ResultBean>() {
                override fun onBeforeRequest(request: Request) {}
                override fun onFailure(request: Request, e: Exception) {}
                override fun onSuccess(response: Response, resultBean: ResultBean?) {
                    bean = resultBean
                    // If resultBean is null, each resultBean?. read below gives null and each flag
                    // check takes its non-"0" branch.
                    GlideUtil.setHeadImag(context, resultBean?.icon, binding.riHead)
                    binding.tvName.text = resultBean?.name
                    binding.tvLaiguo.text = resultBean?.sdate


                    // Only the exact string "0" hides the platform badge; any other value,
                    // including null, shows it.
                    if (resultBean?.isplate == "0") {
                        binding.imPingTai.gone()
                        binding.tvPingtai.gone()
                    } else {
                        binding.imPingTai.visible()
                        binding.tvPingtai.visible()
                    }

                    if (resultBean?.isAuth == "0") {
                        binding.imShiming.gone()
                        binding.tvShiming.gone()
                    } else {
                        binding.imShiming.visible()
                        binding.tvShiming.visible()
                    }




                    // A score of "4.5" gives a rating of 4.5 and the text "4.5分". A score that
                    // does not parse gives a rating of 0, while the text still shows the raw
                    // value.
                    binding.rbStar.rating = resultBean?.score?.toFloatOrNull() ?: 0.0f
                    binding.tvStar.text = "${resultBean?.score}分"
                    binding.tvFensi.text = "${resultBean?.fans}粉丝"
                    binding.tvGuanzhu.text = "${resultBean?.fellow}关注"



                    // Age is hidden when isage is "0". Otherwise it is shown only if age is
                    // non-empty, so an empty age also hides the view.
                    if (resultBean?.isage=="0") {
                        binding.tv80.gone()
                    }else{
                        binding.tv80.text = resultBean?.age
                        if (StringUtil.isEmpty(resultBean?.age)){
                            binding.tv80.gone()
                        }else{
                            binding.tv80.visible()
                            binding.tv80.text = resultBean?.age
                        }
                    }




                    // Location is shown only when isweizhi is exactly "1" and at least one part is
                    // non-empty. The city is dropped when it equals the province, so province "X",
                    // city "X" and region "Y" display as "XY".
                    if (resultBean?.isweizhi == "1") {
                        val isEmpty =
                            resultBean?.province.isNullOrEmpty() && resultBean?.city.isNullOrEmpty() && resultBean?.region.isNullOrEmpty()
                        if (isEmpty) {
                            binding.tvSite.gone()
                        } else {
                            binding.tvSite.visible()
                            binding.tvSite.text =
                                resultBean?.province.orEmpty() + resultBean?.city.orEmpty().takeIf { it != resultBean?.province }.orEmpty() + resultBean?.region.orEmpty()
                        }
                    }else{
                        binding.tvSite.gone()
                    }







                    // The intro follows the same rule as age: hidden on "0", and hidden again when
                    // the text is empty.
                    if (resultBean?.isjianje=="0") {
                        binding.tvRemark.gone()
                    }else{
                        binding.tvRemark.text = resultBean?.introduce
                        if (StringUtil.isEmpty(resultBean?.introduce)){
                            binding.tvRemark.gone()
                        }else{
                            binding.tvRemark.visible()
                            binding.tvRemark.text = resultBean?.introduce
                        }
                    }

                    // Sex "1" shows 男 and "2" shows 女; any other value hides the label.
                    if (resultBean?.sex == "1") {
                        binding.tvSex.visible()
                        binding.tvSex.text = "男"
                    } else if (resultBean?.sex == "2") {
                        binding.tvSex.visible()
                        binding.tvSex.text = "女"
                    } else {
                        binding.tvSex.gone()
                    }
                    // An empty or missing days value hides the joined-days line.
                    if (StringUtil.isEmpty(resultBean?.days)) {
                        binding.tvJiaru.gone()
                    } else {
                        binding.tvJiaru.visible()
                        binding.tvJiaru.text = "加入平台${resultBean?.days}天"
                    }


                    // The bad-record count, trade count and positive-review percentage are drawn
                    // in red through font tags, which Html.fromHtml turns into styled text.
                    binding.tvInfo.text =
                        Html.fromHtml(
                            "不良记录<font color=#EA3E23>${resultBean?.bad}</font>次，交易<font color=#EA3E23>${resultBean?.sale}</font>次，好评率<font color=#EA3E23>${
                                resultBean?.goodPing
                            }%</font>"
                        )
                }

                override fun onResponse(response: Response) {}
                override fun onError(response: Response, errorCode: Int, e: java.lang.Exception?) {}
            })
    }

    /**
     * Reloading here, not only at creation, lets changes made on other screens, such as profile
     * editing, appear when the user returns.
     */
    override fun onResume() {
        super.onResume()
        getUserHome()
    }

    override fun onClick(v: View) {
        // The bundle and uid are built on every click, but only the follower and following
        // branches use them.
        val bundle = Bundle()
        val uid = MMkvUtils.getString("uid", "")
        when (v.id) {
            R.id.ll_back -> activity?.finish()
            R.id.rlBaoBei -> {
                // Setting currentItem fires onPageSelected when the page changes. The explicit
                // updates below also apply when the tapped tab is already the current one.
                binding.viPager.currentItem = 0
                binding.imBaoBei.visibility = View.VISIBLE
                binding.imPingjia.visibility = View.GONE
                binding.imDongTai.visibility = View.GONE
                binding.tvBaoBei.typeface = Typeface.DEFAULT_BOLD
                binding.tvPingjia.typeface = Typeface.DEFAULT
                binding.tvDongtai.typeface = Typeface.DEFAULT
            }

            R.id.rlPingjia -> {
                binding.viPager.currentItem = 1
                binding.imBaoBei.visibility = View.GONE
                binding.imPingjia.visibility = View.VISIBLE
                binding.imDongTai.visibility = View.GONE
                binding.tvBaoBei.typeface = Typeface.DEFAULT
                binding.tvPingjia.typeface = Typeface.DEFAULT_BOLD
                binding.tvDongtai.typeface = Typeface.DEFAULT
            }

            R.id.rlDongtai -> {
                binding.viPager.currentItem = 2
                binding.imBaoBei.visibility = View.GONE
                binding.imPingjia.visibility = View.GONE
                binding.imDongTai.visibility = View.VISIBLE
                binding.tvBaoBei.typeface = Typeface.DEFAULT
                binding.tvPingjia.typeface = Typeface.DEFAULT
                binding.tvDongtai.typeface = Typeface.DEFAULT_BOLD
            }

            // Followers and following open the same fragment; type "1" selects followers and type
            // "0" selects following.
            R.id.tvFensi -> {
                bundle.putString("type", "1")
                bundle.putString("uid", uid)
                RJump.startFragment(activity, ShopFenGuanFra::class.java, bundle)
            }

            R.id.tvGuanzhu -> {
                bundle.putString("type", "0")
                bundle.putString("uid", uid)
                RJump.startFragment(activity, ShopFenGuanFra::class.java, bundle)
            }

            // Profile editing opens without a bundle.
            R.id.tvBianji -> RJump.startFragment(activity, UserInfoFra::class.java)
            R.id.tvShare -> {
                // The share does not start at once; it runs inside the callback passed to TipsPop,
                // after the user answers the prompt.
                XPopup.Builder(context)
                    .atView(view)
                    .isViewMode(true)
                    .asCustom(
                        TipsPop(
                            requireContext(), "温馨提示",
                            "即将离开当前APP，打开微信", "确认", "取消",
                            false, false,
                            {
                                // The share path carries the uid as shopId, and the title and
                                // description are read from the name and intro views. Before the
                                // first load finishes, they hold whatever those views show at that
                                // moment.
                                ShareUtil.getInstance().share(
                                    activity,
                                    "/pages/tabs/home?shopId=" + uid,
                                    binding.tvName.text.toString(),
                                    null,
                                    0,
                                    binding.tvRemark.text.toString(),
                                    SHARE_MEDIA.WEIXIN
                                )
                            })
                    ).show()
            }
        }
    }
}
