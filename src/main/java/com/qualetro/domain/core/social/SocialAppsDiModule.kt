/*
 * Binds SocialAppsRepository to SocialAppsRepositoryImpl in the singleton component. Every
 * injection site therefore shares one cached state.
 */
package com.qualetro.domain.core.social

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
abstract class SocialAppsDiModule {

    @Binds
    @Singleton
    abstract fun bindSocialAppsRepository(
        impl: SocialAppsRepositoryImpl
    ): SocialAppsRepository
}
