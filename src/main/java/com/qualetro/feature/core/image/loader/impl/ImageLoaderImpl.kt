/*
 * Loads images into an ImageView through Glide, with chained builder calls storing a source (URL,
 * Uri or file code), type options, resolution, size and request options on the instance before
 * into() starts the load. A file code is resolved in steps: first the shared LruCacheUtil cache,
 * then KeeperManager on an IO coroutine. Images and default files then load from the returned
 * pre-signed URL, while documents are rendered to bitmaps by PdfUtilManager. Each view is tagged
 * with the file code it is bound to, and every main-thread step checks that tag, so a late result
 * is dropped if the view has since been rebound or cancelled. The configuration fields are not
 * reset by into(), so one instance's settings carry into later loads unless overwritten.
 */
package com.qualetro.feature.core.image.loader.impl

import android.content.Context
import android.graphics.drawable.PictureDrawable
import android.net.Uri
import android.util.LruCache
import android.util.Patterns
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.qualetro.atomdesign.component.extensions.isPurelyEmpty
import com.qualetro.feature.core.R
import com.qualetro.feature.core.image.glide.mapper.setLoadType
import com.qualetro.feature.core.image.glide.model.ImageDiskCacheStrategy
import com.qualetro.feature.core.image.glide.model.ImageResolution
import com.qualetro.feature.core.image.glide.model.ImageSize
import com.qualetro.feature.core.image.glide.model.ImageTypeOptions
import com.qualetro.feature.core.image.loader.ImageLoader
import com.qualetro.feature.core.image.loader.LruCacheUtil
import com.qualetro.feature.core.image.loader.builder.RequestOptionsBuilder
import com.qualetro.feature.core.image.util.ImageResolutionManager
import com.qualetro.feature.core.interactor.KeeperManager
import com.qualetro.feature.core.interactor.PdfUtilManager
import com.qualetro.feature.core.model.keeper.KeeperFileType
import com.qualetro.feature.core.model.keeper.KeeperMediaModel
import dagger.hilt.android.qualifiers.ApplicationContext
import java.util.Collections
import java.util.WeakHashMap
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.collectLatest

class ImageLoaderImpl @Inject constructor(
    @ApplicationContext private val context: Context,
    private val imageResolutionManager: ImageResolutionManager,
    private val keeperManager: KeeperManager,
    private val pdfUtilManager: PdfUtilManager,
) : ImageLoader {

    /**
     * into() uses one source: a file code wins, then uri, then url; fetchImageByURLOrImgCode
     * clears the other two, but fetch and fetchUri do not.
     */
    private var url: String? = null
    private var uri: Uri? = null
    private var imageFileCode: String? = null

    private val builder: RequestManager by lazy {
        Glide.with(context)
    }

    private var imageTypeOptions: ImageTypeOptions? = null
    private var imageResolution: ImageResolution? = null
    private var imageSize: ImageSize? = null
    /**
     * Defaults to caching source data on disk with no animation.
     */
    private var requestOptions = RequestOptionsBuilder()
        .diskCacheStrategy(ImageDiskCacheStrategy.DATA)
        .dontAnimate()
    /**
     * SupervisorJob keeps one failed file-code lookup from cancelling the scope and the other
     * views' jobs.
     */
    private val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())
    private val imageCache = LruCache<String, String>(100)

    /** One in-flight loader per [ImageView]; cancelled when a new bind starts or [cancelRequestsFor] is called. */
    private val imageCodeLoadJobs = Collections.synchronizedMap(WeakHashMap<ImageView, Job>())

    /**
     * Clearing the tag makes a job that already finished its fetch skip its main-thread step, and
     * Glide.clear drops a request already handed to Glide.
     */
    override fun cancelRequestsFor(view: ImageView) {
        imageCodeLoadJobs.remove(view)?.cancel()
        view.setTag(R.id.image_loader_bound_file_code, null)
        Glide.with(context).clear(view)
    }

    private fun setImageViewFromImageCode(view: ImageView, fileCode: String) {
        // Codes that isPurelyEmpty accepts are ignored, leaving the view's current image and any
        // previous job untouched.
        if (fileCode.isPurelyEmpty()) return
        // The previous load is cancelled before retagging, so only the newest bind can reach the
        // view.
        imageCodeLoadJobs.remove(view)?.cancel()
        view.setTag(R.id.image_loader_bound_file_code, fileCode)
        // A code that is itself a web URL is loaded directly, without the keeper lookup.
        if (Patterns.WEB_URL.matcher(fileCode).matches()) {
            setImageFromUrl(fileCode, view, fileCode)
            return
        }
        // An empty cached entry falls through to a fresh lookup instead of loading nothing.
        LruCacheUtil.imageCache.get(fileCode)?.let { cachedUrl ->
            if (cachedUrl.isNotEmpty()) {
                setImageFromUrl(cachedUrl, view, fileCode)
                return
            }
        }
        val job = scope.launch {
            // A null result ends the job silently, and the view keeps whatever it showed.
            val keeperMedia = fetchMediaAndTypeByFileCodeSuspend(fileCode) ?: return@launch
            when (keeperMedia.fileType) {
                KeeperFileType.IMAGE -> withContext(Dispatchers.Main) {
                    // Example: the view is bound to A, then to B before A's lookup returns; A's
                    // result sees tag B and is dropped.
                    if (view.getTag(R.id.image_loader_bound_file_code) != fileCode) return@withContext
                    // A URL cached by another bind in the meantime is preferred; otherwise the
                    // fresh pre-signed URL is stored for later binds of the same code.
                    val cachedUrl = LruCacheUtil.imageCache.get(fileCode)?.takeIf { it.isNotEmpty() }
                        ?: keeperMedia.preSignedUrl
                    LruCacheUtil.imageCache.put(fileCode, cachedUrl!!)
                    setImageFromUrl(cachedUrl, view, fileCode)
                }

                KeeperFileType.DOCUMENT -> {
                    // The PDF flow may emit several bitmaps; each non-null one is shown, and
                    // collectLatest cancels handling of an older one when a newer arrives.
                    pdfUtilManager.getBitmapFromPdf(keeperMedia.preSignedUrl).collectLatest { bitmap ->
                        if (bitmap != null) {
                            withContext(Dispatchers.Main) {
                                if (view.getTag(R.id.image_loader_bound_file_code) != fileCode) return@withContext
                                view.setImageBitmap(bitmap)
                            }
                        }
                    }
                }

                KeeperFileType.DEFAULT -> withContext(Dispatchers.Main) {
                    if (view.getTag(R.id.image_loader_bound_file_code) != fileCode) return@withContext
                    setImageFromUrl(keeperMedia.preSignedUrl, view, fileCode)
                }

                else -> Unit
            }
        }
        // Registered so that a later bind or cancelRequestsFor can cancel it.
        imageCodeLoadJobs[view] = job
    }

    /**
     * Called only from the file-code path; expectedBind repeats the tag check at the moment the
     * Glide request is built.
     */
    private fun setImageFromUrl(imageUrl: String?, view: ImageView, expectedBind: String? = null) {
        if (expectedBind != null && view.getTag(R.id.image_loader_bound_file_code) != expectedBind) {
            return
        }
        // Type options, if set, choose the Glide resource type through setLoadType before loading.
        val rm = imageTypeOptions?.let { builder.setLoadType(it).load(imageUrl) } ?: builder.load(imageUrl)
        imageSize?.let { rm.override(it.width, it.height) }
        rm.apply(requestOptions.build()).into(view)
    }

    override fun fetch(url: String): ImageLoader = apply { this.url = url }

    override fun fetchImageByFileCode(fileCode: String): ImageLoader = apply {
        this.imageFileCode = fileCode
    }

    override fun fetchImageByURLOrImgCode(urlOrImgCode: String): ImageLoader = apply {
        if (Patterns.WEB_URL.matcher(urlOrImgCode).matches()) {
            url = urlOrImgCode
            uri = null
            imageFileCode = null
        } else {
            imageFileCode = urlOrImgCode
            url = null
            uri = null
        }
    }

    override suspend fun fetchMediaAndTypeByFileCodeSuspend(fileCode: String): KeeperMediaModel? =
        keeperManager.getMediaUrlAndType(fileCode)

    override fun fetchUri(uri: Uri): ImageLoader = apply { this.uri = uri }

    override fun imageType(options: ImageTypeOptions): ImageLoader = apply {
        this.imageTypeOptions = options
    }

    override fun into(view: ImageView) {
        imageFileCode?.let { code ->
            setImageViewFromImageCode(view, code)
            return
        }
        // With a fixed size the raw uri or url is used; otherwise a url may be rewritten by
        // imageResolutionManager for the view's height, which is 0 if the view has not been laid
        // out.
        val target = if (imageSize != null) {
            this.uri ?: this.url
        } else {
            this.uri
                ?: imageResolutionManager.resize(view.height, url, imageResolution)
        }
        // SVG is detected only by the suffix, so "x.svg?v=1" takes the normal path; the SVG path
        // applies no size, type or request options.
        val isSvg = target?.toString()?.endsWith(".svg") == true
        if (isSvg) {
            builder
                .`as`(PictureDrawable::class.java)
                .transition(DrawableTransitionOptions.withCrossFade())
                .load(target)
                .into(view)
            return
        }
        val rm = imageTypeOptions?.let { builder.setLoadType(it).load(target) } ?: builder.load(target)
        imageSize?.let { rm.override(it.width, it.height) }
        rm.apply(requestOptions.build()).into(view)
    }

    override fun intoAsGifFromDrawable(view: ImageView, drawableResId: Int) {
        // Loads a drawable resource as GIF with the stored size and request options, ignoring any
        // stored source or type options.
        val rm = builder.asGif().load(drawableResId)
        imageSize?.let { rm.override(it.width, it.height) }
        rm.apply(requestOptions.build()).into(view)
    }

    override fun requestOptions(requestOptions: RequestOptionsBuilder.() -> Unit): ImageLoader = apply {
        // The lambda mutates the existing builder, so option changes accumulate across calls on
        // this instance.
        this.requestOptions.requestOptions()
    }

    override fun resolution(resolution: ImageResolution): ImageLoader = apply {
        this.imageResolution = resolution
    }

    override fun size(size: ImageSize): ImageLoader = apply {
        this.imageSize = size
    }
}
