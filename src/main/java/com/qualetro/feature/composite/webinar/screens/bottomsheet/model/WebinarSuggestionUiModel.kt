/*
 * Holds one webinar's display data as an adapter item: every field beyond code is optional or
 * defaulted, so partial data can still be shown. The item reports code as its identity and itself
 * as its content. Two data-less payload objects name a bookmark or like change.
 */
package com.qualetro.feature.composite.webinar.screens.bottomsheet.model

import com.qualetro.data.composite.webinar.network.model.response.WebinarReward
import com.qualetro.domain.composite.webinar.constants.WebinarStatus
import com.qualetro.feature.core.model.base.TextUiModel
import com.qualetro.feature.core.view.delegator.DelegateAdapterItem

data class WebinarSuggestionUiModel(
    val code: String,
    val entityCode: String? = null,
    val legacyId: Int? = null,
    val title: TextUiModel? = null,
    val presenter: TextUiModel? = null,
    val thumbnailUrl: String? = null,
    val presenterAvatarUrl: String? = null,
    val date: TextUiModel? = null,
    val time: TextUiModel? = null,
    val duration: TextUiModel? = null,
    val reward: WebinarReward? = null,
    val isLive: Boolean = false,
    val isUpcoming: Boolean = false,
    val isRecorded: Boolean = false,
    val status: WebinarStatus? = null,
    val isBookmarked: Boolean = false,
    val isLiked: Boolean = false,
    val likeCount: TextUiModel? = null,
    val viewCount: TextUiModel? = null,
    val canBookmark: Boolean = true,
    val canLike: Boolean = true,
    val canShare: Boolean = true,
    val category: String? = null,
    val tags: List<String> = emptyList()
) : DelegateAdapterItem {
    /**
     * Identity rests on code alone, so instances sharing a code count as one item even when other
     * fields differ.
     */
    override fun id(): Any = code
    /**
     * Returning this makes content comparison use data-class equality over every constructor
     * field, tags list included.
     */
    override fun content(): Any = this

    /**
     * Sealed, so the only payload kinds are the two objects below.
     */
    sealed class ChangePayload : DelegateAdapterItem.Payloadable {
        object BookmarkChanged : ChangePayload()
        object LikeChanged : ChangePayload()
    }
}
