/*
 * Events from a single connection item, typed as ViewState. Four of the five cases carry the
 * connection id as a String.
 */
package com.qualetro.feature.composite.grandround.states.adapter

import android.view.View
import com.qualetro.feature.core.ViewState

sealed class GRConnectionSingleItemAdapterViewState : ViewState {
    data class OnChatClicked(val id: String) : GRConnectionSingleItemAdapterViewState()
    data class OnConnectClicked(val id: String) : GRConnectionSingleItemAdapterViewState()
    data class OnItemClicked(val id: String) : GRConnectionSingleItemAdapterViewState()
    /**
     * Carries the clicked View along with the id, for use as an anchor.
     */
    data class OnMoreOptionsClicked(val id: String, val anchorView: View) : GRConnectionSingleItemAdapterViewState()
    /**
     * An object, because it carries no data, so every use is the same singleton.
     */
    object OnNestedViewAllClicked : GRConnectionSingleItemAdapterViewState()
}
