/*
 * Immutable Parcelable value describing an alert with a title, an optional subtitle, a centre
 * image given by URL or drawable resource, an optional verify icon and two buttons.
 */
package com.qualetro.feature.composite.webinar.screens.bottomsheet.viewmodels

import android.os.Parcelable
import androidx.annotation.DrawableRes
import kotlinx.android.parcel.Parcelize

/**
 * verifyIcon has no default, so callers must pass it, even as null. The centre image is shown by
 * default, while the verify icon and rounded image are off.
 */
@Parcelize
data class CenterImageTwoCtaAlertData
    (val title : String,
     val subtitle: String? = null,
     @DrawableRes val verifyIcon : Int?,
     val imgUrl:String? = null,
     @DrawableRes val placeholderImage: Int = 0,
     val showVerifyIcon : Boolean = false,
     val primaryButtonText : String? = null,
     val secondaryButtonText: String? = null,
     val primaryEnabled: Boolean = true,
     val secondaryEnabled: Boolean = true,
     val showCenterImage: Boolean = true,
     val roundedImage: Boolean = false
    ):Parcelable
