package com.quarero.mobile.renletec.core

import com.quarero.mobile.renletec.core.analytics.AnalyticsClient
import com.quarero.mobile.renletec.core.analytics.AnalyticsClientNoOp
import com.quarero.mobile.renletec.core.auth.AuthContext
import com.quarero.mobile.renletec.core.auth.AuthContextNoOp
import com.quarero.mobile.renletec.core.di.coreModule
import com.quarero.mobile.renletec.core.logging.Logger
import com.quarero.mobile.renletec.core.logging.LoggerNoOp
import com.quarero.mobile.renletec.core.navigation.NavigationHandler
import com.quarero.mobile.renletec.core.navigation.NavigationHandlerNoOp
import com.quarero.mobile.renletec.core.theme.ThemeProvider
import com.quarero.mobile.renletec.core.theme.ThemeProviderDefault
import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * Entry point for bootstrapping the core SDK.
 */
object CoreSdk {
    /**
     * Generates the Koin modules to wire the core SDK.
     * @param analyticsClient Optional override for analytics implementation.
     * @param logger Optional override for logging implementation.
     * @param authContext Optional override for auth/session implementation.
     * @param themeProvider Optional override for theming implementation.
     * @param navigationHandler Optional override for navigation callbacks.
     * @return List of Koin modules to register in the host app.
     */
    fun modules(
        analyticsClient: AnalyticsClient = AnalyticsClientNoOp,
        logger: Logger = LoggerNoOp,
        authContext: AuthContext = AuthContextNoOp,
        themeProvider: ThemeProvider = ThemeProviderDefault,
        navigationHandler: NavigationHandler = NavigationHandlerNoOp
    ): List<Module> {
        // Each binding returns the exact instance passed in, so callers omitting an argument get
        // the NoOp or Default object.
        val overridesModule = module {
            single<AnalyticsClient> { analyticsClient }
            single<Logger> { logger }
            single<AuthContext> { authContext }
            single<ThemeProvider> { themeProvider }
            single<NavigationHandler> { navigationHandler }
        }

        // overridesModule is listed last; when Koin loads this list in order, its bindings replace
        // any same-type definitions in coreModule. Keep this order.
        return listOf(coreModule, overridesModule)
    }
}
