package com.qualetro.listener

/**
 * Adapter callbacks for an item click with an untyped value and for image loading by URL.
 */
interface OnGlobalDaysAdpListner {
    fun itemClick(name: Any?)
    fun loadImage(url: String?)
}
