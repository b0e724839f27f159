/*
 * Holds the text, images, flags and download state needed to show one grand-round CME course card,
 * and supplies identity and content values for the DelegateAdapterItem interface. id() comes from
 * courseId alone. content() wraps only the id, the bookmark flag and the download state in a
 * Content object, whose equals and hashCode decide whether two contents match.
 */
package com.qualetro.feature.composite.grandround.model.ui

import com.qualetro.data.composite.grandround.constants.DownloadStateType
import com.qualetro.feature.core.model.base.BackgroundUiModel
import com.qualetro.feature.core.model.base.TextUiModel
import com.qualetro.feature.core.model.delegate.type.GRProductBaseUiModel
import com.qualetro.feature.core.model.delegate.type.GRRepostBaseUiModel
import com.qualetro.feature.core.view.delegator.DelegateAdapterItem
import java.util.Objects

data class GRCmeUIModel(
    val courseId: Int? = null,
    val courseName: TextUiModel,
    val banner: BackgroundUiModel,
    val poweredByLogo: BackgroundUiModel,
    val specialityName: TextUiModel,
    val tagLink: String,
    val poweredByName: TextUiModel,
    val bookmarkButtonText: TextUiModel,
    val bookmarkButtonDrawable: BackgroundUiModel,
    val downloadButtonText: TextUiModel,
    val shareButtonText: TextUiModel,
    val cmePoints: TextUiModel,
    val cmeLabel: TextUiModel,
    val numberOfUsers: TextUiModel,
    val attemptedAndExpiryDate: TextUiModel,
    val isBookmarked: Boolean,
    val isLocked: Boolean,
    val resourceUrl: String?,
    val downloadState: DownloadStateType,
    val followPublisherText: TextUiModel,
    val score: Int?,
    val postType: String?,
    val moduleCountVisibility: Boolean,
    val moduleCountText: TextUiModel,
    val handler: HandlerUiModel? = null,
    val maskUiModel: MaskedUiModel?,
    val dreMetaAlgo: String?=null,
    val dreMetaType:String?=null,
    val entityCode: String? =null
)
    :
    DelegateAdapterItem, GRProductBaseUiModel ,
    GRRepostBaseUiModel {
    /**
     * A null courseId maps to 0, so every item without a course id shares identity 0.
     */
    override fun id() = courseId ?: 0
    /**
     * A changed courseName or banner with the same id, bookmark flag and download state still
     * gives an equal Content.
     */
    override fun content() = Content(courseId ?: 0,isBookmarked,downloadState)

    /**
     * Being inner, each Content keeps a reference to its outer model, but equals and hashCode
     * ignore it.
     */
    inner class Content(val id:Int, val isBookmarked: Boolean, val downloadState: DownloadStateType){
        // Any argument that is not a Content, including null, gives false.
        override fun equals(other: Any?): Boolean {
            return (other as? Content)?.let {
                id == it.id && isBookmarked == it.isBookmarked && downloadState == it.downloadState
            } ?: false
        }
        override fun hashCode(): Int {
            // Multiplying by 32 still gives equal hashes for equal Contents, since the hash uses
            // only the three compared fields.
            return Objects.hash(id, isBookmarked, downloadState) * 32
        }
    }
}
