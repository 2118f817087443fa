/*
 * Shows AgreementDialog until the user accepts, and stores the acceptance under "ISAGREE" so later
 * launches skip it. enterApp then sets up push, waits one second, opens MainActivity and finishes.
 * Declining closes the activity.
 */
package com.dorrivik.sysxuser.ui.activity

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import com.dorrivik.sysxuser.R
import com.dorrivik.sysxuser.biz.RJump
import com.dorrivik.sysxuser.databinding.ActivityWelcomeBinding
import com.dorrivik.sysxuser.push.JPushPrivacyHelper
import com.dorrivik.sysxuser.utils.MMkvUtils
import com.dorrivik.sysxuser.view.AgreementDialog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class WelcomeActivity : BaseFragAct() {
    private lateinit var binding: ActivityWelcomeBinding
    private var agreementDialog: AgreementDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_welcome)
        immersive(binding.toolbar)

        agreementDialog = AgreementDialog(this@WelcomeActivity, object :
            AgreementDialog.onRightClickListener {
            override fun onRightClickListener() {
                // Saved before enterApp, so the dialog stays hidden on later starts even if the
                // user leaves during the delay.
                MMkvUtils.set("ISAGREE", true)
                enterApp()
            }

            override fun onLeftClickListener() {
                finish()
            }
        })

        if (!MMkvUtils.getBoolean("ISAGREE")) {
            agreementDialog?.show()
        } else {
            enterApp()
        }

    }

    private fun enterApp() {
        // Tied to lifecycleScope, so if the activity is destroyed during the delay, MainActivity
        // is not opened.
        lifecycleScope.launch() {
            withContext(Dispatchers.Main) {
                initJG()
            }
            delay(1000L)
            RJump.start(this@WelcomeActivity, MainActivity::class.java)
            finish()
        }
    }
   /**
    * Runs only after the agreement has been accepted, now or on an earlier launch.
    */
   fun  initJG(){
       JPushPrivacyHelper.initAfterPrivacyAgreed(this)
       JPushPrivacyHelper.syncPushState(this)
   }
}
