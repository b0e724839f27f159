/*
 * Passes the dropdown search result state to the activity. On success the whole Resource goes to
 * the adapter update, and its lists are keyed by search request. Loading and error use the
 * activity's shared handlers.
 */
package com.qualetro.cview

import com.qualetro.mychat.ui.profile_nudge.model.DropdownUiModel
import com.qualetro.mychat.ui.profile_nudge.model.delegate.DropdownSearchListRequest
import com.qualetro.mychat.ui.story.utils.Resource

internal fun collectProfileDropdownResource(
    babelActivity: DCBaseActivity,
    it: Resource<Map<DropdownSearchListRequest, List<DropdownUiModel>>>
) {
    when (it) {
        is Resource.Success -> {
            babelActivity.updateProfileDropdownAdapter(it)
        }
        is Resource.Loading -> babelActivity.handleLoading()
        is Resource.Error -> babelActivity.handleError()
        else -> {}
    }
}
