package com.qualetro.feature.core.analytics

import android.os.Parcelable
import java.io.Serializable
import kotlinx.parcelize.Parcelize

@Parcelize
data class AnalyticsDreMeta(
    val algo: String? = null,
    val type: String? = null,
    val refKey: String? = null
) : Parcelable, Serializable {

    /**
     * Helper to check if this meta object carries any effective data.
     */
    fun isEffectivelyEmpty(): Boolean {
        // Blank strings still count as data; only all three null counts as empty.
        return algo == null && type == null && refKey == null
    }
}
