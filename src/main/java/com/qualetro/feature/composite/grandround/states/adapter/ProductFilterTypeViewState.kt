/*
 * Sealed event type whose only case reports a clicked text view's list position and key.
 */
package com.qualetro.feature.composite.grandround.states.adapter

import com.qualetro.feature.core.ViewState

sealed class ProductFilterTypeViewState: ViewState {

    data class OnTextViewClicked(val position: Int, val key: String): ProductFilterTypeViewState()
}
