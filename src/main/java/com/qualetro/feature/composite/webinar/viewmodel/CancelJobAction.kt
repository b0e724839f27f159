/*
 * Wraps a coroutine Job as a no-argument function that cancels the job when called.
 */
package com.qualetro.feature.composite.webinar.viewmodel

private class CancelJobAction(
    private val job: kotlinx.coroutines.Job
) : () -> Unit {
    override fun invoke() {
        job.cancel()
    }
}
