package com.qualetro.feature.composite.webinar.adapters.model

import android.os.Parcelable

import com.qualetro.data.composite.grandround.constants.DQProductType

import kotlinx.parcelize.Parcelize

@Parcelize
data class EntityInfo(
    val productId: Int,
    private val rawProductType: Int? = null,
    private val rawEntityType: String? = null,
    val entityId: String,
    private val rawEntitySubtype: String? = null,
    val dxContentProductType: String? = null
) : Parcelable {

    /**
     * The raw entity type if present, else the string value of the product type.
     */
    val entityType: String
        get() = rawEntityType?.takeIf { it.isNotBlank() } ?: DQProductType.fromNumVal(rawProductType ?: 0)?.stringVal ?: DQProductType.OTHER.stringVal

    val entitySubtype: String? get() = rawEntitySubtype

    /**
     * Numeric base product type; product type 99 is mapped to its base type.
     */
    val productType: Int
        get() = if (rawProductType == DQProductType.DX_FEED.numVal) {
            // Type 99 ignores rawEntityType and resolves to its base type, or OTHER if none.
            DQProductType.fromNumVal(rawProductType ?: 0)?.toBaseType()?.numVal ?: DQProductType.OTHER.numVal
        } else {
            // A non-blank raw entity type wins over rawProductType; an unrecognised string gives
            // OTHER and never falls back to the numeric type.
            rawEntityType?.takeIf { it.isNotBlank() }
                ?.let { DQProductType.fromStringVal(it)?.numVal ?: DQProductType.OTHER.numVal }
                ?: DQProductType.fromNumVal(rawProductType ?: 0)?.numVal
                ?: DQProductType.OTHER.numVal
        }
}
