package com.qualetro.feature.composite.webinar.viewmodel

import com.qualetro.domain.composite.webinar.constants.WebinarStatus
import com.qualetro.feature.core.ViewState
import com.qualetro.feature.core.view.delegator.DelegateAdapterItem

/**
 * All UI information needed to render the Webinar Detail screen.
 *
 * @property webinarItems UI items rendered in the webinar detail list.
 */
data class WebinarDetailUiState(
    val webinarId: String? = null,
    val legacyId: Int? = null,
    val webinarStatus: WebinarStatus = WebinarStatus.UPCOMING,
    val isLoading: Boolean = true,
    val error: String? = null,
    val errorType: WebinarErrorType? = null,
    val webinarItems: List<DelegateAdapterItem> = emptyList(),
    val isFirstTime: Boolean = false,
    /**
     * Pending change for the screen; defaults to [WebinarDetailChange.None].
     */
    val change: WebinarDetailChange = WebinarDetailChange.None,

    val moduleCode:String?="",

    val shouldFireChapterEntry: Boolean = false
) : ViewState
