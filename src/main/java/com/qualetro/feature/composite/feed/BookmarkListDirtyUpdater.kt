/*
 * Marks the bookmark list dirty only when it is called with true; a call with false does nothing.
 */
package com.qualetro.feature.composite.feed

import com.qualetro.feature.composite.bookmark_listing.BookmarkListRefreshNotifier

internal class BookmarkListDirtyUpdater : Function1<Boolean, Unit> {
    override fun invoke(isBookmarkChanged: Boolean) {
        if (isBookmarkChanged) BookmarkListRefreshNotifier.markDirty()
    }
}
