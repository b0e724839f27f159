/*
 * Immutable Parcelable value holding an alert's title, optional button labels and whether each
 * button is enabled.
 */
package com.qualetro.feature.composite.webinar.screens.bottomsheet.viewmodels

import kotlinx.android.parcel.Parcelize
import android.os.Parcelable

/**
 * Both labels default to null and both buttons default to enabled, so callers only need to pass a
 * title.
 */
@Parcelize
data class BtmSheetAlertData
    (val title : String,
     val primaryButtonText : String? = null,
     val secondaryButtonText: String? = null,
     val primaryEnabled: Boolean = true,
     val secondaryEnabled: Boolean = true
    ):Parcelable
