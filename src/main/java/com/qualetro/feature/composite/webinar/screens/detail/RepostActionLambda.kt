/*
 * Click action that delegates the repost to the fragment's handleRepost.
 */
package com.qualetro.feature.composite.webinar.screens.detail

class RepostActionLambda(private val fragment: WebinarDetailFragment) : () -> Unit {
    override fun invoke() {
        fragment.handleRepost()
    }
}
