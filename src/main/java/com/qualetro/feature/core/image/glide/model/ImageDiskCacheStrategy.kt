package com.qualetro.feature.core.image.glide.model

/**
 * Each entry maps to the Glide DiskCacheStrategy of the same name through
 * toGlideDiskCacheStrategy, so every entry added here must be mapped there too.
 */
enum class ImageDiskCacheStrategy {

    /**
     * Caches remote data with both [DATA] and [RESOURCE], and local data with [RESOURCE] only.
     */
    ALL,

    /**
     * Writes no data to disk.
     */
    NONE,

    /**
     * Writes original source data retrieved from the remote source to disk before it is decoded,
     * leaving it in its unmodified or compressed original state to be cached until
     * the cache size is reached.
     */
    DATA,

    /**
     * Writes the decoded and possibly transformed resource corresponding to the target
     *  to the cache leaving it in the decoded and transformed state to be cached until the cache size
     *     is reached.
     */
    RESOURCE,

    /**
     * Attempts to pick the most appropriate Strategy given the DataFetcher
     * and underlying data retrieved by the ModelLoader.
     *
     * <p> For local sources like files, videos, or drawables, this leaves the data - unmodified or compressed - in its original
     * state to be cached until the cache size is reached. </p>
     * <p> For remote sources like http/https and content URLs, this writes the transformed and decompressed data to disk. </p>
     */
    AUTOMATIC,
}
