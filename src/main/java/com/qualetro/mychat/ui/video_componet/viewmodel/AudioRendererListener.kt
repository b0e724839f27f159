/*
 * Implements ExoPlayer's audio renderer event callbacks with empty bodies, so audio enable, input
 * format change, decoder initialization and disable events are accepted and ignored.
 */
package com.qualetro.mychat.ui.video_componet.viewmodel

import com.google.android.exoplayer2.Format
import com.google.android.exoplayer2.audio.AudioRendererEventListener
import com.google.android.exoplayer2.decoder.DecoderCounters

class AudioRendererListener : AudioRendererEventListener {

    override fun onAudioEnabled(counters: DecoderCounters) {

    }

    override fun onAudioInputFormatChanged(format: Format) {

    }

    override fun onAudioDecoderInitialized(decoderName: String, initializedTimestampMs: Long, initializationDurationMs: Long) {

    }

    override fun onAudioDisabled(counters: DecoderCounters) {

    }
}
