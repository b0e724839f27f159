/*
 * Declares an empty Hilt module in the singleton component, with no bindings or providers.
 */
package com.qualetro.feature.composite.webinar.screens.bottomsheet.di

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
object ReportModule
