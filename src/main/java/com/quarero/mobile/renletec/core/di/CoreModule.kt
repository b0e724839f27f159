/*
 * Koin module that registers one singleton per core interface; the bound analytics object drops
 * every event, and the bound auth object reports no user.
 */
package com.quarero.mobile.renletec.core.di

import com.quarero.mobile.renletec.core.analytics.AnalyticsClient
import com.quarero.mobile.renletec.core.analytics.AnalyticsClientNoOp
import com.quarero.mobile.renletec.core.auth.AuthContext
import com.quarero.mobile.renletec.core.auth.AuthContextNoOp
import com.quarero.mobile.renletec.core.logging.Logger
import com.quarero.mobile.renletec.core.logging.LoggerNoOp
import com.quarero.mobile.renletec.core.navigation.NavigationHandler
import com.quarero.mobile.renletec.core.navigation.NavigationHandlerNoOp
import com.quarero.mobile.renletec.core.theme.ThemeProvider
import com.quarero.mobile.renletec.core.theme.ThemeProviderDefault
import org.koin.dsl.module

/**
 * Each single lambda returns an existing Kotlin object, so every get of that interface yields the
 * same object instance.
 */
val coreModule = module {
    single<AnalyticsClient> { AnalyticsClientNoOp }
    single<Logger> { LoggerNoOp }
    single<AuthContext> { AuthContextNoOp }
    single<ThemeProvider> { ThemeProviderDefault }
    single<NavigationHandler> { NavigationHandlerNoOp }
}
