package com.quarero.mobile.renletec.feature.dxdashboard.bridge

/**
 * Global observer holder. Events are forwarded to the installed observer; failures are swallowed.
 */
object QuareroOneNavigationBridgeCallbacks {
    private var observer: QuareroOneNavigationObserver? = null

    internal fun emit(event: QuareroOneNavigationEvent) {
        // Any exception the observer throws is caught here and never reaches the caller.
        runCatching {
            observer?.onNavigationEvent(event)
        }
    }

    fun setObserver(observer: QuareroOneNavigationObserver?) {
        this.observer = observer
    }
}
