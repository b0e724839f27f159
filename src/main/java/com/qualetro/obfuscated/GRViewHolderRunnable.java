/*
 * Defers a layout update of one feed view holder until run. Kind 0 calls updateContentLayout and
 * any other kind calls updateMediaLayout, both on the stored holder and on whichever thread
 * executes the runnable.
 */
package com.qualetro.obfuscated;

import com.qualetro.feature.composite.grandround.adapter.GRFeedDelegateAdapterV2;

public final class GRViewHolderRunnable implements Runnable {
    public final int kind;
    public final GRFeedDelegateAdapterV2.ViewHolder viewHolder;

    public GRViewHolderRunnable(GRFeedDelegateAdapterV2.ViewHolder viewHolder, int i) {
        this.kind = i;
        this.viewHolder = viewHolder;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                GRFeedDelegateAdapterV2.ViewHolder.updateContentLayout(this.viewHolder);
                return;
            default:
                GRFeedDelegateAdapterV2.ViewHolder.updateMediaLayout(this.viewHolder);
                return;
        }
    }
}
