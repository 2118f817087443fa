/*
 * Builds the bottom bar once and keeps one slot per tab. showTab creates a tab's fragment on first
 * use, tagged "tab" plus its index; after that it only shows the fragment and hides the others.
 * Tabs change on bar clicks, on the switch extras of the start and new intents, and on the
 * SWITCH_HOME event. When a session is logged in, the IM login runs on create. Activity results
 * are passed on to the shown tab.
 */
package com.dorrivik.sysxuser.ui.activity

import android.content.Intent
import android.os.Bundle
import android.util.Log
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.dorrivik.sysxuser.R
import com.dorrivik.sysxuser.base.bean.EventBean
import com.dorrivik.sysxuser.databinding.ActivityMainBinding
import com.dorrivik.sysxuser.popup.PublishPop
import com.dorrivik.sysxuser.ui.fragment.main.HomeFra
import com.dorrivik.sysxuser.ui.fragment.mine.MineFra
import com.dorrivik.sysxuser.ui.fragment.msg.MsgFra
import com.dorrivik.sysxuser.ui.fragment.shop.ShopFra
import com.dorrivik.sysxuser.utils.Constants
import com.dorrivik.sysxuser.utils.LoginSessionHelper
import com.dorrivik.sysxuser.utils.MMkvUtils
import com.dorrivik.sysxuser.utils.TIMMsgPopupManager
import com.galtalin.baselibrary.listener.IEventBus
import com.lxj.xpopup.XPopup
import com.tencent.qcloud.tuicore.TUILogin
import com.tencent.qcloud.tuicore.interfaces.TUICallback
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * The home screen: four tabs (home, idle mall, messages, mine) kept alive and switched by show and
 * hide, and a publish button between them.
 */
class MainActivity : BaseFragAct(), IEventBus {

    private lateinit var binding: ActivityMainBinding
    /**
     * One slot per tab index, null until that tab's fragment is found or created.
     */
    private val tabs = arrayOfNulls<Fragment>(4)
    /**
     * -1 means no tab is shown yet, so the first showTab is never skipped.
     */
    private var current = -1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main)
        val tabViews = listOf(binding.llHome, binding.llShop, binding.llMsg, binding.llMine)
        tabViews.forEachIndexed { index, view -> view.setOnClickListener { showTab(index) } }
        binding.llPublish.setOnClickListener {
            XPopup.Builder(this).asCustom(PublishPop(this)).show()
        }
        // After a restore, the fragment manager has already re-added the tabs. Picking them up by
        // tag stops showTab from adding a second copy.
        tabs.indices.forEach { tabs[it] = supportFragmentManager.findFragmentByTag("tab$it") }
        // The shop extra opens the shop tab at start. Any other start opens home.
        showTab(if (intent.getBooleanExtra(EXTRA_SWITCH_SHOP, false)) TAB_SHOP else TAB_HOME)
        if (LoginSessionHelper.isLoggedIn()) loginIm()
    }

    /** Logs the user in to IM with the uid and IM token the login saved; new messages then pop up. */
    private fun loginIm() {
        TUILogin.login(this, IM_SDK_APP_ID, MMkvUtils.getString("uid"), MMkvUtils.getString("token"), object : TUICallback() {
            // The message popups are set up only after the IM login succeeds. A failure is only
            // logged.
            override fun onSuccess() = TIMMsgPopupManager.init(application)

            override fun onError(errorCode: Int, errorMessage: String) {
                Log.e("MainActivity", "IM login failed: $errorCode $errorMessage")
            }
        })
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // The new intent replaces getIntent. If both extras are set, home wins.
        setIntent(intent)
        when {
            intent.getBooleanExtra(EXTRA_SWITCH_HOME, false) -> showTab(TAB_HOME)
            intent.getBooleanExtra(EXTRA_SWITCH_SHOP, false) -> showTab(TAB_SHOP)
        }
    }

    /**
     * Indices follow the bar order: 0 is home, 1 shop, 2 messages, and anything else mine.
     */
    private fun createTab(index: Int): Fragment = when (index) {
        TAB_HOME -> HomeFra()
        TAB_SHOP -> ShopFra()
        TAB_MSG -> MsgFra()
        else -> MineFra()
    }

    private fun showTab(index: Int) {
        // Tapping the tab already shown does nothing, so no transaction is started.
        if (index == current) return
        val transaction = supportFragmentManager.beginTransaction()
        tabs.forEachIndexed { i, f -> if (i != index) f?.let { transaction.hide(it) } }
        val tab = tabs[index]
        if (tab == null) {
            // The tag, for example tab2 for messages, is what onCreate looks up after a restore.
            tabs[index] = createTab(index).also { transaction.add(R.id.fl_content, it, "tab$index") }
        } else {
            transaction.show(tab)
        }
        // Allowing state loss lets a switch from onNewIntent or an event commit even after state
        // is saved. Such a change may be lost on restore.
        transaction.commitAllowingStateLoss()
        current = index
        // Only the chosen tab's view is marked selected.
        listOf(binding.llHome, binding.llShop, binding.llMsg, binding.llMine)
            .forEachIndexed { i, view -> view.isSelected = i == index }
    }

    fun isShowingHomeFra(): Boolean = current == TAB_HOME

    /** Tabs start screens for a result with this activity; the result goes to the tab on show. */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // getOrNull gives null for -1 and for an empty slot, so nothing is passed on in those
        // cases.
        tabs.getOrNull(current)?.onActivityResult(requestCode, resultCode, data)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: EventBean) {
        // Runs on the main thread, which fragment transactions need. Any other action is ignored.
        if (event.action == Constants.EventKey.SWITCH_HOME) showTab(TAB_HOME)
    }

    companion object {
        const val EXTRA_SWITCH_HOME = "extra_switch_home"
        const val EXTRA_SWITCH_SHOP = "extra_switch_shop"
        private const val TAB_HOME = 0
        private const val TAB_SHOP = 1
        private const val TAB_MSG = 2
        /** The Tencent Cloud IM SDKAppID of the app. */
        private const val IM_SDK_APP_ID = 0
    }
}
