/*
 * Runnable that, when run, makes the tab item list fragment perform one action chosen by the case
 * index: auto-play for 0, a view-pager change notice for 1, or showing the filter layout for any
 * other index.
 */
package com.qualetro.obfuscated;

import com.qualetro.mychat.ui.clinical_resources.DCTabItemListFragment;

public final class TabItemListRunnable implements Runnable {
    public final int caseIndex;
    public final DCTabItemListFragment fragment;

    public TabItemListRunnable(DCTabItemListFragment fragment, int caseIndex) {
        this.caseIndex = caseIndex;
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        switch (this.caseIndex) {
            case 0:
                DCTabItemListFragment.runAutoPlay(this.fragment);
                break;
            case 1:
                DCTabItemListFragment.notifyViewPagerChange(this.fragment);
                break;
            default:
                DCTabItemListFragment.showFilterLayout(this.fragment);
        }
    }
}
