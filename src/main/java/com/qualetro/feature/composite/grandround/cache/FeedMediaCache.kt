/*
 * Holds process-wide in-memory caches for a feed: rendered PDF pages, per-feed view state, video
 * sizes and durations, and resolved media URLs. getPdfPages ties several together: it checks the
 * page cache, resolves a non-URL code through the caller's resolver, downloads the file into
 * cacheDir on the IO dispatcher, renders it and caches the pages under the caller's key.
 * resolveMediaUrl passes http(s) URLs straight through and caches only valid resolver answers. The
 * LRU caches drop least recently used entries at their size limits, while the two video maps grow
 * until clearAll.
 */
package com.qualetro.feature.composite.grandround.cache

import android.net.Uri
import androidx.collection.LruCache
import com.qualetro.feature.composite.grandround.util.GRPdfUtil
import com.qualetro.feature.composite.grandround.util.isValidUrl
import java.io.File
import java.io.FileOutputStream
import java.net.URL
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * In-memory caches for:
 * 1. PDF renders — last [PDF_CACHE_SIZE] PDFs kept in memory
 * 2. Video dimensions and durations
 * 3. View state cache — remember image indices, video mute state across navigation
 * 4. [resolveMediaUrl] — resolves `code` → actual media URL via a caller-supplied resolver, cached per URL string
 */
internal object FeedMediaCache {

    // ── PDF page cache ────────────────────────────────────────────────────
    private const val PDF_CACHE_SIZE = 10
    private val pdfPageCache = object : LruCache<String, List<Any>>(PDF_CACHE_SIZE) {}

    /** Returns cached PDF pages for the given URL, null if not cached. */
    fun getCachedPdfPages(pdfUrl: String): List<Any>? = pdfPageCache.get(pdfUrl)

    /** Caches PDF pages for the given URL. */
    fun cachePdfPages(pdfUrl: String, pages: List<Any>) {
        // Empty page lists are never stored, so a failed render leaves the key uncached and a
        // later call retries.
        if (pages.isNotEmpty()) pdfPageCache.put(pdfUrl, pages)
    }

    // ── View state cache ──────────────────────────────────────────────────
    private const val VIEW_STATE_CACHE_SIZE = 60

    /**
     * Snapshot of one feed item's UI state, stored per feed id; every field is a val, so an update
     * means storing a new copy through putViewState.
     */
    data class FeedViewState(
        val loadedImageUrls: Map<Int, String> = emptyMap(),
        val isVideoMuted: Boolean = true,
        val videoDimensions: Pair<Int, Int>? = null,
        val pdfUrl: String? = null,
        val pdfPageCount: Int = 0,
        val currentVideoIndex: Int = 0,
        val currentVideoId: String? = null,
        val currentVideoPositionMs: Long = 0L
    )

    private val viewStateCache = object : LruCache<String, FeedViewState>(VIEW_STATE_CACHE_SIZE) {}

    fun getViewState(feedId: String): FeedViewState? = viewStateCache.get(feedId)
    fun putViewState(feedId: String, state: FeedViewState) = viewStateCache.put(feedId, state)

    // ── Video dimensions cache ────────────────────────────────────────────
    private val videoDimensions = ConcurrentHashMap<String, Pair<Int, Int>>()
    private val videoDurationsMs = ConcurrentHashMap<String, Long>()
    private val resolvedMediaUrlCache = object : LruCache<String, String>(64) {}

    fun getVideoDimensions(key: String): Pair<Int, Int>? = videoDimensions[key]
    fun putVideoDimensions(key: String, width: Int, height: Int) {
        // Zero or negative sizes are dropped, so a non-null result from getVideoDimensions always
        // has positive width and height.
        if (width > 0 && height > 0) videoDimensions[key] = width to height
    }
    fun getVideoDurationMs(key: String): Long? = videoDurationsMs[key]
    fun putVideoDurationMs(key: String, durationMs: Long) {
        // Blank keys and non-positive durations are ignored, so a stored duration is always above
        // zero.
        if (key.isBlank() || durationMs <= 0L) return
        videoDurationsMs[key] = durationMs
    }

    /**
     * Resolve any video URL (plain URL or code) to an actual http(s) URL.
     * Resolved URLs are cached in memory.
     */
    suspend fun resolveMediaUrl(
        urlOrCode: String,
        resolveUrl: (suspend (String) -> String?)? = null
    ): String {
        // Blank input and URLs that are already http(s) come back unchanged and never touch the
        // cache.
        if (urlOrCode.isBlank()) return urlOrCode
        if (isValidMediaUrl(urlOrCode)) return urlOrCode

        resolvedMediaUrlCache.get(urlOrCode)?.let { return it }

        // With no resolver, a null answer or a non-http(s) answer, the original input is returned
        // and nothing is cached, so a later call asks again.
        val resolvedUrl = resolveUrl?.invoke(urlOrCode)
            ?.takeIf { isValidMediaUrl(it) }
            ?: return urlOrCode

        resolvedMediaUrlCache.put(urlOrCode, resolvedUrl)
        return resolvedUrl
    }

    /**
     * Dropping a mapping makes the next resolveMediaUrl call for this input invoke the resolver
     * again.
     */
    fun removeResolvedMediaUrl(urlOrCode: String) {
        if (urlOrCode.isBlank()) return
        resolvedMediaUrlCache.remove(urlOrCode)
    }

    // ── Clear ─────────────────────────────────────────────────────────────
    fun clearPdfCache() = pdfPageCache.evictAll()
    fun clearViewStateCache() = viewStateCache.evictAll()
    fun clearAll() {
        clearPdfCache()
        clearViewStateCache()
        videoDimensions.clear()
        videoDurationsMs.clear()
        resolvedMediaUrlCache.evictAll()
    }

    // ── PDF render integration ────────────────────────────────────────────

    /**
     * Returns the rendered pages of a PDF, resolving the URL through [resolvePdfUrl] when it isn't valid.
     * Downloads and renders on Dispatchers.IO; results are cached under [pdfUrl].
     */
    suspend fun getPdfPages(
        pdfUrl: String,
        cacheDir: File,
        modelId: String,
        resolvePdfUrl: (suspend (String) -> String?)? = null
     ): List<Any> {
        // The cache is keyed by the caller's pdfUrl, not the resolved URL, so a repeated code hits
        // here without calling the resolver.
        val cached = pdfPageCache.get(pdfUrl)
        if (cached != null) return cached

        val resolvedUrl = if (pdfUrl.isValidUrl()) {
            pdfUrl
        } else {
            (resolvePdfUrl?.invoke(pdfUrl)).takeIf { it != null && it.isValidUrl() } ?: return emptyList()
        }

        if (!resolvedUrl.isValidUrl()) return emptyList()

        return withContext(Dispatchers.IO) {
            // The name joins modelId with the resolved URL's hashCode, '-' replaced by 'n'; for
            // modelId m1 and hash -42 it is pdf_m1_n42.pdf, which the prefix match in
            // deleteRenderedPdfTempFilesForModelId finds.
            val localFile = File(
                cacheDir,
                "pdf_${modelId}_${resolvedUrl.hashCode().toString().replace("-", "n")}.pdf"
            )
            // A non-empty file from an earlier call is reused without downloading; a zero-length
            // file counts as missing.
            if (!localFile.exists() || localFile.length() == 0L) {
                val download = runCatching {
                    URL(resolvedUrl).openConnection().apply { connect() }.getInputStream().use { input ->
                        FileOutputStream(localFile).use { output -> input.copyTo(output) }
                    }
                }
                // A failed or empty download is deleted so a later call does not reuse a partial
                // file.
                if (download.isFailure || !localFile.exists() || localFile.length() == 0L) {
                    localFile.delete()
                    return@withContext emptyList()
                }
            }
            // Render errors become an empty list, which is returned but not cached.
            val rendered = runCatching { GRPdfUtil.render(localFile.toURI().toString()) }.getOrDefault(emptyList())
            if (rendered.isNotEmpty()) pdfPageCache.put(pdfUrl, rendered)
            rendered
        }
    }

    fun removeCachedPdfPages(pdfUrlOrCode: String) {
        if (pdfUrlOrCode.isBlank()) return
        pdfPageCache.remove(pdfUrlOrCode)
    }

    fun deleteRenderedPdfTempFilesForModelId(cacheDir: File, modelId: String) {
        // A blank id returns early; errors while listing or deleting files are swallowed by
        // runCatching.
        if (modelId.isBlank()) return
        runCatching {
            val prefix = "pdf_${modelId}_"
            cacheDir.listFiles { _, name -> name.startsWith(prefix) && name.endsWith(".pdf") }
                ?.forEach { file -> file.delete() }
        }
    }

    private fun isValidMediaUrl(url: String): Boolean = try {
        // Spaces become %20 before parsing; a URL is valid only with a non-empty host and an http
        // or https scheme, and parse errors count as invalid.
        val uri = Uri.parse(url.replace(" ", "%20"))
        !uri.scheme.isNullOrEmpty() && !uri.host.isNullOrEmpty() &&
                (uri.scheme == "http" || uri.scheme == "https")
    } catch (e: Exception) {
        false
    }
}
