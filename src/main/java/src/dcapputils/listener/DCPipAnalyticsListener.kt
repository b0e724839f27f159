/*
 * Receives PIP click events for setting, cross, maximize, play/pause, the PIP button and mode
 * entry.
 */
package src.dcapputils.listener

interface DCPipAnalyticsListener {
    fun onSettingClick()
    fun onCrossClick()
    fun onMaximizeClick()
    fun onPlayPauseClick(isPlay: Int,isClickedFromMiniPlayerNotification: Int)
    fun onPIPButtonClick()
    fun onPipModeEnterClick()
}
