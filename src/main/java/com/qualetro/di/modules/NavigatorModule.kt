/*
 * Binds the navigation interfaces to their implementations in the singleton component.
 * MainNavigator resolves to the AppNavigator that AppNavigationModule provides, so it is the same
 * instance that classes injecting AppNavigator directly receive.
 */
package com.qualetro.di.modules

import com.qualetro.feature.core.navigation.MainNavigator
import com.qualetro.feature.core.navigation.NavigationManager
import com.qualetro.navigation.AppNavigator
import com.qualetro.navigation.NavigationManagerImpl

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
abstract class NavigatorModule {

    @Binds
    @Singleton
    abstract fun bindNavigationManager(manager: NavigationManagerImpl): NavigationManager

    @Binds
    @Singleton
    abstract fun bindMainNavigator(navigator: AppNavigator): MainNavigator



}
