package com.quarero.mobile.renletec.grandround

import com.qualetro.feature.core.image.loader.ImageLoader
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * Gives [DefaultGrandRoundKmpHeroBinder] the app's [ImageLoader] from the Hilt singleton graph.
 */
@EntryPoint
@InstallIn(SingletonComponent::class)
interface GrandRoundKmpHeroEntryPoint {
    fun imageLoader(): ImageLoader
}
