/*
 * Rebuilds hero content with an updated saved flag on feed items that match an entity code,
 * leaving all other data as it was.
 */
package com.qualetro.feature.composite.grandround.mapper

import com.qualetro.domain.composite.grandround.extensions.matchesGRHeroItemUpdateIdentifier
import com.qualetro.domain.composite.grandround.model.DxFeedDataModel
import com.qualetro.domain.composite.grandround.model.GRHeroContentDataModel
import com.qualetro.domain.composite.grandround.model.GRMixListDataModel
import com.qualetro.domain.composite.grandround.model.type.GRProductsDataModel

/** Replaces the bookmark state of matching feed items in the hero content's mix list. */
object GRHeroContentBookmarkUpdater {
    /**
     * Matching uses only matchesGRHeroItemUpdateIdentifier with entityCode. A null mixList or a
     * null products list stays null.
     */
    fun apply(
        hero: GRHeroContentDataModel,
        entityCode: String,
        entitySubType: String?,
        legacyId: Int?,
        isBookmarked: Boolean,
    ): GRHeroContentDataModel = hero.copy(
        mixList = hero.mixList?.map { mix ->
            mix.copy(
                products = mix.products?.map { content ->
                    if (content is DxFeedDataModel && content.matchesGRHeroItemUpdateIdentifier(entityCode)) {
                        // A null userAction stays null, so such an item gets no saved state. The
                        // apply block copies grType and headers onto the new item, because a
                        // data-class copy carries only primary-constructor properties.
                        content.copy(userAction = content.userAction?.copy(saved = isBookmarked)).apply {
                            grType = content.grType
                            headers = content.headers
                        }
                    } else {
                        // Items that are not DxFeedDataModel, or that do not match, are kept as
                        // the same instance.
                        content
                    }
                },
            )
        },
    )
}
