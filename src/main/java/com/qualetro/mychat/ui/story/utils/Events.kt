package com.qualetro.mychat.ui.story.utils

/**
 * Story events sent through [GlobalEventManager]. A [Message] tells the story rows that a story was
 * watched to its end: id is the viewed key (the channel id for a PHARMA story, else the user's
 * uuid), type is "PHARMA" or empty.
 */
sealed class Events {
    data class Message(
        val id: String,
        val type: String,
        val channelId: String = "",
    ) : Events()

    object LogoutMessage : Events()
}
