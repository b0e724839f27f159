/*
 * Lists CME detail actions, preview and download, by lowercase string id. The companion serializer
 * defaults to NO_ACTION.
 */
package com.qualetro.data.composite.grandround.constants

import com.qualetro.util.core.serializer.StringSerializableEnum
import com.qualetro.util.core.serializer.StringSerializerEnum

enum class CmeDetailType(override val id: String) :StringSerializableEnum{

    /**
     * The empty id keeps NO_ACTION apart from both real actions.
     */
    NO_ACTION(""),

    PREVIEW("preview"),
    DOWNLOAD("download"),
    ;

    companion object : StringSerializerEnum<CmeDetailType>(values(),defaultValue = NO_ACTION)

}
