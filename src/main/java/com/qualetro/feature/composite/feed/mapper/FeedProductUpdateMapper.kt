/*
 * Applies one UI action to a main feed item and a list of suggested feed items and returns the
 * updated pair as a new Result. convert picks the path. A comment update with an entity code goes
 * to applyCommentUpdate, and every other input is dispatched on the type of viewState. Each path
 * runs the same per-feed helper over main, when it is non-null, and over every suggestion. Feeds
 * are matched by their numeric feedId as a string or by entityCode, and a feed that does not match
 * is handed back as the original instance. Updated feeds are produced with copy, and an unknown
 * action returns the inputs as they came.
 */
package com.qualetro.feature.composite.feed.mapper

import com.qualetro.domain.composite.grandround.model.GRCommentDataModel
import com.qualetro.domain.composite.grandround.model.GRFeedDataModel
import com.qualetro.domain.composite.grandround.model.GRFeedPollDataModel
import com.qualetro.domain.composite.webinar.model.CommentItemDataModel
import com.qualetro.feature.composite.grandround.states.FeedCommentViewState
import com.qualetro.feature.composite.grandround.states.GRFeedViewState
import com.qualetro.feature.composite.grandround.states.GRRepostFeedViewState
import com.qualetro.feature.core.ViewState
import com.qualetro.util.core.mapper.Mapper
import javax.inject.Inject

/**
 * Deterministic feed state transform.
 *
 * Receives the target feed, the suggestions list and the action, and returns the
 * transformed feed and suggestions.
 */
class FeedProductUpdateMapper @Inject constructor() :
    Mapper<FeedProductUpdateMapper.Param, FeedProductUpdateMapper.Result> {

    private companion object {
        const val DELETE_COMMENT_TAG = "DELETE_COMMENT"
    }

    /**
     * Input for convert. The commentUpdate path wins over viewState only when both commentUpdate
     * and entityCodeForComment are non-null; otherwise viewState alone selects the branch.
     */
    data class Param(
        val viewState: ViewState? = null,
        val main: GRFeedDataModel?,
        val suggestions: List<GRFeedDataModel>,
        val singleComment: CommentItemDataModel? = null,
        val commentUpdate: CommentUpdate? = null,
        val entityCodeForComment: String? = null
    )

    /**
     * Both variants carry the comment id as a string, which is compared against a comment's
     * numeric commentId and its commentCode.
     */
    sealed class CommentUpdate {
        data class Deleted(val commentId: String) : CommentUpdate()
        data class Edited(val commentId: String, val newText: String) : CommentUpdate()
    }

    /**
     * The main feed is nullable because DeleteFeed can remove it.
     */
    data class Result(
        val main: GRFeedDataModel?,
        val suggestions: List<GRFeedDataModel>
    )

    /**
     * Parses the id to Int once so the numeric and code comparisons can share it. For example,
     * "42" becomes 42 and matches commentId 42 or commentCode "42". "abc" becomes null, so it can
     * match only a commentCode of "abc".
     */
    private fun applyCommentUpdate(
        main: GRFeedDataModel?,
        suggestions: List<GRFeedDataModel>,
        entityCode: String?,
        commentUpdate: CommentUpdate
    ): Result {
        val commentId = when (commentUpdate) {
            is CommentUpdate.Deleted -> commentUpdate.commentId
            is CommentUpdate.Edited  -> commentUpdate.commentId
        }
        val targetCommentIdInt = commentId.toIntOrNull()
        val targetCommentId = commentId
        /**
         * A null main stays null. A null result from the helper means the feed did not match, so
         * the original feed is kept.
         */
        val mainAfter = main?.let { updateFeedCommentList(commentUpdate, entityCode, targetCommentIdInt, targetCommentId, it) ?: it }
        val suggestionsAfter = suggestions.map { updateFeedCommentList(commentUpdate, entityCode, targetCommentIdInt, targetCommentId, it) ?: it }
        return Result(mainAfter, suggestionsAfter)
    }

    /**
     * Returns null for a non-matching feed so callers fall back to the original. A matching feed
     * with a null commentList comes back unchanged, so in that case a deletion does not lower
     * totalComments either.
     */
    private fun updateFeedCommentList(
        update: CommentUpdate,
        entityCode: String?,
        targetCommentIdInt: Int?,
        targetCommentId: String,
        feed: GRFeedDataModel
    ): GRFeedDataModel? {
        val matches = matchesCommentEntity(entityCode, feed)
        if (!matches) return null

        val comments = feed.commentList ?: return feed

        when (update) {
            is CommentUpdate.Deleted -> {
                // Drops every comment whose numeric id or code matches, so duplicates are all
                // removed.
                val filtered = comments.filterNot { isTargetComment(targetCommentIdInt, targetCommentId, it) }
                val sizeChanged = filtered.size != comments.size
                // A null total counts as 0. For example, 5 becomes 4, while null or 0 becomes -1
                // and is then floored to 0.
                val totalComments = (feed.totalComments ?: 0) - 1
                val newTotal = totalComments.coerceAtLeast(0)
                // The counter drops even when the comment is not part of the loaded list
                if (!sizeChanged) return feed.copy(totalComments = newTotal)
                // When the last loaded comment is removed, the list is stored as null rather than
                // as an empty list.
                return feed.copy(
                    commentList = filtered.takeUnless { it.isEmpty() },
                    totalComments = newTotal
                )
            }
            is CommentUpdate.Edited -> {
                // Only the text field of the matching comments changes; all other comment fields
                // are kept.
                val mapped = comments.map { comment ->
                    if (isTargetComment(targetCommentIdInt, targetCommentId, comment)) {
                        comment.copy(comment = update.newText)
                    } else {
                        comment
                    }
                }
                // Lists compare element by element. When no comment matched, or the new text
                // equals the old one, the same feed instance is returned.
                if (mapped == comments) return feed
                return feed.copy(commentList = mapped)
            }
        }
    }

    /**
     * For example, entityCode "17" matches a feed with feedId 17 or a feed whose entityCode is
     * "17".
     */
    private fun matchesCommentEntity(entityCode: String?, feed: GRFeedDataModel): Boolean =
        feed.feedId?.toString() == entityCode || feed.entityCode == entityCode

    private fun isTargetComment(
        targetCommentIdInt: Int?,
        targetCommentId: String,
        comment: GRCommentDataModel,
    ): Boolean {
        // A non-numeric target id gives false here, so only the code comparison can match.
        val matchesInt = targetCommentIdInt?.let { comment.commentId == it } ?: false
        val matchesCode = comment.commentCode == targetCommentId
        return matchesInt || matchesCode
    }

    /**
     * Dispatches on the runtime type of viewState. FeedCommentViewState subtypes are checked
     * before the GRFeedViewState and GRRepostFeedViewState families.
     */
    override fun convert(from: Param): Result {
        // Both fields must be set. A commentUpdate without an entity code falls through to the
        // viewState dispatch.
        return if (from.commentUpdate != null && from.entityCodeForComment != null) {
            applyCommentUpdate(from.main, from.suggestions, from.entityCodeForComment, from.commentUpdate)
        } else when (val action = from.viewState) {
            is FeedCommentViewState.UpdateFeedCommentLikeState -> applyCommentLikeUpdate(from.main, from.suggestions, action)
            // Route comment removal through the comment-update path so the feed-level
            // comment list and counter are updated together.
            is FeedCommentViewState.RemoveFeedCommentState -> applyCommentUpdate(
                from.main,
                from.suggestions,
                action.feedId,
                CommentUpdate.Deleted(action.commentId.toString()),
            )
            is FeedCommentViewState.AddFeedCommentState -> applyAddFeedComment(from.main, from.suggestions, action)
            is FeedCommentViewState.EditFeedCommentState -> applyEditFeedComment(from.main, from.suggestions, action)
            is FeedCommentViewState.UpdateFeedCommentReplyCountState -> applyUpdateFeedCommentReplyCount(from.main, from.suggestions, action)
            is GRFeedViewState -> updateFeedState(action, from.main, from.suggestions)
            is GRRepostFeedViewState -> updateRepostFeedState(action, from.main, from.suggestions)
            else -> Result(from.main, from.suggestions)
        }
    }

    /**
     * Uses the same main/suggestions fan-out as applyCommentUpdate, with null from the helper
     * meaning no match.
     */
    private fun applyCommentLikeUpdate(
        main: GRFeedDataModel?,
        suggestions: List<GRFeedDataModel>,
        state: FeedCommentViewState.UpdateFeedCommentLikeState
    ): Result {
        val updatedMain = main?.let { updateFeedWithCommentLike(state, it) ?: it }
        val updatedSuggestions = suggestions.map { updateFeedWithCommentLike(state, it) ?: it }
        return Result(updatedMain, updatedSuggestions)
    }

    private fun matchesCommentLikeFeed(state: FeedCommentViewState.UpdateFeedCommentLikeState, feed: GRFeedDataModel): Boolean =
        feed.feedId?.toString() == state.feedId || feed.entityCode == state.feedId

    /**
     * Matches comments by the string form of commentId or by commentCode. It returns the original
     * feed when the list is null or when no comment matched.
     */
    private fun updateFeedWithCommentLike(
        state: FeedCommentViewState.UpdateFeedCommentLikeState,
        feed: GRFeedDataModel
    ): GRFeedDataModel? {
        val matchingFeed = matchesCommentLikeFeed(state, feed)
        if (!matchingFeed) return null

        val comments = feed.commentList ?: return feed
        val updatedComments = comments.map { comment ->
            if (comment.commentId.toString() == state.commentId || comment.commentCode == state.commentId) {
                // The delta is applied on each call without consulting the current isUpVoted. For
                // example, a count of 3 becomes 4 on a like and 2 on an unlike.
                val delta = if (state.isLiked) 1 else -1
                // A null upvote count counts as 0, so a like makes it 1 and an unlike keeps it at
                // 0.
                comment.copy(
                    totalUpvoteCount = ((comment.totalUpvoteCount ?: 0) + delta).coerceAtLeast(0),
                    isUpVoted = state.isLiked
                )
            } else {
                comment
            }
        }
        // Structural list equality lets a feed with no matching comment keep its identity.
        val listUnchanged = updatedComments == comments
        if (listUnchanged) return feed
        return feed.copy(commentList = updatedComments)
    }

    /**
     * Adds the new comment to every matching feed, both main and suggestions.
     */
    private fun applyAddFeedComment(
        main: GRFeedDataModel?,
        suggestions: List<GRFeedDataModel>,
        state: FeedCommentViewState.AddFeedCommentState
    ): Result {
        val updatedMain = main?.let { updateFeedWithAddComment(state, it) ?: it }
        val updatedSuggestions = suggestions.map { updateFeedWithAddComment(state, it) ?: it }
        return Result(updatedMain, updatedSuggestions)
    }

    private fun matchesAddFeedComment(state: FeedCommentViewState.AddFeedCommentState, feed: GRFeedDataModel): Boolean =
        feed.feedId?.toString() == state.feedId || feed.entityCode == state.feedId

    private fun updateFeedWithAddComment(
        state: FeedCommentViewState.AddFeedCommentState,
        feed: GRFeedDataModel
    ): GRFeedDataModel? {
        val matchingFeed = matchesAddFeedComment(state, feed)
        if (!matchingFeed) return null

        // The list is copied so the feed's existing list is not modified. A null list starts
        // empty, so the feed ends up with a single comment.
        val comments = feed.commentList?.toMutableList() ?: mutableListOf()
        comments.add(state.commentModel)
        // For example, a null total becomes 1 and a total of 4 becomes 5. The count always
        // increases here, with no check for duplicates.
        val nextTotalComments = feed.totalComments ?: 0
        val updatedTotal = nextTotalComments + 1
        return feed.copy(
            commentList = comments,
            totalComments = updatedTotal
        )
    }

    /**
     * Replaces the whole comment model, not just its text as CommentUpdate.Edited does.
     */
    private fun applyEditFeedComment(
        main: GRFeedDataModel?,
        suggestions: List<GRFeedDataModel>,
        state: FeedCommentViewState.EditFeedCommentState
    ): Result {
        val updatedMain = main?.let { updateFeedWithEditComment(state, it) ?: it }
        val updatedSuggestions = suggestions.map { updateFeedWithEditComment(state, it) ?: it }
        return Result(updatedMain, updatedSuggestions)
    }

    private fun matchesEditFeedComment(state: FeedCommentViewState.EditFeedCommentState, feed: GRFeedDataModel): Boolean =
        feed.feedId?.toString() == state.feedId || feed.entityCode == state.feedId

    private fun updateFeedWithEditComment(
        state: FeedCommentViewState.EditFeedCommentState,
        feed: GRFeedDataModel
    ): GRFeedDataModel? {
        val matchingFeed = matchesEditFeedComment(state, feed)
        if (!matchingFeed) return null

        val comments = feed.commentList ?: return feed
        val updatedComments = comments.map { comment ->
            if (comment.commentId == state.commentId) {
                // Every field of the existing comment is replaced by the model from the state.
                state.commentModel
            } else {
                comment
            }
        }
        if (updatedComments == comments) return feed
        return feed.copy(commentList = updatedComments)
    }

    /**
     * Fans out the reply-count update in the same way as the other comment paths.
     */
    private fun applyUpdateFeedCommentReplyCount(
        main: GRFeedDataModel?,
        suggestions: List<GRFeedDataModel>,
        state: FeedCommentViewState.UpdateFeedCommentReplyCountState
    ): Result {
        val updatedMain = main?.let { updateFeedWithReplyCount(state, it) ?: it }
        val updatedSuggestions = suggestions.map { updateFeedWithReplyCount(state, it) ?: it }
        return Result(updatedMain, updatedSuggestions)
    }

    private fun matchesReplyCountFeed(state: FeedCommentViewState.UpdateFeedCommentReplyCountState, feed: GRFeedDataModel): Boolean =
        feed.feedId?.toString() == state.feedId || feed.entityCode == state.feedId

    private fun updateFeedWithReplyCount(
        state: FeedCommentViewState.UpdateFeedCommentReplyCountState,
        feed: GRFeedDataModel
    ): GRFeedDataModel? {
        val matchingFeed = matchesReplyCountFeed(state, feed)
        if (!matchingFeed) return null

        val comments = feed.commentList ?: return feed
        val updatedComments = comments.map { comment ->
            if (comment.commentId == state.commentId) {
                // Sets the count to an absolute value taken from the state, rather than adding a
                // delta.
                comment.copy(totalReplyCount = state.count)
            } else {
                comment
            }
        }
        if (updatedComments == comments) return feed
        return feed.copy(commentList = updatedComments)
    }

    /**
     * Sets channelIsSubscribed to 1 or 0 on the feed's channel and on the reposted feed's channel
     * when their channelId string matches. A copy of the feed is always returned, even when no
     * channel matched.
     */
    private fun updateChannelInFeed(
        feed: GRFeedDataModel,
        channelId: String,
        isFollowed: Boolean
    ): GRFeedDataModel {
        // The elvis fallback only applies when feed.channel is null, so a missing channel stays
        // null.
        val updatedChannel = feed.channel?.let { channel ->
            if (channel.channelId.toString() == channelId) {
                channel.copy(channelIsSubscribed = if (isFollowed) 1 else 0)
            } else {
                channel
            }
        } ?: feed.channel

        var updatedFeed = feed.copy(channel = updatedChannel)

        // The inner channel is updated only when the feed is a repost and its repost data is a
        // GRFeedDataModel. Any other kind of repost content is left alone.
        if (feed.isRepost()) {
            val repostData = feed.repostContent?.data
            if (repostData is GRFeedDataModel) {
                val updatedRepostData = repostData.channel?.let { channel ->
                    if (channel.channelId.toString() == channelId) {
                        channel.copy(channelIsSubscribed = if (isFollowed) 1 else 0)
                    } else {
                        channel
                    }
                } ?: repostData.channel

                val updatedRepostContent = repostData.copy(channel = updatedRepostData)
                // Builds on updatedFeed so the outer channel change made above is kept.
                updatedFeed = updatedFeed.copy(
                    repostContent = feed.repostContent?.copy(data = updatedRepostContent)
                )
            }
        }

        return updatedFeed
    }

    /**
     * Writes the new connection status onto every place the given customId appears as an author:
     * the feed's profile, each loaded comment's author and the reposted feed's profile.
     */
    private fun updateConnectInFeed(
        feed: GRFeedDataModel,
        customId: String,
        connectionStatusId: Int
    ): GRFeedDataModel {
        val updatedUserProfile = if (feed.userProfile?.customId == customId) {
            feed.userProfile?.copy(connectionStatus = connectionStatusId)
        } else {
            feed.userProfile
        }

        // A null comment list stays null. Comments by other users keep their status.
        val updatedCommentList = feed.commentList?.map { comment ->
            if (comment.userCustomId == customId) {
                comment.copy(userConnectionStatus = connectionStatusId)
            } else {
                comment
            }
        }

        // The repost branch also rewrites repostContent with the updated inner model.
        if (feed.isRepostFeed()) {
            var updatedRepostDataModel: GRFeedDataModel? = null
            val repostFeed = feed.getRepostDataModel<GRFeedDataModel>()
            if (repostFeed != null) {
                val updatedRepostUserProfile = if (repostFeed.userProfile?.customId == customId) {
                    repostFeed.userProfile?.copy(connectionStatus = connectionStatusId)
                } else {
                    repostFeed.userProfile
                }
                updatedRepostDataModel = repostFeed.copy(userProfile = updatedRepostUserProfile)
            }
            return feed.copy(
                userProfile = updatedUserProfile,
                commentList = updatedCommentList,
                repostContent = feed.repostContent?.copy(data = updatedRepostDataModel)
            )
        }

        return feed.copy(
            userProfile = updatedUserProfile,
            commentList = updatedCommentList
        )
    }

    /**
     * Handles the feed-level actions. Likes, channel follows, connection state, polls and repost
     * state update both main and suggestions, while DeleteFeed removes items.
     */
    private fun updateFeedState(
        action: GRFeedViewState,
        main: GRFeedDataModel?,
        suggestions: List<GRFeedDataModel>
    ): Result {
        return when (action) {
            is GRFeedViewState.UpdateFeedLikeState -> {
                // Unlike the comment paths, this helper returns the feed itself when it does not
                // match, so no elvis fallback is needed.
                val updatedMain = main?.let { updateFeedLikeInFeed(it, action.feedId, action.isLiked) }
                val updatedSuggestions = suggestions.map { updateFeedLikeInFeed(it, action.feedId, action.isLiked) }
                Result(updatedMain, updatedSuggestions)
            }
            is GRFeedViewState.UpdateChannelFollowed -> {
                val updatedMain = main?.let {
                    updateChannelInFeed(it, action.channelId.toString(), action.isFollowed)
                }
                val updatedSuggestions = suggestions.map {
                    updateChannelInFeed(it, action.channelId.toString(), action.isFollowed)
                }
                Result(updatedMain, updatedSuggestions)
            }
            is GRFeedViewState.UpdateFeedConnectState -> {
                val updatedMain = main?.let {
                    updateConnectInFeed(it, action.customId, action.status.id)
                }
                val updatedSuggestions = suggestions.map {
                    updateConnectInFeed(it, action.customId, action.status.id)
                }
                Result(updatedMain, updatedSuggestions)
            }
            is GRFeedViewState.DeleteFeed -> {
                // DeleteFeed matches on feedId only, not on entityCode. Every suggestion with that
                // id is removed.
                val updatedSuggestions = suggestions.filter { it.feedId.toString() != action.feedId }
                // Only a main feed with a matching id becomes null; otherwise the original main is
                // kept.
                val updatedMain = if (main?.feedId.toString() == action.feedId) null else main
                Result(updatedMain, updatedSuggestions)
            }
            is GRFeedViewState.PollSubmitted -> {
                // A null feedId ends the branch early and returns the inputs unchanged.
                val pollFeedId = action.feedId?.toInt() ?: return Result(main, suggestions)
                val updatedSuggestions = suggestions.map {
                    updatePollInFeed(it, pollFeedId, action.pollList)
                }
                val updatedMain = main?.let { updatePollInFeed(it, pollFeedId, action.pollList) }
                Result(updatedMain, updatedSuggestions)
            }
            is GRFeedViewState.UpdateFeedContentExpandedState -> {
                // This expand toggle matches on feedId only, so a feed identified only by
                // entityCode is left unchanged.
                val updatedMain = main?.let { feed ->
                    if (feed.feedId.toString() == action.feedId) {
                        feed.copy(isContentExpanded = action.isContentExpanded)
                    } else {
                        feed
                    }
                }

                val updatedSuggestions = suggestions.map { feed ->
                    if (feed.feedId.toString() == action.feedId) {
                        feed.copy(isContentExpanded = action.isContentExpanded)
                    } else {
                        feed
                    }
                }
                Result(updatedMain, updatedSuggestions)
            }
            is GRFeedViewState.UpdateFeedRepostState -> {
                val updatedMain = main?.let {
                    updateFeedRepostInFeed(it, action.feedId, action.isWithoutThought)
                }
                val updatedSuggestions = suggestions.map {
                    updateFeedRepostInFeed(it, action.feedId, action.isWithoutThought)
                }
                Result(updatedMain, updatedSuggestions)
            }
            else -> Result(main, suggestions)
        }
    }

    /**
     * Matches by feedId or entityCode. The delta comes from comparing the current isLiked flag
     * with the requested one, so repeated identical actions do not drift the count.
     */
    private fun updateFeedLikeInFeed(
        feed: GRFeedDataModel,
        feedId: String,
        isLiked: Boolean
    ): GRFeedDataModel {
        if (feed.feedId.toString() != feedId && feed.entityCode != feedId) return feed

        // isLiked is stored as an Int flag, and only the value 1 means liked.
        val currentlyLiked = feed.isLiked == 1
        // For example, with isLiked 0 and 10 likes, a like gives 11. A second like gives a delta
        // of 0 and leaves 11; an unlike then gives 10.
        val delta = when {
            currentlyLiked == isLiked -> 0
            isLiked -> 1
            else -> -1
        }

        val likedValue = if (isLiked) 1 else 0
        // A null totalLikes stays null. Otherwise the result is floored at 0.
        val newTotalLikes = feed.totalLikes?.plus(delta)
        return feed.copy(
            isLiked = likedValue,
            totalLikes = newTotalLikes?.coerceAtLeast(0)
        )
    }

    /**
     * Sets isWot to the requested flag and moves repostCount by one in that direction.
     */
    private fun updateFeedRepostInFeed(
        feed: GRFeedDataModel,
        feedId: String,
        isWithoutThought: Boolean
    ): GRFeedDataModel {
        if (feed.feedId.toString() != feedId && feed.entityCode != feedId) return feed

        val repostCount = feed.repostCount
        // For example, 3 becomes 4 when set and 2 when cleared, and 0 stays 0 when cleared. A null
        // count gives null in both cases, which is stored as 0 below.
        val newRepostCount = if (isWithoutThought) {
            repostCount?.plus(1)
        } else {
            repostCount?.minus(1)?.coerceAtLeast(0)
        }

        return feed.copy(
            isWot = isWithoutThought,
            repostCount = newRepostCount ?: 0
        )
    }

    /**
     * Handles the subset of feed actions that GRRepostFeedViewState carries, reusing the same
     * per-feed helpers as updateFeedState.
     */
    private fun updateRepostFeedState(
        action: GRRepostFeedViewState,
        main: GRFeedDataModel?,
        suggestions: List<GRFeedDataModel>
    ): Result {
        return when (action) {
            is GRRepostFeedViewState.UpdateChannelFollowed -> {
                val updatedMain = main?.let {
                    updateChannelInFeed(it, action.channelId.toString(), action.isFollowed)
                }
                val updatedSuggestions = suggestions.map {
                    updateChannelInFeed(it, action.channelId.toString(), action.isFollowed)
                }
                Result(updatedMain, updatedSuggestions)
            }
            is GRRepostFeedViewState.UpdateFeedConnectState -> {
                val updatedMain = main?.let {
                    updateConnectInFeed(it, action.customId, action.status.id)
                }
                val updatedSuggestions = suggestions.map {
                    updateConnectInFeed(it, action.customId, action.status.id)
                }
                Result(updatedMain, updatedSuggestions)
            }
            is GRRepostFeedViewState.PollSubmitted -> {
                // Like the GRFeedViewState branch, a null feedId returns the inputs unchanged.
                val pollFeedId = action.feedId?.toInt() ?: return Result(main, suggestions)
                val updatedSuggestions = suggestions.map {
                    updatePollInFeed(it, pollFeedId, action.pollList)
                }
                val updatedMain = main?.let { updatePollInFeed(it, pollFeedId, action.pollList) }
                Result(updatedMain, updatedSuggestions)
            }
            else -> Result(main, suggestions)
        }
    }

    /**
     * Writes the submitted poll list and pollStatus 1 onto the feed whose id matches. It applies
     * to the feed itself and to the feed inside its repost, when that inner model is a
     * GRFeedDataModel.
     */
    private fun updatePollInFeed(
        feed: GRFeedDataModel,
        feedId: Int,
        pollList: List<GRFeedPollDataModel>?
    ): GRFeedDataModel {
        val isRepost = feed.isRepost()
        // Both isRepost and isRepostFeed must hold before the repost data model is read.
        val repostFeed = if (isRepost && feed.isRepostFeed()) {
            feed.getRepostDataModel<GRFeedDataModel>()
        } else {
            null
        }

        // With no inner repost feed, the null id never equals the Int feedId, so the existing
        // repost data is kept.
        val updatedRepostData = if (repostFeed?.feedId == feedId) {
            repostFeed?.copy(
                pollList = pollList,
                pollStatus = 1
            )
        } else {
            feed.repostContent?.data
        }

        // For example, with feedId 9, a feed with id 9 gets the new list and status 1, while feed
        // 8 keeps its own poll. Inside a repost, only the inner feed with id 9 is updated. A null
        // repostContent stays null.
        return feed.copy(
            pollList = if (feed.feedId == feedId) pollList else feed.pollList,
            pollStatus = if (feed.feedId == feedId) 1 else feed.pollStatus,
            repostContent = feed.repostContent?.copy(data = updatedRepostData)
        )
    }
}
