/*
 * Tells Hilt which implementation to inject for each of five feature-level interfaces, all scoped
 * to the singleton component. @Binds methods have no body: Hilt builds the implementation class
 * itself, so each one must be constructible by Hilt. It then hands that object out wherever the
 * interface is requested and reuses it for the app's lifetime. A new interface needs another
 * abstract binding here, and binding the same interface twice fails at build time as a duplicate
 * binding.
 */
package com.qualetro.di.modules

import com.qualetro.data.network.manager.MagistrateManager
import com.qualetro.feature.composite.feed.interactor.FeedPostDeletedBroadcastInteractor
import com.qualetro.feature.composite.grandround.interactor.GRInteractor
import com.qualetro.feature.core.interactor.KeeperManager
import com.qualetro.feature.core.interactor.PdfUtilManager
import com.qualetro.interactor.FeedPostDeletedBroadcastInteractorImpl
import com.qualetro.interactor.GRInteractorImpl
import com.qualetro.interactor.KeeperMangerImpl
import com.qualetro.interactor.PdfUtilManagerImpl
import com.qualetro.mychat.purple.impl.MagistrateManagerImpl

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
abstract class InteractorModule {

    @Binds
    @Singleton
    abstract fun bindKeeperManager(keeper: KeeperMangerImpl): KeeperManager

    @Binds
    @Singleton
    abstract fun bindPdfUtilManager(impl: PdfUtilManagerImpl): PdfUtilManager

    @Binds
    @Singleton
    abstract fun bindGRInteractor(interactor: GRInteractorImpl): GRInteractor

    @Binds
    @Singleton
    abstract fun bindMagistrateManager(impl: MagistrateManagerImpl): MagistrateManager

    @Binds
    @Singleton
    abstract fun bindFeedPostDeletedBroadcastInteractor(impl: FeedPostDeletedBroadcastInteractorImpl): FeedPostDeletedBroadcastInteractor



}
