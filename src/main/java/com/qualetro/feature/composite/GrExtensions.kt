package com.qualetro.feature.composite

import com.qualetro.data.composite.grandround.constants.GRHealthCardType

/**
 * Converts an integer value of Health card to a [GRHealthCardType] enum instance.
 * If the source is null, the id of [GRHealthCardType.UNKNOWN] is used.
 * @return A [GRHealthCardType] enum instance.
 */
fun Int?.toGrHealthCardType(): GRHealthCardType {
    return GRHealthCardType.from(this ?: GRHealthCardType.UNKNOWN.id)
}

/**
 * Converts an integer value to a [com.qualetro.data.composite.grandround.constants.GRProductType] enum instance.
 * If the source is null, the id of its UNKNOWN entry is used.
 * @return A [com.qualetro.data.composite.grandround.constants.GRProductType] enum instance.
 */
fun Int?.toGrProductType(): com.qualetro.data.composite.grandround.constants.GRProductType {
    // Fully qualified because this package declares its own GRProductType with the same simple
    // name; this returns the data-layer one.
    return com.qualetro.data.composite.grandround.constants.GRProductType.from(
        this ?: com.qualetro.data.composite.grandround.constants.GRProductType.UNKNOWN.id
    )
}
