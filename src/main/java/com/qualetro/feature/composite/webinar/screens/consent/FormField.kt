/*
 * A Parcelable code and value pair, so instances can travel in a Bundle.
 */
package com.qualetro.feature.composite.webinar.screens.consent

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class FormField(val code: String, val value: String) : Parcelable
