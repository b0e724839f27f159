/*
 * Returns a copy of a hero content model in which each DxFeedDataModel product that matches the
 * given entity code has its comment count raised or lowered by one. All other products, mixes and
 * fields are carried over unchanged, and null mix or product lists stay null.
 */
package com.qualetro.feature.composite.grandround.mapper

import com.qualetro.domain.composite.grandround.extensions.matchesGRHeroItemUpdateIdentifier
import com.qualetro.domain.composite.grandround.model.DxFeedDataModel
import com.qualetro.domain.composite.grandround.model.GRHeroContentDataModel

object GRHeroContentCommentUpdater {

    fun apply(
        hero: GRHeroContentDataModel,
        entityCode: String,
        isCommentAdded: Boolean,
    ): GRHeroContentDataModel {
        val mixList = hero.mixList?.map { mix ->
            mix.copy(
                products = mix.products?.map { item ->
                    when (item) {
                        is DxFeedDataModel ->
                            if (item.matchesGRHeroItemUpdateIdentifier(entityCode)) {
                                // A missing comment count is read as 0, but if the item's count
                                // object is null, the copy below keeps it null and the computed
                                // value is dropped.
                                val count = item.count?.comments ?: 0L
                                // Only a removal is clamped at zero.
                                val newCount = if (isCommentAdded) count + 1 else (count - 1).coerceAtLeast(0L)
                                item.copy(
                                    count = item.count?.copy(comments = newCount),
                                ).apply {
                                    grType = item.grType
                                    headers = item.headers
                                }
                            } else {
                                item
                            }
                        else -> item
                    }
                },
            )
        }
        return hero.copy(mixList = mixList)
    }
}
