/*
 * Application-wide Glide setup, found through the GlideModule annotation. It turns off manifest
 * module parsing, logs verbosely, and makes every request cache decoded resources on disk by
 * default.
 */
package com.qualetro.mychat.ui.call.util.glide

import android.content.Context
import android.util.Log
import com.bumptech.glide.GlideBuilder
import com.bumptech.glide.annotation.GlideModule
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.module.AppGlideModule
import com.bumptech.glide.request.RequestOptions

@GlideModule
class GlobalGlideModule : AppGlideModule() {
    override fun isManifestParsingEnabled(): Boolean {
        // Returning false skips scanning the manifest for older-style Glide modules.
        return false
    }

    override fun applyOptions(context: Context, builder: GlideBuilder) {
        builder.setLogLevel(Log.VERBOSE) // VERBOSE INFO WARN ERROR ASSERT
        builder.setDefaultRequestOptions(RequestOptions().diskCacheStrategy(DiskCacheStrategy.RESOURCE))
    }

}
