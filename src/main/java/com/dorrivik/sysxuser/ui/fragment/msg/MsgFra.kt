/*
 * Builds the message tab: it binds the cached layout, wires the clicks, embeds the conversation
 * list as a child fragment and then calls refresh. refresh swaps between the login prompt and the
 * chat list, and when logged in it fetches the unread count for the badge. It runs again when the
 * tab is shown and when a REFLESH_UNREAD_COUNT or LOGIN_EXPIRED event arrives.
 */
package com.dorrivik.sysxuser.ui.fragment.msg

import android.view.View
import android.widget.TextView
import com.dorrivik.sysxuser.R
import com.dorrivik.sysxuser.base.bean.EventBean
import com.dorrivik.sysxuser.base.http.Url
import com.dorrivik.sysxuser.bean.ResultBean
import com.dorrivik.sysxuser.biz.RJump
import com.dorrivik.sysxuser.databinding.FraMsgBinding
import com.dorrivik.sysxuser.ui.fragment.CachableFrg
import com.dorrivik.sysxuser.ui.fragment.fra.ActivityCenterFra
import com.dorrivik.sysxuser.ui.fragment.fra.SystemNotificationFra
import com.dorrivik.sysxuser.utils.AiCustomerServiceHelper
import com.dorrivik.sysxuser.utils.CommentUtil
import com.dorrivik.sysxuser.utils.Constants
import com.dorrivik.sysxuser.utils.LoginSessionHelper
import com.dorrivik.sysxuser.utils.OkHttpUtils
import com.galtalin.baselibrary.listener.IEventBus
import com.hjq.toast.Toaster
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import com.tencent.imsdk.v2.V2TIMCallback
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.qcloud.tuikit.tuiconversation.classicui.page.TUIConversationFragmentContainer
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * The message tab: system notices and activities with their unread counts, the chat list, and a
 * login prompt when logged out.
 */
class MsgFra : CachableFrg(), View.OnClickListener, IEventBus {

    private lateinit var binding: FraMsgBinding

    override fun rootLayout(): Int = R.layout.fra_msg

    override fun initView() {
        // Uses bind rather than inflate, because the layout from rootLayout is already in
        // rootView.
        binding = FraMsgBinding.bind(rootView!!)
        immersive(binding.toolbar)
        // Every click goes through the single onClick dispatcher below.
        listOf(binding.llXiTong, binding.llActivity, binding.tvLogin, binding.ivMsgClear, binding.tvClear, binding.ivDragCs)
            .forEach { it.setOnClickListener(this) }
        binding.smart.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) = refresh()
            // There is no paging; load more simply stops the footer.
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                refreshLayout.finishLoadMore()
            }
        })
        // The conversation list lives in the frg container, which refresh hides while logged out.
        childFragmentManager.beginTransaction()
            .replace(R.id.frg, TUIConversationFragmentContainer(false, false))
            .commit()
        refresh()
    }

    private fun refresh() {
        val loggedIn = LoginSessionHelper.isLoggedIn()
        binding.llLogut.visibility = if (loggedIn) View.GONE else View.VISIBLE
        binding.frg.visibility = if (loggedIn) View.VISIBLE else View.GONE
        if (!loggedIn) {
            // A null count hides the badge.
            showCount(binding.tvCount, null)
            binding.smart.finishRefresh()
            return
        }
        // The failure callback also finishes the refresh, so the spinner never hangs.
        OkHttpUtils.postData(requireContext(), Url.getUnreadCount, HashMap<String, Any>(), ResultBean::class.java, {
            showCount(binding.tvCount, it.unread)
            binding.smart.finishRefresh()
        }, { binding.smart.finishRefresh() }, false)
    }

    private fun showCount(view: TextView, count: String?) {
        // A null or non-numeric count becomes 0 and hides the badge. For example, "5" shows 5 and
        // "120" shows 99+.
        val n = count?.toIntOrNull() ?: 0
        view.visibility = if (n > 0) View.VISIBLE else View.GONE
        view.text = if (n > 99) "99+" else n.toString()
    }

    override fun onClick(v: View) {
        // The login button and the customer service icon work without login; every other view is
        // gated by isLogin.
        when (v) {
            binding.tvLogin -> CommentUtil.isLogin(requireContext())
            binding.ivDragCs -> AiCustomerServiceHelper.open(requireContext())
            else -> if (CommentUtil.isLogin(requireContext())) when (v) {
                binding.llXiTong -> RJump.startFragment(activity, SystemNotificationFra::class.java)
                binding.llActivity -> RJump.startFragment(activity, ActivityCenterFra::class.java)
                else -> V2TIMManager.getConversationManager().cleanConversationUnreadMessageCount("", 0, 0, object : V2TIMCallback {
                    override fun onSuccess() {
                        Toaster.show("已将所有消息标记为已读")
                    }

                    override fun onError(code: Int, desc: String) {
                    }
                })
            }
        }
    }

    /**
     * Refreshes each time the tab becomes visible again.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) refresh()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: EventBean) {
        when (event.action) {
            // isInitialized skips events that arrive before initView has bound the view.
            Constants.EventKey.REFLESH_UNREAD_COUNT, "LOGIN_EXPIRED" -> if (::binding.isInitialized) refresh()
        }
    }
}
