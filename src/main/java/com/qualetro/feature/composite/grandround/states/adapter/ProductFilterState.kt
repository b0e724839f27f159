/*
 * Sealed event type whose only case reports a product filter item's key, selection flag and list
 * position.
 */
package com.qualetro.feature.composite.grandround.states.adapter

import com.qualetro.feature.core.ViewState

sealed class ProductFilterState: ViewState {

    data class OnItemClicked(val key: String, val isSelected: Boolean, val position: Int): ProductFilterState()
}
