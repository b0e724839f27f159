/*
 * Holds a publisher's display data: names, images, sponsor texts and follow state. It serves as a
 * delegate adapter item whose id is the publisher code. Its content is a small wrapper that
 * compares by that code alone.
 */
package com.qualetro.feature.composite.webinar.adapters.model

import com.qualetro.feature.core.model.base.TextUiModel
import com.qualetro.feature.core.view.delegator.DelegateAdapterItem

data class PublisherUiModel(
    val code: String,
    val isFollowed: Boolean = false,
    val followerCount: TextUiModel? = null,
    val followerCountValue: Int? = null,
    val groupType: String,
    val publisherType: String,
    val sponsorTitle: TextUiModel? = null,
    val title: TextUiModel? = null,
    val bannerCode: String? = null,
    val publisherImage: String? = null,
    val sponsorFooterText: TextUiModel? = null,
    val sponsorImage: String? = null,
    val sponsorName: TextUiModel? = null,
    val publisherName: TextUiModel? = null,
    val publisherId: Int = 0
) : DelegateAdapterItem {
    override fun id(): Any = code
    /**
     * The content carries only the code. Two models with the same code, such as one with
     * isFollowed false and one with true, therefore report equal content.
     */
    override fun content(): Any = Content(code)

    /**
     * As an inner class, each instance also refers to its outer model, but equality ignores that
     * reference.
     */
    inner class Content(private val groupCode: String) {
        override fun equals(other: Any?): Boolean {
            // Matches only another Content whose groupCode equals this groupCode. Any other
            // type compares unequal.
            return if (other is Content) groupCode == other.groupCode
            else false
        }

        // The hash depends only on groupCode, matching equals. For example, equal codes always
        // give equal hashes after the multiplication by 32.
        override fun hashCode(): Int = groupCode.hashCode() * 32
    }
}
