/*
 * Declares a callback pair for showing and hiding a shimmer effect.
 */
package com.qualetro.feature.composite.grandround.interfaces

interface RefreshNudgeShimmerListener {
    fun showShimmer()
    fun hideShimmer()
}
