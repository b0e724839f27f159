package com.qualetro.feature.composite.grandround.adapter.repost

/**
 * No-op callback used by setupTopCard.
 */
internal object SetupTopCardNoOpSecond : () -> Unit {
    /**
     * Stateless singleton, so one shared instance serves every call.
     */
    override fun invoke() {
        // no-op
    }
}
