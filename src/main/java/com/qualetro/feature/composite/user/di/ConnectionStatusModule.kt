package com.qualetro.feature.composite.user.di

import com.qualetro.domain.composite.user.ConnectionStatusUpdatedListener
import com.qualetro.feature.composite.user.ConnectionStatusEventDispatcher
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

/**
 * Dagger Hilt module for providing dependencies related to connection status management.
 *
 * This module is responsible for binding the `ConnectionStatusUpdatedListener` interface
 * to its concrete implementation, `ConnectionStatusEventDispatcher`. This allows the
 * domain layer to depend on the abstract listener interface, while ensuring that a
 * concrete dispatcher that uses the application's event bus is injected at runtime.
 *
 * The bindings are installed in the `SingletonComponent`, ensuring that a single
 * instance of the dispatcher is used throughout the application's lifecycle.
 */
@Module
@InstallIn(SingletonComponent::class)
abstract class ConnectionStatusModule {

    /**
     * Binds the [ConnectionStatusUpdatedListener] interface to the [ConnectionStatusEventDispatcher] implementation.
     *
     * This abstract function tells Hilt that whenever a `ConnectionStatusUpdatedListener` is requested,
     * it should provide an instance of `ConnectionStatusEventDispatcher`.
     *
     * @param impl The concrete implementation, which is provided by Hilt.
     * @return A singleton instance of `ConnectionStatusUpdatedListener`.
     */
    @Singleton
    @Binds
    abstract fun bindConnectionStatusUpdatedListener(impl: ConnectionStatusEventDispatcher): ConnectionStatusUpdatedListener
}
