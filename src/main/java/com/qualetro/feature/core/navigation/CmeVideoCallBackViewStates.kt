/*
 * Sealed set of states that createWebViewFragment's cmeVideoFragmentCallback receives. The set is
 * a next-step payload of type, id and code strings, or one of two singleton signals.
 */
package com.qualetro.feature.core.navigation

sealed class CmeVideoCallBackViewStates {
    /**
     * filteredCta is optional and defaults to null, and all other fields are required.
     */
    data class HandleNextStep(
        val pType: String,
        val pId: String,
        val eType: String,
        val eId: String,
        val moduleCode: String,
        val nextStepCode: String,
        val thankYouMsg: String,
        val filteredCta: Map<String, String>? = null
    ): CmeVideoCallBackViewStates()
    object CloseWebinar: CmeVideoCallBackViewStates()
    object MaxRespondentReached: CmeVideoCallBackViewStates()

}
