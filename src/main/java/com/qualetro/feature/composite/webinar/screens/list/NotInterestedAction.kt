/*
 * Submits a not-interested request for a webinar through the view model's use case and lets a
 * collector react to its outcome.
 */
package com.qualetro.feature.composite.webinar.screens.list

import android.content.Context
import com.qualetro.domain.composite.webinar.usecase.NotInterestedUseCase

suspend fun notInterestedAction(
    model: WebinarListViewModel,
    param: NotInterestedUseCase.Param,
    id: String,
    context: Context
) {
    model.notInterestedUseCase.execute(param).collect(NotInterestedCollector(context, id))
}
