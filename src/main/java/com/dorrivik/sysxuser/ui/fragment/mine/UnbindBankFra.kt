/*
 * Screen that unbinds a bank card. When the view is created it posts to Url.findMerBankList and
 * keeps the id of the first card returned. The cancel button later posts that id to
 * Url.delMerBank. A result of "0" shows a toast, posts a CLOSE_PAGE EventBean on EventBus and
 * finishes the host, and any other result toasts the server's resultNote. The confirm button only
 * finishes the host and sends no request.
 */
package com.dorrivik.sysxuser.ui.fragment.mine

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.hjq.toast.Toaster
import com.elvora.extension.onClick
import com.dorrivik.sysxuser.base.bean.EventBean
import com.dorrivik.sysxuser.base.http.Url
import com.dorrivik.sysxuser.bean.ResultBean
import com.dorrivik.sysxuser.databinding.FraUnbindBankBinding
import com.dorrivik.sysxuser.ui.fragment.TitleFragment
import com.dorrivik.sysxuser.utils.OkHttpUtils
import org.greenrobot.eventbus.EventBus

//解绑银行卡
class UnbindBankFra : TitleFragment() {
    private lateinit var binding: FraUnbindBankBinding
    /**
     * Card id taken from the first entry of the list response; it stays null if the list is empty
     * or the response has not arrived yet.
     */
    private var id: String? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        binding = FraUnbindBankBinding.inflate(inflater, container, false)
        initView()
        return binding.root
    }

    private fun initView() {
        //确认
        binding.tvConfirm.onClick {
            act?.finish()
        }
        //取消
        binding.tvCancel.onClick {
            cancel()
        }

        findMerBankList()
    }


    /**
     * 获取银行卡信息
     */
    private fun findMerBankList() {
        val data = hashMapOf<String, String>()
        OkHttpUtils.postData<ResultBean>(
            requireContext(),
            Url.findMerBankList,
            data,
            ResultBean::class.java,
            callback = {
                id = it?.dataList?.firstOrNull()?.id
            },
        )
    }


    /**
     * 解绑
     */
    private fun cancel() {
        val data = hashMapOf<String, String>()
        // A null id is sent as an empty string, so the delete request is still made.
        data["id"] = id ?: ""
        OkHttpUtils.postData2(
            requireContext(),
            Url.delMerBank,
            data,
            ResultBean::class.java,
            callback = {
                if (it?.result == "0") {
                    Toaster.show("解绑成功")
                    EventBus.getDefault().post(EventBean("CLOSE_PAGE"))
                    act?.finish()
                } else {
                    Toaster.show(it?.resultNote)
                }
            },
        )
    }

    override fun getTitleName(): String {
        return "解绑"
    }
}
