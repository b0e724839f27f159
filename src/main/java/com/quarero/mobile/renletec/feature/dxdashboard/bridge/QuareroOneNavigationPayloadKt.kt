/*
 * Converts a destination back into wire parameters and pairs both into a navigation payload, the
 * reverse direction of parse.
 */
@file:JvmName("QuareroOneNavigationPayloadKt")

package com.quarero.mobile.renletec.feature.dxdashboard.bridge

/** Build a navigation payload from a [QuareroOneDestination]. */
fun QuareroOneDestination.toNavigationPayload(): QuareroOneNavigationPayload {
    // Invalid keeps its stored wire; Entity lowercases its product type and turns an empty URL
    // into null; Search sends the type "search" with the query as its code.
    val wire = when (this) {
        is QuareroOneDestination.Invalid -> this.wire
        is QuareroOneDestination.Entity -> QuareroOnePayload(
            targetType = productType.stringVal.lowercase(),
            targetCode = targetCode,
            targetUrl = targetUrl.ifEmpty { null },
            module = module,
            action = action,
        )
        is QuareroOneDestination.Feature.Search -> QuareroOnePayload(
            targetType = "search",
            targetCode = query,
            targetUrl = null,
            module = module,
            action = action,
        )
    }
    return QuareroOneNavigationPayload(wire = wire, destination = this)
}
