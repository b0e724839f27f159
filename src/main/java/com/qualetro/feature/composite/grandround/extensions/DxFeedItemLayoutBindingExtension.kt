package com.qualetro.feature.composite.grandround.extensions

import android.view.View
import androidx.core.view.isVisible
import com.qualetro.atomdesign.component.constants.SocialActionOptions
import com.qualetro.data.core.locale.LocalizationManager
import com.qualetro.data.core.util.DxLocaleEnums
import com.qualetro.data.core.util.WebinarLocalEnums
import com.qualetro.feature.composite.R
import com.qualetro.feature.composite.databinding.DxFeedItemLayoutBinding
import com.qualetro.feature.composite.databinding.LayoutEngagementTagsBinding
import com.qualetro.feature.composite.grandround.constants.DxFeedEngagementTags
import com.qualetro.feature.composite.grandround.model.ui.DxFeedSourceUiModel
import com.qualetro.feature.composite.grandround.model.ui.DxFeedUiModel
import com.qualetro.feature.core.image.glide.model.ImageSize
import com.qualetro.feature.core.image.loader.ImageLoader

/**
 * Chooses between counts and "be the first" prompts for the like and comment texts, and shows the
 * reposts and views counts. Every branch sets the visibility of all three views, so nothing from
 * an earlier binding of the same layout stays on screen.
 */
fun DxFeedItemLayoutBinding.bindEngagementCounts(model: DxFeedUiModel, localizationManager: LocalizationManager) {
    // A null like or comment total is treated as zero.
    val likes = model.totalLikes ?: 0L
    val comments = model.totalComments ?: 0L
    val reposts = model.totalReposts
    val views = model.totalViews
    val isLikeVisible = model.actionProperties.canLike
    val isCommentVisible = model.actionProperties.canComment
    val isRepostVisible = model.actionProperties.canRepost
    val isLikeGiven=model.isLiked

    when {
        // With nothing yet, the prompt sits in the like text and is hidden once the user has
        // liked.
        likes == 0L && comments == 0L -> {
            if (isLikeVisible && isCommentVisible) {
                tvLikeCount.isVisible = !isLikeGiven
                tvLikeCount.text = getCtaBeFirstLikeAndComment(localizationManager)
                tvCommentCount.isVisible = false
                ivLikeCommentDot.isVisible = false
            } else if (isLikeVisible && !isCommentVisible) {
                tvLikeCount.isVisible = !isLikeGiven
                tvLikeCount.text = getCtaBeFirstToLike(localizationManager)
                tvCommentCount.isVisible = false
                ivLikeCommentDot.isVisible = false
            } else if (!isLikeVisible && isCommentVisible) {
                tvLikeCount.isVisible = false
                tvCommentCount.isVisible = true
                tvCommentCount.text = getCtaBeFirstToComment(localizationManager)
                ivLikeCommentDot.isVisible = false
            } else {
                tvLikeCount.isVisible = false
                tvCommentCount.isVisible = false
                ivLikeCommentDot.isVisible = false
            }
        }
        // If comments exist but cannot be shown, the like prompt is used instead when liking is
        // allowed.
        likes == 0L && comments > 0L -> {
            if (isCommentVisible) {
                tvLikeCount.isVisible = false
                tvCommentCount.isVisible = true
                tvCommentCount.text = pluralize(localizationManager, comments, WebinarLocalEnums.COMMENT, WebinarLocalEnums.COMMENTS)
                ivLikeCommentDot.isVisible = false
            } else {
                tvLikeCount.isVisible = isLikeVisible && !isLikeGiven
                tvLikeCount.text = getCtaBeFirstToLike(localizationManager)
                tvCommentCount.isVisible = false
                ivLikeCommentDot.isVisible = false
            }
        }
        likes > 0L && comments == 0L -> {
            tvLikeCount.isVisible = isLikeVisible
            tvLikeCount.text = pluralize(localizationManager, likes, WebinarLocalEnums.LIKE, WebinarLocalEnums.LIKES)
            tvCommentCount.isVisible = false
            ivLikeCommentDot.isVisible = false
        }
        else -> {
            tvLikeCount.isVisible = isLikeVisible
            tvLikeCount.text = pluralize(localizationManager, likes, WebinarLocalEnums.LIKE, WebinarLocalEnums.LIKES)
            tvCommentCount.isVisible = isCommentVisible
            tvCommentCount.text = pluralize(localizationManager, comments, WebinarLocalEnums.COMMENT, WebinarLocalEnums.COMMENTS)
            // The dot separates two counts, so it shows only when both are visible.
            ivLikeCommentDot.isVisible = isCommentVisible && isLikeVisible
        }
    }
    // The dot and the count always appear or hide together.
    if (reposts > 0 && isRepostVisible) {
        ivRepostDot.isVisible = true
        tvRepostCount.isVisible = true
        tvRepostCount.text = pluralizeRepost(localizationManager, reposts)
    } else {
        ivRepostDot.isVisible = false
        tvRepostCount.isVisible = false
    }

    // A zero view count hides the text rather than showing "0".
    if (views > 0) {
        tvWebinarViewsCount.isVisible = true
        tvWebinarViewsCount.text = pluralize(localizationManager, views, WebinarLocalEnums.VIEW, WebinarLocalEnums.VIEWS)
    } else {
        tvWebinarViewsCount.isVisible = false
    }
}

/**
 * Gets the "Be the first to like and comment" CTA text from localization manager.
 *
 * @param localizationManager The localization manager.
 * @return The CTA text string.
 */
private fun getCtaBeFirstLikeAndComment(localizationManager: LocalizationManager): String {
    return localizationManager.getLocaleString(WebinarLocalEnums.BE_FIRST_LIKE_COMMENT)
        ?: WebinarLocalEnums.BE_FIRST_LIKE_COMMENT.defaultValue
}

/**
 * Gets the "Be the first to comment" CTA text from localization manager.
 *
 * @param localizationManager The localization manager.
 * @return The CTA text string.
 */
private fun getCtaBeFirstToComment(localizationManager: LocalizationManager): String {
    return localizationManager.getLocaleString(WebinarLocalEnums.BE_FIRST_TO_COMMENT)
        ?: WebinarLocalEnums.BE_FIRST_TO_COMMENT.defaultValue
}

/**
 * Gets the "Be the first to like" CTA text from localization manager.
 *
 * @param localizationManager The localization manager.
 * @return The CTA text string.
 */
private fun getCtaBeFirstToLike(localizationManager: LocalizationManager): String {
    return localizationManager.getLocaleString(WebinarLocalEnums.BE_FIRST_TO_LIKE)
        ?: WebinarLocalEnums.BE_FIRST_TO_LIKE.defaultValue
}

private fun pluralize(
    localizationManager: LocalizationManager,
    count: Long,
    singularEnum: WebinarLocalEnums,
    pluralEnum: WebinarLocalEnums
): String {
    val singular = localizationManager.getLocaleString(singularEnum) ?: singularEnum.defaultValue
    val plural = localizationManager.getLocaleString(pluralEnum) ?: pluralEnum.defaultValue
    // Only exactly 1 takes the singular. Any other count takes the plural, e.g. 3 gives "3 " plus
    // the plural text.
    return if (count == 1L) {
        "1 ${singular}"
    } else {
        "$count $plural"
    }
}

private fun pluralizeRepost(localizationManager: LocalizationManager, count: Long): String {
    val repostText = localizationManager.getLocaleString(WebinarLocalEnums.REPOST) ?: WebinarLocalEnums.REPOST.defaultValue
    // The plural is the localized text with "s" appended, e.g. 2 with "Repost" gives "2 Reposts".
    return if (count == 1L) "1 $repostText" else "$count ${repostText}s"
}

/**
 * Binds header information to the UI.
 *
 * @param model             The view model containing header data.
 * @param moreOptionClick   The click listener for the more options menu.
 */
fun DxFeedItemLayoutBinding.bindHeaders(
    model: DxFeedUiModel,
    moreOptionClick:View.OnClickListener) {

    // Bind header data
    tvHeader.text = model.header?.headerTitle ?: ""

    // Header visibility
    headerContainer.isVisible = model.header?.headerVisibility == true
    // The menu follows the header flag, so a null header hides both. The click listener is
    // attached either way.
    ivMenu.isVisible = model.header?.headerVisibility == true
    ivMenu.setOnClickListener(moreOptionClick)

}

/**
 * Binds source links information to the UI.
 *
 * @param sourceLinks             The list of source link UI models.
 */
fun DxFeedItemLayoutBinding.bindSourceLinks(
    imageLoader: ImageLoader,
    sourceLinks: List<DxFeedSourceUiModel>?,
    localizationManager: LocalizationManager
) {
    // Reset source UI
    sourceContainer.isVisible = false
    // These resets come first because the binding may be reused. Without them, icons and a label
    // from an earlier list could stay visible after an early return.
    icon1.isVisible = false
    icon2.isVisible = false
    icon3.isVisible = false
    tvSourceCount.isVisible = false
    tvSourceCount.text = ""

    // This counts the raw list, including null entries and entries with blank icons. The label
    // follows this number; the visible slots follow the filtered list.
    val count = sourceLinks?.size ?: 0

    if (count == 0) return

    val validSources = sourceLinks
        ?.filterNotNull()
        ?.filter { !it.sourceIcon.isNullOrBlank() }
        ?: emptyList()

    // At most three icons are loaded, taken in list order from the sources that have an icon.
    listOf(icon1, icon2, icon3).forEachIndexed { index, imageView ->
        validSources.getOrNull(index)?.let {
            imageLoader.size(ImageSize(imageView))
                .requestOptions {
                    placeholder(R.drawable.ic_sourcelink)
                    error(R.drawable.ic_sourcelink)
                }
                .fetch(it.sourceIcon ?: "")
                .into(imageView)
        }
    }

    sourceContainer.isVisible = true

    // For example, 5 sources give "5 " plus the plural source text, while at most three icons show.
    val label = if (count == 1) {
        "1 ${localizationManager.getLocaleString(DxLocaleEnums.DX_CARD_SOURCE)}"
    } else {
        "$count ${localizationManager.getLocaleString(DxLocaleEnums.DX_CARD_SOURCES)}"
    }

    tvSourceCount.text = label
    when (validSources.size) {
        0 -> tvSourceCount.isVisible = true
        1 -> {
            icon1.isVisible = true
            tvSourceCount.isVisible = true
        }
        2 -> {
            icon1.isVisible = true
            icon2.isVisible = true
            tvSourceCount.isVisible = true
        }
        3 -> {
            icon1.isVisible = true
            icon2.isVisible = true
            icon3.isVisible = true
            tvSourceCount.isVisible = true
        }
        else -> {
            icon1.isVisible = true
            icon2.isVisible = true
            icon3.isVisible = true
            tvSourceCount.isVisible = true
        }
    }

}


/**
 * Sets up the social action buttons.
 *
 * @param model The view model containing engagement data.
 */
fun DxFeedItemLayoutBinding.setSocialButtons(
    model: DxFeedUiModel,
    startPaddingEnabled: Boolean,
    setupSocialActionListeners: (DxFeedUiModel) -> Unit
) {
    // The buttons appear in this fixed order and include only the actions the model allows.
    val socialActions = buildList {
        if (model.actionProperties.canLike) add(SocialActionOptions.LIKE)
        if (model.actionProperties.canComment) add(SocialActionOptions.COMMENT)
        if (model.actionProperties.canRepost) add(SocialActionOptions.REPOST)
        if (model.actionProperties.canShare) add(SocialActionOptions.SHARE)
    }

    // The view is reset before new buttons are set up, so buttons from an earlier model are not
    // kept.
    sbvWebinar.reset()
    sbvWebinar.initTextViews(
        *socialActions.toTypedArray()
    )
    sbvWebinar.setStartPaddingEnabled(startPaddingEnabled)
    // Listeners are attached after the buttons exist.
    setupSocialActionListeners(model)
    // The liked and repost states are applied only to buttons that were added.
    if (model.actionProperties.canLike ) {
        sbvWebinar.setLikedState(model.isLiked)
    }
    if (model.actionProperties.canRepost ) {
        sbvWebinar.setRepost(model.isWithoutThought)
    }
}

/**
 * Binds an engagement tag's text and icon, hiding the view when there is no tag.
 *
 * @param input       The engagement tag to show, or null to hide the view.
 * @param imageLoader The loader used for the tag icon.
 */
fun LayoutEngagementTagsBinding.bind(
    input: DxFeedEngagementTags?,
    imageLoader: ImageLoader
) {

    // A null tag hides the whole view and loads nothing.
    if (input == null) {
        root.isVisible = false
        return
    }

    root.isVisible = true

    // Text
    tvTagText.text = input.text

    // Clear the previous image
    ivTagIcon.setImageDrawable(null)

    // Image
    imageLoader.fetch(input.imageUrl)
        .requestOptions { placeholder(R.drawable.img_no_content_available) }
        .size(ImageSize(ivTagIcon))
        .into(ivTagIcon)
}
