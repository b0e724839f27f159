/*
 * Binds the share-link provider interface to its implementation in the app-wide singleton
 * component, so injecting ShareBottomSheetShareLinkProvider yields
 * ShareBottomSheetShareLinkProviderImpl.
 */
package com.qualetro.feature.composite.webinar.di

import com.qualetro.feature.composite.webinar.usecase.ShareBottomSheetShareLinkProviderImpl
import com.qualetro.feature.core.share.ShareBottomSheetShareLinkProvider
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
abstract class ShareBottomSheetShareLinkModule {
    @Binds
    @Singleton
    abstract fun bindShareBottomSheetShareLinkProvider(
        impl: ShareBottomSheetShareLinkProviderImpl
    ): ShareBottomSheetShareLinkProvider
}
