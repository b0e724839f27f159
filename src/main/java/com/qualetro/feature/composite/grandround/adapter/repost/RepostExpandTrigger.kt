/*
 * Wraps state as a no-argument callback that runs it and drops the returned Job.
 */
package com.qualetro.feature.composite.grandround.adapter.repost

import kotlinx.coroutines.Job

internal fun repostExpandTrigger(
    state: () -> Job
): () -> Unit = {
    state()
}
