/*
 * Zero-argument function object that forwards each invocation to the view model's
 * channelLayoutClick.
 */
package com.qualetro.mychat.ui.clinical_resources.viewmodel

internal class ChannelLayoutClickAction(private val receiver: DCClinicalResourcesDetailAdpVM) :
    Function0<Unit> {
    override fun invoke() { receiver.channelLayoutClick()}
}
