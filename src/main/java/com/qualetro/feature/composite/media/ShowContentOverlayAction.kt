/*
 * Callable action that shows the post-detail content overlay for postId on the fragment, passing
 * on the primary and secondary action callbacks.
 */
package com.qualetro.feature.composite.media

internal class ShowContentOverlayAction(
    private val fragment: PostDetailDialogFragment,
    private val postId: String,
    private val onPrimary: () -> Unit,
    private val onSecondary: () -> Unit,
) : () -> Unit {
    override fun invoke() = fragment.showPostDetailContentOverlay(
        postId = postId,
        onPrimaryAction = onPrimary,
        onSecondaryAction = onSecondary,
    )
}
