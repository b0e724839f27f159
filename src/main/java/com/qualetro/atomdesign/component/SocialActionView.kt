package com.qualetro.atomdesign.component

/**
 * File-private, so it can share its name with SocialBarViewV2's 4.
 */
private const val NO_OF_ACTION_BUTTONS = 6

private const val HEAVY_LIKE_VIBRATE_MS = 45L
