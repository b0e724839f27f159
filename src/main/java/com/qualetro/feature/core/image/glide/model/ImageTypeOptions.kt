/*
 * Choices for which decoded form a load yields; setLoadType maps each one to a Glide builder.
 */
package com.qualetro.feature.core.image.glide.model

enum class ImageTypeOptions {
	GIF,
	BITMAP,
	DRAWABLE,
	FILE
}
