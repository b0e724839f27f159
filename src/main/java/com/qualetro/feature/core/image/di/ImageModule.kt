/*
 * Hilt module in the singleton component that binds each image interface (thumbor, downloader and
 * loader) to its implementation. A class that injects one of these interfaces receives the
 * matching Impl class, which Hilt must be able to construct.
 */
package com.qualetro.feature.core.image.di

import com.qualetro.feature.core.image.downloader.ImageDownloader
import com.qualetro.feature.core.image.downloader.impl.ImageDownloaderImpl
import com.qualetro.feature.core.image.loader.ImageLoader
import com.qualetro.feature.core.image.loader.impl.ImageLoaderImpl
import com.qualetro.feature.core.image.thumbor.ImageThumbor
import com.qualetro.feature.core.image.thumbor.impl.ImageThumborImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
internal abstract class ImageModule {

    @Binds
    abstract fun getThumbor(thumbor: ImageThumborImpl): ImageThumbor

    @Binds
    abstract fun getImageDownloader(imageDownloaderImpl: ImageDownloaderImpl): ImageDownloader

    @Binds
    abstract fun getImageLoader(imageLoader: ImageLoaderImpl): ImageLoader
}
