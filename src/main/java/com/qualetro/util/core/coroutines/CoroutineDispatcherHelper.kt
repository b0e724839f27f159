/*
 * Suspend wrappers that run a plain block on a chosen dispatcher through withContext. The caller
 * suspends until the block finishes, then resumes in its own context.
 */
package com.qualetro.util.core.coroutines

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * crossinline because the block is called inside the withContext lambda, where non-local returns
 * are not allowed.
 */
suspend inline fun launchOnDefault(crossinline block : () -> Unit) {
    withContext(Dispatchers.Default) {
        block.invoke()
    }
}

suspend inline fun launchOnIO(crossinline block : () -> Unit) {
    withContext(Dispatchers.IO) {
        block.invoke()
    }
}

suspend inline fun launchOnMain(crossinline block : () -> Unit) {
    withContext(Dispatchers.Main) {
        block.invoke()
    }
}

/**
 * Unconfined starts in the caller's thread, and since the block cannot suspend, it finishes there.
 */
suspend inline fun launchOnUnconfined(crossinline block : () -> Unit) {
    withContext(Dispatchers.Unconfined) {
        block.invoke()
    }
}
