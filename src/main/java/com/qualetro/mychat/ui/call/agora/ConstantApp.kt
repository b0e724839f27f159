package com.qualetro.mychat.ui.call.agora

import io.agora.rtc.video.VideoEncoderConfiguration

/** The video encoder choices that the call screens index into. */
object ConstantApp {
    val VIDEO_DIMENSIONS: Array<VideoEncoderConfiguration.VideoDimensions> = arrayOf(
        VideoEncoderConfiguration.VD_320x240,
        VideoEncoderConfiguration.VD_640x360,
        VideoEncoderConfiguration.VD_640x480,
        VideoEncoderConfiguration.VD_1280x720,
    )

    val VIDEO_FPS: Array<VideoEncoderConfiguration.FRAME_RATE> = VideoEncoderConfiguration.FRAME_RATE.values()
}
