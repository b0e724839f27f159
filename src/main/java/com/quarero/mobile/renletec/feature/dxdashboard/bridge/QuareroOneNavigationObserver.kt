package com.quarero.mobile.renletec.feature.dxdashboard.bridge

/**
 * Receives navigation events. Register via
 * [QuareroOneNavigationBridgeCallbacks.setObserver].
 */
fun interface QuareroOneNavigationObserver {
    /**
     * Called synchronously from emit, which discards any exception thrown here.
     */
    fun onNavigationEvent(event: QuareroOneNavigationEvent)
}
