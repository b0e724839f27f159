/*
 * Models hero content updates as a sealed set of data classes, each naming an entity and its new
 * like, comment, bookmark or repost status; a when over these states can cover every case without
 * an else branch.
 */
package com.qualetro.feature.composite.grandround.states

import com.qualetro.feature.core.ViewState

sealed class GRHeroContentViewState : ViewState {

    data class UpdateHeroProductLike(
        val entityCode: String,
        val entityType: String?,
        val entitySubType: String?,
        val legacyId: Int?,
        val isLiked: Boolean,
        val totalLike:Long?) : GRHeroContentViewState()

    data class UpdateHeroProductCommentCount(
        val entityCode: String,
        val entityType: String?,
        val entitySubType: String?,
        val legacyId: Int?,
        val isCommentAdded: Boolean) :GRHeroContentViewState()

    data class UpdateHeroProductBookmark(
        val entityCode: String,
        val entityType: String?,
        val entitySubType: String?,
        val legacyId: Int?,
        val isBookmarked: Boolean) :GRHeroContentViewState()

    /**
     * Identifies the item by a required Int feedId instead of entityCode; updateRepostUserState
     * defaults to true.
     */
    data class UpdateHeroProductRepost(
        val feedId : Int,
        val feedCode :String?,
        val position :Int?,
        val isWithoutThought : Boolean,
        val updateRepostUserState: Boolean = true
    ): GRHeroContentViewState()
}
