/*
 * Implements each of the eight OnCmeDetailListener callbacks it overrides with an empty body, so
 * an instance can be passed wherever that listener is required and every call does nothing.
 */
package com.qualetro.mychat.ui.clinical_resources.adapter

import com.qualetro.mychat.ui.cme.listener.OnCmeDetailListener

class CmeViewHolderBindDataListener : OnCmeDetailListener {

    override fun updateDownloadButton(isDownloaded: Boolean?) {
    }

    override fun updateBookmarkButton(isBookmarked: Boolean?) {
    }

    override fun removeDownloadedItem() {
    }

    override fun removeItem() {
    }

    override fun onBackPressed() {
    }

    override fun updateNextButton() {
    }

    override fun onDataFetched() {
    }

    override fun scrollToMediaObject() {
    }

}
