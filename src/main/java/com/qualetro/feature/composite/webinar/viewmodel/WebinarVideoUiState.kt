/*
 * Video watch state: a logging flag, minimum watch time, time spent and seek position, all
 * defaulting to false or zero.
 */
package com.qualetro.feature.composite.webinar.viewmodel

data class WebinarVideoUiState(
    val isVideoLoggingEnabled:Boolean = false,
    val minimumWatchTime:Double = 0.0,
    val timeSpent:Int = 0,
    val seekBarTime:Int = 0,
    val shouldSeek:Boolean = false
)
