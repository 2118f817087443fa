/*
 * Writes an image picker's result back into the publish fragment: each outcome clears the
 * uploading flag first, failures and empty results show a toast and recheck submit, and success
 * stores the image before refreshing the placeholder.
 */
package com.dorrivik.sysxuser.ui.fragment.publish

import com.hjq.toast.Toaster
import com.luck.picture.lib.entity.LocalMedia
import com.dorrivik.sysxuser.utils.ImagePickerManager

internal class OpenSecondHandGalleryCallback(
    private val fra: PublishAiConfirmFra,
) : ImagePickerManager.Callback {
    override fun onSuccess(mediaList: List<LocalMedia>) {
        fra.isUploadingPhoto = false
        val media = mediaList.firstOrNull()
        if (media == null) {
            Toaster.show("图片上传失败")
            fra.updateSubmitState()
            return
        }

        // Prefer the available path, falling back to the raw path
        val path = (media.availablePath?.takeIf { it.isNotBlank() }
            ?: media.path ?: "")
        fra.localImagePath = path
        val customData = media.customData
        // A blank or missing customData leaves imageUrl null, so only a non-blank customData is
        // kept as the image URL.
        fra.imageUrl = if (!customData.isNullOrBlank()) customData else null
        fra.updatePhotoPlaceholder()
    }

    override fun onFailure(message: String) {
        fra.isUploadingPhoto = false
        Toaster.show(message)
        fra.updateSubmitState()
    }
}
