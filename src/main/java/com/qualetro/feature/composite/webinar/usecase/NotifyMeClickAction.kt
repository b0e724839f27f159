/*
 * Function object that passes the clicked item's webinarId and true to the Param's
 * onNotifyMeStateUpdate callback; it returns early if the id is null.
 */
package com.qualetro.feature.composite.webinar.usecase

import com.qualetro.feature.composite.webinar.adapters.states.WebinarListItemAdapterViewStates

internal class NotifyMeClickAction(
    private val clicked: WebinarListItemAdapterViewStates.OnNotifyMeClicked,
    private val param: WebinarAdapterClickUseCase.Param,
) : () -> Unit {
    override fun invoke() {
        val webinarId = clicked.data.webinarId ?: return
        param.onNotifyMeStateUpdate?.invoke(webinarId, true)
    }
}
