/*
 * Wraps TemplateModel items in one Parcelable so the whole list can pass through a Bundle.
 */
package com.qualetro.mychat.ui.story.ui.models

import android.os.Parcelable
import com.qualetro.mychat.ui.story.data.models.TemplateModel
import kotlinx.android.parcel.Parcelize

@Parcelize
data class TemplateList(
    val list: List<TemplateModel>
): Parcelable
