package com.qualetro.appGlobal

/**
 * The auto-scroll state of one banner pager: how long a banner stays before the next one is shown,
 * and whether scrolling is paused (its row is off screen).
 */
class DCAutoScrollBModel {
    var delayMillis: Long = 4000L
    var isPaused: Boolean = false
}
