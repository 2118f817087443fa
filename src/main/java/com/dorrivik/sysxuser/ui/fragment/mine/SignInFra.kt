/*
 * Shows a daily sign-in screen with a list of sign-in days and a paged list of products, fed by
 * three POST requests sent through OkHttpUtils. initView binds two adapters to the in-memory lists
 * listBeans and productBeans and then starts both loads. The sign-in response sets the button
 * state and refills the day list. Refresh and load-more gestures move page within totalPage for
 * the product list. Tapping the button posts a sign-in, shows a popup with the points from the
 * response and reloads the day list.
 */
package com.dorrivik.sysxuser.ui.fragment.mine

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.core.content.ContextCompat
import com.drake.brv.BindingAdapter
import com.elvora.extension.onClick
import com.lxj.xpopup.XPopup
import com.dorrivik.sysxuser.R
import com.dorrivik.sysxuser.base.http.Url
import com.dorrivik.sysxuser.bean.DataListBean
import com.dorrivik.sysxuser.bean.ResultBean
import com.dorrivik.sysxuser.biz.RJump
import com.dorrivik.sysxuser.databinding.FraSignInBinding
import com.dorrivik.sysxuser.popup.TipsPop
import com.dorrivik.sysxuser.ui.signInList
import com.dorrivik.sysxuser.ui.tanProductList
import com.dorrivik.sysxuser.ui.fragment.TitleFragment
import com.dorrivik.sysxuser.ui.fragment.web.WebViewFra
import com.dorrivik.sysxuser.utils.AgreementUtils
import com.dorrivik.sysxuser.utils.OkHttpUtils
import com.dorrivik.sysxuser.utils.text
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import kotlin.math.abs

class SignInFra : TitleFragment() {


    private var signAdapter: BindingAdapter?=null
    private var tanProductAdapter: BindingAdapter?=null
    /**
     * Assigned in onCreateView before initView runs; reading it earlier throws because it is
     * lateinit.
     */
    private lateinit var binding: FraSignInBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FraSignInBinding.inflate(inflater, container, false)
        initView()
        return  binding.root
    }


    private fun initView() = with(binding){
        act?.hideNaviBar()
        immersive(this.title.toolbar)
        title.tvTitle.text = "签到兑好物"
        tvRule.text = AgreementUtils.getAgreementText("45").replace(Regex("[《》]"), "")

        //  签到列表
        signAdapter = rvSign.signInList {

        }
        // The adapter keeps this same list instance, so the later clear and addAll in
        // getSignSetList plus notifyDataSetChanged update what is shown.
        signAdapter?.models = listBeans
        //兑换列表
        tanProductAdapter = rvData.tanProductList {
            // Only the product id is passed on; the detail screen receives it under the key "id".
            val bundle = Bundle().apply {
                putString("id", it.id)
            }
            RJump.startFragment(activity, CarbonCreditDetailFra::class.java, bundle)
        }
        tanProductAdapter?.models = productBeans



        // 监听llTitleBar高度，设置给titlePlaceholder
        llTitleBar.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                val height = llTitleBar.height
                // The height is 0 until the first layout pass, so the listener waits for a
                // measured value and then removes itself so the placeholder is sized only once.
                if (height > 0) {
                    // 移除监听器，避免重复调用
                    llTitleBar.viewTreeObserver.removeOnGlobalLayoutListener(this)

                    // 获取并更新占位View的布局参数
                    val layoutParams = titlePlaceholder.layoutParams
                    if (layoutParams.height != height) {
                        layoutParams.height = height
                        titlePlaceholder.layoutParams = layoutParams
                    }
                }
            }
        })

        appBarLayout.addOnOffsetChangedListener { appBarLayout, verticalOffset ->
            val totalScrollRange = appBarLayout.totalScrollRange
            // 当AppBar折叠超过一半时认为标题是“悬停”状态
            val pinned = totalScrollRange > 0 && abs(verticalOffset) >= (totalScrollRange / 2)

            // 只在状态改变时执行操作，避免不必要的UI更新
            if (pinned == titlePinned) {
                return@addOnOffsetChangedListener
            }
            // Remembering the state means the background is changed only when the bar crosses the
            // threshold, not on every offset event.
            titlePinned = pinned

            // 根据状态改变背景
            val backgroundColor = if (pinned) ContextCompat.getColor(requireContext(), R.color.white) else android.graphics.Color.TRANSPARENT
            llTitleBar.setBackgroundColor(backgroundColor)
        }


        title.llBack.onClick {
            act?.finishSelf()
        }

        tvRule.onClick {
            val bundle = Bundle().apply {
                putString("title", tvRule.text())
                putString("url", Url.SING_RULE)
            }
            RJump.startFragment(activity, WebViewFra::class.java, bundle)
        }

        tvQiandao.onClick {
            // A sign-in is sent only when the text matches the one getSignSetList sets for isSign
            // "0"; once the other text is shown, taps do nothing.
            if (tvQiandao.text.toString() == "立即签到") {
                saveUserSign()
            }
        }

        smart.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // Example: on page 3 of totalPage 3 no request is made and the footer shows there
                // is no more data.
                if (page >= totalPage) {
                    refreshLayout.setNoMoreData(true)
                    return
                }
                // The page is raised before the request; the failure callback in findPointProdList
                // lowers it again.
                page++
                findPointProdList()
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                // Returning to page 1 makes the response callback clear productBeans instead of
                // appending to it.
                page = 1
                findPointProdList()
                refreshLayout.setNoMoreData(false)
            }
        })

        getSignSetList()
        findPointProdList()
    }


    private val listBeans = arrayListOf<DataListBean>()
    private val productBeans = arrayListOf<DataListBean>()
    private var titlePinned = false
    private var page = 1
    /**
     * Starts at 1, so load-more does nothing until a response reports more pages.
     */
    private var totalPage = 1

    /**
     * 用户签到
     */
    fun saveUserSign() {
        val map = HashMap<String, Any>()
        // The request body is an empty map. On success, a popup shows the points read from the
        // response title.
        OkHttpUtils.postData2(
            requireContext(),
            Url.saveUserSign,
            map,
            ResultBean::class.java,
            { bean: ResultBean? ->
                XPopup.Builder(requireContext())
                    .isViewMode(true)
                    .asCustom(
                        TipsPop(
                            requireContext(),
                            "温馨提示",
                            "恭喜，签到成功！\n获得积分：${bean?.title}",
                            "我知道了",
                            leftShow = false
                        )
                    ).show()

                // Reloading the day list updates the button text and the signed-day count after a
                // successful sign-in.
                getSignSetList()
            })
    }


    /*
        签到列表
     */
    fun getSignSetList() {
        val map = HashMap<String, Any>()
        OkHttpUtils.postData(
            requireContext(),
            Url.getSignSetList,
            map,
            ResultBean::class.java,
            { bean: ResultBean? ->

                if (bean?.isSign == "0"){
                    binding.tvQiandao.setBackgroundResource(R.drawable.bg_button_yellow)
                    binding.tvQiandao.text = "立即签到"
                }else {
                    binding.tvQiandao.setBackgroundResource(R.drawable.bg_button_gray)
                    binding.tvQiandao.text = "已签到"
                }
                // toInt throws NumberFormatException if signDay is not numeric text; a null
                // signDay gives null here.
                val signDay = bean?.signDay?.toInt()
                listBeans.clear()
                listBeans.addAll(bean?.dataList ?: listOf())
                //把已签天数赋给每一项
                for (lbean in listBeans) {
                    // Every item carries the same total signed-day count for its own binding to
                    // use.
                    lbean.signDay = bean?.signDay
                }
                signAdapter?.notifyDataSetChanged()
                //滚动已签天可见
               binding.rvSign.scrollToPosition(signDay?.minus(1) ?: 0)
            })
    }


    /**
     * 列表
     */
    private fun findPointProdList() {
        val map = HashMap<String, Any>()
        map["pageNo"] = page
        OkHttpUtils.postData(
            requireContext(),
            Url.findPointProdList,
            map,
            ResultBean::class.java,
            { bean: ResultBean? ->

                val totalPage = bean?.totalPage
                if (totalPage != null) {
                    // When the response has no totalPage, the previous value is kept.
                    this@SignInFra.totalPage = totalPage.toInt()
                }

                // Both indicators are stopped because this request may come from either a refresh
                // or a load-more.
                binding.smart.finishLoadMore()
                binding.smart.finishRefresh()
                // Page 1 replaces the list and later pages append to it.
                if (page == 1) productBeans.clear()

                productBeans.addAll(bean?.dataList ?: listOf())
                tanProductAdapter?.notifyDataSetChanged()
            }, { binding.smart.finishLoadMore(); binding.smart.finishRefresh(); if (page > 1) page-- })
    }


}
