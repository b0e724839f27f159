package com.qualetro.listener

/**
 * Single callback passing a nullable URL for an image view update.
 */
interface OnOtherDetailInterestAdpListner {
    fun updateImageView(url: String?)
}
