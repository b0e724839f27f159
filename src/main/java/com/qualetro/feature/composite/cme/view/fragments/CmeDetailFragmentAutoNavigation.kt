/*
 * Waits three seconds and then, unless the user tapped retry in the meantime, acts on the title
 * string. For "EXPLORE_OTHER_CME" it finishes the hosting activity and opens the CME listing deep
 * link; for "GO_TO_MODULE" it opens the given module.
 */
package com.qualetro.feature.composite.cme.view.fragments

import com.qualetro.feature.core.navigation.constants.DeeplinkType
import com.qualetro.feature.core.navigation.model.Destination
import com.qualetro.util.core.network.Ce
import kotlinx.coroutines.delay

internal suspend fun CmeDetailFragment.startAutoNavigation(title:String,moduleItem: Ce?) {

    delay(3000)
    // Any other title does nothing after the delay.
    if (!this.isUserClickedRetry) {
        when (title) {
            "EXPLORE_OTHER_CME" -> {
                sendAutoRedirectAnalytics()
                context?.let {
                    activity?.finish()
                    this.navigationManager.navigate {
                        Destination.DeepLink(it, DeeplinkType.INTENT_CME_LISTING, sourceScreenName = getScreenNameFromCmeType())
                    }
                }
            }
            "GO_TO_MODULE" -> {
                goToModule(moduleItem)
            }
        }
    }

}
