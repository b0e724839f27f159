/*
 * Requests a video play state as an int; the second int defaults to 0.
 */
package src.dcapputils.listener

interface DCPipMediaControlListener {

    fun isToPlayVideo(isPlay: Int, isClickedFromMiniPlayerNotification: Int = 0)
}
