/*
 * One reacting user; udid and reactionType may be null, and udid defaults to empty.
 */
package com.qualetro.mychat.ui.story.data.models

data class UserReaction(
    val udid: String? = "",
    val type: String,
    val fullName: String,
    val fileCode: String,
    val reactionType: String?
)
