/*
 * Stand-alone display kinds are keyed by integer ids 0 to 2, with NO_BANNER, id 0, as the
 * companion's second argument.
 */
package com.qualetro.data.composite.cme.constants

import com.qualetro.util.core.serializer.IntSerializableEnum
import com.qualetro.util.core.serializer.IntSerializerEnum

enum class CmeStandAloneType(override val id: Int) : IntSerializableEnum {
    NO_BANNER(0),
    BANNER(1),
    VIDEO(2);

    companion object: IntSerializerEnum<CmeStandAloneType>(values(), NO_BANNER)
}
