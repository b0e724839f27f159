/*
 * Holds a single view_more flag with a readable toString.
 */
package com.qualetro.mychat.ui.community.model

data class DCCommunityFlags(
    val view_more: Boolean
) {
    override fun toString(): String {
        return "DCCommunityFlags(view_more=$view_more)"
    }
}
