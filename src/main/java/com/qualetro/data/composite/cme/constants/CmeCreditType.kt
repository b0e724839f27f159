/*
 * Credit display states are keyed by integer ids 0 to 4 in declaration order. UN_KNOWN, with id 0,
 * goes to the companion beside all values.
 */
package com.qualetro.data.composite.cme.constants

import com.qualetro.util.core.serializer.IntSerializableEnum
import com.qualetro.util.core.serializer.IntSerializerEnum

enum class CmeCreditType(override val id: Int) : IntSerializableEnum {
    UN_KNOWN(0),
    DO_NOT_SHOW_CREDIT(1),
    NO_CREDIT(2),
    CREDIT(3),
    CREDIT_IN_PROGRESS(4);


    companion object : IntSerializerEnum<CmeCreditType>(values(), UN_KNOWN)
}
