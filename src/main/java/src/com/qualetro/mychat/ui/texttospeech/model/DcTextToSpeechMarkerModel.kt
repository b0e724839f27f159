/*
 * Immutable data holder with Int start/end offsets, Double start/end times, and string input, type
 * and value fields.
 */
package com.qualetro.mychat.ui.texttospeech.model

data class DcTextToSpeechMarkerModel (
        val end: Int,
        val end_time: Double,
        val model_input: String,
        val start: Int,
        val start_time: Double,
        val type: String,
        val value: String
)
