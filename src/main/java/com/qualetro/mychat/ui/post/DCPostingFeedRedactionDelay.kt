package com.qualetro.mychat.ui.post

import com.qualetro.mychat.ui.post.fragment.DCPostingFeedStep1Parent
import com.qualetro.mychat.ui.post.redaction.RedactionStatusState

/**
 * Updates redaction status on the step-1 parent, but only if this activity
 * [DCPostingFeed] is still alive and the parent fragment is still attached
 * and has a view.
 */
internal suspend fun DCPostingFeed.setRedactionStateWithDelay(
    parent: DCPostingFeedStep1Parent,
    state: RedactionStatusState,
) {
    if (isFinishing || isDestroyed) return
    val p = parent
    // Checked before touching the fragment, since a fragment that is not added, is detached or has
    // no view cannot show the new status.
    if (!p.isAdded || p.isDetached || p.view == null) return
    p.setRedactionStatusState(state)
}
