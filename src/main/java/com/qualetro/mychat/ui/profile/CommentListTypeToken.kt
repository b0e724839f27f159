/*
 * Captures List<DCCommentBModel?>? so Gson can deserialize the "comment" array into comment
 * models.
 */
package com.qualetro.mychat.ui.profile

import com.google.gson.reflect.TypeToken
import com.qualetro.mychat.ui.post.model.DCCommentBModel

class CommentListTypeToken : TypeToken<List<DCCommentBModel?>?>()
