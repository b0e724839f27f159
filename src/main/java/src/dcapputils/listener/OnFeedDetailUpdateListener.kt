/*
 * Delivers loaded suggestions or comments for a feed id.
 */
package src.dcapputils.listener

interface OnFeedDetailUpdateListener {

    fun onSuggestionLoaded(feedId: Int?, data: Any?)
    fun onCommentLoaded(feedId: Int?, data: Any?)
}
