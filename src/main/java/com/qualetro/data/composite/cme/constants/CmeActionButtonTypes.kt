/*
 * Lists the action button kinds by string id. Each id spells its constant's name, except
 * DEFAULT's. The companion gets every constant through values(), with DEFAULT as its second
 * argument.
 */
package com.qualetro.data.composite.cme.constants

import com.qualetro.util.core.serializer.StringSerializableEnum
import com.qualetro.util.core.serializer.StringSerializerEnum

enum class CmeActionButtonTypes(override val id: String) : StringSerializableEnum {
    VIEW_DETAIL("VIEW_DETAIL"),
    SHARE("SHARE"),
    VIEW_CERTIFICATE("VIEW_CERTIFICATE"),
    RE_ATTEMPT("RE_ATTEMPT"),
    VERIFY_NOW("VERIFY_NOW"),
    VIEW_STATUS("VIEW_STATUS"),
    DEFAULT("");

    companion object : StringSerializerEnum<CmeActionButtonTypes>(values(), DEFAULT)
}
