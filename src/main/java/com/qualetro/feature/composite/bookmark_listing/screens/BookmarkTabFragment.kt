package com.qualetro.feature.composite.bookmark_listing.screens

/**
 * This log tag is private to this file.
 */
private const val GR_FEED_VIDEO_LOG = "GRFeedVideo"
