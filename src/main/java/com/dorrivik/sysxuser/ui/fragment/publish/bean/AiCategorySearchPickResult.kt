/*
 * Parcelable result of an AI category search pick: the chosen category, a waste flag and an
 * optional category path.
 */
package com.dorrivik.sysxuser.ui.fragment.publish.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class AiCategorySearchPickResult(
        val isWaste: Boolean,
        val selected: DetailCategoryBean,
        val categoryPath: String? = null,
) : Parcelable
