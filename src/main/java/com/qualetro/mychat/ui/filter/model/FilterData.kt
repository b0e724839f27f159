/*
 * A Parcelable wrapper that carries a string-to-string filter map through Android bundles.
 */
package com.qualetro.mychat.ui.filter.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class FilterData(
    val filters:Map<String,String>
) : Parcelable
