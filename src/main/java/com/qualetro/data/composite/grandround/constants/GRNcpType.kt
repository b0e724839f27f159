/*
 * Maps the two named GRNcpType kinds to string ids, and passes DEFAULT, whose id is empty, to the
 * serializer companion as its second argument.
 */
package com.qualetro.data.composite.grandround.constants

import com.qualetro.util.core.serializer.StringSerializableEnum
import com.qualetro.util.core.serializer.StringSerializerEnum

enum class GRNcpType(override val id: String) : StringSerializableEnum {
    DEFAULT(""),
    HEALTHCARD("healthcard"),
    GAMES("games"),
    ;

    companion object : StringSerializerEnum<GRNcpType>(values(), DEFAULT)

}
