/*
 * Callback that receives a removed comment, which may be null.
 */
package src.dcapputils.listener

interface OnSessionDetailDiscussionListener {

    fun onCommentRemoved(comment: Any?)
}
