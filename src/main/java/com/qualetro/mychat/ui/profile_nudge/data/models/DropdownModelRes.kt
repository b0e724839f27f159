/*
 * Dropdown response: a list of ListDropdownData entries plus two strings.
 */
package com.qualetro.mychat.ui.profile_nudge.data.models

data class DropdownModelRes(
    val lc: List<ListDropdownData>,
    val m: String,
    val mc: String
)
