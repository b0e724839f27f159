/*
 * Callbacks for a certificate detail view: the preview address loaded, and an API call made.
 */
package com.qualetro.mychat.ui.cme.listener

interface OnCertificateDetailListener {
    fun onPreviewLoaded(previewUrl:String?)
    fun apiCalled()
}
