/*
 * Click listener shared by view holders of five feed and repost adapters. It holds one ImageView,
 * and on each click it passes that view and the clicked view to the static handler of the adapter
 * that variant selects.
 */
package com.qualetro.obfuscated;

import android.view.View;

import com.qualetro.atomdesign.component.ImageView;
import com.qualetro.feature.composite.grandround.adapter.GRFeedDelegateAdapter;
import com.qualetro.feature.composite.grandround.adapter.GRFeedDelegateAdapterV2;
import com.qualetro.feature.composite.grandround.adapter.repost.GRRepostDelegateAdapter;
import com.qualetro.feature.composite.grandround.adapter.repost.GRRepostDelegateAdapterV2;
import com.qualetro.feature.composite.grandround.adapter.repost.GRRepostFeedDelegateAdapter;

public final class GRFeedClickListener3 implements View.OnClickListener {
    // Selects which adapter's view holder handles the click.
    public final int variant;
    /**
     * This atomdesign ImageView is separate from the View given to onClick; the handlers receive
     * both, with this one first.
     */
    public final ImageView imageView;

    public GRFeedClickListener3(ImageView imageView, int i) {
        this.variant = i;
        this.imageView = imageView;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // 0 goes to GRFeedDelegateAdapter, 1 to GRFeedDelegateAdapterV2, 2 to
        // GRRepostDelegateAdapter, 3 to GRRepostDelegateAdapterV2, and any other value to
        // GRRepostFeedDelegateAdapter, so a new variant needs its own case before default or the
        // last adapter takes it.
        switch (this.variant) {
            case 0:
                GRFeedDelegateAdapter.ViewHolder.inject$lambda$55$lambda$41$lambda$38$lambda$35$lambda$34(this.imageView, view);
                return;
            case 1:
                GRFeedDelegateAdapterV2.ViewHolder.inject$lambda$42$lambda$27$lambda$26$lambda$24(this.imageView, view);
                return;
            case 2:
                GRRepostDelegateAdapter.ViewHolder.inject$lambda$29$lambda$24$lambda$21$lambda$19$lambda$18(this.imageView, view);
                return;
            case 3:
                GRRepostDelegateAdapterV2.ViewHolder.inject$lambda$30$lambda$18$lambda$17$lambda$15(this.imageView, view);
                return;
            default:
                GRRepostFeedDelegateAdapter.ViewHolder.inject$lambda$41$lambda$27$lambda$24$lambda$21$lambda$20(this.imageView, view);
                return;
        }
    }
}
