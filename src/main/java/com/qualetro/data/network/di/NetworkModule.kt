/*
 * Turns the three environment-specific token and URL providers into one unqualified instance of
 * each, chosen by the current environment. The rest of the app can then inject
 * NetworkTokenProvider or NetworkUrlProvider without knowing which environment is active.
 */
package com.qualetro.data.network.di

import com.qualetro.data.network.client.NetworkTokenProvider
import com.qualetro.data.network.client.NetworkUrlProvider
import com.qualetro.data.network.di.qualifiers.NetworkTokenQualifier
import com.qualetro.data.network.di.qualifiers.NetworkUrlQualifier
import com.qualetro.data.network.environment.Environment
import com.qualetro.data.network.environment.EnvironmentUtils

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object NetworkModule {

    /**
     * Dagger builds all three qualified providers before this runs, since they are plain
     * parameters, even though only one is kept.
     */
    @Provides
    @Singleton
    fun provideNetworkTokenProvider(
        @NetworkTokenQualifier(Environment.PRODUCTION) prodTokenProvider: NetworkTokenProvider,
        @NetworkTokenQualifier(Environment.STAGING) stagTokenProvider: NetworkTokenProvider,
        @NetworkTokenQualifier(Environment.UAT) uatTokenProvider: NetworkTokenProvider
    ): NetworkTokenProvider {
        // Read only once: with @Singleton the chosen provider is cached, so a later change to
        // currentEnvironment does not swap it. The when has no else, so adding a new Environment
        // value won't compile until a branch is added here and in the URL method below.
        return when (EnvironmentUtils.currentEnvironment) {
            Environment.PRODUCTION -> prodTokenProvider
            Environment.STAGING -> stagTokenProvider
            Environment.UAT -> uatTokenProvider
        }
    }

    @Provides
    @Singleton
    fun provideNetworkUrlProvider(
        @NetworkUrlQualifier(Environment.PRODUCTION) prodUrlProvider: NetworkUrlProvider,
        @NetworkUrlQualifier(Environment.STAGING) stagUrlProvider: NetworkUrlProvider,
        @NetworkUrlQualifier(Environment.UAT) uatUrlProvider: NetworkUrlProvider
    ): NetworkUrlProvider {
        return when (EnvironmentUtils.currentEnvironment) {
            Environment.PRODUCTION -> prodUrlProvider
            Environment.STAGING -> stagUrlProvider
            Environment.UAT -> uatUrlProvider
        }
    }


}
