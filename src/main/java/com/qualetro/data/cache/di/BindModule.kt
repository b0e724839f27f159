/*
 * Makes Hilt hand out AppConfigRepositoryImpl wherever AppConfigRepository is injected.
 */
package com.qualetro.data.cache.di

import com.qualetro.data.cache.repository.AppConfigRepository
import com.qualetro.data.cache.repository.impl.AppConfigRepositoryImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
internal abstract class BindModule {

    @Binds
    @Singleton
    abstract fun bindAppConfigRepository(appConfigRepositoryImpl: AppConfigRepositoryImpl): AppConfigRepository



}
