/*
 * Lists the streaming formats a journal media item can be: DASH, HLS, Smooth Streaming or regular.
 */
package com.qualetro.mychat.ui.clinical_resources.mediaplayer.util

enum class JournalMediaType { DASH, HLS, SMOOTH_STREAMING, REGULAR }
