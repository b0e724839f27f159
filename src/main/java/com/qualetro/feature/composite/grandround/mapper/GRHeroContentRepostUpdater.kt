/*
 * Returns a copy of a hero content model in which each DxFeedDataModel product matching the feed's
 * identifier has its repost count changed by one. By default it also sets the isWithoutThought
 * flag on that product's user action. Only this product type is changed; other products and null
 * lists pass through unchanged.
 */
package com.qualetro.feature.composite.grandround.mapper

import com.qualetro.domain.composite.grandround.extensions.matchesGRHeroItemUpdateIdentifier
import com.qualetro.domain.composite.grandround.model.DxFeedDataModel
import com.qualetro.domain.composite.grandround.model.DxFeedUserActionsModel
import com.qualetro.domain.composite.grandround.model.GRHeroContentDataModel

object GRHeroContentRepostUpdater {

    fun apply(
        hero: GRHeroContentDataModel,
        feedId: Int,
        feedCode: String?,
        isWithoutThought: Boolean,
        updateRepostUserState: Boolean = true,
    ): GRHeroContentDataModel {
        // A non-blank trimmed feed code is the match key; otherwise the numeric feed id is used,
        // so a feedCode of "  " with feedId 7 gives "7".
        val target = feedCode?.trim()?.ifBlank { null } ?: feedId.toString()
        val mixList = hero.mixList?.map { mix ->
            mix.copy(
                products = mix.products?.map { item ->
                    when (item) {
                        is DxFeedDataModel -> {
                            if (!item.matchesGRHeroItemUpdateIdentifier(target)) {
                                item
                            } else {
                                val currentReposts = item.count?.reposts ?: 0L
                                // True adds one repost and false removes one, and the result is
                                // clamped at zero, so 0 reposts with false stays 0.
                                val updatedReposts =
                                    (if (isWithoutThought) currentReposts + 1 else currentReposts - 1)
                                        .coerceAtLeast(0L)
                                val updatedCount = item.count?.copy(reposts = updatedReposts)
                                // When updateRepostUserState is false, the existing userAction is
                                // kept as it is. Otherwise, a missing user action is replaced by a
                                // default DxFeedUserActionsModel before the flag is set.
                                val updatedUserActions =
                                    if (!updateRepostUserState) {
                                        item.userAction
                                    } else {
                                        (item.userAction ?: DxFeedUserActionsModel()).copy(
                                            isWithoutThought = isWithoutThought,
                                        )
                                    }
                                item.copy(
                                    count = updatedCount,
                                    userAction = updatedUserActions,
                                ).apply {
                                    grType = item.grType
                                    headers = item.headers
                                }
                            }
                        }
                        else -> item
                    }
                },
            )
        }
        return hero.copy(mixList = mixList)
    }
}
