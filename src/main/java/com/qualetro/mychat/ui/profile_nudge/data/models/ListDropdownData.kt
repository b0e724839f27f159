/*
 * Immutable record pairing a key and value with li and an Etra list.
 */
package com.qualetro.mychat.ui.profile_nudge.data.models

data class ListDropdownData(
    val etra: List<Etra>,
    val key: String,
    val li: String,
    val value: String
)
