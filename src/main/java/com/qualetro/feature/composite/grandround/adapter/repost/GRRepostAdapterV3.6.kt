package com.qualetro.feature.composite.grandround.adapter.repost

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.qualetro.atomdesign.component.extensions.makeGone
import com.qualetro.atomdesign.component.extensions.makeVisible
import com.qualetro.atomdesign.component.extensions.toggleVisibility
import com.qualetro.atomdesign.theme.R
import com.qualetro.data.composite.grandround.constants.DQProductType
import com.qualetro.data.composite.grandround.constants.GRProductType
import com.qualetro.data.core.locale.LocalizationManager
import com.qualetro.data.core.util.GRHomeFeedLocalEnums
import com.qualetro.data.core.util.WebinarLocalEnums
import com.qualetro.feature.composite.cme.utils.applyReadMore
import com.qualetro.feature.composite.databinding.ItemGrRepostBinding
import com.qualetro.feature.composite.grandround.constants.GRFeedUserProfileNavigation
import com.qualetro.feature.composite.grandround.extensions.toAnalyticsDreMetaOrNull
import com.qualetro.feature.composite.grandround.model.ui.DxFeedUiModel
import com.qualetro.feature.composite.grandround.model.ui.GRCmeUIModel
import com.qualetro.feature.composite.grandround.model.ui.GRDocTalkUIModel
import com.qualetro.feature.composite.grandround.model.ui.GRProductFeedUiModel
import com.qualetro.feature.composite.grandround.model.ui.GrArticleUiModel
import com.qualetro.feature.composite.grandround.model.ui.repost.GRProductRepostUiModel
import com.qualetro.feature.composite.grandround.model.ui.repost.GRRepostFeedDeleteUiModel
import com.qualetro.feature.composite.webinar.adapters.model.WebinarListItemUiModel
import com.qualetro.feature.core.analytics.AnalyticsDebug
import com.qualetro.feature.core.analytics.AnalyticsDreMeta
import com.qualetro.feature.core.analytics.AnalyticsEventConfig
import com.qualetro.feature.core.analytics.AnalyticsManagerPurple
import com.qualetro.feature.core.analytics.EventPurple
import com.qualetro.feature.core.analytics.PurpleEventType
import com.qualetro.feature.core.navigation.NavigationManager
import com.qualetro.feature.core.navigation.model.DeeplinkConfig
import com.qualetro.feature.core.view.delegator.DelegateAdapter
import com.qualetro.obfuscated.IntStringConcat
import com.qualetro.obfuscated.StringConcat
import com.qualetro.util.core.toBoolean
import kotlinx.coroutines.launch

class GRRepostAdapterV3(
    private val navigation: NavigationManager,
    internal val localizationManager: LocalizationManager
) : DelegateAdapter<GRProductRepostUiModel, GRRepostAdapterV3.RepostViewHolder>(GRProductRepostUiModel.Companion.UiDiff(), GRRepostV3DiffUtil()) {

    companion object

    inner class RepostViewHolder(val binding: ItemGrRepostBinding) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Returns true when the feed is a bookmark context or the card itself is a bookmark card.
         */
        private fun repostShouldHideInlineCommentList(model: GRProductRepostUiModel): Boolean {
            return isBookmarkFeedContext() || model.isBookmarkCard
        }

        fun navigateToWebinarDetail(
            screenName: String?,
            productType: Int,
            productTypeId: Int,
            entityCode: String? = null,
            analyticsDreMeta: AnalyticsDreMeta?
        ) {
            // The webinar id doubles as the deeplink entity id, and the link is always flagged as
            // a repost deeplink.
            navigation.navigate(
                WebinarDetailDestination(
                    webinarId = productTypeId,
                    deeplinkConfig = DeeplinkConfig(
                        entityTypeId = productTypeId,
                        productType = productType,
                        isRepostDeeplink = true,
                        entityCode = entityCode,
                        analyticsDreMeta = analyticsDreMeta
                    ),
                    fromScreenName = screenName
                )
            )
        }

        fun sendRepostCommentSectionBlankPurpleEvent(
            model: GRProductRepostUiModel,
            commentSubEntityCode: String
        ) {
            // A blank comment code sends no event.
            if (commentSubEntityCode.isBlank()) return
            // Analytics failures are swallowed so that a click handler never throws because of
            // logging.
            try {
                val builderPurple = EventPurple.Builder()
                    .eventName("CLICK_SUB")
                    .screenName(analyticsUIInfo?.analyticsScreenName ?: "")
                    .entityType(model.productType ?: GRProductType.FEED.id)
                    .entityCode(model.entityCode ?: "")
                    .actionType("CLICK")
                    .actionOn("COMMENT_USER")
                    .ctaType("CARD")
                    .subEntityType(GRProductType.COMMENT.id)
                    .subEntityCode(commentSubEntityCode)
                    .extra(mapOf("legacy_id" to model.feedId.toString()))

                // The DRE meta is attached only when it exists and is not effectively empty;
                // otherwise the plain builder is sent.
                val builderWithMeta = model.toAnalyticsDreMetaOrNull()?.takeIf { !it.isEffectivelyEmpty() }
                    ?.let { meta -> builderPurple.dreMeta(meta) } ?: builderPurple

                AnalyticsManagerPurple.logEvent(
                    AnalyticsEventConfig.Builder(PurpleEventType.EVENT)
                        .sendToServer(true)
                        .setPropertiesPurple(builderWithMeta)
                        .debug(AnalyticsDebug(tag = this.javaClass.name))
                        .build(),
                    binding.root.context
                )
            } catch (e: Exception) {
                // Suppress exceptions for analytics
            }
        }

        private fun navigateUserProfileTo(
            model: GRProductRepostUiModel,
            position: Int,
            dest: GRFeedUserProfileNavigation
        ) {
            // Destinations other than these three are ignored.
            when (dest) {
                GRFeedUserProfileNavigation.PROFILE -> {
                    // Navigation runs in delegateScope and receives both the adapter and this
                    // holder.
                    delegateScope.launch { profileNavigationAction(this@GRRepostAdapterV3, model, this@RepostViewHolder) }
                }
                GRFeedUserProfileNavigation.COMMUNITY -> {
                    delegateScope.launch { communityNavigationAction(this@GRRepostAdapterV3, model, this@RepostViewHolder) }
                }
                GRFeedUserProfileNavigation.POST_MORE -> {
                    delegateScope.launch { postMoreNavigationAction(this@GRRepostAdapterV3, model, this@RepostViewHolder) }
                }
                
                else -> { }
            }
        }

        fun onFeedItemClicked(
            mainCard: Boolean,
            model: GRProductRepostUiModel,
            trigger: Boolean
        ) {
            delegateScope.launch { feedItemClickedAction(mainCard, model, trigger, this@GRRepostAdapterV3, this@RepostViewHolder) }
        }

        private fun sendClickAnalytics(model: GRProductRepostUiModel) {
            val repostContent = model.repostContent
            // The product type comes first from the reposted content, then from the repost model,
            // and falls back to 0.
            val productType = getProductTypeFromRepostContent(repostContent) ?: model.productType ?: 0
            val grProductType = GRProductType.from(productType)

            // These defaults of 0 and "" are what the event carries when no branch below matches
            // the content type.
            var entityType: Int? = 0
            var entityCode: String? = ""
            when (grProductType) {
                GRProductType.FEED, GRProductType.CME -> {
                    when (repostContent) {
                        is GRProductFeedUiModel -> {
                            entityType = repostContent.productType
                            entityCode = repostContent.entityCode
                        }
                        is GRCmeUIModel -> {
                            // CME content always reports the fixed CME id rather than reading a
                            // type from the content.
                            entityType = GRProductType.CME.id
                            entityCode = repostContent.entityCode
                        }
                        is DxFeedUiModel -> {
                            entityType = repostContent.productType
                            entityCode = repostContent.entityCode
                        }
                        else -> {
                        }
                    }
                }
                // The webinar and DocTalk product types share one branch; the actual content class
                // decides the reported type.
                GRProductType.WEBINAR, GRProductType.DOCTALK -> {
                    when (repostContent) {
                        is WebinarListItemUiModel -> {
                            // Webinar content always reports the fixed WEBINAR id.
                            entityType = GRProductType.WEBINAR.id
                            entityCode = repostContent.entityCode
                        }
                        is GRDocTalkUIModel -> {
                            entityType = repostContent.productType
                            entityCode = repostContent.entityCode
                        }
                        else -> {
                        }
                    }
                }
                GRProductType.ARTICLE -> {
                    when (repostContent) {
                        is GrArticleUiModel -> {
                            entityType = repostContent.productType
                            entityCode = repostContent.entityCode
                        }
                        else -> {
                        }
                    }
                }
                GRProductType.UNKNOWN -> {
                    when (repostContent) {
                        is GRRepostFeedDeleteUiModel -> {
                            entityType = repostContent.productType
                            entityCode = ""
                        }
                        else -> {
                        }
                    }
                }
                GRProductType.DX_FEED -> {
                    when (repostContent) {
                        is DxFeedUiModel -> {
                            entityType = repostContent.productType
                            entityCode = repostContent.entityCode
                        }
                        else -> {
                        }
                    }
                }
                else -> {
                    entityType = 0
                    entityCode = ""
                }
            }
            model.resolveSubEntityTypeStringForRepost()

            // Analytics errors are swallowed so that a card click still proceeds.
            try {
                // The repost itself is the entity, and the reposted content is the sub-entity.
                val builder = EventPurple.Builder()
                    .eventName("CLICK_SUB")
                    .entityType(model.productType ?: 0)
                    .entityCode(model.entityCode ?: "")
                    .screenName(analyticsUIInfo?.analyticsScreenName ?: "GRAND_ROUND")
                    .actionOn(DQProductType.fromNumVal(model.productType ?: 0)?.stringVal ?: "")
                    .actionType("CLICK")
                    .ctaType("CARD")
                    .subEntityType(entityType ?: 0)
                    .subEntityCode(entityCode ?: "")
                    .extra(
                        mapOf(
                            "LEGACY_ID" to model.feedId.toString()
                        )
                    )

                AnalyticsManagerPurple.logEvent(
                    AnalyticsEventConfig.Builder(PurpleEventType.EVENT)
                        .sendToServer(true)
                        .setPropertiesPurple(builder)
                        .debug(AnalyticsDebug(tag = this.javaClass.name))
                        .build(),
                    binding.root.context
                )
            } catch (e: Exception) {
                // Analytics errors are ignored
            }
        }

        fun onUrlClicked(
            parentProductId: String?,
            url: String?,
            code: String? = "",
            commentId: String? = "",
            analyticsDreMeta: AnalyticsDreMeta? = null
        ) {
            delegateScope.launch {
                urlClickedAction(
                    this@GRRepostAdapterV3,
                    parentProductId,
                    code,
                    url,
                    commentId,
                    analyticsDreMeta,
                    this@RepostViewHolder
                )
            }
        }

        private fun setDescription(title: String?) {
            // A null title returns before the text view is touched.
            title ?: return
            binding.apply {
                // The description collapses to 3 lines, with localized expand and ellipsis labels.
                tvRepostContent.applyReadMore(
                    text = title,
                    maxLine = 3,
                    atEndText = localizationManager.getLocaleString(WebinarLocalEnums.READ_MORE),
                    moreLabel = localizationManager.getLocaleString(GRHomeFeedLocalEnums.READ_MORE_ELLIPSIS_SHORT),
                    style = R.style.Typography_Quarero_SecondaryParagraphBold,
                    color = R.color.color_grey_700,
                    onExpand = setDescriptionExpandAction(this@GRRepostAdapterV3),
                    onCollapse = setDescriptionCollapseAction(this@GRRepostAdapterV3),
                )
            }
        }

        private fun setStatsData(model: GRProductRepostUiModel) {
            // In story-posting mode the whole stats row is hidden and the method returns before
            // the like and comment click listeners are attached.
            if (extraInfo?.isForStoryPosting == true) {
                // Hide the grArticleStats View
                binding.clGrRepostStatsArticle.makeGone()
                return
            }
            binding.clGrRepostStatsArticle.makeVisible()

            val isCommentAllowed = model.commentFlag.toBoolean()
            val totalComments = model.totalComments
            val repostCount = model.repostCount ?: 0
            val numberOfLike = model.totalLikes

            // With zero or null likes, the like line stays empty if the post has comments or
            // reposts; otherwise it shows a prompt that depends on whether commenting is allowed.
            val likeText = when {
                numberOfLike == null || numberOfLike == 0 -> {
                    val anyNonLikeEngagement =
                        (totalComments ?: 0) > 0 || repostCount > 0
                    when {
                        anyNonLikeEngagement -> ""
                        else -> if (isCommentAllowed) {
                            localizationManager.getLocaleString(WebinarLocalEnums.BE_FIRST_LIKE_COMMENT_NORMAL)
                        } else {
                            localizationManager.getLocaleString(GRHomeFeedLocalEnums.LIKES_LINE_EMPTY)
                        }
                    }
                }
                // For example, 1 like gives "1 " plus the singular word, and 2 likes give "2 "
                // plus the plural word.
                numberOfLike == 1 ->  StringConcat.concatThree(
                    numberOfLike,
                    " ",
                    localizationManager.getLocaleString(GRHomeFeedLocalEnums.LIKE_WORD_SINGULAR)
                )
                else ->  StringConcat.concatThree(
                    numberOfLike,
                    " ",
                    localizationManager.getLocaleString(GRHomeFeedLocalEnums.LIKES_WORD_PLURAL)
                )
            }

            val commentText = when {
                // A null comment count is treated the same as zero and yields an empty label.
                totalComments == null || totalComments == 0 -> ""
                totalComments == 1 ->  StringConcat.concatThree(
                    totalComments,
                    " ",
                    localizationManager.getLocaleString(GRHomeFeedLocalEnums.COMMENT_WORD_SINGULAR)
                )
                else ->  StringConcat.concatThree(
                    totalComments,
                    " ",
                    localizationManager.getLocaleString(GRHomeFeedLocalEnums.COMMENTS_WORD_PLURAL)
                )
            }

            // A null repost count was already mapped to 0, so this branch yields an empty label.
            val repostText = when (repostCount) {
                0 -> ""
                1 -> IntStringConcat.concatIntAndStrings(
                    repostCount, " ",
                    localizationManager.getLocaleString(GRHomeFeedLocalEnums.REPOST_WORD_SINGULAR)
                )
                else -> IntStringConcat.concatIntAndStrings(
                    repostCount, " ",
                    localizationManager.getLocaleString(GRHomeFeedLocalEnums.REPOSTS_WORD_PLURAL)
                )
            }

            binding.apply {
                grArticleNumberOfLikes.toggleVisibility(likeText.isNotEmpty())
                grArticleNumberOfLikes.text = likeText
                tvArticleCommentCount.text = commentText
                // The comment-count view is shown whenever commenting is allowed, even when its
                // text is empty.
                tvArticleCommentCount.toggleVisibility(isCommentAllowed)
                commentView.toggleVisibility(commentText.isNotEmpty() && isCommentAllowed)
                // This overrides the line above, so commentView is visible only when the like
                // text, the comment text and the comment flag all allow it.
                if (likeText.isEmpty()){
                    commentView.toggleVisibility(false)
                }

                // For example, 0 likes, 3 comments and 2 reposts give an empty like text, so
                // commentView is hidden while the repost dot is shown.
                val hasLikeOrComment = likeText.isNotEmpty() || commentText.isNotEmpty()
                // The dot separates reposts from likes or comments, so it needs both sides to be
                // non-empty.
                ivGrRepostStatsRepostDot.toggleVisibility(
                    repostText.isNotEmpty() && hasLikeOrComment
                )
                tvGrArticleRepostCount.toggleVisibility(repostText.isNotEmpty())
                tvGrArticleRepostCount.text = repostText

                grArticleNumberOfViews.makeGone()
            }

            binding.grArticleNumberOfLikes.setOnClickListener { view ->
                setStatsDataLikeClick(model, this@GRRepostAdapterV3, view)
            }

            binding.tvArticleCommentCount.setOnClickListener { view ->
                setStatsDataCommentClick(model, this@GRRepostAdapterV3, view)
            }

        }

        private fun setStatsDataLikeClick(
            model: GRProductRepostUiModel,
            v: GRRepostAdapterV3,
            itemView: View
        ) {
            // Taps on the like count do nothing unless the model marks it clickable.
            if (model.isLikeCountClickable.not()) return
            v.delegateScope.launch { likeCountClickAction(v, model) }
        }

        private fun setStatsDataCommentClick(
            model: GRProductRepostUiModel,
            v: GRRepostAdapterV3,
            itemView: View
        ) {
            // Taps on the comment count are ignored when the count is zero or null.
            val commentCount = model.totalComments ?: 0
            if (commentCount > 0) {
                v.delegateScope.launch { commentCountClickAction(model, v) }
            }
        }

        private fun setupBottomCard(model: GRProductRepostUiModel, position: Int) {

            // In story-posting mode the bottom card is hidden and no stats, social actions or
            // comments are bound.
            if (extraInfo?.isForStoryPosting == true) {
                // Hide the bottom card View
                binding.clBottomCard.visibility = View.GONE
                return
            }
            binding.clBottomCard.visibility = View.VISIBLE
            // Stats and social actions are bound before the bookmark check, so bookmark cards keep
            // them while losing only the inline comment list.
            setStatsData(model= model)
            setupSocialActions(model = model, position = position)

            // In a bookmark feed, or on a bookmark card, only the inline comment list is
            // suppressed, and setupComments is skipped.
            if (repostShouldHideInlineCommentList(model)) {
                suppressRepostCommentListOnly()
                return
            }

            setupComments(model = model, position = position)
        }
    }

}
