/*
 * Runs a two-step identity check: the user adds an image of each side of an ID card, each image is
 * compressed and uploaded, and the returned URL is kept; a server call then yields a certifyId
 * that starts the Alipay face-verification service, and a success status triggers a second server
 * call that closes the host activity. Tapping an image sets imageType, checks the permission,
 * opens the gallery, and the pick arrives in onActivityResult and goes to uploadFiles. imageType
 * is read only when the upload response arrives, so it decides which side receives the URL.
 */
package com.dorrivik.sysxuser.ui.fragment.fra

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.alipay.mobile.android.verify.sdk.MPVerifyService
import com.alipay.mobile.android.verify.sdk.ServiceFactory
import com.alipay.mobile.android.verify.sdk.interfaces.IService
import com.hjq.permissions.XXPermissions
import com.hjq.permissions.permission.PermissionLists
import com.hjq.toast.Toaster
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.lxj.xpopup.XPopup
import com.dorrivik.sysxuser.R
import com.dorrivik.sysxuser.base.http.OkHttpHelper
import com.dorrivik.sysxuser.base.http.SpotsCallBack
import com.dorrivik.sysxuser.base.http.Url
import com.dorrivik.sysxuser.base.pictureselector.GlideEngine
import com.dorrivik.sysxuser.bean.ResultBean
import com.dorrivik.sysxuser.bean.SendmessageBean
import com.dorrivik.sysxuser.databinding.FraAuthBinding
import com.dorrivik.sysxuser.popup.TipsPop
import com.dorrivik.sysxuser.ui.fragment.TitleFragment
import com.dorrivik.sysxuser.utils.GlideUtil
import com.dorrivik.sysxuser.utils.ListUtil
import com.dorrivik.sysxuser.utils.StringUtil
import okhttp3.Response
import org.greenrobot.eventbus.EventBus
import top.zibin.luban.Luban
import java.io.File
import java.io.IOException

/**
 * Handles taps for both card images and the next button through one onClick, matched by view id.
 */
class AuthFra : TitleFragment(), View.OnClickListener {
    private lateinit var binding: FraAuthBinding

    /**
     * Read from the "mine" argument; when true, a completed check also posts an EventBus notice.
     */
    private var mine = false
    /**
     * "0" means the portrait side (imZheng) and "1" the emblem side (imFan); any other value makes
     * the upload response update nothing.
     */
    private var imageType: String? = null
    /**
     * Uploaded URL for the portrait side; with cardImg2 it must be non-empty before the next step
     * can run.
     */
    private var cardImg: String? = null
    private var cardImg2: String? = null

    // 人脸认证service
    private var mService: IService? = null

    override fun getTitleName(): String {
        return "身份认证"
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FraAuthBinding.inflate(inflater, container, false)
        initView()
        return binding.root
    }

    private fun initView() {
        // A missing argument or bundle falls back to false.
        mine = arguments?.getBoolean("mine") ?: false

        // The privacy-policy mark is set before the service is built, and this order is kept.
        MPVerifyService.markUserAgreedPrivacyPolicy(activity)
        // 创建service
        mService = ServiceFactory.create(activity).build()

        binding.tvNext.setOnClickListener(this)
        binding.imZheng.setOnClickListener(this)
        binding.imFan.setOnClickListener(this)
    }

    fun requestPermission() {
        val permission = PermissionLists.getReadMediaImagesPermission()
        // If image-read access is already granted, the gallery opens at once; otherwise a tips
        // popup is shown and its confirm callback calls pmsSuccess.
        if (XXPermissions.isGrantedPermissions(requireContext(), permission)) {
            pmsSuccess()
        } else {
            XPopup.Builder(context).atView(view).isViewMode(true).asCustom(
                TipsPop(
                    requireContext(), "温馨提示",
                    "为了帮您轻松设置个性化头像，以及在认证身份、反馈问题时能上传图片，我们需要访问您的相册/相机",
                    "确认", "取消", false, false,
                    {
                        pmsSuccess()
                    })
            ).show()
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.imZheng -> {
                imageType = "0"
                requestPermission()
            }

            R.id.imFan -> {
                imageType = "1"
                requestPermission()
            }

            R.id.tvNext -> {
                // The portrait side is checked first, so with both images missing only its toast
                // is shown.
                if (cardImg.isNullOrEmpty()) {
                    Toaster.show("请上传身份证人像面")
                    return
                }
                if (cardImg2.isNullOrEmpty()) {
                    Toaster.show("请上传身份证国徽面")
                    return
                }
                authNameApp()
            }
        }
    }

    private fun authNameApp() {
        val map = HashMap<String, String>()
        // A null URL is sent as an empty string so the map keeps both keys.
        map["cardImg"] = cardImg ?: ""
        map["cardImg2"] = cardImg2 ?: ""
        mOkHttpHelper.post_json(requireContext(),Url.authNameApp,map,object : SpotsCallBack<ResultBean>(context){
            override fun onSuccess(response: Response?, bean: ResultBean?) {
                val requestParams: MutableMap<String, String> = HashMap()
                // The biz code is fixed, and the certifyId from the response ties the face session
                // to this user; a null bean sends an empty id.
                requestParams["bizCode"] = "LIVINGNESS_SDK"
                requestParams["certifyId"] = bean?.certifyId ?: ""

                // The callback branches on resultStatus: only "9000" moves on to authNameApp2,
                // "6001" returns without a toast, the other listed codes show a toast, and any
                // unlisted status does nothing.
                mService?.startService(requestParams, true) { resultParams ->
                    when (resultParams["resultStatus"]) {
                        "4000" -> {
                            Toaster.show("系统异常,请稍后重试")
                            return@startService
                        }

                        "4002" -> {
                            Toaster.show("请开启摄像头权限")
                            return@startService
                        }

                        // 6001 不做提示
                        "6001" ->
                            return@startService

                        "6002" -> {
                            Toaster.show("网络异常,请稍后重试")
                            return@startService
                        }

                        "6003" -> {
                            Toaster.show("认证失败")
                            return@startService
                        }

                        "6004" -> {
                            Toaster.show("刷脸频次过高或失败次数过多，请您稍等再试。")
                            return@startService
                        }

                        "9000" -> {
                            authNameApp2()
                            return@startService
                        }
                    }
                }
            }

            override fun onError(response: Response?, code: Int, e: Exception?) {
            }
        })
    }

    private fun authNameApp2() {
        // Sends an empty JSON map; on success it may notify listeners, then finishes the host
        // activity.
        val map = HashMap<String, String>()
        OkHttpHelper.getInstance().post_json(activity, Url.authNameApp2,map,object : SpotsCallBack<ResultBean>(context){
            override fun onSuccess(response: Response?, bean: ResultBean?) {
                // Only screens opened with mine set to true broadcast "AUTH_NOTIFY" to EventBus
                // subscribers.
                if (mine) {
                    EventBus.getDefault()
                        .post(SendmessageBean("AUTH_NOTIFY"))
                }
                Toaster.show("认证成功")
                act?.finish()
            }

            override fun onError(response: Response?, code: Int, e: Exception?) {
            }
        })
    }

    /**
     * Posts both card URLs, with img carrying the same value as cardImg2, and finishes the
     * activity on success.
     */
    private fun authName() {
        val map = HashMap<String, String>()
        map["cardImg"] = cardImg ?: ""
        map["cardImg2"] = cardImg2 ?: ""
        map["img"] = cardImg2 ?: ""
        OkHttpHelper.getInstance().post_json(activity, Url.authName,map,object : SpotsCallBack<ResultBean>(context){
            override fun onSuccess(response: Response?, bean: ResultBean?) {
                Toaster.show("认证成功")
                act?.finish()
            }

            override fun onError(response: Response?, code: Int, e: Exception?) {
            }
        })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)
        // Only a gallery result with the CHOOSE_REQUEST code and RESULT_OK is handled; cancels are
        // ignored.
        if (requestCode == PictureConfig.CHOOSE_REQUEST && resultCode == Activity.RESULT_OK) {
            val path: MutableList<String> = ArrayList()

            val selectList: MutableList<LocalMedia> = PictureSelector.obtainSelectorList(intent)
            // For each item the first non-empty of realPath, sandboxPath and path is used, and
            // items with none are skipped.
            for (i in selectList.indices) {
                if (!StringUtil.isEmpty(selectList[i].realPath)) {
                    path.add(selectList[i].realPath)
                } else if (!StringUtil.isEmpty(selectList[i].sandboxPath)) {
                    path.add(selectList[i].sandboxPath)
                } else if (!StringUtil.isEmpty(selectList[i].path)) {
                    path.add(selectList[i].path)
                }
            }

            // The picker allows one image, so only the first path is checked for existence before
            // upload.
            if (!path.isNullOrEmpty()) {
                if (File(path[0]).exists()) {
                    uploadFiles(path)
                }
            }
        }
    }

    private fun uploadFiles(path: List<String>) {
        // The list is copied into a fresh ArrayList before it is handed to Luban.
        val paths = ArrayList<String>()
        val files = ArrayList<File>()
        paths.addAll(path)
        try {
            // get() compresses synchronously. On IOException nothing is sent.
            files.addAll(Luban.with(context).load(paths).get())
        } catch (e: IOException) {
            e.printStackTrace()
            Toaster.show("图片压缩失败")
            return
        }

        val map = HashMap<String, List<File>>()
        // If compression returns no files, the "files" key is left out and the request is still
        // posted.
        if (!ListUtil.isEmpty(files)) {
            map["files"] = files
        }

        OkHttpHelper.getInstance().post_file(context, Url.uploadFiles,map,object : SpotsCallBack<ResultBean>(context){
            override fun onSuccess(response: Response?, bean: ResultBean?) {
                // The first returned URL is stored and shown on the side picked most recently; a
                // response with no urls stores null and loads an empty string.
                if (imageType == "0") {
                    cardImg = bean?.urls?.get(0)
                    GlideUtil.setImag(context, bean?.urls?.get(0) ?: "", binding.imZheng)
                } else if (imageType == "1") {
                    cardImg2 = bean?.urls?.get(0)
                    GlideUtil.setImag(context, bean?.urls?.get(0) ?: "", binding.imFan)
                }
            }

            override fun onError(response: Response?, code: Int, e: Exception?) {
            }
        })
    }

    /**
     * 打开相册选择图片
     */
    fun pmsSuccess() {
        // Opens an image-only gallery with exactly one pick, three columns and a camera tile; the
        // choice returns through onActivityResult under CHOOSE_REQUEST.
        PictureSelector.create(activity)
            .openGallery(SelectMimeType.ofImage())
            .setImageEngine(GlideEngine.createGlideEngine())
            .setMaxSelectNum(1)
            .setMinSelectNum(1)
            .setImageSpanCount(3)
            .isDisplayCamera(true)
            .forResult(PictureConfig.CHOOSE_REQUEST)
    }
}
