package com.qualetro.atomdesign.component.constants

/**
 * The side of a TextView that setDrawable and setDrawableWithResourceId place a drawable on.
 */
enum class DrawablePosition {
    LEFT,
    RIGHT
}
