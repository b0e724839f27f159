/*
 * Implements RetryPolicy by returning whatever RetryPolicy.a produces for the given execution
 * state.
 */
package com.qualetro.obfuscated;

import androidx.camera.core.RetryPolicy;

public final class RetryPolicyDelegate implements RetryPolicy {
    @Override // androidx.camera.core.RetryPolicy
    public final RetryPolicy.RetryConfig onRetryDecisionRequested(RetryPolicy.ExecutionState executionState) {
        return RetryPolicy.a(executionState);
    }
}
