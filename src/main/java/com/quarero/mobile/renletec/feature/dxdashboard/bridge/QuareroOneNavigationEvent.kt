/*
 * Defines the closed set of navigation events an observer receives, each carrying the navigation
 * payload it concerns.
 */
package com.quarero.mobile.renletec.feature.dxdashboard.bridge

/**
 * Navigation lifecycle events delivered to a [QuareroOneNavigationObserver].
 */
sealed interface QuareroOneNavigationEvent {
    data class WillNavigate(val navigationPayload: QuareroOneNavigationPayload) : QuareroOneNavigationEvent

    data class DidNavigate(
        val navigationPayload: QuareroOneNavigationPayload,
        val success: Boolean,
    ) : QuareroOneNavigationEvent

    /**
     * The message is nullable, so observers must handle a failure that has no text.
     */
    data class Failed(
        val navigationPayload: QuareroOneNavigationPayload,
        val message: String?,
    ) : QuareroOneNavigationEvent

    data class InterceptedByIosBridge(val navigationPayload: QuareroOneNavigationPayload) : QuareroOneNavigationEvent
}
