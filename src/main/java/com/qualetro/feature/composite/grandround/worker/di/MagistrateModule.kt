/*
 * Makes Hilt supply MagistrateRepositoryImpl wherever MagistrateRepository is requested, sharing
 * one application-wide instance.
 */
package com.qualetro.feature.composite.grandround.worker.di

import com.qualetro.data.network.repository.MagistrateRepository
import com.qualetro.data.network.repository.impl.MagistrateRepositoryImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
abstract class MagistrateModule {
    /**
     * A Binds method needs no body, but Dagger must be able to construct the implementation
     * itself.
     */
    @Binds
    @Singleton
    abstract fun bindMagistrateRepository(impl: MagistrateRepositoryImpl): MagistrateRepository
}
