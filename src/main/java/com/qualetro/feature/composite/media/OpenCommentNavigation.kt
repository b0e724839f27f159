/*
 * Returns a callback that navigates from the post-detail dialog to the feed detail of entityId,
 * with openComment set, through OpenCommentDestination.
 */
package com.qualetro.feature.composite.media

import android.content.Context
import com.qualetro.feature.core.navigation.model.CommentConfig
import com.qualetro.feature.core.navigation.model.DeeplinkConfig

internal fun openCommentNavigation(
    fragment: PostDetailDialogFragment,
    entityId: String,
    context: Context,
): () -> Unit = {
    val commentConfig = CommentConfig(openComment = true)
    val config = DeeplinkConfig(
        model = entityId,
        commentConfig = commentConfig,
    )
    fragment.navigation.navigate(
        OpenCommentDestination(context, config),
    )
}
