/*
 * Hilt module in the singleton component that creates one AppNavigator, shared by every class that
 * injects it.
 */
package com.qualetro.di.modules

import com.qualetro.navigation.AppNavigator

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object AppNavigationModule {
    @Provides
    @Singleton
    fun provideNavigation(): AppNavigator {
        return AppNavigator()
    }
}
