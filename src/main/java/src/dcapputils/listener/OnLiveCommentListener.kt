/*
 * Callback pair that delivers either one live comment or a nullable list of comments.
 */
package src.dcapputils.listener

interface OnLiveCommentListener {

    fun onCommentAdded(comment: Any?)

    fun onCommentListAdded(listComments: List<Any?>?)

}
