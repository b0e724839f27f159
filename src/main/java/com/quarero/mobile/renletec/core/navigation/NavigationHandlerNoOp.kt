/*
 * Implements navigation with empty bodies, so every navigate and goBack call is discarded.
 */
package com.quarero.mobile.renletec.core.navigation

/**
 * No-op implementation.
 */
object NavigationHandlerNoOp : NavigationHandler {
    override fun navigate(route: String, params: Map<String, String>) {}
    override fun goBack() {}
}
