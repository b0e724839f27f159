/*
 * Pairs a list of user models with an integer offset.
 */
package com.qualetro.feature.composite.comment.autocomplete.models

data class DCUserSearchList(
    val list:List<CommentUserModel>,
    val offset:Int
)
