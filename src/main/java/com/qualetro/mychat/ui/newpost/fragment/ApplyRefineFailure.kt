/*
 * Resets the refine controls after a failed refine: it clears the saved pre-refine text, restores
 * the icon and localized label, shows an inline error and logs a failure event.
 */
package com.qualetro.mychat.ui.newpost.fragment

import com.qualetro.data.core.util.GRHomeFeedLocalEnums
import com.qualetro.mychat.R
import com.qualetro.mychat.ui.newpost.PostingAnalytics
import com.qualetro.util.core.network.Resource

internal fun DQPostFragment.applyRefineFailure() {
    originalTextBeforeRefine = null
    binding?.ivRefine?.setBackgroundResource(R.drawable.ic_refine_v3)
    binding?.tvRefine?.text = localizationManager.getLocaleString(GRHomeFeedLocalEnums.COMPOSE_REFINE_BUTTON)
    // A bare Resource.Error lets the shared error-message lookup run without a real failure.
    showRefineErrorInline(getRefineErrorMessage(Resource.Error(Exception())))
    PostingAnalytics.sendItemTriggeredForRefine(
        binding?.root?.context,
        sourceScreenName,
        31,
        repostEntityCodeForAnalytics(),
        "REFINE_API_FAILED",
        "REFINE_FAILED",
    )
}
