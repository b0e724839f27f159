/*
 * Wraps a two-argument like callback as a three-argument function.
 */
package com.qualetro.interactor

internal class DxFeedLikeListCallback(
    private val callback: (mediaUAN: String, isLiked: Boolean) -> Unit,
) : (String, Boolean, Int) -> Unit {
    override fun invoke(
        code: String,
        isLiked: Boolean,
        _likeCount: Int,
    ) {
        // The like count is dropped here.
        callback(code, isLiked)
    }
}
