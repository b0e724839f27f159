/*
 * Implements ExoPlayer's video and audio renderer event listener interfaces without overriding any
 * callback, so every event falls to the interfaces' default methods.
 */
package com.qualetro.listener

import com.google.android.exoplayer2.audio.AudioRendererEventListener
import com.google.android.exoplayer2.video.VideoRendererEventListener

class DcComponentListener : VideoRendererEventListener, AudioRendererEventListener {

    private val TAG = "ComponentListener"

}
