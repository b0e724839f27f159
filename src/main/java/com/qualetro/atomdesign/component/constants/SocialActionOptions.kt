package com.qualetro.atomdesign.component.constants

/**
 * The actions SocialActionView can show as buttons and report back when clicked. IS_LIKED marks a
 * like that is already given; SAVE is the bookmark action as the feed reports it.
 */
enum class SocialActionOptions {
    LIKE,
    COMMENT,
    REPOST,
    SHARE,
    MORE_OPTIONS,
    DX_POST,
    BOOKMARK,
    IS_LIKED,
    SAVE
}
