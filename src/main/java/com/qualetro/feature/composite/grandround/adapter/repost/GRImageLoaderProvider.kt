/*
 * Hands out the adapter's current ImageLoader each time get is called, delegating to the adapter's
 * imageLoader rather than holding one.
 */
package com.qualetro.feature.composite.grandround.adapter.repost

/**
 * ImageLoader provider for setupSpecialityRecyclerViewFromGR
 */
internal class GRImageLoaderProvider(private val adapter: GRRepostAdapterV3) : javax.inject.Provider<com.qualetro.feature.core.image.loader.ImageLoader> {
    override fun get(): com.qualetro.feature.core.image.loader.ImageLoader {
        return adapter.imageLoader.get()
    }
}
