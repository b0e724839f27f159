/*
 * Tells Hilt, in the singleton component, to supply ConfigRepositoryImpl wherever a
 * ConfigRepository is injected, so callers depend only on the interface.
 */
package com.qualetro.data.config.di

import com.qualetro.data.config.repository.ConfigRepository
import com.qualetro.data.config.repository.impl.ConfigRepositoryImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
internal abstract class BindModule {

    @Binds
    abstract fun bindConfigRepository(impl: ConfigRepositoryImpl): ConfigRepository
}
