/*
 * Callbacks for an upload screen: data fetched, and button disable/enable.
 */
package com.qualetro.mychat.ui.verify.listener

interface OnUploadListener {
    fun onDataFetched()
    fun disableButton()
    fun enableButton()
}
