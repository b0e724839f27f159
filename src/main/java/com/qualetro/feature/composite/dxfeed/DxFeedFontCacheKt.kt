/*
 * Holds a file-private log tag string for font-cache logging.
 */
package com.qualetro.feature.composite.dxfeed

private const val LOG_TAG = "DxFeedDetailHtmlView_FontCache"
