package com.quarero.mobile.renletec.feature.mira.data

/**
 * Supplies the bearer token of the current session, or null when there is none.
 */
interface MiraAuthContext {
    /**
     * KtorMiraAiClient treats blank or whitespace-only tokens as absent.
     */
    fun bearerToken(): String?
}
