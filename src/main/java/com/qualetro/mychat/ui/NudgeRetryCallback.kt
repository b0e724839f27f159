/*
 * Retry hook that repeats the nudge fetch with the same nudge id and listener, so the retried
 * result reaches the original caller.
 */
package com.qualetro.mychat.ui

import com.qualetro.listener.OnGlobalCallWithOffsetListener
import src.dcapputils.listener.MagistrateRetryCallback

internal class NudgeRetryCallback(private val repo: DCBackgroundRepo, private val nudgeId: Int?, private val listener: OnGlobalCallWithOffsetListener) : MagistrateRetryCallback {
    override fun onRetry() {
        repo.getNudgeData(nudgeId, listener)
    }
}
