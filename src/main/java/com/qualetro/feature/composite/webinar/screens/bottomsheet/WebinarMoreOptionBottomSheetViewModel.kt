/*
 * Builds the list of actions for a webinar's more-options bottom sheet and exposes it as a state
 * flow. A caller invokes loadMoreOptions with permission flags. It first records the webinar code
 * and analytics info on the view model, then fills the list on viewModelScope and publishes
 * Success, or Error if an exception is thrown. Collectors see Loading until the first load
 * finishes.
 */
package com.qualetro.feature.composite.webinar.screens.bottomsheet

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.qualetro.domain.composite.webinar.constants.WebinarStatus
import com.qualetro.feature.composite.webinar.screens.bottomsheet.model.WebinarMoreOptionItem
import com.qualetro.feature.core.analytics.AnalyticsUIInfo
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class WebinarMoreOptionBottomSheetViewModel @Inject constructor(
) : ViewModel() {

    // analytics
    var analyticsUIInfo: AnalyticsUIInfo? = null

    // data
    var legacyId: String? = null
        private set

    var webinarCode: String? = null
        private set

    sealed class MoreOptionsState {
        object Loading : MoreOptionsState()

        data class Success(val options: List<WebinarMoreOptionItem>) : MoreOptionsState()

        data class Error(val message: String) : MoreOptionsState()
    }

    /**
     * Only loadMoreOptions replaces this value, and each call overwrites the previous result.
     */
    private val _moreOptionsState = MutableStateFlow<MoreOptionsState>(MoreOptionsState.Loading)
    val moreOptionsState: StateFlow<MoreOptionsState> = _moreOptionsState.asStateFlow()

    fun loadMoreOptions(
        webinarCode: String,
        webinarStatus: WebinarStatus?,
        isBookmarked: Boolean,
        isLiked: Boolean,
        isNotified: Boolean,
        canSave: Boolean,
        canReport: Boolean,
        canViewChannel: Boolean,
        canNotInterested: Boolean,
        analyticsUIInfo: AnalyticsUIInfo?,
    ) {
        this.analyticsUIInfo = analyticsUIInfo
        this.webinarCode = webinarCode
        viewModelScope.launch {
            try {
                val options = mutableListOf<WebinarMoreOptionItem>()

                // The order of these checks sets the display order. With canSave and canReport
                // true and the other flags false, the list is SAVED, REPORT. With every flag
                // false, Success carries an empty list rather than Error.
                if (canSave) {
                    options.add(WebinarMoreOptionItem.SAVED)
                }

                if (canViewChannel) {
                    options.add(WebinarMoreOptionItem.CHANNEL_DETAILS)
                }

                if (canNotInterested) {
                    options.add(WebinarMoreOptionItem.NOT_INTERESTED)
                }

                if (canReport) {
                    options.add(WebinarMoreOptionItem.REPORT)
                }

                _moreOptionsState.value = MoreOptionsState.Success(options)
            } catch (e: Exception) {
                // A fixed text is used when the exception carries no message.
                _moreOptionsState.value =
                    MoreOptionsState.Error(e.message ?: "Unknown error")
            }
        }
    }
}
