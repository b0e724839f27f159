/*
 * Builds the add-post prompt UI model. Its heading and hint come from a nudge data model, while
 * the profile image and verified status are read from SharedPrefManager.
 */
package com.qualetro.feature.composite.grandround.mapper

import com.qualetro.data.cache.pref.SharedPrefManager
import com.qualetro.domain.composite.grandround.model.GRNudgeDataModel
import com.qualetro.domain.extensions.isVerifiedUser
import com.qualetro.feature.composite.grandround.model.ui.GrAddPostUiModel
import com.qualetro.feature.core.model.base.BackgroundUiModel
import com.qualetro.feature.core.model.base.TextUiModel
import com.qualetro.util.core.mapper.Mapper
import javax.inject.Inject

class GRAddPostUiMapper @Inject constructor(
    private val sharedPrefManager: SharedPrefManager
) : Mapper<GRNudgeDataModel, GrAddPostUiModel> {
    override fun convert(from: GRNudgeDataModel): GrAddPostUiModel {
        return GrAddPostUiModel(
            id = from.hashCode().toString(),
            imageUrl = BackgroundUiModel(image = sharedPrefManager.userProfileImage),
            title = TextUiModel(title = from.headingText.orEmpty()),
            hint = TextUiModel(title = from.descriptionText.orEmpty()),
            isVerifiedUser = sharedPrefManager.isVerifiedUser()
        )

    }

}
