/*
 * Runs a view-bound action later as a Runnable, keeping only the View it needs. Type 0 calls a
 * static BottomAppBar method, 1 CmeDashboardFragment.runDashboardViewTask, 2
 * CmeListViewAllFragment.runListViewTask, and any other value
 * WebinarDetailFragment.bindReplayOverlayControlClick, each with the stored View.
 */
package com.qualetro.obfuscated;

import android.view.View;

import com.google.android.material.bottomappbar.BottomAppBar;
import com.qualetro.feature.composite.cme.view.fragments.CmeDashboardFragment;
import com.qualetro.feature.composite.cme.view.fragments.CmeListViewAllFragment;
import com.qualetro.feature.composite.webinar.screens.detail.WebinarDetailFragment;

public final class ViewActionRunnable implements Runnable {
    public final int type;
    public final View view;

    public ViewActionRunnable(View view, int i) {
        this.type = i;
        this.view = view;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0:
                BottomAppBar.g(this.view);
                return;
            case 1:
                CmeDashboardFragment.runDashboardViewTask(this.view);
                return;
            case 2:
                CmeListViewAllFragment.runListViewTask(this.view);
                return;
            default:
                WebinarDetailFragment.bindReplayOverlayControlClick(this.view);
                return;
        }
    }
}
