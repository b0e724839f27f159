package com.qualetro.feature.composite.webinar.viewmodel

/**
 * Handle unlockable step - action that does nothing.
 */
internal object HandleUnlockableStepNoOp : () -> Unit {
    /**
     * A single shared object with no state, so every unlockable step can reuse it.
     */
    override fun invoke() {
        // No-op
    }
}
