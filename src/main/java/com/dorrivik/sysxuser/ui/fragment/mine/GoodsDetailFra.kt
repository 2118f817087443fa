/*
 * Shows a read-only detail view of one order's goods, built from a RecyclerOrderBean passed in the
 * fragment arguments. initView reads the bean once. Based on its orderKind string, it fills and
 * reveals one of four sections: a count-or-weight panel with photos, a label/value list, a
 * per-goods list, or a vehicle panel with document photos and a video. The list and vehicle paths
 * parse the JSON in the goods' extraData with GSON, and they show a toast if anything in that path
 * throws. Photo taps open previews through ImagePickerManager over the LocalMedia lists held as
 * fields, and the video tap opens VideoPlayFra.
 */
package com.dorrivik.sysxuser.ui.fragment.mine

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.galtalin.baselibrary.util.GSON
import com.galtalin.baselibrary.util.fromJson
import com.galtalin.baselibrary.util.fromJsonList
import com.hjq.toast.Toaster
import com.elvora.extension.gone
import com.elvora.extension.onClick
import com.elvora.extension.visible
import com.luck.picture.lib.entity.LocalMedia
import com.dorrivik.sysxuser.base.pictureselector.GridImageAdapter
import com.dorrivik.sysxuser.biz.RJump
import com.dorrivik.sysxuser.databinding.FraGoodsDetailBinding
import com.dorrivik.sysxuser.ui.fragment.TitleFragment
import com.dorrivik.sysxuser.ui.fragment.fra.VideoPlayFra
import com.dorrivik.sysxuser.ui.fragment.mine.adapter.GoodsOtherAdapter
import com.dorrivik.sysxuser.ui.fragment.mine.bean.RecyclerGoodsExtraBean
import com.dorrivik.sysxuser.ui.fragment.mine.bean.RecyclerOrderBean
import com.dorrivik.sysxuser.utils.GlideUtil
import com.dorrivik.sysxuser.utils.ImagePickerManager
import com.dorrivik.sysxuser.utils.RecyclerUtil

/**
 * Fragment with a custom title bar whose whole content is set up from onCreateView.
 */
class GoodsDetailFra : TitleFragment() {


    private lateinit var binding: FraGoodsDetailBinding

    //PictureSelector
    private val imagePicker by lazy { ImagePickerManager(this) }

    //Adapter
    private var imageAdapter: GridImageAdapter? = null
    /**
     * Passed to GridImageAdapter as its data list; previews read it back through the adapter.
     */
    private val images = arrayListOf<LocalMedia>()
    /**
     * licenses and idcards must end up with exactly two entries (front, back) for their images to
     * load. certificates, carImages and carVideos get at most one entry each. All are fields so
     * the click lambdas can read them after setVehicles returns.
     */
    private val licenses = arrayListOf<LocalMedia>()
    private val certificates = arrayListOf<LocalMedia>()
    private val idcards = arrayListOf<LocalMedia>()
    private val carImages = arrayListOf<LocalMedia>()
    private val carVideos = arrayListOf<LocalMedia>()

    /**
     * Stays null when the argument is missing, and then no orderKind branch in initView matches.
     */
    private var bean: RecyclerOrderBean? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated before initView, because initView and every set method it calls touch binding
        // views.
        binding = FraGoodsDetailBinding.inflate(inflater, container, false)
        initView()
        return binding.root
    }

    private fun initView() {
        act?.hideNaviBar();immersive(binding.title.toolbar)
        binding.title.tvTitle.text = "物品详情"
        // Read from the "bean" parcelable argument; the caller must supply it for any section to
        // be filled.
        bean = arguments?.getParcelable<RecyclerOrderBean>("bean")
        // Each branch fills its section first and then makes it visible. For example, "4" runs
        // setOthers and shows rvOther. An unmatched or null orderKind fills nothing.
        when (bean?.orderKind) {
            "0", "1" -> {
                setScrapSecondHand()
                binding.llScrapSecondHand.visible()
            }

            "3", "6", "4" -> {
                setOthers()
                binding.rvOther.visible()
            }

            "5" -> {//电动车
                setElectricBicycle()
                binding.rvElectricBicycle.visible()
            }

            "7" -> {//车辆
                setVehicles()
                binding.llVehicles.visible()
            }
        }


        // Finishes the host activity rather than popping a fragment.
        binding.title.llBack.onClick {
            act?.finish()
        }
    }

    /**
     * 订单类型 3、4、6 的物品信息
     */
    private fun setOthers() {
        // For kind 6, extraData is a single JSON object with named fields. For kinds 3 and 4, it
        // is a JSON array whose items already carry their label and value.
        when (bean?.orderKind) {
            "6" -> {
                kotlin.runCatching {
                    // Only the first goods entry is used. With no entry, an empty string is
                    // parsed, and any exception from parsing or reading the result ends in
                    // onFailure.
                    val extraData = bean?.hsOrderGoods?.firstOrNull()?.extraData ?: ""
                    val extra = GSON.fromJson<RecyclerGoodsExtraBean>(extraData)
                    val otherBeans = arrayListOf<RecyclerGoodsExtraBean>()
                    // Each of the four fields becomes a row only when non-empty, in this fixed
                    // order, with the label as the eighth constructor argument and the value as
                    // the ninth. For example, leixing "A" with pinpai "" yields one row.
                    if (extra.leixing.isNullOrEmpty().not()) {
                        otherBeans.add(RecyclerGoodsExtraBean(null, null, null, null, null, null, null, "产品类型", extra.leixing))
                    }
                    if (extra.pinpai.isNullOrEmpty().not()) {
                        otherBeans.add(RecyclerGoodsExtraBean(null, null, null, null, null, null, null, "品牌", extra.pinpai))
                    }
                    if (extra.xinghao.isNullOrEmpty().not()) {
                        otherBeans.add(RecyclerGoodsExtraBean(null, null, null, null, null, null, null, "型号", extra.xinghao))
                    }
                    if (extra.chengse.isNullOrEmpty().not()) {
                        otherBeans.add(RecyclerGoodsExtraBean(null, null, null, null, null, null, null, "成色", extra.chengse))
                    }
                    // The layout manager is set up before the adapter is attached.
                    RecyclerUtil.setRecyclerView(requireContext(), binding.rvOther, false)
                    binding.rvOther.adapter = GoodsOtherAdapter(requireContext(), otherBeans)
                }.onFailure {
                    Toaster.show("数据返回异常")
                }
            }

            "4", "3" -> {
                kotlin.runCatching {
                    val extraData = bean?.hsOrderGoods?.firstOrNull()?.extraData ?: ""
                    // Rows with a null or empty pvalue are dropped. For example, three parsed rows
                    // with one blank value show two rows.
                    val rows = GSON.fromJsonList<RecyclerGoodsExtraBean>(extraData).filter { !it.pvalue.isNullOrEmpty() }
                    RecyclerUtil.setRecyclerView(requireContext(), binding.rvOther, false)
                    binding.rvOther.adapter = GoodsOtherAdapter(requireContext(), rows)
                }.onFailure {
                    Toaster.show("数据返回异常")
                }
            }
        }
    }

    /**
     * 废旧物料 二手机 商品
     */
    private fun setScrapSecondHand() {
        // Both values are trimmed, and count wins over weight. For example, a count of "  " with a
        // weight of "5" shows only the weight panel. If both are blank, both panels are hidden.
        val count = bean?.estimateCount?.trim() ?: ""
        val weight = bean?.estimateWeight?.trim() ?: ""
        if (count.isNotEmpty()) {//数量
            binding.clCount.visible()
            binding.tvCount.text = count
            binding.clWeight.gone()
        } else if (weight.isNotEmpty()) {//重量
            binding.clCount.gone()
            binding.clWeight.visible()
            binding.tvWeight.text = weight
        } else {//都为空
            binding.clCount.gone()
            binding.clWeight.gone()
        }
        //显示图片数据
        bean?.images?.forEach { it ->
            LocalMedia().apply {
                path = it
                customData = it
                images.add(this)
            }
        }
        RecyclerUtil.setPictureRecyclerView(requireContext(), binding.rvPic, 4)
        imageAdapter = GridImageAdapter(
            context, images,
            null,
            true
        )
        binding.rvPic.adapter = imageAdapter
        imageAdapter?.setOnItemClickListener(object : GridImageAdapter.OnItemClickListener {
            // Left empty, so that callback does nothing on this read-only screen.
            override fun openPicture() {
            }

            // Previews the adapter's current data starting at the tapped position.
            override fun onItemClick(v: View?, position: Int) {
                imageAdapter?.data?.let {
                    imagePicker.previewImage(position, it)
                }
            }
        })
        // The grid is hidden when the bean has no images.
        if (images.isNotEmpty()) binding.rvPic.visible() else binding.rvPic.gone()
        // Shows the order's remark in the edit field.
        binding.edtRemark.setText(bean?.remark)
    }

    /**
     * 电动车
     */
    private fun setElectricBicycle() {
        // Unlike kind 6, every goods entry is read, and its rows are appended in goods order. One
        // failing parse aborts the whole list, so no adapter is set and only the toast appears.
        kotlin.runCatching {
            val beans = arrayListOf<RecyclerGoodsExtraBean>()
            bean?.hsOrderGoods?.forEach { goods ->
                val extraData = goods.extraData ?: ""
                val extra = GSON.fromJson<RecyclerGoodsExtraBean>(extraData)
                if (extra.pinpai.isNullOrEmpty().not()) {//品牌
                    beans.add(RecyclerGoodsExtraBean(null, null, null, null, null, null, null, "品牌名称", extra.pinpai))
                }
                if (extra.chejia.isNullOrEmpty().not()) {//车架
                    beans.add(RecyclerGoodsExtraBean(null, null, null, null, null, null, null, "车架号", extra.chejia))
                }
                if (extra.chekuan.isNullOrEmpty().not()) {//车辆款型
                    beans.add(RecyclerGoodsExtraBean(null, null, null, null, null, null, null, "车辆款型", extra.chekuan))
                }
                if (extra.dianchi.isNullOrEmpty().not()) {//电池类型
                    beans.add(RecyclerGoodsExtraBean(null, null, null, null, null, null, null, "电池类型", extra.dianchi))
                }
                // Here xinghao is labelled as the battery model, while in setOthers it is the
                // general model.
                if (extra.xinghao.isNullOrEmpty().not()) {//电池型号
                    beans.add(RecyclerGoodsExtraBean(null, null, null, null, null, null, null, "电池型号", extra.xinghao))
                }
            }
            RecyclerUtil.setRecyclerView(requireContext(), binding.rvElectricBicycle, false)
            binding.rvElectricBicycle.adapter = GoodsOtherAdapter(requireContext(), beans)
        }.onFailure {
            Toaster.show("数据返回异常")
        }
    }

    /**
     * 车辆
     */
    private fun setVehicles() {
        kotlin.runCatching {
            // As in setOthers, only the first goods entry's extraData is read.
            val extraData = bean?.hsOrderGoods?.firstOrNull()?.extraData ?: ""
            val extra = GSON.fromJson<RecyclerGoodsExtraBean>(extraData)
            // Guards the branch below against a null parse result.
            if (extra != null) {
                binding.edtBrand.setText(extra.pinpai)
                binding.tvYear.setText(extra.years)
                //行驶证
                extra.drivingLicense?.forEach {
                    LocalMedia().apply {
                        path = it
                        customData = it
                        licenses.add(this)
                    }
                }
                // The front and back images and their clicks are set only with exactly two license
                // entries. Any other count leaves both views unloaded and without a click handler.
                if (licenses.size == 2) {
                    GlideUtil.setImag(context, licenses[0].customData, binding.ivVehicleFront)
                    GlideUtil.setImag(context, licenses[1].customData, binding.ivVehicleBack)
                    binding.ivVehicleFront.onClick {
                        imagePicker.previewImage(0, licenses)
                    }
                    binding.ivVehicleBack.onClick {
                        imagePicker.previewImage(1, licenses)
                    }
                }
                //机动车登记证书
                if (extra.registrationCertificate.isNullOrEmpty().not()) {
                    LocalMedia().apply {
                        path = extra.registrationCertificate
                        customData = extra.registrationCertificate
                        certificates.add(this)
                    }
                }
                // Given a null source when there is no certificate. The tap then shows a toast
                // instead of opening a preview.
                GlideUtil.setImag(context, certificates.firstOrNull()?.customData, binding.ivCertificate)
                binding.ivCertificate.onClick {
                    if (certificates.isEmpty()) {
                        Toaster.show("当前无机动车登记证书数据")
                    } else {
                        imagePicker.previewImage(0, certificates)
                    }
                }
                //身份证
                extra.ownerIdCard?.forEach {
                    LocalMedia().apply {
                        path = it
                        customData = it
                        idcards.add(this)
                    }
                }
                // Same exactly-two rule as the licenses: index 0 is the front and index 1 is the
                // back.
                if (idcards.size == 2) {
                    GlideUtil.setImag(context, idcards[0].customData, binding.ivIdcardFront)
                    GlideUtil.setImag(context, idcards[1].customData, binding.ivIdcardBack)
                    binding.ivIdcardFront.onClick {
                        imagePicker.previewImage(0, idcards)
                    }
                    binding.ivIdcardBack.onClick {
                        imagePicker.previewImage(1, idcards)
                    }
                }
                //车身照
                if (extra.carFullBodyPhoto.isNullOrEmpty().not()) {
                    LocalMedia().apply {
                        path = extra.carFullBodyPhoto
                        customData = extra.carFullBodyPhoto
                        carImages.add(this)
                    }
                }
                // With no body photo, a null source is loaded and the tap shows a toast.
                GlideUtil.setImag(context, carImages.firstOrNull()?.customData, binding.ivCarImage)
                binding.ivCarImage.onClick {
                    if (carImages.isEmpty()) {
                        Toaster.show("当前无车身照数据")
                    } else {
                        imagePicker.previewImage(0, carImages)
                    }
                }
                //车外观视频
                if (extra.carAppearanceVideo.isNullOrEmpty().not()) {
                    LocalMedia().apply {
                        path = extra.carAppearanceVideo
                        customData = extra.carAppearanceVideo
                        carVideos.add(this)
                    }
                }
                GlideUtil.setImag(context, carVideos.firstOrNull()?.customData, binding.ivCarVideo)
                binding.ivCarVideo.onClick {
                    // Opens VideoPlayFra with a title and the first video's url as arguments.
                    Bundle().run {
                        putString("title", "车外观视频")
                        putString("url", carVideos.firstOrNull()?.customData)
                        RJump.startFragment(activity, VideoPlayFra::class.java, this)
                    }
                }

            }
        }.onFailure {
            // Reached when parsing or any binding step above throws. Views set before the failure
            // keep their values.
            Toaster.show("数据返回异常")
        }
    }


}
