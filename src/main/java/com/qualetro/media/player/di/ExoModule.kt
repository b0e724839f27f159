/*
 * Supplies the application-wide ExoPlayer objects: a player using a custom load control, a disk
 * cache, and an HTTP data source. It also supplies a cache data source that reads from that cache
 * and fetches misses over HTTP. Each provider is a singleton, so the cache directory and its
 * database are opened only once per process.
 */
package com.qualetro.media.player.di

import android.content.Context
import com.google.android.exoplayer2.DefaultLoadControl
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.LoadControl
import com.google.android.exoplayer2.database.StandaloneDatabaseProvider
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource
import com.google.android.exoplayer2.upstream.cache.CacheDataSource
import com.google.android.exoplayer2.upstream.cache.LeastRecentlyUsedCacheEvictor
import com.google.android.exoplayer2.upstream.cache.SimpleCache
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import java.io.File
import javax.inject.Singleton

/**
 * Buffer sizes in milliseconds, passed to DefaultLoadControl in min, max, playback, after-rebuffer
 * order.
 */
private const val DEFAULT_MIN_BUFFER_MS = 15000
private const val DEFAULT_MAX_BUFFER_MS = 30000
private const val DEFAULT_BUFFER_FOR_PLAYBACK_MS = 2500
private const val DEFAULT_BUFFER_FOR_PLAYBACK_AFTER_REBUFFER_MS = 5000
/**
 * 150 × 1024 × 1024 = 157,286,400 bytes, the limit at which least recently used entries are
 * evicted.
 */
private const val CACHE_SIZE_BYTES = 150L * 1024 * 1024

@Module
@InstallIn(SingletonComponent::class)
class ExoModule {

    @Singleton
    @Provides
    fun provideExoPlayer(
        @ApplicationContext context: Context,
        loadControl: LoadControl
    ): ExoPlayer {
        // Uses the shared load control below, so its buffering rules apply to this player.
        return ExoPlayer.Builder(context)
            .setLoadControl(loadControl)
            .setTrackSelector(DefaultTrackSelector(context))
            .build()
    }

    @Singleton
    @Provides
    fun provideSimpleCache(@ApplicationContext context: Context): SimpleCache {
        val evictor = LeastRecentlyUsedCacheEvictor(CACHE_SIZE_BYTES) // 150MB
        // Stored under the app-specific external files directory, in a fixed subfolder.
        val cacheDir = File(context.getExternalFilesDir(null), "app_media_cache")
        return SimpleCache(cacheDir, evictor, StandaloneDatabaseProvider(context))
    }

    @Singleton
    @Provides
    fun provideHttpDataSourceFactory(): DefaultHttpDataSource.Factory {
        return DefaultHttpDataSource.Factory()
    }

    @Singleton
    @Provides
    fun cacheDataSource(
        cache: SimpleCache,
        httpDataSourceFactory: DefaultHttpDataSource.Factory
    ): CacheDataSource.Factory {
        // A null write sink means data fetched from HTTP is not written into the cache, so the
        // cache is only read here.
        return CacheDataSource.Factory()
            .setCache(cache)
            .setUpstreamDataSourceFactory(httpDataSourceFactory)
            .setCacheWriteDataSinkFactory(null)
    }

    @Singleton
    @Provides
    fun loadControl(): LoadControl {
        // Buffers between 15 s and 30 s ahead, starts playback once 2.5 s is buffered, or 5 s
        // after a rebuffer. It keeps 30 s behind the playhead, with false meaning the back buffer
        // is not kept from keyframes.
        return DefaultLoadControl.Builder()
            .setBufferDurationsMs(
                DEFAULT_MIN_BUFFER_MS,
                DEFAULT_MAX_BUFFER_MS,
                DEFAULT_BUFFER_FOR_PLAYBACK_MS,
                DEFAULT_BUFFER_FOR_PLAYBACK_AFTER_REBUFFER_MS
            )
            .setBackBuffer(30_000, false)
            .build()
    }
}
