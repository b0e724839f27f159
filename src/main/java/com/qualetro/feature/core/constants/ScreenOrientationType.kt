/*
 * Two screen orientations, each paired with a lowercase string id; the companion passes every
 * value and PORTRAIT to StringSerializerEnum.
 */
package com.qualetro.feature.core.constants

import com.qualetro.util.core.serializer.StringSerializableEnum
import com.qualetro.util.core.serializer.StringSerializerEnum

enum class ScreenOrientationType(override val id: String) : StringSerializableEnum {
    LANDSCAPE("landscape"),
    PORTRAIT("portrait");

    companion object : StringSerializerEnum<ScreenOrientationType>(
        values(),
        PORTRAIT
    )
}
