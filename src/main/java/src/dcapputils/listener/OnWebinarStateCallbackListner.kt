/*
 * Callbacks for webinar state changes (started again, back press, ended and streaming end), none
 * of which take arguments.
 */
package src.dcapputils.listener

interface OnWebinarStateCallbackListner {
    fun onWebinarStartedAgain()
    fun onWebinarBackpress()  // Handle back Press
    fun onWebinarEnded()
    fun onStreamingEnd()
}
