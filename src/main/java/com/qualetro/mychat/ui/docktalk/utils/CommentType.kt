/*
 * Comment modes returned by DoctalkCommentUtil.getCommentType: regular, live, or none.
 */
package com.qualetro.mychat.ui.docktalk.utils

enum class CommentType {
    NORMAL_COMMENTS,
    LIVE_COMMENTS,
    NONE
}
