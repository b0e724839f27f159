package com.qualetro.util.core.coroutines.flow

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn

/**
 * Extension functions for Flow to simplify context switching with FlowOn
 */

/**
 * Switch flow to IO dispatcher (for network/disk operations)
 */
fun <T> Flow<T>.flowOnIO(): Flow<T> = this.flowOn(Dispatchers.IO)

/**
 * Switch flow to Default dispatcher (for CPU-intensive operations)
 */
fun <T> Flow<T>.flowOnDefault(): Flow<T> = this.flowOn(Dispatchers.Default)

/**
 * Switch flow to Main dispatcher (for UI operations)
 */
fun <T> Flow<T>.flowOnMain(): Flow<T> = this.flowOn(Dispatchers.Main)

/**
 * Switch flow to Unconfined dispatcher
 */
fun <T> Flow<T>.flowOnUnconfined(): Flow<T> = this.flowOn(Dispatchers.Unconfined)
