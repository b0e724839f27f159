/*
 * Maps the three permission levels to string ids and passes READ_ONLY, not ALL, to the serializer
 * companion as its second argument, after every entry.
 */
package com.qualetro.data.composite.grandround.constants

import com.qualetro.util.core.serializer.StringSerializableEnum
import com.qualetro.util.core.serializer.StringSerializerEnum

/**
 *ALL_PERMISSION = "all"
LIMITED_PERMISSION = "limited"
READ_ONLY_PERMISSION = "readonly"

 */

enum class GRUserVerifiedPermission(override val id: String) : StringSerializableEnum {
    ALL("all"),
    LIMITED("limited"),
    READ_ONLY("readonly");

    companion object : StringSerializerEnum<GRUserVerifiedPermission>(values(), READ_ONLY)
}
