/*
 * Lets the user add or edit an invoice header, and delete one while editing. If a "bean" argument
 * is present, the fragment is in edit mode: it fills the form from that record and shows the
 * delete button. The fields icate, hcate and isDefault hold the current choices, and the click
 * handlers and the switch listener keep them in step with the highlighted views. On submit, the
 * required fields are checked for the current type pair, then the form is posted to the add or the
 * edit endpoint. After a successful edit or delete, the screen either posts an EventBus message or
 * shows a toast, depending on the "type" argument, and then closes.
 */
package com.dorrivik.sysxuser.ui.fragment.mine

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.hjq.toast.Toaster
import com.elvora.extension.gone
import com.elvora.extension.visible
import com.dorrivik.sysxuser.R
import com.dorrivik.sysxuser.base.http.OkHttpHelper
import com.dorrivik.sysxuser.base.http.SpotsCallBack
import com.dorrivik.sysxuser.base.http.Url
import com.dorrivik.sysxuser.bean.DataListBean
import com.dorrivik.sysxuser.bean.ResultBean
import com.dorrivik.sysxuser.bean.SendmessageBean
import com.dorrivik.sysxuser.databinding.FraAddInvoiceHeadBinding
import com.dorrivik.sysxuser.ui.activity.NaviActivity
import com.dorrivik.sysxuser.ui.fragment.TitleFragment
import com.dorrivik.sysxuser.utils.EmailValidator
import com.dorrivik.sysxuser.utils.StringUtil
import com.dorrivik.sysxuser.utils.text
import com.dorrivik.sysxuser.view.NormalDialog
import okhttp3.Response
import org.greenrobot.eventbus.EventBus

//添加，编辑发票抬头
class AddInvoiceHeadFra : TitleFragment(), View.OnClickListener{
    private lateinit var binding: FraAddInvoiceHeadBinding
    /**
     * Null means add mode. When set, its id is what the edit and delete requests send, and it is
     * what gets sent back after a successful edit.
     */
    private var bean: DataListBean? = null
    private var type: String? = null//详情页传入的参数，type为空代表其他页面传入的
    private var icate = "0" //icate 0普通1增值税
    private var hcate = "0" //hcate 0个人1单位
    /**
     * Set from the record when editing, then kept equal to the switch by the listener set up in
     * initView.
     */
    private var isDefault = "0" //1默认0否

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FraAddInvoiceHeadBinding.inflate(inflater, container, false)
        initView()
        return binding.root
    }

    /**
     * bean is only assigned in initView, so initView also sets the activity title directly once
     * the arguments have been read.
     */
    override fun getTitleName(): String = if (bean == null) "添加发票抬头" else "编辑发票抬头"

    private fun initView() {
        bean = arguments?.getSerializable("bean") as DataListBean?
        type = arguments?.getString("type")
        if (bean == null) (activity as NaviActivity).setTitle("添加发票抬头") else (activity as NaviActivity).setTitle("编辑发票抬头")
        // Only the views are switched here; for an ordinary record, icate keeps its default "0".
        // For a VAT record, hcate is not read from the record and stays "0".
        if (bean != null) {
            binding.tvDelate.visible()
            if (bean?.icate == "0") {//普通
                if (bean?.hcate == "0") {//个人
                    hcate = "0"
                    binding.tvGeren.setBackgroundResource(R.drawable.bg_fapiao_true)
                    binding.tvDanwei.setBackgroundResource(R.drawable.bg_fapiao_false)
                    binding.llDanwei.gone()
                } else {
                    hcate = "1"
                    binding.tvDanwei.setBackgroundResource(R.drawable.bg_fapiao_true)
                    binding.tvGeren.setBackgroundResource(R.drawable.bg_fapiao_false)
                    binding.llDanwei.visible()
                }
            } else {//增值税
                // VAT mode hides the personal/unit row and always shows the unit fields, whatever
                // the record's hcate is.
                icate = "1"
                binding.tvPutong.setBackgroundResource(R.drawable.bg_fapiao_false)
                binding.tvZengzhishui.setBackgroundResource(R.drawable.bg_fapiao_true)
                binding.llLeixing.gone()
                binding.viLine.gone()
                binding.llDanwei.visible()
            }
            binding.etTaitou.setText(bean?.title)
            binding.etShuihao.setText(bean?.taxno)
            binding.etDizhi.setText(bean?.address)
            binding.etDianhua.setText(bean?.phone)
            binding.etKaihu.setText(bean?.bankname)
            binding.etZhanghao.setText(bean?.bankno)
            binding.etEmail.setText(bean?.email)
            // Any value other than "1", including null, counts as not default.
            if (bean?.isDefault == "1") {
                binding.onoff.isChecked = true
                isDefault = "1"
            } else {
                binding.onoff.isChecked = false
                isDefault = "0"
            }
        }

        // Registered after the prefill, so the isChecked assignments above do not fire it; that is
        // why isDefault is also set by hand there.
        binding.onoff.setOnCheckedChangeListener { buttonView, isChecked ->
            isDefault = when (isChecked) {
                true -> {
                    "1"
                }
                false -> {
                    "0"
                }
            }
        }
        binding.tvPutong.setOnClickListener(this)
        binding.tvZengzhishui.setOnClickListener(this)
        binding.tvGeren.setOnClickListener(this)
        binding.tvDanwei.setOnClickListener(this)
        binding.tvSubmit.setOnClickListener(this)
        binding.tvDelate.setOnClickListener(this)
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.tvPutong -> {
                icate = "0"
                binding.tvPutong.setBackgroundResource(R.drawable.bg_fapiao_true)
                binding.tvZengzhishui.setBackgroundResource(R.drawable.bg_fapiao_false)
                binding.llLeixing.visibility = View.VISIBLE
                binding.viLine.visibility = View.VISIBLE
                // Runs the matching branch again so that llDanwei follows hcate once more. For
                // example, with hcate "0", choosing VAT shows llDanwei; switching back to ordinary
                // sends tvGeren through here and hides it again.
                onClick(if (hcate == "0") binding.tvGeren else binding.tvDanwei)
            }
            R.id.tvZengzhishui -> {
                icate = "1"
                binding.tvPutong.setBackgroundResource(R.drawable.bg_fapiao_false)
                binding.tvZengzhishui.setBackgroundResource(R.drawable.bg_fapiao_true)
                binding.llLeixing.gone()
                binding.viLine.gone()
                // hcate is left unchanged, so switching back to ordinary brings back the earlier
                // personal or unit choice.
                binding.llDanwei.visible()
            }
            R.id.tvGeren -> {
                hcate = "0"
                binding.tvGeren.setBackgroundResource(R.drawable.bg_fapiao_true)
                binding.tvDanwei.setBackgroundResource(R.drawable.bg_fapiao_false)
                binding.llDanwei.gone()
            }
            R.id.tvDanwei -> {
                hcate = "1"
                binding.tvGeren.setBackgroundResource(R.drawable.bg_fapiao_false)
                binding.tvDanwei.setBackgroundResource(R.drawable.bg_fapiao_true)
                binding.llDanwei.visible()
            }
            R.id.tvDelate -> {
                // The request is sent only from the right-hand ("确定") button; the left button does
                // nothing apart from whatever the dialog itself does on a click.
                NormalDialog(
                    context, "温馨提示",
                    "确定删除该抬头？", "取消", "确定", true)
                    .setOnButtonClickListener(object : NormalDialog.OnButtonClick {
                        override fun OnRightClick() {
                            delInvoiceHeader()
                        }

                        override fun OnLeftClick() {}
                    }).show()
            }
            R.id.tvSubmit -> {
                // All three branches need a title and a valid email; every case except ordinary
                // personal also needs a tax number. For example, icate "1" with hcate "0" uses the
                // VAT branch, so a tax number is required. Address, phone and bank fields are
                // never checked, but they are sent as typed.
                if (icate == "0" && hcate == "0") {
                    if (StringUtil.isEmpty(binding.etTaitou.text())) {
                        Toaster.show("请输入发票抬头")
                        return
                    }
                    if (StringUtil.isEmpty(binding.etEmail.text())) {
                        Toaster.show("请输入接收发票的邮箱")
                        return
                    }
                    // This check runs only after the empty check, so each toast names a single
                    // problem and the first failure returns before any request is made.
                    if (!EmailValidator.isEmailValid(binding.etEmail.text())) {
                        Toaster.show("请输入合法的邮箱地址")
                        return
                    }
                } else if (icate == "0" && hcate == "1") {
                    if (StringUtil.isEmpty(binding.etTaitou.text())) {
                        Toaster.show("请输入发票抬头")
                        return
                    }
                    if (StringUtil.isEmpty(binding.etShuihao.text())) {
                        Toaster.show("请输入单位税号")
                        return
                    }
                    if (StringUtil.isEmpty(binding.etEmail.text())) {
                        Toaster.show("请输入接收发票的邮箱")
                        return
                    }
                    if (!EmailValidator.isEmailValid(binding.etEmail.text())) {
                        Toaster.show("请输入合法的邮箱地址")
                        return
                    }
                } else if (icate == "1") {
                    if (StringUtil.isEmpty(binding.etTaitou.text())) {
                        Toaster.show("请输入发票抬头")
                        return
                    }
                    if (StringUtil.isEmpty(binding.etShuihao.text())) {
                        Toaster.show("请输入单位税号")
                        return
                    }
                    if (StringUtil.isEmpty(binding.etEmail.text())) {
                        Toaster.show("请输入接收发票的邮箱")
                        return
                    }
                    if (!EmailValidator.isEmailValid(binding.etEmail.text())) {
                        Toaster.show("请输入合法的邮箱地址")
                        return
                    }
                }
                // Add or edit is chosen by whether a record was passed in, not by the type pair.
                if (bean != null) editInvoiceHeader() else addInvoiceHeader()
            }
        }
    }


    /**
     * The server expects a list of ids even for a single delete. If bean is null, the list holds
     * one empty string.
     */
    private fun delInvoiceHeader() {
        val params: MutableMap<String, Any> = HashMap()
        val delList = arrayListOf<String>()
        delList.add(bean?.id ?: "")
        params["ids"] = delList
        OkHttpHelper.getInstance().post_json(activity, Url.delInvoiceHeader, params, object : SpotsCallBack<ResultBean>(context) {
                override fun onSuccess(response: Response, resultBean: ResultBean) {
                    // An empty or missing type posts a "删除发票" message, so the screen that receives
                    // it can update. When type is given, only a toast is shown.
                    if (type.isNullOrEmpty()){//如果传过来的type为空是从其他页面过来
                        val sendmessageBean = SendmessageBean()
                        sendmessageBean.type = "删除发票"
                        EventBus.getDefault().post(sendmessageBean)
                    } else {
                        Toaster.show("删除成功")
                    }
                    // Closes through act, so nothing happens if act is null; errors leave the
                    // screen open with no message from this code.
                    act?.finishSelf()
                }

                override fun onError(response: Response, code: Int, e: java.lang.Exception) {}
            })
    }

    /**
     * The same keys as the edit request, minus id. Values are the raw field texts, and fields
     * hidden in personal mode are sent too.
     */
    private fun addInvoiceHeader() {
        val params: MutableMap<String, Any> = HashMap()
        params["icate"] = icate
        params["hcate"] = hcate
        params["title"] = binding.etTaitou.text()
        params["taxno"] = binding.etShuihao.text()
        params["address"] = binding.etDizhi.text()
        params["phone"] = binding.etDianhua.text()
        params["bankname"] = binding.etKaihu.text()
        params["bankno"] = binding.etZhanghao.text()
        params["email"] = binding.etEmail.text()
        params["isDefault"] = isDefault
        OkHttpHelper.getInstance().post_json(activity, Url.addInvoiceHeader, params, object : SpotsCallBack<ResultBean>(context) {
            override fun onSuccess(response: Response, resultBean: ResultBean) {
                Toaster.show("添加成功")
                act?.finishSelf()
            }

            override fun onError(response: Response, code: Int, e: java.lang.Exception) {}
        })
    }

    /**
     * id falls back to an empty string only if bean is null, which this method never sees, because
     * submit calls it only when bean is set.
     */
    private fun editInvoiceHeader() {
        val params: MutableMap<String, Any> = HashMap()
        params["id"] = bean?.id ?: ""
        params["icate"] = icate
        params["hcate"] = hcate
        params["title"] = binding.etTaitou.text()
        params["taxno"] = binding.etShuihao.text()
        params["address"] = binding.etDizhi.text()
        params["phone"] = binding.etDianhua.text()
        params["bankname"] = binding.etKaihu.text()
        params["bankno"] = binding.etZhanghao.text()
        params["email"] = binding.etEmail.text()
        params["isDefault"] = isDefault
        OkHttpHelper.getInstance().post_json(activity, Url.editInvoiceHeader, params, object : SpotsCallBack<ResultBean>(context) {
            override fun onSuccess(response: Response, resultBean: ResultBean) {
                // This test is the reverse of the delete callback: here a non-empty type triggers
                // the EventBus message, and an empty one gives only a toast.
                if (!StringUtil.isEmpty(type)) {
                    val sendmessageBean = SendmessageBean()
                    // Copies the submitted values into bean, so the "编辑发票" message carries the
                    // record as saved, not as it was first passed in.
                    bean?.icate = icate
                    bean?.hcate = hcate
                    bean?.title = binding.etTaitou.text()
                    bean?.taxno = binding.etShuihao.text()
                    bean?.address = binding.etDizhi.text()
                    bean?.phone = binding.etDianhua.text()
                    bean?.bankname = binding.etKaihu.text()
                    bean?.bankno = binding.etZhanghao.text()
                    bean?.email = binding.etEmail.text()
                    bean?.isDefault = isDefault
                    sendmessageBean.type = "编辑发票"
                    sendmessageBean.dataBean = bean
                    EventBus.getDefault().post(sendmessageBean)
                } else {
                    Toaster.show("修改成功")
                }
                act?.finishSelf()
            }
            // An error leaves the form as it is, so the user can correct it and submit again.
            override fun onError(response: Response, code: Int, e: java.lang.Exception) {}
        })
    }
}
