package com.qualetro.data.composite.grandround.constants

import com.qualetro.util.core.serializer.StringSerializableEnum
import com.qualetro.util.core.serializer.StringSerializerEnum

/**
 * this is ActionType For Like the feed or delike the feed
 * Unlike = "unlike"
 * Like = "like"
 */

enum class LikeActionType(override val id: String) : StringSerializableEnum {
 /**
  * NO_ACTION's empty id stands apart from both UNLIKE and LIKE.
  */
 NO_ACTION(""),
 UNLIKE("unlike"),
 LIKE("like"),
 ;

 companion object : StringSerializerEnum<LikeActionType>(values(), NO_ACTION)
}
