/*
 * Parcelable template with a code, a file URL, a type and a value, all non-null strings.
 */
package com.qualetro.mychat.ui.story.data.models

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class TemplateModel(
    val code: String,
    val fileUrl: String,
    val type: String,
    val value: String
) : Parcelable
