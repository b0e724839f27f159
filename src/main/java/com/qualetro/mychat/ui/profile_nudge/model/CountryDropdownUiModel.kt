/*
 * Immutable holder of four strings; data class equality compares all four of them.
 */
package com.qualetro.mychat.ui.profile_nudge.model

data class CountryDropdownUiModel(val key: String, val value: String,val image: String, val id: String)
