/*
 * Function object that, when invoked, passes the clicked item's webinarId and true to the Param's
 * onNotifyMeStateUpdate callback; it does nothing if the id or callback is null.
 */
package com.qualetro.feature.composite.webinar.usecase

import com.qualetro.feature.composite.webinar.adapters.WebinarHorizontalItemAdapterViewStates

internal class HorizontalNotifyMeClickAction(
    private val clicked: WebinarHorizontalItemAdapterViewStates.NotifyMeClicked,
    private val param: WebinarAdapterClickUseCase.Param,
) : () -> Unit {
    override fun invoke() {
        clicked.data.webinarId?.let { webinarId ->
            param.onNotifyMeStateUpdate?.invoke(
                webinarId,
                true,
            )
        }
    }
}
