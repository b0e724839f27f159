/*
 * Callbacks signalling that a load started and delivering a nullable byte stream or image URL.
 */
package com.qualetro.mychat.ui.docktalk.listener

import java.io.ByteArrayOutputStream

interface OnBannerListener {
    fun onLoadingStarted()
    fun onInputScreamReceived(inputStream: ByteArrayOutputStream?)
    fun onImageUrlReceived(url: String?)
}
