package com.quarero.mobile.renletec.feature.dxdashboard.bridge

/** Wire-format navigation parameters. */
data class QuareroOnePayload(
    val targetType: String?,
    val targetCode: String?,
    val targetUrl: String?,
    val module: String?,
    val action: String?,
)
