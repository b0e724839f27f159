/*
 * Holds optional display and context flags that CompositeAdapter.Builder passes to each delegate
 * adapter.
 */
package com.qualetro.feature.core.view.delegator

data class AdapterExtraInfo(
    val paddingStart: Int? = null,
    val isForStoryPosting: Boolean = false,
    val isBookmarkFeedContext: Boolean = false
)
