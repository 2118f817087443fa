/*
 * Refreshes the picture grid after an image pick: the adapter's list becomes fra.images followed
 * by the newly picked media. A failure shows its message as a toast, and cancel keeps the
 * interface default.
 */
package com.dorrivik.sysxuser.ui.fragment.fra

import com.hjq.toast.Toaster
import com.luck.picture.lib.entity.LocalMedia
import com.dorrivik.sysxuser.base.pictureselector.GridImageAdapter
import com.dorrivik.sysxuser.utils.ImagePickerManager

class SparePublishGalleryCallback(val adapter: GridImageAdapter?, val fra: SparePublishFra):ImagePickerManager.Callback{
    override fun onSuccess(mediaList: List<LocalMedia>) {
        // Cleared first so re-adding fra.images does not duplicate entries already in the grid.
        adapter?.data?.clear()
        adapter?.data?.addAll(fra.images)
        adapter?.data?.addAll(mediaList)
        adapter?.notifyDataSetChanged()
    }

    override fun onFailure(message: String) {
        Toaster.show(message)
    }

    override fun onCancel() {
        super.onCancel()
    }

}
