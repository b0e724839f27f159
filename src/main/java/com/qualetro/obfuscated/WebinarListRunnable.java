/*
 * Lets a RecyclerView and its webinar delegate adapter be posted as a Runnable. When run, it calls
 * one of two static adapter methods with both objects.
 */
package com.qualetro.obfuscated;

import androidx.recyclerview.widget.RecyclerView;

import com.qualetro.feature.composite.webinar.adapters.WebinarHorizontalListItemDelegateAdapter;

public final class WebinarListRunnable implements Runnable {
    // Set by the constructor used: 0 plays the visible video, 1 schedules autoplay.
    public final int kind;
    public final RecyclerView recyclerView;
    public final WebinarHorizontalListItemDelegateAdapter adapter;

    /**
     * This constructor, with the recycler view first, gives kind 1. The other one, with the
     * adapter first, gives kind 0, so swapping the argument order changes the action.
     */
    public WebinarListRunnable(RecyclerView recyclerView, WebinarHorizontalListItemDelegateAdapter adapter) {
        this.kind = 1;
        this.recyclerView = recyclerView;
        this.adapter = adapter;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Only the two constructors set kind, so only 0 and 1 can occur here.
        switch (this.kind) {
            case 0:
                WebinarHorizontalListItemDelegateAdapter listAdapter = this.adapter;
                // The recycler view is passed before the adapter, matching postDelayedAutoplay
                // below.
                WebinarHorizontalListItemDelegateAdapter.playVisibleVideoOnView(this.recyclerView, listAdapter);
                return;
            default:
                WebinarHorizontalListItemDelegateAdapter.postDelayedAutoplay(this.recyclerView, this.adapter);
                return;
        }
    }

    public WebinarListRunnable(WebinarHorizontalListItemDelegateAdapter adapter, RecyclerView recyclerView) {
        this.kind = 0;
        this.adapter = adapter;
        this.recyclerView = recyclerView;
    }
}
