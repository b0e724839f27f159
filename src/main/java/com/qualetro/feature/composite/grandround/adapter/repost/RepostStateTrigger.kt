/*
 * Adapts state to a plain () -> Unit, calling it on each invocation and discarding its Job.
 */
package com.qualetro.feature.composite.grandround.adapter.repost

import kotlinx.coroutines.Job

internal fun repostStateTrigger(
    state: () -> Job
): () -> Unit = {
    state()
}
