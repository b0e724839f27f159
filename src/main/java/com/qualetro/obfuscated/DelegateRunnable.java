/*
 * Defers an update or a refresh of a RecyclerView through WebinarListItemDelegateAdapter, posting
 * it as a Runnable that holds both objects.
 */
package com.qualetro.obfuscated;

import androidx.recyclerview.widget.RecyclerView;

import com.qualetro.feature.composite.webinar.adapters.WebinarListItemDelegateAdapter;

public final class DelegateRunnable implements Runnable {
    public final int kind;
    public final RecyclerView recyclerView;
    public final WebinarListItemDelegateAdapter adapter;

    /**
     * Passing the RecyclerView first sets kind 1, so run() calls refreshRecyclerView; the
     * constructor at the end of the class, with the adapter first, sets kind 0 and calls
     * updateRecyclerView.
     */
    public DelegateRunnable(RecyclerView recyclerView, WebinarListItemDelegateAdapter webinarListItemDelegateAdapter) {
        this.kind = 1;
        this.recyclerView = recyclerView;
        this.adapter = webinarListItemDelegateAdapter;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                // Both static methods take the RecyclerView first and the adapter second,
                // whichever constructor built the object.
                WebinarListItemDelegateAdapter.updateRecyclerView(this.recyclerView, this.adapter);
                return;
            default:
                WebinarListItemDelegateAdapter.refreshRecyclerView(this.recyclerView, this.adapter);
                return;
        }
    }

    public DelegateRunnable(WebinarListItemDelegateAdapter webinarListItemDelegateAdapter, RecyclerView recyclerView2) {
        this.kind = 0;
        this.adapter = webinarListItemDelegateAdapter;
        this.recyclerView = recyclerView2;
    }
}
