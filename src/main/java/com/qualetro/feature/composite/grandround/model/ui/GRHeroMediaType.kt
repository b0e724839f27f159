package com.qualetro.feature.composite.grandround.model.ui

/**
 * Supported hero media content types.
 */
enum class GRHeroMediaType {
    /**
     * Slide media rendering is chosen from one of these three types.
     */
    IMAGE,
    VIDEO,
    PDF,
}
