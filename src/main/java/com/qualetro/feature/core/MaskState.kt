package com.qualetro.feature.core

/**
 * Marker of the states a card sends when its mask button is clicked.
 */
interface MaskState
