/*
 * Numbers community listing modes with int ids 0 to 7, so each id equals its declaration position.
 */
package com.qualetro.data.composite.grandround.constants

import com.qualetro.util.core.serializer.IntSerializableEnum

/**
 * No companion serializer is declared, so only the id from IntSerializableEnum is shown here.
 */
enum class CommunityListingType(override val id: Int) : IntSerializableEnum {

    MY_LIST_ALL(0),
    OTHER_LIST_ALL(1),
    PAST_LIST_ALL(2),
    PUBLIC_LIST_ALL(3),
    COMMUNITY_LIST(4),
    PAST_AND_INACTIVE(5),
    INACTIVE_LIST_ALL(6),
    DETAIL(7),
}
