/*
 * @Parcelize generates parceling for all five fields, so a SourceObject can be stored in a Bundle.
 */
package com.qualetro.feature.composite.dxfeed.source

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class SourceObject(
    val id: String,
    val countTag: String,
    val url: String,
    val title: String,
    val img: String?
) : Parcelable
