/*
 * Enumerates file kinds, each with a string id for serialization. The companion hands every value,
 * plus DEFAULT, to StringSerializerEnum.
 */
package com.qualetro.feature.core.model.keeper

import com.qualetro.util.core.serializer.StringSerializableEnum
import com.qualetro.util.core.serializer.StringSerializerEnum

enum class KeeperFileType(override val id: String) : StringSerializableEnum {
    DEFAULT(""),VIDEO("video"), IMAGE("image"), DOCUMENT("document");

    companion object : StringSerializerEnum<KeeperFileType>(KeeperFileType.values(), DEFAULT)
}
