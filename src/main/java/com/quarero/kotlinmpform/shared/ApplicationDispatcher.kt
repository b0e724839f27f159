/*
 * Exposes one shared coroutine dispatcher, the Default thread pool, for background work.
 */
package com.quarero.kotlinmpform.shared

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

val dispatcher: CoroutineDispatcher = Dispatchers.Default
