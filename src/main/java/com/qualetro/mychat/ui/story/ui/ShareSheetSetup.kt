/*
 * Re-runs product typing, preview layout and the share-link fetch on the sheet, in that order.
 */
package com.qualetro.mychat.ui.story.ui

suspend fun ShareBottomSheet.setupShareSheet() {
    this.setProductTypeFromData()
    this.setAdapterData()
    this.updateFeedPostView()
    this.fetchShareLinkOrFallback()
}
