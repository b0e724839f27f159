package com.qualetro.feature.composite.webinar.screens.detail

/**
 * No-op callback used in the registration flow.
 */
internal object RegistrationFlowNoOp2 : () -> Unit {
    /**
     * Stateless, so invoking it any number of times has no effect.
     */
    override fun invoke() {
        // Intentionally empty.
    }
}
