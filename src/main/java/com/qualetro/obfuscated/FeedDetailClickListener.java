/*
 * Turns a view click into a call on FeedDetailFragment's static handlers, passing the fragment
 * stored at construction and the clicked view.
 */
package com.qualetro.obfuscated;

import android.view.View;

import com.qualetro.feature.composite.feed.FeedDetailFragment;

public final class FeedDetailClickListener implements View.OnClickListener {
    public final int type;
    public final FeedDetailFragment fragment;

    public FeedDetailClickListener(FeedDetailFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // 0 selects onFeedViewClick, and any other value, not just 1, selects onFeedActionClick.
        switch (this.type) {
            case 0:
                FeedDetailFragment.onFeedViewClick(this.fragment, view);
                return;
            default:
                FeedDetailFragment.onFeedActionClick(this.fragment, view);
                return;
        }
    }
}
