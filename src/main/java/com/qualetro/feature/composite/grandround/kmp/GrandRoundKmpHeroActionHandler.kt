package com.qualetro.feature.composite.grandround.kmp

/**
 * Receives hero-card actions (see [GrandRoundKmpHeroAction]).
 */
interface GrandRoundKmpHeroActionHandler {
    /**
     * cardIndex identifies the carousel card that raised the action.
     */
    fun onAction(action: GrandRoundKmpHeroAction, payload: GrandRoundKmpHeroPayload, cardIndex: Int)
}
