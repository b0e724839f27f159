package com.qualetro.feature.composite.webinar.screens.list

import com.qualetro.feature.composite.webinar.adapters.model.WebinarListItemUiModel
import com.qualetro.feature.composite.webinar.screens.bottomsheet.model.WebinarMoreOptionItem
import com.qualetro.feature.core.view.delegator.DelegateAdapterItem

/**
 * Acts on the option chosen in a webinar's more-options sheet, routing it to the fragment's view
 * model or its report sheet. The item must be a WebinarListItemUiModel, since the cast throws
 * ClassCastException otherwise.
 */
internal class MoreOptionSelectionHandler(
    private val item: DelegateAdapterItem,
    private val fragment: WebinarListFragment
) : (WebinarMoreOptionItem) -> Unit {
    override fun invoke(selection: WebinarMoreOptionItem) {
        val webinar = item as WebinarListItemUiModel
        when (selection) {
            // The current isBookmarked value is passed along with the code.
            WebinarMoreOptionItem.SAVED -> fragment.viewModel.bookmarkWebinar(webinar.code, webinar.isBookmarked)
            WebinarMoreOptionItem.CHANNEL_DETAILS -> Unit
            // context is null when the fragment is detached, so in that case nothing is sent.
            WebinarMoreOptionItem.NOT_INTERESTED -> fragment.context?.let { ctx ->
                fragment.viewModel.notInterested(
                    webinar.code,
                    webinar.type ?: "WEBINAR",
                    ctx
                )
            }
            // The title may be null, in which case null is passed on.
            WebinarMoreOptionItem.REPORT -> fragment.showReportBottomSheet(webinar.code, webinar.title?.title)
            WebinarMoreOptionItem.PROFILE -> Unit
            else -> Unit
        }
    }
}
