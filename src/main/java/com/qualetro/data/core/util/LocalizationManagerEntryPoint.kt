package com.qualetro.data.core.util

import com.qualetro.data.core.locale.LocalizationManager
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/** Hilt entry point to retrieve [LocalizationManager] from the application component. */
@EntryPoint
@InstallIn(SingletonComponent::class)
interface LocalizationManagerEntryPoint {
    /**
     * Gives code outside Hilt injection the singleton-scoped manager.
     */
    fun localizationManager(): LocalizationManager
}
