/*
 * Pairs each remark outcome with the exact string id that the string enum serializer writes and
 * reads for it.
 */
package com.qualetro.data.composite.grandround.constants

import com.qualetro.util.core.serializer.StringSerializableEnum
import com.qualetro.util.core.serializer.StringSerializerEnum

enum class RemarkType(override val id: String) : StringSerializableEnum {
    EMPTY(""),
    PASSED("passed"),
    FAILED("failed"),
    NOT_ATTEMPTED("not_attempted"),
    OFFLINE_SUBMITTED("offline_submited");

    /**
     * Every constant is handed to the serializer, with EMPTY named as the default value.
     */
    companion object : StringSerializerEnum<RemarkType>(
        enumValues<RemarkType>(),
        defaultValue = EMPTY
    )
}
