/*
 * Shows an IM conversation list under a titled toolbar. onCreateView inflates the binding, and
 * initView then sets up the toolbar and puts a TUIConversationFragmentContainer into the frg view
 * through the child fragment manager. newInstance stores the isGroup and isMine flags in the
 * arguments Bundle. initView reads them back, using false for any missing key. The right title
 * action asks the IM conversation manager to clear unread counts.
 */
package com.dorrivik.sysxuser.ui.fragment.mine

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.hjq.toast.Toaster
import com.elvora.extension.onClick
import com.dorrivik.sysxuser.R
import com.dorrivik.sysxuser.databinding.FraGroupChatBinding
import com.dorrivik.sysxuser.ui.fragment.TitleFragment
import com.tencent.imsdk.v2.V2TIMCallback
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.qcloud.tuikit.tuiconversation.classicui.page.TUIConversationFragmentContainer

class GroupChatFra  : TitleFragment(){

    private lateinit var binding:FraGroupChatBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding= FraGroupChatBinding.inflate(inflater,container,false)
        // initView reads views through binding, so it has to run after the inflate call above.
        initView()

        return binding.root
    }

    fun newInstance(isGroup:Boolean,isMine:Boolean):GroupChatFra{
        val fra= GroupChatFra()
         var bundle=Bundle()
        bundle.putBoolean("isGroup",isGroup)
        bundle.putBoolean("isMine",isMine)
        fra.arguments=bundle
        return fra
    }

    private fun initView() {

        act?.hideNaviBar()
        val isGroup =arguments?.getBoolean("isGroup")?:false
        val isMine =arguments?.getBoolean("isMine")?:false

        immersive(binding.title.toolbar)
        binding.title.tvTitle.text = "推广群"
        binding.title.tvRight.text = "一键已读"
        binding.title.llBack.onClick {
            activity?.finish()
        }
        binding.title.tvRight.onClick {
            // The result arrives through the callback, so the toast appears only after onSuccess
            // runs, not when the button is pressed.
            V2TIMManager.getConversationManager().cleanConversationUnreadMessageCount("",0,0, object :
                V2TIMCallback {
                override fun onSuccess() {
                    Toaster.show("已将所有消息标记为已读")
                }

                override fun onError(code: Int, desc: String) {

                }

            })
        }
        val fragmentTransaction = childFragmentManager.beginTransaction()
        // Both flags go straight to the container, so what it lists depends on the arguments set
        // by newInstance.
        val conversationFragment = TUIConversationFragmentContainer(isGroup,isMine)
        fragmentTransaction.replace(R.id.frg, conversationFragment)
        fragmentTransaction.commit()

    }


}
