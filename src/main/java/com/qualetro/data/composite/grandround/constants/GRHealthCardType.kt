/*
 * Gives each health card kind an integer id; the companion gets BASIC as its second argument, not
 * UNKNOWN (-1).
 */
package com.qualetro.data.composite.grandround.constants

import com.qualetro.util.core.serializer.IntSerializableEnum
import com.qualetro.util.core.serializer.IntSerializerEnum

enum class GRHealthCardType(override val id: Int) : IntSerializableEnum {
    UNKNOWN(-1),
    FESTIVE(9),
    EDITABLE(10),
    BASIC(11),
    ;

    companion object : IntSerializerEnum<GRHealthCardType>(values(), BASIC)

}
