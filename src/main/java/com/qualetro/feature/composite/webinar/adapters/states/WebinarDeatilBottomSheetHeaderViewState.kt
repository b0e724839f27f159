/*
 * Models header events of the webinar detail sheet: a microsite click carrying its url, plus
 * payload-free description expand and collapse singletons.
 */
package com.qualetro.feature.composite.webinar.adapters.states

import com.qualetro.feature.core.ViewState

sealed class WebinarDeatilBottomSheetHeaderViewState : ViewState {

    data class OnMicrositeClicked(val url : String) : WebinarDeatilBottomSheetHeaderViewState()

    object OnDescriptionExpanded : WebinarDeatilBottomSheetHeaderViewState()

    object OnDescriptionCollapsed : WebinarDeatilBottomSheetHeaderViewState()
}
