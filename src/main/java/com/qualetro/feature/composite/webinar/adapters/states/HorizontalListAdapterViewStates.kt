/*
 * Sealed ViewState events for a horizontal list section: opening its full list, and asking for
 * more items from a given offset.
 */
package com.qualetro.feature.composite.webinar.adapters.states

import com.qualetro.feature.core.ViewState
import com.qualetro.feature.core.analytics.AnalyticsUIInfo

sealed class HorizontalListAdapterViewStates : ViewState {
    /**
     * Every field defaults to null, so it can be built with no arguments at all.
     */
    data class ViewAllClicked(
        val sectionKey: String? = null,
        val contentType: String? = null,
        val sectionLabel: String? = null,
        val speakerCode: String? = null,
        val analyticsUIInfo: AnalyticsUIInfo? = null
    ) : HorizontalListAdapterViewStates()

    /**
     * Unlike ViewAllClicked, the section key, content type and offset are required here, and only
     * the speaker code is optional.
     */
    data class LoadMoreContent(
        val sectionKey: String,
        val contentType: String,
        val speakerCode: String? = null,
        val currentOffset: Int
    ) : HorizontalListAdapterViewStates()
}
