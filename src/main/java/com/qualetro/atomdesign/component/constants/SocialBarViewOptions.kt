package com.qualetro.atomdesign.component.constants

/**
 * The actions SocialBarViewV2 can show as text buttons.
 */
enum class SocialBarViewOptions {
    LIKE,
    COMMENT,
    REPOST,
    SHARE,
    DOWNLOAD,
    BOOKMARK
}
