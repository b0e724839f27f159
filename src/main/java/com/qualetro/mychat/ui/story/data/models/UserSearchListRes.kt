/*
 * Holds a search response and maps only its tag-user list into a UserList.
 */
package com.qualetro.mychat.ui.story.data.models

import com.qualetro.mychat.ui.story.ui.models.UserList

data class UserSearchListRes(

    val m: String,
    val mc: String,
    val lc: List<TagUser>
)

fun UserSearchListRes.toUserList() = UserList(
    lc,
)
