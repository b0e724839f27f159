/*
 * Reacts to the result of a bookmark action. It logs a bookmark click analytic with the action
 * type, then, on success, updates the bookmark icon, shows a localized toast and marks the
 * bookmark list for refresh.
 */
package com.qualetro.feature.composite.cme.view.fragments

import com.qualetro.data.composite.grandround.constants.BookmarkActionType
import com.qualetro.data.core.util.CMELocaleEnum
import com.qualetro.feature.composite.bookmark_listing.BookmarkListRefreshNotifier
import com.qualetro.feature.composite.util.CustomToast

internal class BookmarkClickHandler(
    private val fragment: CmeDetailFragment
) : Function2<Boolean?, String?, Unit> {

    override fun invoke(isSuccess: Boolean?, bookmarkType: String?) {
        fragment.sendClickAnalyticsForBookMark(
            fragment.cmeCode,
            "BOOKMARK",
            "ENGAGEMENT_BAR",
            fragment.getScreenNameFromCmeType(),
            bookmarkType.toString()
        )
        // Analytics are sent before this check, so they fire even when the fragment has no
        // context. The toasts below need one.
        val ctx = fragment.context ?: return

        // A false or null result, or a type matching neither the DELETE nor the ADD id, changes
        // nothing.
        when {
            isSuccess == true && bookmarkType == BookmarkActionType.DELETE.id -> {
                fragment.updateBookmarkUi(false)
                CustomToast.show(ctx, fragment.getLocalKey(CMELocaleEnum.BOOKMARK_REMOVED))
                BookmarkListRefreshNotifier.markDirty()
            }
            isSuccess == true && bookmarkType == BookmarkActionType.ADD.id -> {
                fragment.updateBookmarkUi(add = true)
                CustomToast.show(ctx, fragment.getLocalKey(CMELocaleEnum.BOOKMARK_ADDED))
                BookmarkListRefreshNotifier.markDirty()
            }
        }
    }
}
