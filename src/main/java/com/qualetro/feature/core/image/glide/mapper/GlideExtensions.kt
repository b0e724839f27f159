/*
 * Translates the module's own image options into Glide types, so callers can configure loads
 * without using Glide enums or builder methods directly.
 */
package com.qualetro.feature.core.image.glide.mapper

import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.RequestManager
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.qualetro.feature.core.image.glide.model.ImageDiskCacheStrategy
import com.qualetro.feature.core.image.glide.model.ImageTypeOptions

/**
 * The return type is star-projected because the GIF, drawable, bitmap and file builders each carry
 * a different resource type.
 */
internal fun RequestManager.setLoadType(type: ImageTypeOptions): RequestBuilder<*> {
	return when (type) {
		ImageTypeOptions.GIF -> this.asGif()
		ImageTypeOptions.DRAWABLE -> this.asDrawable()
		ImageTypeOptions.BITMAP -> this.asBitmap()
		ImageTypeOptions.FILE -> this.asFile()
	}
}

/**
 * Each constant maps to Glide's constant of the same name; the when has no else, so a new enum
 * value fails compilation until it is mapped here.
 */
internal inline fun ImageDiskCacheStrategy.toGlideDiskCacheStrategy(): DiskCacheStrategy {
	return when (this) {
		ImageDiskCacheStrategy.ALL -> DiskCacheStrategy.ALL
		ImageDiskCacheStrategy.NONE -> DiskCacheStrategy.NONE
		ImageDiskCacheStrategy.DATA -> DiskCacheStrategy.DATA
		ImageDiskCacheStrategy.RESOURCE -> DiskCacheStrategy.RESOURCE
		ImageDiskCacheStrategy.AUTOMATIC -> DiskCacheStrategy.AUTOMATIC
	}
}
