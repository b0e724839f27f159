/*
 * Callback that is handed one int value through currentDisplayedFeed, with no other arguments.
 */
package com.qualetro.listener;

public interface OnAudioFeedAutoPlayListener {
    void currentDisplayedFeed(int component);
}
