/*
 * Enumerates six social actions, so a `when` over them can be exhaustive.
 */
package com.qualetro.feature.composite.grandround.states.adapter

enum class SocialActionType {
    LIKE, COMMENT, SHARE, REPOST, BOOKMARK, MORE_OPTIONS
}
