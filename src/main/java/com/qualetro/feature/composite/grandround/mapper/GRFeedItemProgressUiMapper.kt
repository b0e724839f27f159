/*
 * Maps a post progress record into the feed item progress UI model. The convert method treats a
 * missing progress value as complete, and that single flag drives the title, the failure flag and
 * the processing flag. Image paths that are blank or contain only a bare root are dropped. All
 * button and description labels are localized strings.
 */
package com.qualetro.feature.composite.grandround.mapper

import com.qualetro.atomdesign.component.R
import com.qualetro.data.core.locale.LocalizationManager
import com.qualetro.domain.composite.grandround.model.PostProgressDataModel
import com.qualetro.feature.composite.grandround.model.ui.GRFeedItemProgressUiModel
import com.qualetro.feature.core.model.base.ColorUiModel
import com.qualetro.feature.core.model.base.TextUiModel
import com.qualetro.util.core.mapper.Mapper
import javax.inject.Inject

class GRFeedItemProgressUiMapper @Inject
constructor(
    private val localizationManager: LocalizationManager,
) : Mapper<PostProgressDataModel, GRFeedItemProgressUiModel> {

    // A failed, finished item gets K266. Any unfinished item gets K264 whether or not isFailed is
    // set. A finished item that did not fail gets no title (null).
    private fun getProgressTitle(from: PostProgressDataModel, isProgressComplete: Boolean): TextUiModel? {
        if(from.isFailed == true && isProgressComplete) return TextUiModel(localizationManager.getString("K266"), colorUiModel = ColorUiModel(lightRes = R.color.color_primary_black)) // handle failed case here
        if(!isProgressComplete) return TextUiModel(localizationManager.getString("K264"), colorUiModel = ColorUiModel(lightRes = R.color.color_primary_black))
        return null
    }

    // Trimming applies only to the check, so a valid path keeps its original spacing; " / " trims
    // to "/" and is rejected.
    private fun isValidImagePath(path: String): Boolean {
        val trimPath = path.trim()
        if (trimPath.isEmpty()) return false
        return when (trimPath) {
            "/", "content://", "file:///" -> false
            else -> true
        }
    }

    override fun convert(from: PostProgressDataModel): GRFeedItemProgressUiModel {
        // An invalid path becomes null, so isToShowImage and imageUrl always agree.
        val imagePath = from.imageUrl?.takeIf { isValidImagePath(it) }
        // a missing progress value counts as complete
        val progressComplete = (from.downloadProgress ?: 100) == 100
        // isProgressWorkFailed needs a complete item and isProcessingProcessWork needs an
        // incomplete one, so the two are never true together.
        return GRFeedItemProgressUiModel(
            tempId = from.tempId,
            feedLocalId = from.feedLocalId,
            progress = from.downloadProgress,
            isFailed = from.isFailed,
            progressTitle = getProgressTitle(from,progressComplete),
            progressDescription = TextUiModel(localizationManager.getString("K267")),
            tryAgainText = TextUiModel(localizationManager.getString("K268")),
            removeBtnText = TextUiModel(localizationManager.getString("K1009")),
            isProgressWorkFailed = progressComplete && from.isFailed == true,
            isToShowImage = !imagePath.isNullOrEmpty(),
            imageUrl =  imagePath,
            isProcessingProcessWork = !progressComplete,
            tryAgainClick = from.tryAgainClick
        )
    }

}
