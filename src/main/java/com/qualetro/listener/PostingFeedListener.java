/*
 * Single no-argument callback, onPostingStarted, declared explicitly public even though interface
 * methods already are.
 */
package com.qualetro.listener;

public interface PostingFeedListener {
    public void onPostingStarted();
}
