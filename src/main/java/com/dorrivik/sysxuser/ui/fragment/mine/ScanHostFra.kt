/*
 * Lets the user pick an image through GetContent and decodes a QR or barcode from it with ZXing. A
 * decoded text is posted as an EventBean with SCAN_RESULT on EventBus, and the host activity
 * finishes. If nothing is recognised, a toast appears and the page stays open.
 */
package com.dorrivik.sysxuser.ui.fragment.mine

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import com.elvora.extension.clickNoRepeat
import com.google.zxing.BinaryBitmap
import com.google.zxing.DecodeHintType
import com.google.zxing.MultiFormatReader
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.hjq.toast.Toaster
import com.dorrivik.sysxuser.base.bean.EventBean
import com.dorrivik.sysxuser.databinding.FraScanHostBinding
import com.dorrivik.sysxuser.ui.fragment.TitleFragment
import com.dorrivik.sysxuser.utils.Constants
import org.greenrobot.eventbus.EventBus

/**
 * 扫一扫：从相册选取图片识别二维码，结果以 SCAN_RESULT 事件发出
 */
class ScanHostFra : TitleFragment() {
    private lateinit var binding: FraScanHostBinding

    /**
     * Registered as a field initializer, because the Activity Result API requires registration
     * before the fragment reaches STARTED.
     */
    private val pickImage = registerForActivityResult(ActivityResultContracts.GetContent()) { uri ->
        uri ?: return@registerForActivityResult
        val text = decode(uri)
        if (text.isNullOrEmpty()) {
            Toaster.show("未识别到二维码")
            return@registerForActivityResult
        }
        EventBus.getDefault().post(EventBean(Constants.EventKey.SCAN_RESULT, text))
        // Finishes the whole host activity, not just this fragment.
        activity?.finish()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FraScanHostBinding.inflate(inflater, container, false)
        binding.tvAlbum.clickNoRepeat { pickImage.launch("image/*") }
        return binding.root
    }

    /**
     * runCatching turns any failure, such as an unreadable URI or ZXing's NotFoundException when
     * no code is found, into null.
     */
    private fun decode(uri: Uri): String? = runCatching {
        val bitmap: Bitmap = requireContext().contentResolver.openInputStream(uri).use {
            BitmapFactory.decodeStream(it)
        } ?: return null
        // One ARGB int per pixel; a 1080×1920 image needs 2,073,600 ints.
        val pixels = IntArray(bitmap.width * bitmap.height)
        bitmap.getPixels(pixels, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height)
        val source = RGBLuminanceSource(bitmap.width, bitmap.height, pixels)
        // MultiFormatReader tries every supported format, and TRY_HARDER trades speed for a more
        // thorough search.
        MultiFormatReader().decode(
            BinaryBitmap(HybridBinarizer(source)),
            mapOf(DecodeHintType.TRY_HARDER to true)
        ).text
    }.getOrNull()

    override fun getTitleName(): String = "扫一扫"
}
