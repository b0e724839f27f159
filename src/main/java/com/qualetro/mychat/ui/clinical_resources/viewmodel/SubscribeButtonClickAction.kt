/*
 * Zero-argument function object that forwards each invocation to the view model's
 * subscribeButtonClick.
 */
package com.qualetro.mychat.ui.clinical_resources.viewmodel

internal class SubscribeButtonClickAction(private val receiver: DCClinicalResourcesDetailAdpVM) :
    Function0<Unit> {
    override fun invoke() {receiver.subscribeButtonClick() }
}
