/*
 * Passes the profile form fetch state to the activity. On success the FormDataModel, which may be
 * null, goes to handleSuccess, while loading and error use the shared handlers.
 */
package com.qualetro.cview

import com.qualetro.mychat.ui.profile_nudge.model.FormDataModel
import com.qualetro.mychat.ui.story.utils.Resource

internal fun collectProfileFormResource(
    babelActivity: DCBaseActivity,
    it: Resource<FormDataModel?>
) {
    when (it) {
        is Resource.Success -> babelActivity.handleSuccess(it.data)
        is Resource.Loading -> babelActivity.handleLoading()
        is Resource.Error -> babelActivity.handleError()
        else -> {}
    }
}
