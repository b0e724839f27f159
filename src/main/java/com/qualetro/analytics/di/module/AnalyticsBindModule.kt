/*
 * Lets every app-wide injection of AnalyticsManager receive one shared AnalyticsManagerImpl.
 */
package com.qualetro.analytics.di.module

import com.qualetro.analytics.legacy.AnalyticsManagerImpl
import com.qualetro.feature.core.analytics.AnalyticsManager
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

/**
 * Binds AnalyticsManager to AnalyticsManagerImpl.
 */
@Module
@InstallIn(SingletonComponent::class)
abstract class AnalyticsBindModule {
    /**
     * Hilt must be able to construct AnalyticsManagerImpl itself.
     */
    @Binds
    @Singleton
    abstract fun bindAnalyticsManager(impl: AnalyticsManagerImpl): AnalyticsManager
}
