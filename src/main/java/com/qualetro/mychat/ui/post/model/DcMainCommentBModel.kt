/*
 * Tracks comment paging: the totals, the remaining count, a current offset that starts at 1, and
 * the loaded comments.
 */
package com.qualetro.mychat.ui.post.model

class DcMainCommentBModel {
    var isToShowMoreComments: Boolean = false
    var totalComment: Int = 0
    var totalRemainingCommentsToShow: Int = 0
    var currentOffset: Int =1
    var commentList: MutableList<DCCommentBModel>? = ArrayList()

}
