/*
 * Single callback without arguments that asks the implementer to retry.
 */
package src.dcapputils.listener

interface MagistrateRetryCallback {
    fun onRetry()
}
