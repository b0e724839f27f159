package com.qualetro.mychat.ui.story.utils

/**
 * The media URL form a story detail request asks for (its `optimizedUrl` query value).
 */
enum class OPTIMIZED_URL(val value: Int) {
    M3U8(1)
}
