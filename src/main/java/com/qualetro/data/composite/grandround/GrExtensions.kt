/*
 * Converts nullable integer codes into grandround enums, using each enum's UNKNOWN id in place of
 * null before the lookup.
 */
package com.qualetro.data.composite.grandround

import com.qualetro.data.composite.grandround.constants.GRHealthCardType
import com.qualetro.data.composite.grandround.constants.GRProductType

fun Int?.toGrHealthCardType(): GRHealthCardType {
    return GRHealthCardType.from(this ?: GRHealthCardType.UNKNOWN.id)
}

fun Int?.toGrProductType(): GRProductType {
    return GRProductType.from(this ?: GRProductType.UNKNOWN.id)
}
