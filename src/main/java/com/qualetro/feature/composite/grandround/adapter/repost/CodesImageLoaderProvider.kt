/*
 * Supplies an ImageLoader on demand by calling get on the adapter's imageLoader at each request,
 * so it holds no loader itself.
 */
package com.qualetro.feature.composite.grandround.adapter.repost

/**
 * ImageLoader provider for setupSpecialityRecyclerViewFromCodes
 */
internal class CodesImageLoaderProvider(
    private val adapter: GRRepostAdapterV3
) : javax.inject.Provider<com.qualetro.feature.core.image.loader.ImageLoader> {
    override fun get(): com.qualetro.feature.core.image.loader.ImageLoader {
        return adapter.imageLoader.get()
    }
}
