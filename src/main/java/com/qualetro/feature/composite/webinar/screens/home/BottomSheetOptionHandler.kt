/*
 * Turns the option a user picks from one webinar's more-options sheet into an action on the home
 * fragment. Saving sends the bookmark request with the current bookmarked flag. Reporting opens
 * the report sheet. Not-interested goes to the view model. Channel details and any other option do
 * nothing.
 */
package com.qualetro.feature.composite.webinar.screens.home

import com.qualetro.feature.composite.webinar.adapters.model.WebinarListItemUiModel
import com.qualetro.feature.composite.webinar.screens.bottomsheet.model.WebinarMoreOptionItem

internal class BottomSheetOptionHandler(
    private val model: WebinarListItemUiModel,
    private val fragment: WebinarHomeFragment,
) : (WebinarMoreOptionItem) -> Unit {
    override fun invoke(option: WebinarMoreOptionItem) {
        when (option) {
            WebinarMoreOptionItem.SAVED -> {
                fragment.viewModel.bookmarkWebinar(model.code, model.isBookmarked)
            }

            WebinarMoreOptionItem.CHANNEL_DETAILS -> {
                // No action for channel details here
            }

            WebinarMoreOptionItem.REPORT -> {
                // A missing title is sent as an empty string, so the report sheet always gets
                // non-null text.
                fragment.showReportBottomSheet(model.code, model.title?.title ?: "")
            }

            WebinarMoreOptionItem.NOT_INTERESTED -> {
                // The request is skipped when the fragment has no context, and a null type is sent
                // as "WEBINAR".
                fragment.context?.let { context -> fragment.viewModel.notInterested(model.code, model.type ?: "WEBINAR", context) }
            }

            else -> {
            }
        }
    }
}
