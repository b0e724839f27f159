/*
 * Warms the shared media cache with the opening bytes of feed videos, running one background
 * download per URL. preload passes each URL to preloadSingle, which filters it and launches the
 * download. activeJobs maps each URL to its job so that duplicate requests are skipped. Each job
 * removes its own entry when it finishes, so a later call can retry the URL, and cancelAll stops
 * all downloads in flight.
 */
package com.qualetro.media.player.preload

import android.net.Uri
import com.google.android.exoplayer2.upstream.DataSpec
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource
import com.google.android.exoplayer2.upstream.cache.CacheDataSource
import com.google.android.exoplayer2.upstream.cache.CacheWriter
import com.google.android.exoplayer2.upstream.cache.SimpleCache
import java.util.concurrent.ConcurrentHashMap
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/**
 * Preloads the first [PRELOAD_BYTES] of video URLs into the [SimpleCache].
 */
@Singleton
class FeedVideoPreloader @Inject constructor(
    private val cache: SimpleCache,
    private val httpDataSourceFactory: DefaultHttpDataSource.Factory
) {

    /**
     * SupervisorJob keeps one failed download from cancelling the scope and its sibling downloads.
     */
    private val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())
    private val activeJobs: MutableMap<String, Job> = ConcurrentHashMap()

    /**
     * Starts preloading for a list of video URLs.
     * URLs that are blank, already cached or already being preloaded are skipped.
     */
    fun preload(urls: List<String>) {
        urls.forEach { url ->
            preloadSingle(url)
        }
    }

    private fun preloadSingle(url: String) {
        if (url.isBlank()) return
        // The URL string serves as the cache key; if the first 512 * 1024 = 524288 bytes are
        // already cached, there is nothing to do.
        if (cache.isCached(url, 0, PRELOAD_BYTES)) return

        val existing = activeJobs[url]
        // A finished job still left in the map does not block a new launch; its entry is replaced
        // below.
        if (existing != null && existing.isActive) return

        val job = scope.launch {
            try {
                val upstream = httpDataSourceFactory.createDataSource()
                val cacheDataSource = CacheDataSource(
                    cache,
                    upstream,
                    CacheDataSource.FLAG_IGNORE_CACHE_ON_ERROR
                )
                val dataSpec = DataSpec.Builder()
                    .setUri(Uri.parse(url))
                    .setLength(PRELOAD_BYTES)
                    .build()

                val cacheWriter = CacheWriter(
                    cacheDataSource,
                    dataSpec,
                    null,
                    null
                )
                // Blocks until the range is downloaded and written through the cache, which is why
                // it runs on the IO dispatcher.
                cacheWriter.cache()
            } catch (e: Throwable) {
                // Preloading is best-effort; failures are ignored.
            } finally {
                activeJobs.remove(url)
            }
        }
        activeJobs[url] = job
    }

    fun cancelAll() {
        activeJobs.values.forEach { it.cancel() }
        activeJobs.clear()
    }

    companion object {
        private const val PRELOAD_BYTES = 512L * 1024L // 512 KB
    }
}
