/*
 * Holds the same two code strings as CreationResult but no deep link; equality compares both
 * fields.
 */
package com.qualetro.mychat.ui.story.ui.models

data class KeeperUploadResult(
    val fileCode: String,
    val carouselCode: String
)
