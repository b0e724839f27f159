/*
 * Reports a removed comment by its id, parent id and removal type.
 */
package src.dcapputils.listener

interface OnCommentRemovedListener {
    fun onCommentRemoved(commentId: Int?, commentParentId: Int?, removedType: Int?)
}
