package com.qualetro.core

import com.qualetro.domain.core.social.SocialAppsRepository
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

// Hilt entry point used by `SocialAppsLifecycleRefresher` to pull `SocialAppsRepository`
// from outside any injected component, via `EntryPointAccessors`.
//
// Resolved from the SingletonComponent.
@EntryPoint
@InstallIn(SingletonComponent::class)
interface SocialAppsRefreshEntryPoint {
    /**
     * Resolved from SingletonComponent, so the repository must be bound there, or Hilt reports a
     * missing binding at build time.
     */
    fun socialAppsRepository(): SocialAppsRepository
}
