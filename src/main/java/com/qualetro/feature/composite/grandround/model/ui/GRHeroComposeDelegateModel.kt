/*
 * Wraps hero content as one adapter item and works out what kind of change separates it from a
 * newer item. payload compares the two contents. When exactly one slide differs, and only in
 * engagement data, it returns that slide's index so the slide can be refreshed alone. Any other
 * difference asks for a full content rebind, and identical or non-hero items fall back to the
 * interface's default payload.
 */
package com.qualetro.feature.composite.grandround.model.ui

import com.qualetro.feature.core.model.delegate.type.GRProductBaseUiModel
import com.qualetro.feature.core.view.delegator.DelegateAdapterItem

data class GRHeroComposeDelegateModel(
    val heroContent: GRHeroContentUiModel,
) : DelegateAdapterItem, GRProductBaseUiModel {
    /**
     * Every instance returns this same constant, so any two hero models have equal ids and their
     * differences are resolved in payload.
     */
    override fun id(): Any = HERO_ID

    override fun content(): Any = heroContent

    override fun payload(other: Any): DelegateAdapterItem.Payloadable {
        // A non-hero item gets the default payload from DelegateAdapterItem.
        val otherModel = other as? GRHeroComposeDelegateModel ?: return super.payload(other)
        if (otherModel.heroContent == heroContent) return super.payload(other)
        // For example, if only slide 2 changed and only in engagement fields, this yields 2 and
        // the payload is SlideEngagementChanged(2); a null result leads to ContentChanged.
        val changedSlideIndex = engagementOnlyChangedSlideIndex(otherModel.heroContent)
        return if (changedSlideIndex != null) {
            ChangePayload.SlideEngagementChanged(changedSlideIndex)
        } else {
            ChangePayload.ContentChanged
        }
    }

    /**
     * Returns the index of the only changed slide when engagement is its only difference.
     * Returns `null` when a full rebind is required.
     */
    private fun engagementOnlyChangedSlideIndex(newContent: GRHeroContentUiModel): Int? {
        // A changed title or slide count cannot be patched per slide.
        if (heroContent.sectionTitle != newContent.sectionTitle) return null
        if (heroContent.slides.size != newContent.slides.size) return null

        var changedIndex: Int? = null
        heroContent.slides.forEachIndexed { index, oldBundle ->
            val newBundle = newContent.slides[index]
            if (oldBundle == newBundle) return@forEachIndexed
            // A difference in any compared presentation field forces a rebind.
            if (!oldBundle.hasOnlyEngagementChanges(newBundle)) return null
            // A second changed slide also forces a rebind, so only one slide can qualify.
            if (changedIndex != null) return null
            changedIndex = index
        }
        // This stays null when no slide differs, meaning the contents differ elsewhere, and the
        // caller then uses ContentChanged.
        return changedIndex
    }

    /**
     * Checks equality of the listed presentation and payload fields; any bundle field not compared
     * here is treated as an engagement change.
     */
    private fun GRHeroSlideBundle.hasOnlyEngagementChanges(newSlide: GRHeroSlideBundle): Boolean {
        val oldP = presentation
        val newP = newSlide.presentation
        return oldP.profileTitle == newP.profileTitle &&
            oldP.profileInfo == newP.profileInfo &&
            oldP.profilePostedTime == newP.profilePostedTime &&
            oldP.profileBtnTitle == newP.profileBtnTitle &&
            oldP.userImageUrl == newP.userImageUrl &&
            oldP.showVerifyBadge == newP.showVerifyBadge &&
            oldP.showFollowButton == newP.showFollowButton &&
            oldP.isChannel == newP.isChannel &&
            oldP.contentTitle == newP.contentTitle &&
            oldP.description == newP.description &&
            oldP.tags == newP.tags &&
            oldP.totalViewsText == newP.totalViewsText &&
            oldP.payload.legacyId == newP.payload.legacyId &&
            oldP.payload.entityCode == newP.payload.entityCode &&
            oldP.payload.entityType == newP.payload.entityType &&
            oldP.payload.entitySubType == newP.payload.entitySubType &&
            oldP.payload.title == newP.payload.title &&
            oldP.payload.sectionTitle == newP.payload.sectionTitle &&
            oldP.backgroundMedia == newP.backgroundMedia &&
            oldP.isMultipleImages == newP.isMultipleImages &&
            oldP.dxTagKeysAndLabels == newP.dxTagKeysAndLabels &&
            oldP.dxSourceImageUrls == newP.dxSourceImageUrls &&
            oldP.dxSourcesLabel == newP.dxSourcesLabel &&
            oldP.hideBtnLike == newP.hideBtnLike &&
            oldP.hideBtnComment == newP.hideBtnComment &&
            oldP.hideBtnShare == newP.hideBtnShare &&
            oldP.hideBtnDx == newP.hideBtnDx &&
            oldP.hideBtnRepost == newP.hideBtnRepost &&
            oldP.hideBtnBookmark == newP.hideBtnBookmark &&
            oldP.maxLine == newP.maxLine &&
            oldP.readMoreText == newP.readMoreText &&
            oldP.lockTitle == newP.lockTitle &&
            oldP.lockInfo == newP.lockInfo &&
            oldP.lockButtonText == newP.lockButtonText
    }

    /**
     * ContentChanged asks for a full rebind, and SlideEngagementChanged names the single slide to
     * refresh.
     */
    sealed class ChangePayload : DelegateAdapterItem.Payloadable {
        data object ContentChanged : ChangePayload()

        data class SlideEngagementChanged(val slideIndex: Int) : ChangePayload()
    }

    private companion object {
        const val HERO_ID = "grand_round_kmp_hero"
    }
}
