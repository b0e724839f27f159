/*
 * Member count with display text; count and pending_count are mutable.
 */
package com.qualetro.mychat.ui.community.model

import java.io.Serializable

data class DCCommunityMembers(
    var count: Int,
    val text: String,
    var pending_count:Int? = 0
):
    Serializable
