/*
 * Holds the display data for one CME course card and lets a delegate adapter tell items apart and
 * detect changes. id() gives the item's identity, and content() gives a smaller value built from
 * the id, bookmark flag and download state, compared through Content's own equality.
 */
package com.qualetro.feature.composite.grandround.model.ui.cme

import com.qualetro.data.composite.grandround.constants.DownloadStateType
import com.qualetro.feature.core.model.base.BackgroundUiModel
import com.qualetro.feature.core.model.base.TextUiModel
import com.qualetro.feature.core.model.delegate.type.GRProductBaseUiModel
import com.qualetro.feature.core.model.delegate.type.GRRepostBaseUiModel
import com.qualetro.feature.core.view.delegator.DelegateAdapterItem
import java.util.Objects

data class CmeItemUIModel(
    val courseId: Int? = null,
    val courseName: TextUiModel? = null,
    val banner: BackgroundUiModel? = null,
    val poweredByLogo: BackgroundUiModel? = null,
    val specialityName: TextUiModel? = null,
    val tagLink: String? = null,
    val poweredByName: TextUiModel? = null,
    val bookmarkButtonText: TextUiModel? = null,
    val bookmarkButtonDrawable: BackgroundUiModel? = null,
    val downloadButtonText: TextUiModel? = null,
    val shareButtonText: TextUiModel? = null,
    val cmePoints: TextUiModel? = null,
    val cmeLabel: TextUiModel? = null,
    val numberOfUsers: TextUiModel? = null,
    val attemptedAndExpiryDate: TextUiModel? = null,
    val isBookmarked: Boolean? = null,
    val isLocked: Boolean? = null,
    val resourceUrl: String? = null,
    val downloadState: DownloadStateType? = null,
    val followPublisherText: TextUiModel? = null,
    val score: Int? = null,
    val postType: String? = null): DelegateAdapterItem, GRProductBaseUiModel, GRRepostBaseUiModel {
    /**
     * Falls back to 0 when courseId is null, so every item without a course id gets the same
     * identity.
     */
    override fun id(): Any {
        return courseId ?: 0
    }

    override fun content(): Any {
        // Any field outside these three is left out, so two models that differ only in, say,
        // courseName give equal Content values.
        return Content(courseId ?: 0, isBookmarked, downloadState)
    }

    inner class Content(
        val id: Int,
        val isBookmarked: Boolean?,
        val downloadState: DownloadStateType?
    ){
        /**
         * Equality checks only the type and the three fields, not which outer model created each
         * Content.
         */
        override fun equals(other: Any?): Boolean {
            if(other is Content){
                return id == other.id && isBookmarked == other.isBookmarked && downloadState == other.downloadState
            }
            return false
        }

        override fun hashCode(): Int {
            // The hash uses the same three fields as equals, so equal Content values always get
            // equal hashes, and multiplying by 32 keeps that true.
            return Objects.hash(id, isBookmarked, downloadState) * 32
        }
    }
}
