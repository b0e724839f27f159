/*
 * Defines analytics property keys, each with a string id, and a companion serializer built from
 * every constant plus DEFAULT.
 */
package com.qualetro.feature.core.analytics

import com.qualetro.util.core.serializer.StringSerializableEnum
import com.qualetro.util.core.serializer.StringSerializerEnum

enum class AnalyticsPropertyKey(override val id: String): StringSerializableEnum {

    /**
     * DEFAULT is the only constant, so any key handed out is this one.
     */
    DEFAULT("");


    companion object : StringSerializerEnum<AnalyticsPropertyKey>(values(), DEFAULT)
}
