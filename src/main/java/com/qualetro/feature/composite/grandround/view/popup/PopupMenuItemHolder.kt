/*
 * Pairs a popup menu option with an optional payload of any type.
 */
package com.qualetro.feature.composite.grandround.view.popup

data class PopupMenuItemHolder(
    val type: PopupMenuOptionType,
    val data: Any? = null
)
