/*
 * Loads images into ImageViews, or only into Glide's caches, through Glide, choosing for each
 * request between a remote URL and a local file path. The display and download methods share one
 * pattern: isValidContextForGlide and an empty-string check come first and fall back to a
 * placeholder drawable. A URL is then handed, with a method-specific callback object, to one of
 * CalculateImageResolution's generate…RosulationUrl calls, and anything else is loaded from a File
 * with that method's scale option. Requests read the shared GLIDE_TIMEOUT, and the size-key tables
 * are filled once when the object initializes. Most display methods catch and discard any
 * Exception, so failures there do not reach the caller.
 */
package com.qualetro.core

import android.app.Activity
import android.content.Context
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.Drawable
import android.graphics.drawable.PictureDrawable
import android.util.SparseArray
import android.view.View
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.DrawableImageViewTarget
import com.bumptech.glide.request.target.Target
import com.quarero.resourcelib.R
import com.qualetro.listener.OnGlobalCallListener
import com.qualetro.utilres.CalculateImageResolution
import com.qualetro.utilres.FileUtils
import java.io.File
import java.util.ArrayList
import java.util.Collections
import kotlin.jvm.internal.Ref

/**
 * Singleton object, so the tables and GLIDE_TIMEOUT below are shared by every caller in the
 * process.
 */
object DCGlideHandler {

    private val TAG = "DCGlideHandler"
    /**
     * Maps each integer key to a one-letter code; the anonymous SparseArray subclass fills itself
     * in its own init block, so the map is complete before any later initializer reads it.
     */
    internal val EDGE_TO_SIZE_KEY: SparseArray<String> = object : SparseArray<String>() {
        init {
            put(75, "s")
            put(100, "t")
            put(150, "q")
            put(240, "m")
            put(320, "n")
            put(640, "z")
            put(1024, "b")
        }
    }
    /**
     * Holds the keys of EDGE_TO_SIZE_KEY in ascending order, with capacity preset to the map's
     * seven entries so the seven adds never resize it.
     */
    internal val SORTED_SIZE_KEYS: MutableList<Int> =
        ArrayList<Int>(EDGE_TO_SIZE_KEY.size())
    /**
     * Timeout in milliseconds passed to Glide's timeout() by the loads that set one, so 30000
     * means 30 seconds; as a public var, a change applies to every request started afterwards.
     */
    var GLIDE_TIMEOUT: Int = 30000

    /**
     * Runs after both property initializers above, because an object's initializers and init
     * blocks execute in source order and this block depends on both fields being assigned.
     */
    init {
        val size = EDGE_TO_SIZE_KEY.size()
        for (i in 0 until size) {
            // keyAt walks the SparseArray by index, and SparseArray stores its keys in ascending
            // order, so the list already reads 75, 100, 150, 240, 320, 640, 1024 before the sort.
            SORTED_SIZE_KEYS.add(EDGE_TO_SIZE_KEY.keyAt(i))
        }
        // Keeps the ascending order explicit whatever order the keys were collected in; the result
        // stays [75, 100, 150, 240, 320, 640, 1024].
        Collections.sort(SORTED_SIZE_KEYS)
    }

    /**
     * Loads url into imageView and calls onLoadingComplete whether the request succeeds or fails,
     * so a caller can end a loading state in both cases. Unlike the display methods, it has no
     * context check and no try block, so a null context throws from the !! below.
     */
    fun loadWithGlide(
        context: Context?,
        url: String?,
        imageView: ImageView,
        placeholderImg: Int,
        onLoadingComplete: () -> Unit
    ) {
        // A non-blank string starting with "/" or "file:" counts as local: "/sdcard/a.jpg" gives
        // true, while null, "" or a string starting with "https:" gives false.
        val isOfflineR2I = url?.takeIf { it.isNotBlank() }?.run {
            startsWith("/") || startsWith("file:")
        } ?: false


        (if (isOfflineR2I) {
            GlideApp.with(context!!)
                .load(url)
                .override(1024, 1024) // local files are loaded at a fixed target size
        } else {
            // Both branches then share one chain. disallowHardwareConfig keeps Glide from decoding
            // into Bitmap.Config.HARDWARE, so the pixels stay readable by software code, and DATA
            // disk caching stores the fetched source bytes rather than the transformed result, so
            // the same image can be re-decoded at other sizes without fetching again.
            GlideApp.with(context!!)
                .load(url)
        })
            .disallowHardwareConfig().error(placeholderImg).fitCenter()
            .listener(object : RequestListener<Drawable> {
                override fun onResourceReady(
                    resource: Drawable,
                    model: Any,
                    target: Target<Drawable>?,
                    dataSource: DataSource,
                    isFirstResource: Boolean
                ): Boolean {
                    onLoadingComplete.invoke()
                    // Returning false lets Glide go on to set the resource on the target;
                    // returning true would mean the listener handled it and the view would stay
                    // unchanged.
                    return false
                }

                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Drawable>,
                    isFirstResource: Boolean
                ): Boolean {
                    // Failure also counts as completion, so the same callback runs for both
                    // outcomes, and the error drawable is still applied because false is returned.
                    onLoadingComplete.invoke()
                    return false
                }
            }).placeholder(placeholderImg)
            .diskCacheStrategy(DiskCacheStrategy.DATA).into(imageView)


    }

    /**
     * Returns a subsampling factor from the bounds in options, which a bounds-only decode must
     * have filled. If both edges already fit, 1 means no subsampling; otherwise each edge's ratio
     * is rounded and the smaller is used, so at least one axis stays close to or above the
     * request. Example: a 4000×3000 source for 1000×1000 gives a width ratio of 4 and a height
     * ratio of 3, so 3 is returned.
     */
    fun calculateInSampleSize(options: BitmapFactory.Options, reqWidth: Int, reqHeight: Int): Int {
        val height = options.outHeight
        val width = options.outWidth
        if (height <= reqHeight && width <= reqWidth) {
            return 1
        }
        // Math.round rounds to the nearest integer, so a 1200×900 source for 1000×1000 gives
        // ratios of 1 and 1 and no subsampling, even though the width exceeds the request.
        val heightRatio = Math.round(height.toFloat() / reqHeight)
        val widthRatio = Math.round(width.toFloat() / reqWidth)
        return if (heightRatio < widthRatio) heightRatio else widthRatio
    }

    /**
     * Decodes a drawable resource at reduced memory cost in two passes over the same Options
     * object.
     */
    fun decodeSampledBitmapFromResource(res: Resources, resId: Int, reqWidth: Int, reqHeight: Int): Bitmap {
        // first pass reads only the bounds to pick the sample size
        val options = BitmapFactory.Options()
        // With this flag, the first decodeResource call allocates no bitmap and only fills
        // outWidth and outHeight, which calculateInSampleSize reads.
        options.inJustDecodeBounds = true
        BitmapFactory.decodeResource(res, resId, options)
        options.inSampleSize = calculateInSampleSize(options, reqWidth, reqHeight)
        // Must be cleared again, or the second decode would also skip pixel allocation and return
        // no bitmap.
        options.inJustDecodeBounds = false
        return BitmapFactory.decodeResource(res, resId, options)
    }


    /**
     * Shows url center-cropped and calls onError on listener when the context is unusable or url
     * is empty; the default listener ignores both callbacks, so callers may omit it. A URL goes
     * through generate100RosulationUrl with a Display160ImgWithCenterCrop2 built from the context,
     * url, view, placeholder and listener, while a local path is loaded directly and never
     * notifies listener.
     */
    fun display160ImgWithCenterCrop(
        context: Context?,
        url: String,
        imageView: ImageView,
        img: Int,
        listener: OnGlobalCallListener = object : OnGlobalCallListener {
            override fun onError(value: Any) {

            }

            override fun onSuccess(value: Any) {

            }
        }
    ) {
        try {
            // This check must pass before any GlideApp.with call, because Glide throws when asked
            // to load for a destroyed Activity; the placeholder is shown instead.
            if (!isValidContextForGlide(context)) {
                imageView.setImageResource(img)
                // onError receives a bare Any() rather than an error value, so listeners learn
                // only that loading did not start.
                listener.onError(Any())
                return
            }

            if (FileUtils.isEmptyString(url)) {
                imageView.setImageResource(img)
                listener.onError(Any())
                return
            }
            // FileUtils.checkIsUrl chooses between the resolution path and a File load; any string
            // it rejects is treated as a file path.
            val isUrl = FileUtils.checkIsUrl(url)
            if (isUrl) {
                CalculateImageResolution.getInstance().generate100RosulationUrl(
                    url,
                    imageView,
                    Display160ImgWithCenterCrop2(context, url, imageView, img,listener)

                )

            } else if (url != null) {
                val uri = File(url)
                // With a File model, Glide decodes straight from disk with center-crop, and DATA
                // still caches the source bytes.
                GlideApp.with(context!!).load(uri).disallowHardwareConfig().error(img)
                    .centerCrop().placeholder(img)
                    .diskCacheStrategy(DiskCacheStrategy.DATA).into(imageView)

            }
        } catch (e: Exception) {
            // Any Exception thrown while building or starting the request ends here and is
            // discarded, leaving the view as it was.
            e.message
        }

    }

    /**
     * Follows the same flow as display160ImgWithCenterCrop, but uses fitCenter, takes a nullable
     * url and reports to no listener.
     */
    fun display160ImgWithDefault(
        context: Context?,
        url: String?,
        imageView: ImageView,
        img: Int
    ) {
        try {
            if (!isValidContextForGlide(context)) {
                imageView.setImageResource(img)
                return
            }

            if (FileUtils.isEmptyString(url)) {
                imageView.setImageResource(img)
                return
            }


            val isUrl = FileUtils.checkIsUrl(url)
            if (isUrl) {
                // Remote images go through generate100RosulationUrl with
                // Display160ImgWithDefault1, built from the context, url, view and placeholder.
                CalculateImageResolution.getInstance().generate100RosulationUrl(
                    url,
                    imageView,
                    Display160ImgWithDefault1(context, url, imageView, img)
                )

            } else if (url != null) {
                val uri = File(url)
                // fitCenter scales the whole image to fit inside the view without cropping, unlike
                // the center-crop variants.
                GlideApp.with(context!!).load(uri).disallowHardwareConfig().error(img).fitCenter()
                    .placeholder(img).diskCacheStrategy(DiskCacheStrategy.DATA)
                    .into(imageView)

            }
        } catch (e: Exception) {
            e.message
        }
    }

    //isWithResolution=false -> we not append resolution in profile image
    fun display160ImgWithDefaultCenterCropDecide(
        context: Context,
        url: String,
        imageView: ImageView,
        img: Int,
        isWithResolution: Boolean,
        requestListener: RequestListener<Drawable>?
    ) {
        // Every Glide load in this method wraps the nullable requestListener in a
        // Display160ImgWithDefaultCenterCropDecide listener object, with a different wrapper class
        // per path.
        try {


            if (!isValidContextForGlide(context)) {
                imageView.setImageResource(img)
                return
            }

            if (FileUtils.isEmptyString(url)) {
                imageView.setImageResource(img)
                return
            }


            val isUrl = FileUtils.checkIsUrl(url)
            if (isUrl) {
                // When true, the url goes through generate100RosulationUrl together with
                // requestListener; when false, the url is loaded exactly as given.
                if (isWithResolution) {
                    CalculateImageResolution.getInstance().generate100RosulationUrl(
                        url, imageView,

                        Display160ImgWithDefaultCenterCropDecide1(
                            img,
                            context,
                            imageView,
                            requestListener,
                            url
                        )
                    )
                } else {
                    // This direct load is bounded by GLIDE_TIMEOUT, 30 s by default, and is
                    // center-cropped with requestListener wrapped in
                    // Display160ImgWithDefaultCenterCropDecide2.
                    GlideApp.with(context).load(url).disallowHardwareConfig().error(img)
                        .timeout(GLIDE_TIMEOUT)
                        .centerCrop()
                        .placeholder(img)
                        .diskCacheStrategy(DiskCacheStrategy.DATA)
                        .listener(
                            Display160ImgWithDefaultCenterCropDecide2(
                                requestListener
                            )
                        )
                        .into(imageView)
                }

            } else if (url != null) {
                val uri = File(url)


                // Local files get no timeout and use the Display160ImgWithDefaultCenterCropDecide3
                // wrapper around requestListener.
                GlideApp.with(context).load(uri).disallowHardwareConfig()
                    .error(img).centerCrop()
                    .placeholder(img)
                    .diskCacheStrategy(DiskCacheStrategy.DATA).listener(
                        Display160ImgWithDefaultCenterCropDecide3(
                            requestListener
                        )
                    )
                    .into(imageView)

            }
        } catch (e: Exception) {
            e.message
        }
    }

    /**
     * Profile-image counterpart of display160ImgWithCenterCrop, with the same guards, the same
     * onError calls and the same local-file load; only the Display160ProfileImgWithCenterCrop2
     * callback given to generate100RosulationUrl differs.
     */
    fun display160ProfileImgWithCenterCrop(
        context: Context?,
        url: String,
        imageView: ImageView,
        img: Int,
        listener: OnGlobalCallListener = object : OnGlobalCallListener {
            override fun onError(value: Any) {

            }

            override fun onSuccess(value: Any) {

            }
        }
    ) {
        try {
            if (!isValidContextForGlide(context)) {
                imageView.setImageResource(img)
                // onError runs after the placeholder is set, so a listener that changes the view
                // overrides the placeholder.
                listener.onError(Any())
                return
            }

            if (FileUtils.isEmptyString(url)) {
                imageView.setImageResource(img)
                listener.onError(Any())
                return
            }


            val isUrl = FileUtils.checkIsUrl(url)
            if (isUrl) {
                CalculateImageResolution.getInstance().generate100RosulationUrl(
                    url,
                    imageView,
                    Display160ProfileImgWithCenterCrop2(context, url, imageView, img, listener)
                )

            } else if (url != null) {
                val uri = File(url)
                GlideApp.with(context!!).load(uri).disallowHardwareConfig().error(img)
                    .centerCrop().placeholder(img)
                    .diskCacheStrategy(DiskCacheStrategy.DATA).into(imageView)

            }
        } catch (e: Exception) {
            e.message
        }
    }

    /**
     * Small-icon loader: a URL goes through generate30RosulationUrl instead of the 100 tier, and a
     * local file is decoded at a fixed 16×16.
     */
    fun display16ImgWithDefault(
        context: Context?,
        url: String?,
        imageView: ImageView,
        img: Int
    ) {
        try {
            if (!isValidContextForGlide(context)) {
                imageView.setImageResource(img)
                return
            }

            if (FileUtils.isEmptyString(url)) {
                imageView.setImageResource(img)
                return
            }
            val isUrl = FileUtils.checkIsUrl(url)
            if (isUrl) {
                CalculateImageResolution.getInstance().generate30RosulationUrl(
                    url,
                    imageView,
                    Display16ImgWithDefault1(context, url, imageView, img)

                )

            } else if (url != null) {
                val uri = File(url)
                // override(16, 16) makes Glide decode to that size regardless of the view's
                // measured size, and fitCenter then fits the result inside the view.
                GlideApp.with(context!!).load(uri).override(16, 16).disallowHardwareConfig()
                    .error(img).fitCenter().placeholder(img)
                    .diskCacheStrategy(DiskCacheStrategy.DATA).into(imageView)

            }
        } catch (e: Exception) {
            e.message
        }
    }

    /**
     * Loads a nullable url into a nullable imageView with centerInside; the view is only touched
     * through safe calls, so a null view receives nothing.
     */
    fun display540ImgWithCenterInside(
        context: Context?,
        url: String?,
        imageView: ImageView?,
        img: Int
    ) {
        try {
            if (!isValidContextForGlide(context)) {
                imageView?.setImageResource(img)
                return
            }

            if (FileUtils.isEmptyString(url)) {
                imageView?.setImageResource(img)
                return
            }
            if (!FileUtils.isEmptyString(url)) {
                // Every non-empty url, remote or local, is passed to generate480RosulationUrl with
                // Display540ImgWithCenterInside1, since this method never calls checkIsUrl.
                CalculateImageResolution.getInstance().generate480RosulationUrl(
                    url, imageView,
                    Display540ImgWithCenterInside1(
                        context,
                        url,
                        imageView,
                        img
                    )
                )
            } else {
                try {
                    val uri = url?.let { File(it) }

                    if (uri?.exists() as Boolean) {

                        val length = uri.length()
                        var sizeInKb = length / 1024.toDouble().toLong()

                        if (sizeInKb <= 5 * 1024) {
                            var imageLoader =
                                GlideApp.with(context!!).load(File(url)).disallowHardwareConfig()
                                    .error(img).centerInside()
                                    .placeholder(img)
                                    .diskCacheStrategy(DiskCacheStrategy.DATA)
                            imageLoader.into(imageView!!)


                        } else {
                            imageView?.setImageResource(img)
                            return
                        }
                    }
                } catch (e: Throwable) {
                    e.printStackTrace()
                }
            }
        } catch (e: Exception) {
            e.message
        }
    }

    /**
     * fitCenter counterpart of display540ImgWithCenterInside, with the same guards and the same
     * 480-tier call, here using Display540ImgWithDefaultListener.
     */
    fun display540ImgWithDefault(
        context: Context?,
        url: String?,
        imageView: ImageView?,
        img: Int
    ) {
        try {

            val canImageLoad = isValidContextForGlide(context)

            if (!isValidContextForGlide(context)) {
                imageView?.setImageResource(img)
                return
            }

            if (FileUtils.isEmptyString(url)) {
                imageView?.setImageResource(img)
                return
            }
            if (!FileUtils.isEmptyString(url)) {
                // Both URLs and file paths reach generate480RosulationUrl here; the listener
                // object is built from the context, url, nullable view and placeholder.
                CalculateImageResolution.getInstance().generate480RosulationUrl(
                    url, imageView,
                    Display540ImgWithDefaultListener(
                        context,
                        url,
                        imageView,
                        img

                    )
                )
            } else {
                try {
                    val uri = url?.let { File(it) }

                    if (uri?.exists() as Boolean) {

                        val length = uri.length()
                        var sizeInKb = length / 1024.toDouble().toLong()

                        if (sizeInKb <= 5 * 1024) {
                            var imageLoader =
                                GlideApp.with(context!!).load(File(url)).disallowHardwareConfig()
                                    .error(img).fitCenter()
                                    .placeholder(img).diskCacheStrategy(DiskCacheStrategy.DATA)
                            imageLoader.into(imageView!!)


                        } else {
                            imageView?.setImageResource(img)
                            return
                        }
                    }
                } catch (e: Throwable) {
                    e.printStackTrace()
                }

            }
        } catch (e: Exception) {
            e.message
        }
    }

    /**
     * Its parameters are non-null, so unlike the nullable 540 variants it calls checkIsUrl to
     * split the paths: remote goes through generate480RosulationUrl, and local loads the File
     * center-cropped.
     */
    fun display540ImgWithDefaultCenterCrop(
        context: Context,
        url: String,
        imageView: ImageView,
        img: Int
    ) {
        try {
            if (!isValidContextForGlide(context)) {
                imageView.setImageResource(img)
                return
            }

            if (FileUtils.isEmptyString(url)) {
                imageView.setImageResource(img)
                return
            }
            val isUrl = FileUtils.checkIsUrl(url)
            if (isUrl) {
                CalculateImageResolution.getInstance().generate480RosulationUrl(
                    url,
                    imageView,
                    Display540ImgWithDefaultCenterCropListener(context, url, imageView, img)

                )

            } else if (url != null) {
                val uri = File(url)
                GlideApp.with(context).load(uri).disallowHardwareConfig().error(img).centerCrop()
                    .placeholder(img).diskCacheStrategy(DiskCacheStrategy.DATA)
                    .into(imageView)

            }
        } catch (e: Exception) {
            e.message
        }
    }

    /**
     * Same guards and routing as display540ImgWithDefault, with
     * Display540ImgWithDefaultDonTransformListener as the callback given to the 480 tier.
     */
    fun display540ImgWithDefaultDonTransform(
        context: Context?,
        url: String?,
        imageView: ImageView?,
        img: Int
    ) {
        try {

            val canImageLoad = isValidContextForGlide(context)

            if (!isValidContextForGlide(context)) {
                imageView?.setImageResource(img)
                return
            }

            if (FileUtils.isEmptyString(url)) {
                imageView?.setImageResource(img)
                return
            }
            if (!FileUtils.isEmptyString(url)) {
                // All non-empty url values go to the 480 tier along with the nullable view.
                CalculateImageResolution.getInstance().generate480RosulationUrl(
                    url, imageView,
                    Display540ImgWithDefaultDonTransformListener(
                        context,
                        url,
                        imageView,
                        img
                    )
                )
            } else {
                try {
                    val uri = url?.let { File(it) }

                    if (uri?.exists() as Boolean) {

                        val length = uri.length()
                        var sizeInKb = length / 1024.toDouble().toLong()

                        if (sizeInKb <= 5 * 1024) {
                            var imageLoader =
                                GlideApp.with(context!!).load(File(url)).disallowHardwareConfig()
                                    .dontTransform().error(img).fitCenter()
                                    .placeholder(img).diskCacheStrategy(DiskCacheStrategy.DATA)
                            imageLoader.into(imageView!!)


                        } else {
                            imageView?.setImageResource(img)
                            return
                        }
                    }
                } catch (e: Throwable) {
                    e.printStackTrace()
                }
            }
        } catch (e: Exception) {
            e.message
        }
    }

    /**
     * roundedCorners is passed unchanged to Display540ImgWithRoundedCornersListener; this method
     * applies no corner transformation itself.
     */
    fun display540ImgWithRoundedCorners(
        context: Context?,
        url: String?,
        imageView: ImageView?,
        img: Int,
        roundedCorners: Int
    ) {
        try {

            val canImageLoad = isValidContextForGlide(context)

            if (!isValidContextForGlide(context)) {
                imageView?.setImageResource(img)
                return
            }

            if (FileUtils.isEmptyString(url)) {
                imageView?.setImageResource(img)
                return
            }
            if (!FileUtils.isEmptyString(url)) {
                CalculateImageResolution.getInstance().generate480RosulationUrl(
                    url, imageView,
                    Display540ImgWithRoundedCornersListener(
                        context,
                        url,
                        imageView,
                        img,
                        roundedCorners
                    )
                )
            } else {
                try {
                    val uri = url?.let { File(it) }

                    if (uri?.exists() as Boolean) {

                        val length = uri.length()
                        var sizeInKb = length / 1024.toDouble().toLong()

                        if (sizeInKb <= 5 * 1024) {
                            var imageLoader =
                                GlideApp.with(context!!).load(File(url)).disallowHardwareConfig()
                                    .error(img).fitCenter()
                                    .placeholder(img).diskCacheStrategy(DiskCacheStrategy.DATA)
                            imageLoader.into(imageView!!)


                        } else {
                            imageView?.setImageResource(img)
                            return
                        }
                    }
                } catch (e: Throwable) {
                    e.printStackTrace()
                }
            }
        } catch (e: Exception) {
            e.message
        }
    }

    /**
     * Banner loader: URLs go to generate720RosulationUrl with DisplayBannerListener, and a local
     * path is decoded at its original size.
     */
    fun displayBanner(context: Context, url: String, imageView: ImageView, img: Int) {
        try {
            if (!isValidContextForGlide(context)) {
                imageView.setImageResource(img)
                return
            }

            if (FileUtils.isEmptyString(url)) {
                imageView.setImageResource(img)
                return
            }
            val isUrl = FileUtils.checkIsUrl(url)
            if (isUrl) {
                CalculateImageResolution.getInstance().generate720RosulationUrl(
                    url,
                    imageView,
                    DisplayBannerListener(context, url, imageView, img)

                )

            } else if (url != null) {
                val uri = File(url)
                // Target.SIZE_ORIGINAL tells Glide to decode at the source's own dimensions
                // instead of the view's, so a large local banner file produces a full-size bitmap.
                GlideApp.with(context!!).load(uri).disallowHardwareConfig().error(img).fitCenter()
                    .override(Target.SIZE_ORIGINAL)
                    .placeholder(img).diskCacheStrategy(DiskCacheStrategy.DATA)
                    .into(imageView)

            }
        } catch (e: Exception) {
            e.message
        }

    }


    /**
     * Uses a fixed placeholder and sends every non-empty url, local or remote, to the generic
     * generateRosulationUrl.
     */
    fun displayImg(
        context: Context?,
        url: String?,
        imageView: ImageView
    ) {
        try {
            // Callers cannot pick their own placeholder here; displayImgCenterInside,
            // displayImgWithRatio and displayImgWithoutScaleType's default use the same drawable
            // id.
            val img = R.drawable.image_placeholder_v1_5_new
            if (!isValidContextForGlide(context)) {
                imageView.setImageResource(img)
                return
            }

            if (FileUtils.isEmptyString(url)) {
                imageView.setImageResource(img)
                return
            }
            if (!FileUtils.isEmptyString(url)) {
                // The placeholder id travels inside a Ref.IntRef, a mutable int holder, as
                // DisplayImgListener's third argument, and url comes last, unlike the argument
                // order of the other listeners.
                CalculateImageResolution.getInstance().generateRosulationUrl(
                    url, imageView,
                    DisplayImgListener(context, imageView, Ref.IntRef().also { it.element = img }, url

                    )
                )
            } else {
                val uri =
                    File(url)
                GlideApp.with(context!!).load(uri).disallowHardwareConfig().error(img).fitCenter()
                    .placeholder(img).diskCacheStrategy(DiskCacheStrategy.DATA)
                    .into(imageView)

            }
        } catch (e: Exception) {
            e.message
        }
    }

    /**
     * centerInside counterpart of displayImg, taking a non-null context and passing the plain int
     * placeholder to DisplayImgCenterInsideListener.
     */
    fun displayImgCenterInside(context: Context, url: String?, imageView: ImageView) {
        try {
            val img = R.drawable.image_placeholder_v1_5_new
            if (!isValidContextForGlide(context)) {
                imageView.setImageResource(img)
                return
            }

            if (FileUtils.isEmptyString(url)) {
                imageView.setImageResource(img)
                return
            }
            if (!FileUtils.isEmptyString(url)) {
                CalculateImageResolution.getInstance().generateRosulationUrl(
                    url, imageView,
                    DisplayImgCenterInsideListener(context, url, imageView, img)
                )
            } else {
                val uri =
                    File(url)
                GlideApp.with(context).load(uri).disallowHardwareConfig().error(img).centerInside()
                    .placeholder(img).diskCacheStrategy(DiskCacheStrategy.DATA)
                    .into(imageView)

            }
        } catch (e: Exception) {
            e.message
        }

    }


    /**
     * Full-quality loader: it hides progressBar at once, then either sends a URL to the
     * generateRosulationUrl overload that takes an extra true flag or loads it as given, and it
     * loads a local file only if the file exists and is at most 5120 KB.
     */
    fun displayImgFullWithQaulity(
        context: Context?,
        url: String?,
        imageView: ImageView,
        img: Int,
        progressBar: View? = null,
        isWithResolution: Boolean = true,
    ) {
        try {
            if (!isValidContextForGlide(context)) {
                imageView.setImageResource(img)
                return
            }

            // The progress bar is hidden before the request starts, not when it finishes.
            progressBar?.visibility = View.GONE
            // The URL test runs before any empty check, so the empty-string fallback sits inside
            // the non-URL branch below.
            val isUrl = FileUtils.checkIsUrl(url)

            if (isUrl) {
                // isWithResolution defaults to true; false loads url directly with GLIDE_TIMEOUT
                // and skips the resolution step.
                if (isWithResolution) {

                    CalculateImageResolution.getInstance().generateRosulationUrl(
                        url, imageView,
                        true,
                        DisplayImgFullWithQaulityListener(
                            context, url, imageView, img

                        )
                    )
                } else {

                    GlideApp.with(context!!).load(url).disallowHardwareConfig().error(img)
                        .fitCenter().timeout(GLIDE_TIMEOUT).diskCacheStrategy(DiskCacheStrategy.DATA)
                        .placeholder(img).into(imageView)

                }

            } else {

                if (FileUtils.isEmptyString(url)) {
                    imageView.setImageResource(img)
                    return
                }
                try {
                    val uri = File(url)
                    // When the file does not exist, nothing is loaded and no placeholder is set,
                    // so the view keeps its current content.
                    if (uri.exists()) {

                        val length = uri.length()
                        var sizeInKb = length / 1024.toDouble().toLong()

                        // 5 * 1024 is 5120 KB, so files up to 5,243,903 bytes load, because
                        // truncation gives 5120 for them, and the 6,000,000-byte file above gets
                        // the placeholder.
                        if (sizeInKb <= 5 * 1024) {
                            GlideApp.with(context!!).load(File(url)).disallowHardwareConfig()
                                .error(img).fitCenter()
                                .diskCacheStrategy(DiskCacheStrategy.DATA).placeholder(img)
                                .into(imageView)


                        } else {
                            imageView.setImageResource(img)
                            return
                        }
                    }
                } catch (e: Throwable) {
                    // Throwable is caught here, which is wider than the outer Exception catch, so
                    // errors from file access or from starting Glide are printed and then ignored.
                    e.printStackTrace()
                }

            }
        } catch (e: Exception) {
            e.message
        }
    }

    /**
     * Follows the flow of displayImgFullWithQaulity and adds dontAnimate to both direct loads, so
     * the image replaces the placeholder without Glide's transition.
     */
    fun displayImgFullWithQaulityDonAnimate(
        context: Context?,
        url: String?,
        imageView: ImageView,
        img: Int,
        progressBar: View? = null,
        isWithResolution: Boolean = true
    ) {

        try {

            if (!isValidContextForGlide(context)) {
                imageView.setImageResource(img)
                return
            }

            progressBar?.visibility = View.GONE
            val isUrl = FileUtils.checkIsUrl(url)

            if (isUrl) {
                if (isWithResolution) {
                    // The resolution path hands DisplayImgFullWithQaulityDonAnimateListener the
                    // context, url, view and placeholder, plus the same true flag as the animated
                    // variant.
                    CalculateImageResolution.getInstance().generateRosulationUrl(
                        url, imageView,
                        true,
                        DisplayImgFullWithQaulityDonAnimateListener(
                            context,
                            url,
                            imageView,
                            img

                        )
                    )
                } else {
                    GlideApp.with(context!!).load(url).disallowHardwareConfig().error(img)
                        .fitCenter().timeout(GLIDE_TIMEOUT).diskCacheStrategy(DiskCacheStrategy.DATA)
                        .placeholder(img).dontAnimate().into(imageView)
                }

            } else {

                if (FileUtils.isEmptyString(url)) {
                    imageView.setImageResource(img)
                    return
                }
                try {
                    val uri = File(url)
                    if (uri.exists()) {

                        val length = uri.length()
                        var sizeInKb = length / 1024.toDouble().toLong()

                        if (sizeInKb <= 5 * 1024) {
                            GlideApp.with(context!!).load(File(url)).disallowHardwareConfig()
                                .error(img).fitCenter()
                                .diskCacheStrategy(DiskCacheStrategy.DATA).placeholder(img)
                                .dontAnimate()
                                .into(imageView)


                        } else {
                            imageView.setImageResource(img)
                            return
                        }
                    }
                } catch (e: Throwable) {
                    e.printStackTrace()
                }

            }
        } catch (e: Exception) {
            e.message
        }
    }


    fun displayImgWithDefault(
        context: Context?,
        url: String?,
        imageView: ImageView?,
        img: Int,
        onFail: () -> Unit = {},
        onLoadingComplete: (() -> Unit)? = null
    ) {
        try {
            // In this guard onLoadingComplete fires before onFail, while the empty-url guard below
            // fires them in the opposite order; a caller that depends on the order must handle
            // both.
            if (!isValidContextForGlide(context)) {

                imageView?.setImageResource(img)
                onLoadingComplete?.invoke()
                onFail.invoke()
                return
            }

            if (FileUtils.isEmptyString(url)) {
                imageView?.setImageResource(img)
                onFail.invoke()
                onLoadingComplete?.invoke()
                return
            }


            if (FileUtils.isEmptyString(url)) {
                GlideApp.with(context!!).load(File(url!!)).disallowHardwareConfig().error(img)
                    .fitCenter()
                    .placeholder(img).addListener(ImageLoadCallback({
                        onFail.invoke()
                        Unit
                    })).listener(object : RequestListener<Drawable> {
                        override fun onResourceReady(
                            resource: Drawable,
                            model: Any,
                            target: Target<Drawable>?,
                            dataSource: DataSource,
                            isFirstResource: Boolean
                        ): Boolean {
                            onLoadingComplete?.invoke()
                            return false
                        }

                        override fun onLoadFailed(
                            e: GlideException?,
                            model: Any?,
                            target: Target<Drawable>,
                            isFirstResource: Boolean
                        ): Boolean {
                            onLoadingComplete?.invoke()
                            return false
                        }

                    })
                    .diskCacheStrategy(DiskCacheStrategy.DATA).into(imageView!!)
            } else {
                // Non-empty url values end up here, and both callbacks are passed to
                // DisplayImgWithDefault2 for the asynchronous outcome.
                CalculateImageResolution.getInstance().generateRosulationUrl(
                    url,
                    imageView,
                    DisplayImgWithDefault2(
                        context, url, imageView, img, onLoadingComplete, onFail

                    )
                )
            }
        } catch (e: Exception) {
            // An Exception triggers onLoadingComplete but not onFail.
            onLoadingComplete?.invoke()
            e.message
        }
    }


    /**
     * Center-crop loader with one completion callback: a URL is passed with the callback to
     * DisplayImgWithDefaultCenterCrop1, and a local file is loaded with
     * DisplayImgWithDefaultRequestListener wrapping the same callback.
     */
    fun displayImgWithDefaultCenterCrop(
        context: Context?,
        url: String?,
        imageView: ImageView,
        img: Int,
        onLoadingComplete: (() -> Unit)? = null
    ) {
        try {
            if (!isValidContextForGlide(context)) {

                imageView.setImageResource(img)
                onLoadingComplete?.invoke()

                return
            }

            if (FileUtils.isEmptyString(url)) {
                imageView.setImageResource(img)
                onLoadingComplete?.invoke()
                return
            }
            val isUrl = FileUtils.checkIsUrl(url)
            if (isUrl) {
                CalculateImageResolution.getInstance().generateRosulationUrl(
                    url, imageView,
                    DisplayImgWithDefaultCenterCrop1(
                        context, url, imageView, img, onLoadingComplete

                    )
                )
            } else {

                try {
                    val uri =
                        File(url)
                    if (uri.exists()) {

                        val length = uri.length()
                        val sizeInKb = length / 1024.toDouble().toLong()

                        if (sizeInKb <= 5 * 1024) {
                            // Local files here are decoded at 1024×1024 and cached with ALL, which
                            // stores both the source data and the transformed result, unlike the
                            // DATA strategy used elsewhere in this object.
                            GlideApp.with(context!!).load(File(url)).override(1024, 1024)
                                .disallowHardwareConfig()
                                .error(img).centerCrop()
                                .listener(
                                    DisplayImgWithDefaultRequestListener(
                                        onLoadingComplete
                                    )
                                )
                                .placeholder(img)
                                .diskCacheStrategy(DiskCacheStrategy.ALL).into(imageView)


                        } else {
                            // A file above 5120 KB gets the placeholder and an immediate
                            // completion callback.
                            imageView.setImageResource(img)
                            onLoadingComplete?.invoke()
                            return
                        }
                    }
                } catch (e: Throwable) {
                    // A Throwable here also triggers onLoadingComplete, so the callback still
                    // arrives when the file cannot be read.
                    onLoadingComplete?.invoke()
                    e.printStackTrace()
                }

            }
        } catch (e: Exception) {
            onLoadingComplete?.invoke()
            e.message
        }
    }

    /**
     * Works like display160ImgWithDefaultCenterCropDecide but uses the generic
     * generateRosulationUrl, accepts a nullable context and builds listener wrappers that also
     * take imageView. An empty url is additionally reported to requestListener as a failure.
     */
    fun displayImgWithDefaultCenterCropDecide(
        context: Context?,
        url: String,
        imageView: ImageView,
        img: Int,
        isWithResolution: Boolean,
        requestListener: RequestListener<Drawable>?
    ) {
        try {
            // An unusable context shows the placeholder without notifying requestListener.
            if (!isValidContextForGlide(context)) {

                imageView.setImageResource(img)
                return
            }
            if (!FileUtils.isEmptyString(url)) {
                val isUrl = FileUtils.checkIsUrl(url)
                if (isUrl) {
                    if (isWithResolution) {
                        // The resolution path receives the placeholder first and the url last in
                        // DisplayImgWithDefaultCenterCropDecide1's argument list.
                        CalculateImageResolution.getInstance().generateRosulationUrl(
                            url, imageView,
                            DisplayImgWithDefaultCenterCropDecide1(
                                img, context, imageView, requestListener, url
                            )
                        )
                    } else {
                        // Without resolution, url is loaded as given, bounded by GLIDE_TIMEOUT,
                        // and requestListener is wrapped together with the view.
                        GlideApp.with(context!!).load(url).disallowHardwareConfig().error(img)
                            .timeout(GLIDE_TIMEOUT)
                            .centerCrop()
                            .placeholder(img)
                            .diskCacheStrategy(DiskCacheStrategy.DATA)
                            .listener(
                                DisplayImgWithDefaultCenterCropDecide2(
                                    requestListener, imageView
                                )
                            )
                            .into(imageView)
                    }

                } else {

                    // Any non-URL string is treated as a file path and loaded center-cropped with
                    // the DisplayImgWithDefaultCenterCropDecide3 wrapper.
                    GlideApp.with(context!!).load(File(url))
                        .disallowHardwareConfig().error(img).centerCrop().placeholder(
                            img
                        ).diskCacheStrategy(DiskCacheStrategy.DATA).listener(
                            DisplayImgWithDefaultCenterCropDecide3(
                                requestListener, imageView
                            )
                        ).into(imageView)

                }
            } else {
                // For an empty url, the placeholder is shown first, then
                // requestListener.onLoadFailed is called synchronously on the caller's thread with
                // a GlideException whose message is "Invalid Url".
                imageView.setImageResource(img)
                // The model passed is a plain Any(), not the url; the target is the image view's.
                requestListener?.onLoadFailed(
                    GlideException("Invalid Url"),
                    Any(),
                    DrawableImageViewTarget(imageView),
                    false
                )
            }
        } catch (e: Exception) {
            e.message
        }
    }


    /**
     * Rewrites imageUrl with replaceRatioFormatInImageUrl before any check, then follows
     * displayImg's flow with the rewritten url.
     */
    fun displayImgWithRatio(
        context: Context?,
        imageUrl: String?,
        imageView: ImageView,
        ratio: String
    ) {
        try {
            // The ratio is substituted before the context check; a null or blank imageUrl comes
            // back unchanged.
            val url = replaceRatioFormatInImageUrl(imageUrl, ratio)
            val img = R.drawable.image_placeholder_v1_5_new
            if (!isValidContextForGlide(context)) {
                imageView.setImageResource(img)
                return
            }

            if (FileUtils.isEmptyString(url)) {
                imageView.setImageResource(img)
                return
            }
            if (!FileUtils.isEmptyString(url)) {
                // DisplayImgWithRatio1 receives the rewritten url, not the original imageUrl.
                CalculateImageResolution.getInstance().generateRosulationUrl(
                    url, imageView,
                    DisplayImgWithRatio1(context, imageView, img, url)
                )
            } else {
                val uri =
                    File(url)
                GlideApp.with(context!!).load(uri).disallowHardwareConfig().error(img).fitCenter()
                    .placeholder(img).diskCacheStrategy(DiskCacheStrategy.DATA)
                    .into(imageView)

            }
        } catch (e: Exception) {
            e.message
        }
    }


    /**
     * Minimal loader with no placeholder, no error drawable and no context check; an empty url
     * leaves the view untouched.
     */
    fun displayImgWithoutDefault(context: Context?, url: String?, imageView: ImageView) {

        // url!! sits outside the try block, so a null url throws to the caller.
        if (url!!.isNotEmpty()) {
            try {
                // A null context throws from context!! inside the try, and the resulting
                // NullPointerException is caught and discarded.
                GlideApp.with(context!!).load(url).disallowHardwareConfig().fitCenter()
                    .timeout(GLIDE_TIMEOUT)
                    .diskCacheStrategy(DiskCacheStrategy.DATA).into(imageView)
            } catch (e: Exception) {
                e.message
            }
        }
    }


    /**
     * Sends every non-empty url, local or remote, to generateRosulationUrl with
     * DisplayImgWithoutScaleType1, since this method never calls checkIsUrl.
     */
    fun displayImgWithoutScaleType(
        context: Context?,
        url: String?,
        imageView: ImageView,
        imgParam: Int = 0,
        onLoadingComplete: (() -> Unit)? = null
    ) {
        try {
            // 0 works as the marker for "no placeholder given" because Android never assigns 0 as
            // a resource id.
            var img = imgParam
            if (imgParam == 0) {
                img = R.drawable.image_placeholder_v1_5_new
            }
            if (!isValidContextForGlide(context)) {
                imageView.setImageResource(img)
                onLoadingComplete?.invoke()
                return
            }

            if (FileUtils.isEmptyString(url)) {
                imageView.setImageResource(img)
                onLoadingComplete?.invoke()
                return
            }
            CalculateImageResolution.getInstance().generateRosulationUrl(
                url, imageView,

                DisplayImgWithoutScaleType1(
                    context, url, imageView, img, onLoadingComplete

                )
            )
        } catch (e: Exception) {
            onLoadingComplete?.invoke()
            e.message
        }
    }

    /**
     * SVG loader: a url containing "svg" is decoded as a PictureDrawable with a cross-fade, while
     * any other url, empty ones included, is passed to displayImg, which uses its own fixed
     * placeholder rather than error.
     */
    fun displaySVGImg(context: Context?, url: String?, imageView: ImageView, error: Int) {
        try {
            if (!isValidContextForGlide(context)) {
                imageView.setImageResource(error)
                return
            }


            if (!FileUtils.isEmptyString(url)) {

                if (!isValidContextForGlide(context)) {
                    imageView.setImageResource(error)
                    return
                }

                // This is a case-sensitive substring test, so "a/svgicons/photo.png" takes the SVG
                // path while "a/photo.SVG" does not.
                if (url!!.contains("svg")) {
                    // Uses Glide.with rather than GlideApp, types the request as PictureDrawable,
                    // attaches SvgSoftwareLayerSetter as the listener and sets only an error
                    // drawable, with no placeholder.
                    Glide.with(context!!)
                        .`as`(PictureDrawable::class.java)
                        .error(error)
                        .centerCrop()
                        .transition(DrawableTransitionOptions.withCrossFade()).timeout(
                            GLIDE_TIMEOUT
                        ).listener(SvgSoftwareLayerSetter())
                        .load(url)
                        .into(imageView)
                } else {
                    displayImg(context, url, imageView)
                }
            } else {
                displayImg(context, url, imageView)
            }
        } catch (e: Exception) {
            e.message
        }
    }

    /**
     * Preloads an image without a view and reports the outcome through listener; an unusable
     * context returns without calling either callback.
     */
    fun download160ImgFromUrl(
        context: Context?,
        url: String,
        listener: OnGlobalCallListener = object : OnGlobalCallListener {
            override fun onError(value: Any) {

            }

            override fun onSuccess(value: Any) {

            }
        }
    ) {
        try {


            if (isValidContextForGlide(context)) {
                if (FileUtils.isEmptyString(url)) {
                    listener.onError(Any())
                    return
                }
                val isUrl = FileUtils.checkIsUrl(url)
                if (isUrl) {
                    // Remote URLs go to the generate100RosulationUrl overload that takes no
                    // ImageView, with a Download160ImgFromUrl2 built from the context, url and
                    // listener.
                    CalculateImageResolution.getInstance().generate100RosulationUrl(
                        url,
                        Download160ImgFromUrl2(context, url, listener)
                    )

                } else {
                    // A local file is preloaded: preload() fetches and decodes it into Glide's
                    // caches without a target view, and the listener turns the result into
                    // onSuccess or onError with a bare Any().
                    GlideApp.with(context!!).load(File(url)).disallowHardwareConfig().centerCrop()
                        .diskCacheStrategy(
                            DiskCacheStrategy.DATA
                        )
                        .listener(object : RequestListener<Drawable> {
                            override fun onResourceReady(
                                resource: Drawable,
                                model: Any,
                                target: Target<Drawable>?,
                                dataSource: DataSource,
                                isFirstResource: Boolean
                            ): Boolean {
                                listener.onSuccess(Any())
                                return false
                            }

                            override fun onLoadFailed(
                                e: GlideException?,
                                model: Any?,
                                target: Target<Drawable>,
                                isFirstResource: Boolean
                            ): Boolean {
                                listener.onError(Any())
                                return false
                            }
                        })
                        .preload()
                }
            }
        } catch (e: Exception) {
            e.message
        }
    }


    /**
     * Works like download160ImgFromUrl but only for URLs, reporting a non-URL path as an error at
     * once; Download160ImgFromUrlTwo2 receives only the context and listener.
     */
    fun download160ImgFromUrlTwo(
        context: Context?,
        url: String,
        listener: OnGlobalCallListener = object : OnGlobalCallListener {
            override fun onError(value: Any) {

            }

            override fun onSuccess(value: Any) {

            }
        }
    ) {
        try {
            if (isValidContextForGlide(context)) {

                if (FileUtils.isEmptyString(url)) {
                    listener.onError(Any())
                    return
                }
                val isUrl = FileUtils.checkIsUrl(url)
                if (isUrl) {
                    CalculateImageResolution.getInstance().generate100RosulationUrl(
                        url,
                        Download160ImgFromUrlTwo2(context, listener)
                    )
                } else {
                    listener.onError(Any())

                }
            }
        } catch (e: Exception) {
            e.message
        }
    }

    /**
     * null gives false, an Activity that is destroyed or finishing gives false, and any other
     * context, such as an Application context or a live Activity, gives true.
     */
    fun isValidContextForGlide(context: Context?): Boolean {
        if (context == null) {
            return false
        }
        if (context is Activity) {
            val activity = context as Activity
            if (activity.isDestroyed || activity.isFinishing) {
                return false
            }
        }
        return true
    }


    /**
     * Substitutes ratio for every "yxy" in url, so "img/yxy/a.jpg" with "16x9" becomes
     * "img/16x9/a.jpg"; a null or blank url, or one without the marker, comes back as it is.
     */
    fun replaceRatioFormatInImageUrl(url: String?, ratio: String?): String? {

        var imageurl = url
        if (url.isNullOrBlank())
            return url
        if (url!!.contains("yxy"))
            // String.replace swaps every occurrence, not only the first, and ratio!! throws only
            // when the marker is present and ratio is null.
            imageurl = url.replace("yxy", ratio!!)
        return imageurl
    }


    fun video540OnlineOfflinePreview(context: Context, imageUrl: String, imageView: ImageView) {
        try {
            if (!isValidContextForGlide(context)) {
                imageView.setImageResource(R.drawable.image_video_place_bg)
                return
            }

            if (!FileUtils.isEmptyString(imageUrl) && (imageUrl.lowercase().startsWith("http://")
                        || imageUrl.lowercase().startsWith("https://"))
            ) {
                CalculateImageResolution.getInstance().generateRosulationUrl(
                    imageUrl, imageView, Video540OnlineOfflinePreview1(
                        context, imageUrl, imageView
                    )
                )
            } else if (!FileUtils.isEmptyString(imageUrl)) {


                // Local previews are loaded from File, center-cropped, with the video placeholder
                // used for both placeholder and error.
                GlideApp.with(context).load(File(imageUrl)).disallowHardwareConfig().error(
                    R.drawable.image_video_place_bg
                )
                    .centerCrop()
                    .placeholder(R.drawable.image_video_place_bg)
                    .diskCacheStrategy(DiskCacheStrategy.DATA)
                    .into(imageView)


            } else {
                imageView.setImageResource(R.drawable.image_video_place_bg)
                return
            }
        } catch (e: Exception) {
            e.message
        }
    }

    //not add click
    fun video540PreviewWithoutplayIcon(
        context: Context?, filePath: String?,
        imageView: ImageView
    ) {
        // Preview loader with a flat placeholder that routes by FileUtils.checkIsUrl: URLs go to
        // generateRosulationUrl with Video540PreviewWithoutplayIcon1, other non-empty paths are
        // loaded from File center-cropped, and an empty path shows the placeholder.
        try {
            if (!isValidContextForGlide(context)) {
                imageView.setImageResource(R.drawable.blackflatbd)
                return
            }

            val isUrl = FileUtils.checkIsUrl(filePath)
            if (isUrl) {
                CalculateImageResolution.getInstance().generateRosulationUrl(
                    filePath, imageView,
                    Video540PreviewWithoutplayIcon1(context, filePath, imageView)
                )

            } else if (!FileUtils.isEmptyString(filePath)) {
                // filePath!! is reached only after the empty check has passed, and the same flat
                // drawable serves as both error and placeholder.
                GlideApp.with(context!!).load(File(filePath!!)).error(R.drawable.blackflatbd)
                    .disallowHardwareConfig()
                    .centerCrop()
                    .placeholder(R.drawable.blackflatbd)
                    .diskCacheStrategy(DiskCacheStrategy.DATA)
                    .into(imageView)
            } else {
                imageView.setImageResource(R.drawable.blackflatbd)
                return
            }
        } catch (e: Exception) {
            e.message
        }
    }


    /**
     * Same routing as video540OnlineOfflinePreview, handing the remote case to
     * VideoOnlineOfflinePreview1 instead.
     */
    fun videoOnlineOfflinePreview(context: Context, imageUrl: String, imageView: ImageView) {
        try {


            if (!isValidContextForGlide(context)) {
                imageView.setImageResource(R.drawable.image_video_place_bg)
                return
            }

            if (!FileUtils.isEmptyString(imageUrl) && (imageUrl.lowercase().startsWith("http://")
                        || imageUrl.lowercase().startsWith("https://"))
            ) {
                CalculateImageResolution.getInstance().generateRosulationUrl(
                    imageUrl, imageView, VideoOnlineOfflinePreview1(
                        context, imageUrl, imageView
                    )
                )
            } else if (!FileUtils.isEmptyString(imageUrl)) {
                GlideApp.with(context).load(File(imageUrl)).disallowHardwareConfig().error(
                    R.drawable.image_video_place_bg
                )
                    .centerCrop()
                    .placeholder(R.drawable.image_video_place_bg)
                    .diskCacheStrategy(DiskCacheStrategy.DATA)
                    .into(imageView)
            } else {
                imageView.setImageResource(R.drawable.image_video_place_bg)

                return
            }
        } catch (e: Exception) {
            e.message
        }
    }

    //not add click
    fun videoPreviewWithoutplayIcon(
        context: Context, filePath: String,
        imageView: ImageView
    ) {
        // Non-null counterpart of video540PreviewWithoutplayIcon; only the
        // VideoPreviewWithoutplayIcon1 callback used for URLs differs.
        try {
            if (!isValidContextForGlide(context)) {
                imageView.setImageResource(R.drawable.blackflatbd)
                return
            }

            val isUrl = FileUtils.checkIsUrl(filePath)
            if (isUrl) {
                CalculateImageResolution.getInstance().generateRosulationUrl(
                    filePath, imageView,
                    VideoPreviewWithoutplayIcon1(context, filePath, imageView)
                )

            } else if (!FileUtils.isEmptyString(filePath)) {
                GlideApp.with(context).load(File(filePath)).error(R.drawable.blackflatbd)
                    .disallowHardwareConfig()
                    .centerCrop()
                    .placeholder(R.drawable.blackflatbd)
                    .diskCacheStrategy(DiskCacheStrategy.DATA)
                    .into(imageView)
            } else {
                imageView.setImageResource(R.drawable.blackflatbd)

                return
            }
        } catch (e: Exception) {
            e.message
        }
    }

}
