/*
 * Certificate states are keyed by integer ids 0, 1 and 2 in declaration order.
 * NO_CERTIFICATE_AVAILABLE, with id 0, is the companion's second argument.
 */
package com.qualetro.data.composite.cme.constants

import com.qualetro.util.core.serializer.IntSerializableEnum
import com.qualetro.util.core.serializer.IntSerializerEnum

enum class CmeCertificateStatusType(override val id: Int) : IntSerializableEnum {
    NO_CERTIFICATE_AVAILABLE(0),
    CERTIFICATE_AVAILABLE(1),
    CERTIFICATE_IN_PROGRESS(2)
    ;

    companion object : IntSerializerEnum<CmeCertificateStatusType>(
        values(),
        NO_CERTIFICATE_AVAILABLE
    )
}
