/*
 * Returns a copy of a hero content model in which every product matching one identifier reflects a
 * like or an unlike. DxFeedDataModel items get a new likes count and a new liked flag on their
 * user action, while GRFeedDataModel and GRArticleDataModel items get an isLiked flag of 1 or 0
 * and a new like total. The identifier is resolved once, and the mix list is then rewritten in
 * three chained passes, one per model type, each feeding its result to the next. A supplied total
 * replaces the count; without one, the count moves by one and never drops below zero.
 */
package com.qualetro.feature.composite.grandround.mapper

import com.qualetro.domain.composite.grandround.extensions.matchesGRHeroItemUpdateIdentifier
import com.qualetro.domain.composite.grandround.model.DxFeedDataModel
import com.qualetro.domain.composite.grandround.model.GRArticleDataModel
import com.qualetro.domain.composite.grandround.model.GRFeedDataModel
import com.qualetro.domain.composite.grandround.model.GRHeroContentDataModel

object GRHeroContentLikeUpdater {

    fun apply(
        hero: GRHeroContentDataModel,
        entityCode: String?,
        entitySubType: String?,
        legacyId: Int?,
        liked: Boolean,
        totalLike: Long?,
    ): GRHeroContentDataModel {
        // Uses the trimmed entity code first and falls back to the legacy id. For example, a blank
        // entity code with legacy id 42 gives the target "42", and a null or blank code with a
        // null legacy id gives an empty target.
        val target =
            entityCode?.trim().orEmpty().ifEmpty { legacyId?.toString().orEmpty() }
        // With no identifier there is nothing to match, so the original hero is returned
        // unchanged.
        if (target.isEmpty()) return hero

        // A server-provided total wins; otherwise the current count is adjusted locally.
        fun grFeedLikeCount(current: Int): Int =
            totalLike?.toInt()
                ?: if (liked) current + 1 else (current - 1).coerceAtLeast(0)

        // DxFeedDataModel counts are Long, so a supplied total is used without conversion. With no
        // total and liked false, a current count of 5 gives 4 and a current count of 0 stays 0.
        fun dxFeedLikeLong(current: Long): Long =
            totalLike ?: if (liked) current + 1L else (current - 1L).coerceAtLeast(0L)

        fun articleLikeInt(current: Int): Int =
            totalLike?.toInt()
                ?: if (liked) current + 1 else (current - 1).coerceAtLeast(0)

        // Three passes, each rewriting only one model type whose identifier matches; everything
        // else passes through.
        return hero.copy(
            mixList = hero.mixList?.map { mix ->
                mix.copy(
                    products = mix.products?.map { item ->
                        when (item) {
                            is DxFeedDataModel ->
                                if (item.matchesGRHeroItemUpdateIdentifier(target)) {
                                    // If count is null, the copy keeps it null and the computed
                                    // likes are dropped. A null userAction likewise stays null, so
                                    // the liked flag is not recorded.
                                    val currentLikes = item.count?.likes ?: 0L
                                    val newLikes = dxFeedLikeLong(currentLikes)
                                    item.copy(
                                        count = item.count?.copy(likes = newLikes),
                                        userAction = item.userAction?.copy(liked = liked),
                                    ).apply {
                                        // Copies grType and headers from the source item onto the
                                        // new instance, so these two values match the original
                                        // after copy.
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
            },
        ).let { updated ->
            updated.copy(
                mixList = updated.mixList?.map { mix ->
                    mix.copy(
                        products = mix.products?.map { item ->
                            when (item) {
                                is GRFeedDataModel ->
                                    if (item.matchesGRHeroItemUpdateIdentifier(target)) {
                                        // isLiked is stored as 1 or 0, and a missing totalLikes
                                        // counts as 0 before the adjustment. For example, null
                                        // with liked true and no supplied total becomes 1.
                                        item.copy(
                                            isLiked = if (liked) 1 else 0,
                                            totalLikes = grFeedLikeCount(item.totalLikes ?: 0),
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
                },
            )
        }.let { updated ->
            updated.copy(
                mixList = updated.mixList?.map { mix ->
                    mix.copy(
                        products = mix.products?.map { item ->
                            when (item) {
                                is GRArticleDataModel ->
                                    if (item.matchesGRHeroItemUpdateIdentifier(target)) {
                                        item.copy(
                                            isLiked = if (liked) 1 else 0,
                                            likeCount = articleLikeInt(item.likeCount ?: 0),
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
                },
            )
        }
    }
}
