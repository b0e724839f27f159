/*
 * Two text value kinds, each with a string id equal to its name.
 */
package com.qualetro.data.composite.cme.network.model.request

import com.qualetro.util.core.serializer.StringSerializableEnum

enum class TextValueType(override val id: String): StringSerializableEnum {
    OPTION("OPTION"),
    TEXT("TEXT")
}
