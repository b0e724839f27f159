/*
 * Decides whether a hero slide is the target of an engagement update. It compares a trimmed
 * identifier first against the slide's presentation payload and then against its product model.
 */
package com.qualetro.feature.composite.grandround.mapper

import com.qualetro.domain.composite.grandround.extensions.matchesGRHeroItemUpdateIdentifier
import com.qualetro.feature.composite.grandround.kmp.GrandRoundKmpHeroPayload
import com.qualetro.feature.composite.grandround.model.ui.GRHeroSlideBundle

object GRHeroEngagementSynchronizer {

    /**
     * A blank entity code and a legacy id of 0 are treated as absent and never match; for example,
     * legacyId 0 does not match the key "0".
     */
    private fun engagementKeyMatchesPayload(payload: GrandRoundKmpHeroPayload, key: String): Boolean {
        val c = payload.entityCode
        if (c.isNotBlank() && c == key) return true
        val id = payload.legacyId
        if (id != 0 && id.toString() == key) return true
        return false
    }

    /** Identifier matching: payload entityCode first, then payload legacy id, then the slide's product. */
    fun matchesHeroItemUpdateIdentifier(slide: GRHeroSlideBundle, identifier: String): Boolean {
        val key = identifier.trim()
        if (key.isEmpty()) return false
        if (engagementKeyMatchesPayload(slide.presentation.payload, key)) return true
        if (slide.product.matchesGRHeroItemUpdateIdentifier(key)) return true
        return false
    }
}
