/*
 * Wraps a list of course media items into the course-materials section model. The heading and
 * view-all text come from the localization manager and isViewAll is set to false. Each item keeps
 * its file code as url and its title as text.
 */
package com.qualetro.feature.composite.cme.mapper

import com.qualetro.data.core.locale.LocalizationManager
import com.qualetro.data.core.util.CMELocaleEnum
import com.qualetro.domain.composite.purple.model.MediaItemDataModel
import com.qualetro.feature.composite.cme.model.MediaDelegateUiModel
import com.qualetro.feature.composite.cme.model.MediaItemDelegateUiModel
import com.qualetro.feature.composite.keeper.mapper.KeeperMediaModelMapper
import com.qualetro.feature.core.model.base.TextUiModel
import com.qualetro.util.core.mapper.Mapper
import javax.inject.Inject

class MediaUiMapper @Inject constructor(
    private val localizationManager: LocalizationManager,
    private val keeperMediaModelMapper: KeeperMediaModelMapper
) : Mapper<List<MediaItemDataModel>, MediaDelegateUiModel> {
    override fun convert(from: List<MediaItemDataModel>): MediaDelegateUiModel {

        return MediaDelegateUiModel(
            title = TextUiModel(
                title = localizationManager.getLocaleString(
                    CMELocaleEnum.COURSE_MATERIALS
                )
            ),
            viewAllText = TextUiModel(
                title = localizationManager.getString("M7")
            ),
            isViewAll = false,
            productList = from.map {
                // keeperModel is filled only when the item has keeper media data, converted by
                // KeeperMediaModelMapper; otherwise it stays null. Item order follows the input,
                // and an empty input gives a section with no products.
                MediaItemDelegateUiModel(
                    url = it.fileCode,
                    title = TextUiModel(
                        title = it.title
                    ),
                    keeperModel =it.keeperMediaDataModel?.let { keeperMediaModelMapper.convert(it) },
                )
            }
        )
    }
}
