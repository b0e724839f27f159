/*
 * Holds a process-wide map from file code to media url, which addUrl and addAllUrl fill and
 * destroy clears. A lookup returns the input itself when it already passes the url check.
 * Otherwise it returns the stored url, or null when none is stored.
 */
package com.qualetro.mychat.keeper.domain

import com.qualetro.mychat.ui.story.utils.StoryConstants

object KeeperMediaUrlsManager {

    /**
     * Key = fileCode
     * Value = url in string
     */
    private var urlsMap: HashMap<String, String> = HashMap()

    fun addAllUrl(map: Map<String, String>) {
        urlsMap.putAll(map)
    }

    fun addUrl(fileCode: String, url: String) {
        urlsMap[fileCode] = url
    }

    fun getUrlFromFileCode(fileCode: String): String? {

        if (with(StoryConstants) { fileCode.isValidUrl() }) {
            return fileCode
        }

        return urlsMap[fileCode]
    }

    fun destroy() {
        urlsMap.clear()
    }
}
