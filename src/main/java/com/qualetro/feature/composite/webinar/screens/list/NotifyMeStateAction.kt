package com.qualetro.feature.composite.webinar.screens.list

import com.qualetro.feature.composite.webinar.adapters.NotifyViewStateData

/**
 * Marks a webinar as notify-me in the fragment's adapter when invoked.
 */
internal class NotifyMeStateAction(
    private val data: NotifyViewStateData,
    private val fragment: WebinarListFragment
) : () -> Unit {
    override fun invoke() {
        // A null webinarId skips the update; otherwise the state is always set to true.
        data.webinarId?.let { fragment.updateNotifyMeStateInAdapter(it, true) }
    }
}
