/*
 * Callbacks for a CME detail screen that drive the bookmark, download and next buttons, data
 * loading, scrolling and item removal; the last three have empty defaults, so implementers may
 * skip them.
 */
package com.qualetro.mychat.ui.cme.listener

interface OnCmeDetailListener {
    fun updateBookmarkButton(isBookmarked:Boolean?)
    fun updateDownloadButton(isDownloaded:Boolean?)
    fun updateNextButton()
    fun onBackPressed()
    fun onDataFetched()
    fun scrollToMediaObject()
    fun removeItem()
    fun removeDownloadedItem()
    fun moduleTypeCmeData(){}
    fun cmeModuleLoaded(){}
    fun updateCmeModuleButton(){}
}
