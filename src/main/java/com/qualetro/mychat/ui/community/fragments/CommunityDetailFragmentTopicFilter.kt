/*
 * Passes loaded topics to the fragment's view model only on Success with non-null data. Error and
 * Loading change nothing, so the previous topic list stays.
 */
package com.qualetro.mychat.ui.community.fragments

import com.qualetro.domain.composite.posting.model.PostTopic
import com.qualetro.util.core.network.Resource

internal fun handleTopicResource(
    fragment: CommunityDetailFragment,
    resource: Resource<List<PostTopic>>
) {
    when (resource) {
        is Resource.Success -> {
            resource.data?.let {
                fragment.viewModel.setTopicList(it)
            }
        }
        is Resource.Error -> Unit
        is Resource.Loading -> Unit
    }
}
