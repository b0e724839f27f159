package com.qualetro.listener

import androidx.fragment.app.Fragment

/**
 * Posting flow callbacks for drafts, the next step, discarding, fetched items, and retrying or
 * continuing after redaction; both Boolean flags default to false.
 */
interface OnPostingFeedListner {
    fun saveDraftClick(isExitFrom:Boolean=false)
    fun nextButtonClick(isFromSpecialityPosting:Boolean=false)
    fun navigateToDraft(navigateState:Boolean)
    fun discardEverything()
    fun onItemFetched(item:Any?)
    fun retryRedaction()
    fun proceedAfterRedaction(currentItem: Fragment?)
}
