/*
 * A parcelable posting option; the adapter uses its key to choose the icon and fallback subtitle.
 */
package com.qualetro.mychat.ui.newpost.adapters

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class DQPostingOptionUiModel(
    val key: String,
    val value: String,
    val endpoint: String = "",
    val subtitle: String = "",
    val logo: String = ""
) : Parcelable
