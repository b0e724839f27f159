/*
 * Callback that is handed a List of String identifiers through currentDisplayedFeed.
 */
package com.qualetro.listener;

import java.util.List;

public interface OnAllowFeedToPlayListener {
    void currentDisplayedFeed(List<String> videoIds);
}
