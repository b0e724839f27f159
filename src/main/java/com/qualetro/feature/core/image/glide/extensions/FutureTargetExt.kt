/*
 * Suspending wrappers that move Glide's blocking FutureTarget.get onto a dispatcher, IO by
 * default, so the calling thread is not blocked.
 */
package com.qualetro.feature.core.image.glide.extensions

import com.bumptech.glide.request.FutureTarget
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend inline fun <R> FutureTarget<R>.getOnCoroutine(
	dispatcher: CoroutineDispatcher = Dispatchers.IO
): R? = withContext(dispatcher) { get() }


/**
 * The timed get throws TimeoutException when no result arrives within the timeout.
 */
internal suspend inline fun <R> FutureTarget<R>.getOnCoroutine(
	timeout: Long,
	unit: TimeUnit,
	dispatcher: CoroutineDispatcher = Dispatchers.IO
): R? = withContext(dispatcher) { get(timeout, unit) }
