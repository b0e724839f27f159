/*
 * Hilt module that supplies LocalizationManager as a LocalizationManagerImpl created once in the
 * singleton component, so every injected user shares that instance.
 */
package com.qualetro.di.modules

import com.qualetro.data.core.locale.LocalizationManager
import com.qualetro.locale.LocalizationManagerImpl

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object ApplicationModule {

    @Provides
    @Singleton
    fun provideLocalizationManager(): LocalizationManager {
        return LocalizationManagerImpl()
    }

}
