/*
 * Declares one file-private string constant, visible to no other file.
 */
package com.qualetro.feature.composite.grandround.fragments

private const val GR_FEED_VIDEO_LOG = "GRFeedVideo"
