/*
 * A data class, so equals, hashCode and copy cover all five profile fields.
 */
package com.quarero.chat.models

data class DCCHProfileBModel(
    var customId: String?,
    var chatId: Int,
    var userName: String?,
    var description: String?,
    var profilePicture: String?,
)
