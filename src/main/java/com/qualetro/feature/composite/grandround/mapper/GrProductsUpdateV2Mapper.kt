package com.qualetro.feature.composite.grandround.mapper

import com.qualetro.data.composite.grandround.constants.GRProductType
import com.qualetro.domain.composite.grandround.extensions.fallbackSwapPostProgressRowForFeed
import com.qualetro.domain.composite.grandround.extensions.hasPostProgressRowForTempId
import com.qualetro.domain.composite.grandround.model.DxFeedDataModel
import com.qualetro.domain.composite.grandround.model.GRArticleDataModel
import com.qualetro.domain.composite.grandround.model.GRCmeDataModel
import com.qualetro.domain.composite.grandround.model.GRDataModel
import com.qualetro.domain.composite.grandround.model.GRDocTalkDataModel
import com.qualetro.domain.composite.grandround.model.GRFeedDataModel
import com.qualetro.domain.composite.grandround.model.GRMixListDataModel
import com.qualetro.domain.composite.grandround.model.GRNcpDataModel
import com.qualetro.domain.composite.grandround.model.GRWebinarDataModel
import com.qualetro.domain.composite.grandround.model.PostProgressDataModel
import com.qualetro.domain.composite.grandround.model.type.GRProductsDataModel
import com.qualetro.feature.composite.grandround.interactor.GRInteractor
import com.qualetro.feature.composite.grandround.states.ArticleCommentViewState
import com.qualetro.feature.composite.grandround.states.DocTalkCommentViewState
import com.qualetro.feature.composite.grandround.states.DxFeedViewState
import com.qualetro.feature.composite.grandround.states.FeedCommentViewState
import com.qualetro.feature.composite.grandround.states.GRArticleViewState
import com.qualetro.feature.composite.grandround.states.GRCmeViewState
import com.qualetro.feature.composite.grandround.states.GRDocTalkViewState
import com.qualetro.feature.composite.grandround.states.GRFeedViewState
import com.qualetro.feature.composite.grandround.states.GRGameViewState
import com.qualetro.feature.composite.grandround.states.GRPostProgressViewState
import com.qualetro.feature.composite.grandround.states.GRWebinarViewState
import com.qualetro.feature.composite.grandround.states.adapter.GRHealthCardEditableAdapterViewStates
import com.qualetro.feature.composite.grandround.states.adapter.GRHealthCardFestiveAdapterViewStates
import com.qualetro.feature.core.ViewState
import com.qualetro.media.player.controller.PlayerController
import com.qualetro.util.core.mapper.Mapper
import com.qualetro.util.core.toInt
import javax.inject.Inject

/**
 * Rebuilds a GRDataModel after a view state change, finding the cards by id in every mix list
 * rather than by position. A state that changes no card returns the same model instance, so
 * callers can compare by reference.
 */
class GrProductsUpdateV2Mapper @Inject constructor(
    private val grInteractor: GRInteractor,
    private val playerController: PlayerController
) : Mapper<GrProductsUpdateV2Mapper.Param, GRDataModel?> {

    override fun convert(from: Param): GRDataModel? {
        val state = from.delegateResult
        val model = from.grDataModel
        // A post being sent shows its progress card at the top of a list that shows progress cards (after the add-post
        // row, where there is one); the posted feed takes the card's place.
        when (state) {
            is GRPostProgressViewState.AddPostProgressCard -> {
                if (!from.showsProgressCards || model.hasPostProgressRowForTempId(state.tempId)) return model
                val rows = model.list.orEmpty().toMutableList()
                rows.add(rows.indexOfFirst { it.productType == GRProductType.ADD_TO_POST.id } + 1,
                    GRMixListDataModel(null, GRProductType.FEED_PROGRESS.id, listOf(PostProgressDataModel(state.tempId))))
                return model.copy(list = rows)
            }
            is GRPostProgressViewState.ReplaceProgressWithFeedCard -> return model.fallbackSwapPostProgressRowForFeed(state.tempId, state.feedModel)
            else -> {}
        }
        val update: (GRProductsDataModel) -> GRProductsDataModel? = when (state) {
            is GRArticleViewState.UpdateLikedState -> article(state.id) {
                it.copy(isLiked = state.isLiked.toInt(), likeCount = it.likeCount?.likesAfter(state.isLiked))
            }
            is GRArticleViewState.UpdateBookmarkState -> article(state.id) { it.copy(isBookmarked = state.isBookmarked.toInt()) }
            is GRArticleViewState.UpdateRepostState -> article(state.id, ArticleRepostUpdater(state))
            is ArticleCommentViewState.RemoveCommentState -> article(state.id.toIntOrNull()) {
                it.copy(commentList = it.commentList?.filterNot(ArticleCommentRemoveMatcher(state)))
            }
            is GRDocTalkViewState.UpdateRepostState -> docTalk(state.id, DocTalkRepostUpdater(state))
            is GRDocTalkViewState.UpdateBookmarkState -> docTalk(state.id) { it.copy(isBookmarks = state.isBookmarked.toInt()) }
            is DocTalkCommentViewState.RemoveCommentState -> docTalk(state.articleId.toIntOrNull()) {
                it.copy(commentList = it.commentList?.filterNot(DocTalkCommentRemoveMatcher(state)))
            }
            is DxFeedViewState.UpdateRepostState -> { p ->
                if (p is DxFeedDataModel && p.feedId == state.feedId) DxFeedRepostUpdater(state)(p) else p
            }
            is GRFeedViewState.UpdateFeedLikeState -> feed(state.feedId.toIntOrNull()) {
                it.copy(isLiked = state.isLiked.toInt(), totalLikes = it.totalLikes?.likesAfter(state.isLiked))
            }
            // The more-options sheet's save names the post by its entity code, else its id.
            is DxFeedViewState.UpdateFeedBookmarkState -> { p ->
                if (p is GRFeedDataModel && state.feedId == (p.entityCode ?: p.feedId.toString())) p.copy(isBookmarked = state.isBookmarked.toInt()) else p
            }
            is GRFeedViewState.PollSubmitted -> feed(state.feedId) { it.copy(pollList = state.pollList, pollStatus = 1) }
            // A channel's follow shows on each post of that channel.
            is GRFeedViewState.UpdateChannelFollowed -> { p ->
                if (p is GRFeedDataModel && p.channel != null && p.channel.channelId == state.channelId) {
                    p.copy(channel = p.channel.copy(channelIsSubscribed = state.isFollowed.toInt()))
                } else p
            }
            is GRFeedViewState.DeleteFeed -> { p ->
                if (p is GRFeedDataModel && p.feedId != null && p.feedId == state.feedId.toIntOrNull()) null else p
            }
            is FeedCommentViewState.RemoveFeedCommentState -> feed(state.feedId.toIntOrNull()) {
                it.copy(commentList = it.commentList?.filterNot(FeedCommentRemoveMatcher(state)))
            }
            is GRCmeViewState.UpdateBookmark -> { p ->
                if (p is GRCmeDataModel && p.courseId == state.id) p.copy(isBookmarked = state.isBookmarked.toInt()) else p
            }
            is GRHealthCardFestiveAdapterViewStates.UpdateMessageState -> healthCard(state.productId) { it.copy(message = state.message) }
            is GRHealthCardEditableAdapterViewStates.UpdateMessageState -> healthCard(state.productId) { it.copy(message = state.message) }
            // A games card's like changes its product whose productTypeId, as text, is the state's productId.
            is GRGameViewState.UpdateGameLikeState -> { p ->
                if (p is GRNcpDataModel) p.copy(ncpProduct = p.ncpProduct?.map {
                    if (it.productTypeId.toString() != state.productId) it
                    else it.copy(isLiked = state.isLiked.toInt(), likeCount = it.likeCount?.likesAfter(state.isLiked))
                }) else p
            }
            is GRWebinarViewState.UpdateWebinarLikeState -> webinar(state.webinarId) { it.copy(isLike = state.isLiked.toInt()) }
            is GRWebinarViewState.UpdateWebinarRegisteredState -> webinar(state.webinarId) { it.copy(registeredButtonIsRegistered = state.isRegistered.toInt()) }
            // A channel's follow shows on each webinar of that channel.
            is GRWebinarViewState.UpdateChannelFollowed -> { p ->
                if (p is GRWebinarDataModel && p.channelChannelId?.toString() == state.channelId) p.copy(isFollowed = state.isFollowed.toInt()) else p
            }
            is GRPostProgressViewState.UpdatePostProgressCard -> { p ->
                if (p is PostProgressDataModel && p.tempId == state.tempId) {
                    // The card's state names its post's local id (the retry's) feedId.
                    p.copy(feedLocalId = state.feedId, downloadProgress = state.downloadProgress, isFailed = state.isFailed, imageUrl = state.imageUrl, tryAgainClick = state.tryAgainClick)
                } else p
            }
            is GRPostProgressViewState.RemovePostProgressCard -> { p -> if (p is PostProgressDataModel && p.tempId == state.tempId) null else p }
            else -> return model
        }
        var changed = false
        val list = model.list?.map { mix ->
            val products = mix.products ?: return@map mix
            val updated = products.mapNotNull(update)
            if (updated == products) mix else mix.copy(products = updated).also { changed = true }
        }
        return if (changed) model.copy(list = list) else model
    }

    // A card without an id never matches.
    private fun article(id: Int?, change: (GRArticleDataModel) -> GRArticleDataModel): (GRProductsDataModel) -> GRProductsDataModel =
        { p -> if (p is GRArticleDataModel && id != null && p.id == id) change(p) else p }

    private fun docTalk(id: Int?, change: (GRDocTalkDataModel) -> GRDocTalkDataModel): (GRProductsDataModel) -> GRProductsDataModel =
        { p -> if (p is GRDocTalkDataModel && id != null && p.docTalksId == id) change(p) else p }

    private fun feed(id: Int?, change: (GRFeedDataModel) -> GRFeedDataModel): (GRProductsDataModel) -> GRProductsDataModel =
        { p -> if (p is GRFeedDataModel && id != null && p.feedId == id) change(p) else p }

    /** A like count after a like (one more) or an unlike (one fewer, never below 0). */
    private fun Int.likesAfter(isLiked: Boolean) = (if (isLiked) this + 1 else this - 1).coerceAtLeast(0)

    // A health card names itself by its productTypeId, as text.
    private fun healthCard(id: String, change: (GRNcpDataModel) -> GRNcpDataModel): (GRProductsDataModel) -> GRProductsDataModel =
        { p -> if (p is GRNcpDataModel && p.productTypeId?.toString() == id) change(p) else p }

    private fun webinar(id: String, change: (GRWebinarDataModel) -> GRWebinarDataModel): (GRProductsDataModel) -> GRProductsDataModel =
        { p -> if (p is GRWebinarDataModel && p.webinarId?.toString() == id) change(p) else p }

    data class Param(
        val delegateResult: ViewState,
        val grDataModel: GRDataModel,
        // Only the home feed's, a channel's and a community's adapters have a progress card delegate.
        val showsProgressCards: Boolean = false
    )
}
