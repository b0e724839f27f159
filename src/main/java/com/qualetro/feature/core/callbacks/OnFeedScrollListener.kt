/*
 * Callback receiving a Boolean telling whether the feed is scrolling down.
 */
package com.qualetro.feature.core.callbacks

interface OnFeedScrollListener {
    fun onFeedScrollDirection(scrollingDown: Boolean)
}
