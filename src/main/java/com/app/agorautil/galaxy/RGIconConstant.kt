/*
 * Holds shared drawables for call and media controls as mutable, process-wide fields. Every
 * drawable starts null, so readers must handle the unset case.
 */
package com.app.agorautil.galaxy

import android.graphics.drawable.Drawable

object RGIconConstant {
    var audio_enable: Drawable? = null
    var audio_disable: Drawable? = null
    var video_enable: Drawable? = null
    var video_disable: Drawable? = null
    var cancel_call: Drawable? = null

    var btn_back: Drawable? = null
    /**
     * Unlike the drawables, this is a nullable Int that starts at 0 rather than null.
     */
    var btn_enable_bg: Int? =0

    var fullscreen_icon: Drawable? = null
    var share_screen_icon: Drawable? = null
    var presentation_mic: Drawable? = null
    var more_icon: Drawable? = null
    var mic_on_icon: Drawable? = null
    var mic_off_icon: Drawable? = null
    var video_on_icon: Drawable? = null
    var video_off_icon: Drawable? = null
    var camera_front: Drawable? = null
    var camera_back: Drawable? = null
    var speaker_enable: Drawable? = null
    var speaker_disable: Drawable? = null


}
