/*
 * Defers one of four static calls on a held posting feed, chosen by mode. Modes 0, 1 and 2 each
 * map to a fixed method, and every other value, negatives included, runs the fourth.
 */
package com.qualetro.obfuscated;

import com.qualetro.mychat.ui.post.DCPostingFeed;

public final class FeedRunnable implements Runnable {
    public final int mode;
    public final DCPostingFeed feed;

    public FeedRunnable(DCPostingFeed feed, int i) {
        this.mode = i;
        this.feed = feed;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.mode) {
            case 0:
                DCPostingFeed.q(this.feed);
                break;
            case 1:
                DCPostingFeed.o(this.feed);
                break;
            case 2:
                DCPostingFeed.n(this.feed);
                break;
            default:
                DCPostingFeed.r(this.feed);
                break;
        }
    }
}
