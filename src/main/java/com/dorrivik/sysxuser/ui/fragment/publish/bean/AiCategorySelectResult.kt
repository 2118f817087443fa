/*
 * Parcelable result of an AI category selection: the picked category with its position, waste
 * flag, left category name and category ids.
 */
package com.dorrivik.sysxuser.ui.fragment.publish.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class AiCategorySelectResult(
        val position: Int,
        val isWaste: Boolean,
        val leftCateName: String,
        val selected: DetailCategoryBean,
        val cateIds: List<String> = emptyList(),
) : Parcelable
