/*
 * Reports a comment removed from an event detail discussion.
 */
package src.dcapputils.listener

interface OnEventDetailDiscussionListener {

    fun onCommentRemoved(comment: Any?)
}
