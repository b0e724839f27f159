/*
 * Verification states use lowercase string ids that need not match their constant names; for
 * example, REJECTED has the id "reject". DEFAULT is the companion's second argument.
 */
package com.qualetro.data.composite.cme.constants

import com.qualetro.util.core.serializer.StringSerializableEnum
import com.qualetro.util.core.serializer.StringSerializerEnum

enum class VerificationStatus (override val id: String): StringSerializableEnum{
    PENDING("pending"),
    REJECTED("reject"),
    NA("na"),
    VERIFIED("verified"),
    DEFAULT("");

    companion object: StringSerializerEnum<VerificationStatus>(values(), DEFAULT)
}
