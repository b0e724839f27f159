/*
 * Pairs a filter item's identifier with whether that item is currently selected.
 */
package com.qualetro.mychat.ui.filter.states

data class FilterMetaData(
    val identifier : String,
    val isSelected : Boolean
)
