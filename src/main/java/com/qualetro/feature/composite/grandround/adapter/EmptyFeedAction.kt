package com.qualetro.feature.composite.grandround.adapter

/**
 * No-op feed action.
 */
internal object EmptyFeedAction : () -> Unit {
    /**
     * One shared instance serves wherever a feed action must do nothing.
     */
    override fun invoke() { /* no-op */ }
}
