/*
 * Media kinds are keyed by integer ids 0 to 3 in declaration order. UN_KNOWN, with id 0, is passed
 * to the companion with every constant.
 */
package com.qualetro.data.composite.cme.constants

import com.qualetro.util.core.serializer.IntSerializableEnum
import com.qualetro.util.core.serializer.IntSerializerEnum

enum class MediaType(override val id: Int) : IntSerializableEnum {
    UN_KNOWN(0),
    IMAGE(1),
    VIDEO(2),
    PDF(3);

    companion object : IntSerializerEnum<MediaType>(values(),UN_KNOWN)
}
