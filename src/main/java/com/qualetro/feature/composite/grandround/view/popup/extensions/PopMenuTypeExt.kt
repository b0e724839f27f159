/*
 * Wraps a popup menu option type in an item holder through an extension function.
 */
package com.qualetro.feature.composite.grandround.view.popup.extensions

import com.qualetro.feature.composite.grandround.view.popup.PopupMenuItemHolder
import com.qualetro.feature.composite.grandround.view.popup.PopupMenuOptionType

/**
 * Sets only the holder's type, so any other holder parameters take their defaults.
 */
fun PopupMenuOptionType.toPopMenuItemHolder() = PopupMenuItemHolder(type = this)
