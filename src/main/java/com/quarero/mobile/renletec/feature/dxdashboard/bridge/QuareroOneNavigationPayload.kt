/*
 * Pairs raw wire parameters with the destination derived from them; parse computes that
 * destination through toDestination, and the flags classify it by destination subtype.
 */
package com.quarero.mobile.renletec.feature.dxdashboard.bridge

/**
 * Navigation payload: the wire parameters plus the routable [QuareroOneDestination].
 */
data class QuareroOneNavigationPayload(
    val wire: QuareroOnePayload,
    val destination: QuareroOneDestination,
) {
    /**
     * True for any Feature subtype, such as Feature.Search.
     */
    val isFeature: Boolean get() = destination is QuareroOneDestination.Feature
    val isEntity: Boolean get() = destination is QuareroOneDestination.Entity
    val isInvalid: Boolean get() = destination is QuareroOneDestination.Invalid

    companion object {
        fun parse(wire: QuareroOnePayload): QuareroOneNavigationPayload =
            QuareroOneNavigationPayload(
                wire = wire,
                destination = wire.toDestination(),
            )
    }
}
