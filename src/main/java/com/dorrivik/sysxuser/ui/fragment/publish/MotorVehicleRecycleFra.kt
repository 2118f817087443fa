/*
 * Collects a motor-vehicle recycling order (visit address, visit time slot, brand, year, six
 * photos and one car video) and posts it to the server. Each media slot is a nullable LocalMedia
 * field: tapping an empty slot picks and uploads a file, setImage stores the result by a type code
 * from 1 to 7 and shows its delete icon, and the delete icon clears the field and restores the
 * placeholder. The video slot uses one of two pickers, chosen by HarmonyDetector, and they upload
 * in a different order. Submitting runs vaild, then a confirm popup, then submit, which sends each
 * media item's customData.
 */
package com.dorrivik.sysxuser.ui.fragment.publish

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import com.bigkoo.pickerview.view.TimePickerView
import com.hjq.toast.Toaster
import com.elvora.extension.gone
import com.elvora.extension.onClick
import com.elvora.extension.visible
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.luck.picture.lib.style.PictureSelectorStyle
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.util.XPopupUtils
import com.dorrivik.sysxuser.R
import com.dorrivik.sysxuser.base.http.Url
import com.dorrivik.sysxuser.base.pictureselector.GlideEngine
import com.dorrivik.sysxuser.bean.DataListBean
import com.dorrivik.sysxuser.biz.RJump
import com.dorrivik.sysxuser.databinding.FraMotorVehicleRecylceBinding
import com.dorrivik.sysxuser.popup.AddressTipPop
import com.dorrivik.sysxuser.popup.AppointTimePop
import com.dorrivik.sysxuser.popup.VehicleRecycleConfirmPop
import com.dorrivik.sysxuser.ui.fragment.TitleFragment
import com.dorrivik.sysxuser.ui.fragment.fra.ConsigneeAddressListFra
import com.dorrivik.sysxuser.ui.fragment.fra.VideoPlayFra
import com.dorrivik.sysxuser.ui.fragment.publish.bean.AddressBean
import com.dorrivik.sysxuser.ui.fragment.publish.bean.AddressInfo
import com.dorrivik.sysxuser.ui.fragment.publish.bean.CarInfo
import com.dorrivik.sysxuser.ui.fragment.publish.bean.SubmitCarBean
import com.dorrivik.sysxuser.utils.CarVideoPicker
import com.dorrivik.sysxuser.utils.Constants
import com.dorrivik.sysxuser.utils.GlideUtil
import com.dorrivik.sysxuser.utils.HarmonyDetector
import com.dorrivik.sysxuser.utils.ImagePickerManager
import com.dorrivik.sysxuser.utils.MediaUrlUtils
import com.dorrivik.sysxuser.utils.OkHttpUtils
import com.dorrivik.sysxuser.utils.VideoCoverUtils
import com.dorrivik.sysxuser.utils.setDrawable
import com.dorrivik.sysxuser.utils.text
import java.text.SimpleDateFormat
import java.util.Calendar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The nullable fields below are both the on-screen state and the source for submit, so every pick,
 * delete and upload path must keep the field and its view in step.
 */
class MotorVehicleRecycleFra : TitleFragment() {
    /**
     * Assigned in onCreateView; reading it earlier throws UninitializedPropertyAccessException.
     */
    internal lateinit var binding: FraMotorVehicleRecylceBinding

    /**
     * Created on first use, which here is always a click handler that runs after the view exists.
     */
    private val imagePicker by lazy { ImagePickerManager(this) }
    /**
     * Empty means no address chosen, and vaild rejects that. It is filled either from the address
     * tip popup or from the address-list result in onActivityResult.
     */
    private var addrId = ""
    /**
     * The six photo slots follow one pattern: null means empty, setImage fills the slot and its
     * delete button nulls it, and tapping the slot opens the gallery when it is null or previews
     * it otherwise.
     */
    private var licensesFront: LocalMedia? = null
    private var licensesBack: LocalMedia? = null
    private var certificates: LocalMedia? = null
    private var idCardFront: LocalMedia? = null
    private var idCardBack: LocalMedia? = null
    private var carImage: LocalMedia? = null
    /**
     * Under the filtered-gallery path this can briefly hold the local, not-yet-uploaded object;
     * uploadCarVideo replaces it only while it is still that same instance.
     */
    internal var carVideo: LocalMedia? = null
    /**
     * date and timeRange are written together by AppointTimePop. Only timeRange is checked by
     * vaild, but both are sent by submit.
     */
    internal var date: String = ""
    internal var timeRange: String = ""
    private var brand: String = ""
    /**
     * Holds the four-digit year from the picker. vaild and submit read tvYear's text rather than
     * this field.
     */
    private var year = ""
    private var timePicker: TimePickerView? = null
    override fun getTitleName(): String {
        return "机动车回收"
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FraMotorVehicleRecylceBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()

    }

    private fun initView() {
        onClickListener()
        getAddress()
        initTimePicker()
    }

    /**
     * Only the first column (year) is enabled in the type array, and the range end is the current
     * date, so later years cannot be chosen.
     */
    private fun initTimePicker() {
        timePicker = TimePickerBuilder(
            requireContext(),
            OnTimeSelectListener { date, v ->
                year = SimpleDateFormat("yyyy").format(date)
                binding.tvYear.text = year
            })
            .setRangDate(null, Calendar.getInstance())
            .setType(booleanArrayOf(true, false, false, false, false, false))
            .build()
    }

    /**
     * Posts with no parameters. Only a non-empty dataList leads to the tip popup, which offers the
     * first entry; a null response or an empty list shows nothing.
     */
    private fun getAddress() {
        OkHttpUtils.postData(
            requireContext(),
            Url.findAddressList,
            hashMapOf(),
            AddressInfo::class.java,
            {
                it?.dataList?.takeIf { list -> list.isNotEmpty() }?.let { list ->
                    showAddressTips(list.firstOrNull())
                }
            }
        )
    }

    /**
     * runCatching discards any exception raised while building or showing the popup. For example,
     * requireActivity throws IllegalStateException if the fragment is no longer attached when the
     * response arrives.
     */
    private fun showAddressTips(bean: AddressBean?) = runCatching {
        XPopup.Builder(context)
            .popupWidth(XPopupUtils.getScreenWidth(context) - XPopupUtils.dp2px(context, 80f))
            .atView(binding.tvDoor1)
            .hasShadowBg(false)
            .isTouchThrough(true)
            .isDestroyOnDismiss(true)
            .hasShadowBg(false)
            .asCustom(AddressTipPop(requireActivity(), bean) { address, bean ->
                addrId = bean.id ?: ""
                binding.tvAddress.text = "${bean.name}  ${bean.phone}\n$address"
            }).show()
    }

    private fun onClickListener() {
        // The chosen address comes back through onActivityResult under REQUEST_CHOOSE_ADDRESS.
        binding.llAddress.onClick {
            RJump.startFrgForResult(
                activity,
                ConsigneeAddressListFra::class.java,
                Bundle().apply {
                    putString("type", "0")
                },
                Constants.RequestCode.REQUEST_CHOOSE_ADDRESS
            )
        }

        binding.llTime.onClick {
            XPopup.Builder(requireContext())
                .isViewMode(true)
                .enableDrag(false).asCustom(
                    AppointTimePop(
                        requireActivity()
                    ) { _, currentDayValue, currentTime ->
                        binding.tvTime.text = "$currentDayValue $currentTime"
                        // The day and time are kept apart for the request params, although the
                        // label shows them joined by a space.
                        date = currentDayValue
                        timeRange = currentTime
                    })
                .show()
        }

        binding.clYear.onClick {
            // initView builds the picker before any click can arrive, so the null-safe call is not
            // expected to skip.
            timePicker?.show()
        }

        // Visibility drives the toggle: a visible llInfo is hidden with gone so the layout
        // collapses, and the label and arrow icon are switched to match.
        binding.tvExpand.onClick {
            if (binding.llInfo.isVisible) {
                binding.llInfo.gone()
                binding.tvExpand.text = "展开"
                binding.tvExpand.setDrawable(0, 0, R.mipmap.icon_black_arrow_up, 0, 0)
            } else {
                binding.llInfo.visible()
                binding.tvExpand.text = "收起"
                binding.tvExpand.setDrawable(0, 0, R.mipmap.icon_black_arrow_down, 0, 0)
            }
        }

        // Clearing the field is what makes the next tap on the slot open the gallery again instead
        // of the preview.
        binding.ivVehicleFrontDelete.onClick {
            licensesFront = null
            binding.ivVehicleFrontDelete.gone()
            binding.ivVehicleFront.setImageResource(R.mipmap.icon_vehicle_take_1)
        }
        // The type codes 1–6 passed to openGallery must match the branches in setImage, or the
        // uploaded image lands in the wrong slot.
        binding.ivVehicleFront.onClick {
            if (licensesFront == null)
                openGallery(1)
            else {
                // The non-null assertion relies on the null check just above; both run within the
                // same click on the main thread.
                imagePicker.previewImage(0, ArrayList<LocalMedia>().apply {
                    add(licensesFront!!)
                })
            }
        }

        binding.ivVehicleBackDelete.onClick {
            licensesBack = null
            binding.ivVehicleBackDelete.gone()
            binding.ivVehicleBack.setImageResource(R.mipmap.icon_vehicle_take_2)
        }
        binding.ivVehicleBack.onClick {
            if (licensesBack == null)
                openGallery(2)
            else {
                imagePicker.previewImage(0, ArrayList<LocalMedia>().apply {
                    add(licensesBack!!)
                })
            }
        }

        binding.ivRegisterCertificateDelete.onClick {
            certificates = null
            binding.ivRegisterCertificateDelete.gone()
            binding.ivRegisterCertificate.setImageResource(R.mipmap.icon_vehicle_take_3)
        }
        binding.ivRegisterCertificate.onClick {
            if (certificates == null)
                openGallery(3)
            else {
                imagePicker.previewImage(0, ArrayList<LocalMedia>().apply {
                    add(certificates!!)
                })
            }
        }

        binding.ivIdcardFrontDelete.onClick {
            idCardFront = null
            binding.ivIdcardFrontDelete.gone()
            binding.ivIdcardFront.setImageResource(R.mipmap.icon_vehicle_take_4)
        }
        binding.ivIdcardFront.onClick {
            if (idCardFront == null)
                openGallery(4)
            else {
                imagePicker.previewImage(0, ArrayList<LocalMedia>().apply {
                    add(idCardFront!!)
                })
            }
        }
        binding.ivIdcardBackDelete.onClick {
            idCardBack = null
            binding.ivIdcardBackDelete.gone()
            binding.ivIdcardBack.setImageResource(R.mipmap.icon_vehicle_take_5)
        }
        binding.ivIdcardBack.onClick {
            if (idCardBack == null)
                openGallery(5)
            else {
                imagePicker.previewImage(0, ArrayList<LocalMedia>().apply {
                    add(idCardBack!!)
                })
            }
        }
        binding.ivCarImageDelete.onClick {
            carImage = null
            binding.ivCarImageDelete.gone()
            binding.ivCarImage.setImageResource(R.mipmap.icon_vehicle_take_6)
        }
        binding.ivCarImage.onClick {
            if (carImage == null)
                openGallery(6)
            else {
                imagePicker.previewImage(0, ArrayList<LocalMedia>().apply {
                    add(carImage!!)
                })
            }
        }

        // resetCarVideo also hides the play icon, which only the video slot has.
        binding.ivCarVideoDelete.onClick {
            resetCarVideo()
        }
        binding.ivCarVideo.onClick {
            if (carVideo == null) {
                pickCarVideo()
            } else {
                previewCarVideo()
            }
        }

        binding.tvSubmit.onClick {
            // vaild shows its own toast for the first missing item. The confirm popup calls submit
            // only when the user confirms.
            if (!vaild()) return@onClick
            XPopup.Builder(context).atView(view)
                .isViewMode(true)
                .asCustom(VehicleRecycleConfirmPop(requireContext()) { submit() })
                .show()
        }
    }

    /**
     * Picks at most one file, uploads it, then hands the first uploaded item to setImage with the
     * same type. An empty upload result passes null, which leaves the slot's field null, so vaild
     * still blocks submission. chooseType is passed straight through to the picker.
     */
    fun openGallery(
        type: Int,
        chooseType: Int? = null
    ) {
        imagePicker.openGallery(
            Constants.PictureSelector.MAX_SELECT_COUNT_1,
            emptyList(),
            chooseType,
            object : ImagePickerManager.Callback {
                override fun onSuccess(data: List<LocalMedia>) {
                    imagePicker.uploadMediaList(data, lifecycleScope, object : ImagePickerManager.Callback {
                        override fun onSuccess(mediaList: List<LocalMedia>) {
                            setImage(type, mediaList.firstOrNull())
                        }

                        override fun onFailure(message: String) {
                            Toaster.show(message)
                        }
                    })
                }

                override fun onFailure(message: String) {
                    Toaster.show(message)
                }
            }
        )
    }

    /**
     * 车外观视频：需要系统选择器时走过滤后的相册，否则走 ImagePickerManager
     */
    private fun pickCarVideo() {
        // Both paths end in setImage(7) but in opposite order. The filtered gallery shows the
        // local video first and uploads afterwards, while the ImagePickerManager path uploads
        // first and only then fills the slot.
        if (HarmonyDetector.shouldUseCarVideoSystemPicker(requireContext())) {
            pickCarVideoByFilteredGallery()
        } else {
            pickCarVideoByPictureSelector()
        }
    }

    private fun pickCarVideoByFilteredGallery() {
        PictureSelector.create(this)
            .openGallery(SelectMimeType.ofVideo())
            .setSelectorUIStyle(PictureSelectorStyle())
            .setImageEngine(GlideEngine.createGlideEngine())
            .setMaxSelectNum(Constants.PictureSelector.MAX_SELECT_COUNT_1)
            .setFilterVideoMaxSecond(15)
            .setRecordVideoMaxSecond(15)
            .setImageSpanCount(3)
            .isDisplayCamera(false)
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: ArrayList<LocalMedia>) {
                    // An empty result, for example when nothing was chosen, returns without a
                    // message.
                    val media = result.firstOrNull() ?: return
                    // A media item whose URI cannot be resolved is reported to the user and
                    // dropped before any work starts.
                    val uri = CarVideoPicker.resolveMediaUri(media) ?: run {
                        Toaster.show("无法读取所选视频，请重试")
                        return
                    }
                    handleCarVideoPicked(uri)
                }

                override fun onCancel() {}
            })
    }

    private fun pickCarVideoByPictureSelector() {
        imagePicker.openGallery(
            Constants.PictureSelector.MAX_SELECT_COUNT_1,
            emptyList(),
            SelectMimeType.ofVideo(),
            object : ImagePickerManager.Callback {
                // The progress dialog opened by the last argument must be closed in every outcome,
                // so success, empty data, failure and cancel each dismiss it.
                override fun onSuccess(data: List<LocalMedia>) {
                    if (data.isEmpty()) {
                        dismissHostProgressDialog()
                        Toaster.show("无法读取所选视频，请重试")
                        return
                    }
                    dismissHostProgressDialog()
                    uploadCarVideoAfterPictureSelector(data.first())
                }

                override fun onFailure(message: String) {
                    dismissHostProgressDialog()
                    Toaster.show(message)
                }

                override fun onCancel() {
                    dismissHostProgressDialog()
                }
            },
            { showHostProgressDialog(180_000L) }
        )
    }

    /**
     * Keeps the picked file's compress, sandbox and thumbnail paths on the uploaded object, using
     * the local value when it is non-null and the uploaded one otherwise.
     */
    private fun uploadCarVideoAfterPictureSelector(localMedia: LocalMedia) {
        imagePicker.uploadMediaList(listOf(localMedia), lifecycleScope, object : ImagePickerManager.Callback {
            override fun onSuccess(mediaList: List<LocalMedia>) {
                val media = mediaList.firstOrNull() ?: return
                media.compressPath = localMedia.compressPath ?: media.compressPath
                media.sandboxPath = localMedia.sandboxPath ?: media.sandboxPath
                media.videoThumbnailPath = localMedia.videoThumbnailPath ?: media.videoThumbnailPath
                // On this path carVideo stays null until the upload succeeds, so a tap on the slot
                // during the upload opens the picker again.
                setImage(7, media)
            }

            override fun onFailure(message: String) {
                Toaster.show(message)
            }
        })
    }

    private fun handleCarVideoPicked(uri: Uri) {
        // The dialog covers only the IO preparation. It is dismissed before the result is
        // examined, so both the error and the success branches leave it closed.
        showHostProgressDialog(120_000L)
        lifecycleScope.launch {
            // Preparing the file runs on the IO dispatcher; the coroutine then resumes on the main
            // thread to touch views and fields.
            val result = withContext(Dispatchers.IO) {
                CarVideoPicker.prepareLocalMedia(requireContext(), uri)
            }
            dismissHostProgressDialog()
            val media = result.media
            // A missing media object is reported with the helper's errorMessage, or with a default
            // text when that is null, and the upload is skipped.
            if (media == null) {
                Toaster.show(result.errorMessage ?: "无法读取所选视频")
                return@launch
            }
            // The local object is shown and stored before the upload starts. vaild refuses a
            // carVideo whose customData is blank, which holds submission back until uploadCarVideo
            // swaps in the uploaded object.
            setImage(7, media)
            uploadCarVideo(media)
        }
    }

    /**
     * Shared by the delete button and by a failed upload. It returns the slot to its empty state
     * so vaild will ask for a video again.
     */
    internal fun resetCarVideo() {
        carVideo = null
        binding.ivPlay.gone()
        binding.ivCarVideoDelete.gone()
        binding.ivCarVideo.setImageResource(R.mipmap.icon_vehicle_take_7)
    }

    private fun uploadCarVideo(localMedia: LocalMedia) {
        imagePicker.uploadMediaList(listOf(localMedia), lifecycleScope, object : ImagePickerManager.Callback {
            override fun onSuccess(mediaList: List<LocalMedia>) {
                val media = mediaList.firstOrNull() ?: return
                // The identity check drops stale uploads. For example, if the user picks video A,
                // deletes it and picks video B, then A's upload finishing here finds carVideo
                // pointing at B and returns.
                if (carVideo !== localMedia) return
                // Unlike uploadCarVideoAfterPictureSelector, the local paths are copied over
                // unconditionally, even when they are null.
                media.compressPath = localMedia.compressPath
                media.sandboxPath = localMedia.sandboxPath
                media.videoThumbnailPath = localMedia.videoThumbnailPath
                // Replaces the field without calling setImage, so the cover already loaded from
                // the local file stays on screen.
                carVideo = media
            }

            override fun onFailure(message: String) {
                Toaster.show(message)
                // Any upload failure clears the slot, so the user must pick the video again.
                resetCarVideo()
            }
        })
    }

    /**
     * Type codes map to fields as follows: 1 licence main page, 2 licence second page, 3
     * registration certificate, 4 ID front, 5 ID back, 6 car photo, 7 car video. Any other code
     * does nothing. A null bean gives an empty path, but its delete icon is still shown.
     */
    internal fun setImage(
        type: Int,
        bean: LocalMedia?
    ) {
        val path = bean?.customData ?: ""
        when (type) {
            1 -> {
                licensesFront = bean
                binding.ivVehicleFrontDelete.visible()
                GlideUtil.setImag(requireContext(), path, binding.ivVehicleFront)
            }

            2 -> {
                licensesBack = bean
                binding.ivVehicleBackDelete.visible()
                GlideUtil.setImag(requireContext(), path, binding.ivVehicleBack)
            }

            3 -> {
                certificates = bean
                binding.ivRegisterCertificateDelete.visible()
                GlideUtil.setImag(requireContext(), path, binding.ivRegisterCertificate)
            }

            4 -> {
                idCardFront = bean
                binding.ivIdcardFrontDelete.visible()
                GlideUtil.setImag(requireContext(), path, binding.ivIdcardFront)
            }

            5 -> {
                idCardBack = bean
                binding.ivIdcardBackDelete.visible()
                GlideUtil.setImag(requireContext(), path, binding.ivIdcardBack)
            }

            6 -> {
                carImage = bean
                binding.ivCarImageDelete.visible()
                GlideUtil.setImag(requireContext(), path, binding.ivCarImage)
            }

            7 -> {
                carVideo = bean
                binding.ivPlay.visible()
                binding.ivCarVideoDelete.visible()
                // On devices that use the system picker, the cover is built from the media object
                // by VideoCoverUtils; elsewhere Glide loads the customData path like the photo
                // slots.
                if (HarmonyDetector.shouldUseCarVideoSystemPicker(requireContext())) {
                    showCarVideoCover(bean)
                } else {
                    GlideUtil.setImag(requireContext(), path, binding.ivCarVideo)
                }
            }
        }
    }

    private fun showCarVideoCover(media: LocalMedia?) {
        VideoCoverUtils.loadInto(
            lifecycleScope,
            requireContext(),
            media,
            binding.ivCarVideo
        )
    }

    /**
     * On the system-picker path, the local file path is preferred, with customData as a fallback,
     * and it is turned into a play URL for VideoPlayFra; a blank URL ends in a toast. Other
     * devices preview through ImagePickerManager.
     */
    private fun previewCarVideo() {
        val media = carVideo ?: return
        if (HarmonyDetector.shouldUseCarVideoSystemPicker(requireContext())) {
            val local = ImagePickerManager.resolveLocalPath(media) ?: media.customData
            val playUrl = MediaUrlUtils.resolvePlayUrl(requireContext(), local)
            if (playUrl.isNullOrBlank()) {
                Toaster.show("视频地址无效")
                return
            }
            RJump.startFragment(
                requireActivity(),
                VideoPlayFra::class.java,
                Bundle().apply {
                    putString("title", "车外观视频")
                    putString("url", playUrl)
                }
            )
        } else {
            imagePicker.previewImage(0, ArrayList<LocalMedia>().apply { add(media) })
        }
    }

    /**
     * Checks run in a fixed order and stop at the first failure, so with neither address nor time
     * chosen only the address toast appears. The final check blocks a video that is selected but
     * whose customData is still blank.
     */
    private fun vaild(): Boolean {
        if (addrId.isEmpty()) {
            Toaster.show("请选择上门地址")
            return false
        }
        if (timeRange.isEmpty()) {
            Toaster.show("请选择上门时间")
            return false
        }
        if (binding.edtBrand.text().isNullOrEmpty()) {
            Toaster.show("请输入品牌")
            return false
        }
        if (binding.tvYear.text().isNullOrEmpty()) {
            Toaster.show("请选择年份")
            return false
        }
        if (licensesFront == null) {
            Toaster.show("请拍摄行驶证主页")
            return false
        }
        if (licensesBack == null) {
            Toaster.show("请拍摄行驶证副页")
            return false
        }
        if (certificates == null) {
            Toaster.show("请拍摄行机动车登记证书")
            return false
        }
        if (idCardFront == null) {
            Toaster.show("请拍摄身份证正面")
            return false
        }
        if (idCardBack == null) {
            Toaster.show("请拍摄身份证反面")
            return false
        }
        if (carImage == null) {
            Toaster.show("请拍摄车45°全身照")
            return false
        }
        val video = carVideo
        if (video == null) {
            Toaster.show("请拍摄车辆外观视频")
            return false
        }
        if (video.customData.isNullOrBlank()) {
            Toaster.show("视频正在上传，请稍候")
            return false
        }

        return true
    }

    /**
     * Brand and year are read from the views. The licence pages and the ID card sides go as
     * two-element lists, with "" standing in for a missing side, while the other media fields may
     * be null.
     */
    internal fun submit() {
        val params = hashMapOf<String, Any>()
        val bean = SubmitCarBean(
            binding.edtBrand.text(),
            binding.tvYear.text(),
            mutableListOf(
                licensesFront?.customData ?: "", licensesBack?.customData ?: ""
            ),
            certificates?.customData,
            mutableListOf(
                idCardFront?.customData ?: "", idCardBack?.customData ?: ""
            ),
            carImage?.customData,
            carVideo?.customData
        )
        params["addrId"] = addrId
        params["date"] = date
        params["timeRange"] = timeRange
        params["remark"] = binding.edtRemark.text()
        // The order carries a single car, wrapped in a one-element list under carInfos.
        params["carInfos"] = mutableListOf(bean)

        // On success it shows a toast, opens AppointResultFra and finishes the host activity, so
        // this form is not returned to.
        OkHttpUtils.postData2(
            requireContext(), Url.saveHsCarOrder, params,
            CarInfo::class.java,
            {
                Toaster.show("提交成功")
                RJump.startFragment(requireActivity(), AppointResultFra::class.java)
                activity?.finish()
            }
        )
    }

    /**
     * Only the address-list result is handled, and it requires both the request code and the
     * result code to match. A missing bean leaves addrId empty, so vaild still blocks submission.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (requestCode == Constants.RequestCode.REQUEST_CHOOSE_ADDRESS && resultCode == Constants.ResultCode.RESULT_CHOOSE_ADDRESS) {
            val bean = data?.getSerializableExtra("bean") as DataListBean?
            addrId = bean?.id ?: ""
            binding.tvAddress.text =
                "${bean?.name}  ${bean?.phone}\n${bean?.province}${bean?.city}${bean?.region}${bean?.detail}"
        }
    }
}
