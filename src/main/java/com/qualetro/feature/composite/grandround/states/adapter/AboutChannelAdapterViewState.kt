/*
 * Click events from an about-channel list item: read-more with a nullable description, or FAQ with
 * its link.
 */
package com.qualetro.feature.composite.grandround.states.adapter

import com.qualetro.feature.core.ViewState

sealed class AboutChannelAdapterViewState : ViewState {
    data class OnReadMoreClicked(val description: String?) : AboutChannelAdapterViewState()
    data class OnFaqClicked(val link: String) : AboutChannelAdapterViewState()
}
