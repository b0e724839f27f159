/*
 * Two action constants with fixed Int ids; the companion serializer is built from all values plus
 * ADD.
 */
package com.qualetro.feature.core.navigation.constants

import com.qualetro.util.core.serializer.IntSerializableEnum
import com.qualetro.util.core.serializer.IntSerializerEnum

enum class FragmentActionType(override val id: Int) : IntSerializableEnum {
    ADD(1),
    REPLACE(2);

    companion object : IntSerializerEnum<FragmentActionType>(values(), ADD)
}
