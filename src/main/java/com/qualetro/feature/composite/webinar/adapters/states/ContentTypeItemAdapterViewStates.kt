/*
 * Sealed set of ViewState events for three clicks (tab, channel and follow), so a when over them
 * can be exhaustive.
 */
package com.qualetro.feature.composite.webinar.adapters.states

import com.qualetro.feature.core.ViewState

sealed class ContentTypeItemAdapterViewStates: ViewState {
    /**
     * The only state that carries a tab id alongside the channel id.
     */
    data class ContentTypeTabClicked(val tabId: String, val channelId: Int) : ContentTypeItemAdapterViewStates()
    data class OnChannelItemClicked(val channelId: Int) : ContentTypeItemAdapterViewStates()
    data class OnChannelFollowClicked(val channelId: Int) : ContentTypeItemAdapterViewStates()
}
