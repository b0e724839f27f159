/*
 * Single no-argument callback asking the implementer to refresh its list.
 */
package com.qualetro.mychat.ui.cme.listener

interface OnCmeDownloadListener {
    fun updateList()
}
