/*
 * Passes the media selection state to the activity. Unlike the dropdown handler, success hands
 * over only the unwrapped SelectMediaRequest, which may be null, to the media adapter update.
 */
package com.qualetro.cview

import com.qualetro.mychat.ui.profile_nudge.model.delegate.SelectMediaRequest
import com.qualetro.mychat.ui.story.utils.Resource

internal fun collectProfileMediaResource(
    babelActivity: DCBaseActivity,
    it: Resource<SelectMediaRequest?>
) {
    when (it) {
        is Resource.Success -> {
            babelActivity.updateProfileMediaAdapter(it.data)
        }
        is Resource.Loading -> babelActivity.handleLoading()
        is Resource.Error -> babelActivity.handleError()
        else -> {}
    }
}
