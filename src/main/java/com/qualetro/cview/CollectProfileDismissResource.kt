/*
 * Handles the state of a request that dismisses the profile nudge. Success and error both close
 * the shared profileNudgeFormDialog, loading is passed to the activity, and null input does
 * nothing.
 */
package com.qualetro.cview

import com.qualetro.mychat.ui.story.utils.Resource
import com.qualetro.util.SingleInstace

internal fun collectProfileDismissResource(
    babelActivity: DCBaseActivity,
    it: Resource<String?>?
) {
    when (it) {
        is Resource.Success -> {
            SingleInstace.getInstace().profileNudgeFormDialog?.dismiss()
        }
        is Resource.Loading -> babelActivity.handleLoading()
        is Resource.Error -> SingleInstace.getInstace().profileNudgeFormDialog?.dismiss()
        else -> {}
    }
}
