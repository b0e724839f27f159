package com.qualetro.deeplink

// Completion callback of the silent analytics sync; nothing further to do
internal object SyncAnalyticsSilentlyAction : () -> kotlin.Unit {

/**
 * The empty body makes this a completion that does nothing, shared by every caller.
 */
override operator fun invoke() {
}

}
