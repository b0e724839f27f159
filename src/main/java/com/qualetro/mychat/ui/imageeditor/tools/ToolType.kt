package com.qualetro.mychat.ui.imageeditor.tools

/**
 * The editing tools offered under the image in the chat image editor.
 */
enum class ToolType {
    BRUSH,
    TEXT,
    ERASER,
    FILTER,
    CROP,
    EMOJI,
    STICKER
}
