/*
 * Gives each partial-permission state a fixed integer id that the project's integer enum
 * serializer writes and reads.
 */
package com.qualetro.data.composite.grandround.constants

import com.qualetro.util.core.serializer.IntSerializableEnum
import com.qualetro.util.core.serializer.IntSerializerEnum

enum class PartialPermissionStateType(override val id: Int) : IntSerializableEnum {
    UNKNOWN(-1),
    READ_ONLY(0),
    VERIFIED(1),
    PARTIAL_VERIFIED(2);

    /**
     * Builds the serializer from every constant and names UNKNOWN, the only negative id, as its
     * default value.
     */
    companion object : IntSerializerEnum<PartialPermissionStateType>(
        enumValues<PartialPermissionStateType>(),
        defaultValue = UNKNOWN
    )
}
