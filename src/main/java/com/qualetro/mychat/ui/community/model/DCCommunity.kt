/*
 * Groups a list of community entries under a key, label, sub-text and flags.
 */
package com.qualetro.mychat.ui.community.model

data class DCCommunity(
    val flags: DCCommunityFlags,
    val key: String,
    val label: String,
    val sub_text: String,
    val list: List<DCCommunityInfo>
)
