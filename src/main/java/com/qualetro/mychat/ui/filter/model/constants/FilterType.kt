/*
 * Lists the filter kinds, each with the string id that StringSerializableEnum requires; COMMUNITY
 * is the only entry.
 */
package com.qualetro.mychat.ui.filter.model.constants

import com.qualetro.util.core.serializer.StringSerializableEnum

enum class FilterType(override val id: String) : StringSerializableEnum{
    COMMUNITY("community"),

}
