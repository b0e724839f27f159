/*
 * Callback that calls the fragment view model's refreshKmpHeroAfterInteraction each time it is
 * invoked.
 */
package com.qualetro.feature.composite.grandround.fragments

internal class GrandRoundHeroRefresh(
    private val fragment: GrandRoundFragment,
) : () -> Unit {
    override fun invoke() {
        fragment.grViewModel.refreshKmpHeroAfterInteraction()
    }
}
