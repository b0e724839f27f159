/*
 * Deferred task for the PDF document view in DQPostFragment, keeping the fragment, item position,
 * list and PDF stub binding so a helper can run later. The action code picks the work: 0 runs the
 * overlay-hiding check, and any other value updates the adapter width.
 */
package com.qualetro.mychat.ui.newpost.fragment;

import androidx.recyclerview.widget.RecyclerView;

import com.qualetro.feature.composite.databinding.FeedPdfViewStubBinding;

public final class PdfDocumentSetupRunnable implements Runnable {
    /**
     * Selects the branch in run(); only 0 is special-cased, and every other value falls through to
     * the width update.
     */
    public final int action;
    public final FeedPdfViewStubBinding binding;
    public final DQPostFragment fragment;
    public final int position;
    public final RecyclerView recyclerView;

    public PdfDocumentSetupRunnable(DQPostFragment dQPostFragment, int i, RecyclerView recyclerView, FeedPdfViewStubBinding feedPdfViewStubBinding, int i2) {
        this.action = i2;
        this.fragment = dQPostFragment;
        this.position = i;
        this.recyclerView = recyclerView;
        this.binding = feedPdfViewStubBinding;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // For example, action 0 calls postHidePdfOverlayCheck, while 1, or any other number, calls
        // updateAdapterWidth with the same four captured values.
        switch (this.action) {
            case 0:
                DQPostFragment$setupPdfDocumentView$2.postHidePdfOverlayCheck(this.fragment, this.position, this.recyclerView, this.binding);
                return;
            default:
                DQPostFragment$setupPdfDocumentView$2.updateAdapterWidth(this.fragment, this.position, this.recyclerView, this.binding);
                return;
        }
    }
}
