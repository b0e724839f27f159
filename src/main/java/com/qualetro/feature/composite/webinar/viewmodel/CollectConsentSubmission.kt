/*
 * Starts a consent submission through the view model's use case and hands each emitted result to a
 * ConsentResultCollector, suspending until the flow completes.
 */
package com.qualetro.feature.composite.webinar.viewmodel

import com.qualetro.data.composite.webinar.network.model.request.WebinarConsentSubmitRequestParam

suspend fun WebinarDetailViewModel.collectConsentSubmission(
    param: WebinarConsentSubmitRequestParam,
    onError: (() -> Unit)?,
    onSuccess: (() -> Unit)?,
) {
    val flow = webinarConsentSubmitUseCase.submit(param)
    flow.collect(ConsentResultCollector(this, onError, onSuccess))
}
