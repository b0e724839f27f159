/*
 * Holds the display fields for one survey card, and both id() and content() derive only from code,
 * so two instances with the same code but different titles, dates or masking count as the same
 * item with the same content.
 */
package com.qualetro.feature.composite.grandround.model.ui

import com.qualetro.feature.core.model.base.TextUiModel
import com.qualetro.feature.core.model.delegate.type.GRProductBaseUiModel
import com.qualetro.feature.core.view.delegator.DelegateAdapterItem
import java.util.Objects

data class GRSurveyUiModel(
    val code: String,
    val mi: Int,
    val surveyTitle: TextUiModel?,
    val bannerCode: String,
    val hashTags: TextUiModel,
    val tagLink: String,
    val shareCtaText: TextUiModel?,
    val entityType: String,
    val viewDetailsText: TextUiModel?,
    val expiredDate: TextUiModel?,
    val expireText: TextUiModel?,
    val sponsorLogo: String,
    val sponsorName: TextUiModel?,
    val headerTitle: TextUiModel,
    val maskContent: Boolean,
    val maskContentTextUiModel: TextUiModel,
    val maskContentButtonTextUiModel: TextUiModel,

    val dreMetaAlgo: String? = null,
    val dreMetaType: String? = null,
    val entityCode: String? = null,
) : DelegateAdapterItem, GRProductBaseUiModel {
    override fun id(): Any = code
    /**
     * A new Content is built on each call, so comparisons depend on its equals override rather
     * than on reference identity.
     */
    override fun content(): Any = Content(code)

    inner class Content(code: String) {
        val code: String

        init {
            this.code = code
        }

        // Content objects from different GRSurveyUiModel instances are equal whenever their code
        // strings match, and any non-Content value gives false.
        override fun equals(other: Any?): Boolean {
            if (other is Content) {
                return code == other.code
            }
            return false
        }

        override fun hashCode(): Int {
            val hash: Int = Objects.hash(code)
            // Multiplying by 32 keeps equal codes on equal hashes, so hashCode stays consistent
            // with equals.
            return hash * 32
        }
    }
}
