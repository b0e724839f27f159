/*
 * Names attempt outcomes by string id, each matching its constant's name apart from DEFAULT's. The
 * companion gets all four constants plus DEFAULT.
 */
package com.qualetro.data.composite.cme.constants

import com.qualetro.util.core.serializer.StringSerializableEnum
import com.qualetro.util.core.serializer.StringSerializerEnum

enum class CmeAttemptStatus(override val id: String) : StringSerializableEnum {
    PENDING("PENDING"),
    FAILED("FAILED"),
    PASSED("PASSED"),
    DEFAULT("");

    companion object : StringSerializerEnum<CmeAttemptStatus>(values(), DEFAULT)
}
