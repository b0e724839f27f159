/*
 * Lists CME payment states whose string ids are the uppercase constant names. The companion
 * serializer takes all values, with NO_ACTION as its default.
 */
package com.qualetro.data.composite.grandround.constants

import com.qualetro.util.core.serializer.StringSerializableEnum
import com.qualetro.util.core.serializer.StringSerializerEnum

enum class CmePaymentStatusType(override val  id: String) : StringSerializableEnum {

    /**
     * Only NO_ACTION has an empty id; every other id equals its constant name.
     */
    NO_ACTION(""),

    PAID("PAID"),
    FAILED("FAILED"),
    PROCESSED("PROCESSED"),
    PENDING("PENDING");

    companion object : StringSerializerEnum<CmePaymentStatusType>(values(), defaultValue = NO_ACTION)

}
