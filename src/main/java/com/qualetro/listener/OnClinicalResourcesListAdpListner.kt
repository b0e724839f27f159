/*
 * Callbacks for list adapter button states and item removal; the last three have empty defaults
 * and are optional.
 */
package com.qualetro.listener

interface OnClinicalResourcesListAdpListner {
    /**
     * This is the only button update that carries a state flag in addition to textMode.
     */
    fun updateBookmarkButton(textMode: Int, isBookmarked: Boolean)
    fun updateLikeButton(textMode: Int)
    fun updateShareButton(textMode: Int)
    fun removeItem(pos: Int)
    fun commentAdded(model : Any?) {}
    fun commentListFetched(list: List<Any>?) {}
    fun onAutoCommentClick(comment: String?, autoCommentId: Int) {}
}
