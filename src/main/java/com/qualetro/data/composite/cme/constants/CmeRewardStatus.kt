/*
 * Reward states are keyed by string ids equal to their names, except DEFAULT. INPROGRESS has no
 * underscore in its name or its id, unlike NO_REWARD.
 */
package com.qualetro.data.composite.cme.constants

import com.qualetro.util.core.serializer.StringSerializableEnum
import com.qualetro.util.core.serializer.StringSerializerEnum

enum class CmeRewardStatus(override val id: String) : StringSerializableEnum {
    REWARDED("REWARDED"),
    INPROGRESS("INPROGRESS"),
    NO_REWARD("NO_REWARD"),
    DEFAULT("")

    ;

    companion object : StringSerializerEnum<CmeRewardStatus>(values(), DEFAULT)
}
