/*
 * Forwards each emitted story position to the fragment so that its story row scrolls there.
 */
package com.qualetro.feature.composite.grandround.fragments

class GrandRoundStoryPositionObserver(
    private val fragment: GrandRoundFragment,
) : suspend (Int) -> Unit {
    override suspend fun invoke(storyPosition: Int) {
        fragment.grStoryScrollToPosition(storyPosition)
    }
}
