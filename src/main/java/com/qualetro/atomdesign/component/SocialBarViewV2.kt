package com.qualetro.atomdesign.component

/**
 * File-private, so it can share its name with SocialActionView's 6.
 */
private const val NO_OF_ACTION_BUTTONS = 4
