/*
 * Lets one of two PDF setup steps for a feed ViewHolder run later as a Runnable. The constructor
 * captures the holder, the media URL, the RecyclerView and the binding. run() forwards all four
 * unchanged to either preparePdf or showPdf on
 * GRFeedDelegateAdapterV2$ViewHolder$setUpPdfInFeed$1$1$3$1$1, chosen by action.
 */
package com.qualetro.feature.composite.grandround.adapter;

import androidx.recyclerview.widget.RecyclerView;

import com.qualetro.feature.composite.databinding.FeedPdfViewStubBinding;

public final class PdfFeedSetupRunnable implements Runnable {
    // 0 selects preparePdf, any other value selects showPdf
    public final int action;
    public final GRFeedDelegateAdapterV2.ViewHolder this$0;
    public final String $mediaUrl;
    public final RecyclerView $recyclerView;
    public final FeedPdfViewStubBinding $binding;

    public PdfFeedSetupRunnable(GRFeedDelegateAdapterV2.ViewHolder holder, String str, RecyclerView recyclerView, FeedPdfViewStubBinding feedPdfViewStubBinding, int action) {
        this.action = action;
        this.this$0 = holder;
        this.$mediaUrl = str;
        this.$recyclerView = recyclerView;
        this.$binding = feedPdfViewStubBinding;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Only the value 0 reaches preparePdf, so action 1, -1 or 7 all fall to showPdf. A further
        // step would need its own case placed before default.
        switch (action) {
            case 0:
                GRFeedDelegateAdapterV2$ViewHolder$setUpPdfInFeed$1$1$3$1$1.preparePdf(this.this$0, this.$mediaUrl, this.$recyclerView, this.$binding);
                return;
            default:
                GRFeedDelegateAdapterV2$ViewHolder$setUpPdfInFeed$1$1$3$1$1.showPdf(this.this$0, this.$mediaUrl, this.$recyclerView, this.$binding);
                return;
        }
    }
}
