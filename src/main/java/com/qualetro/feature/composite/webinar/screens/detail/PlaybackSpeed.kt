/*
 * Holds one playback speed choice: its label, its numeric speed and a selection flag.
 */
package com.qualetro.feature.composite.webinar.screens.detail

data class PlaybackSpeed(val label: String, val speed: Float, val isSelected: Boolean = false)
