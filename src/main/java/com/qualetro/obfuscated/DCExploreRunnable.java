/*
 * Runnable for the explore fragment that, when run, calls one of five static fragment helpers
 * chosen by the selector, each given only the fragment.
 */
package com.qualetro.obfuscated;

import com.qualetro.mychat.ui.explore.DCExploreFragment;

public final class DCExploreRunnable implements Runnable {
    public final int selector;

    public final DCExploreFragment fragment;

    public DCExploreRunnable(DCExploreFragment dCExploreFragment, int i) {
        this.selector = i;
        this.fragment = dCExploreFragment;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Cases 0 to 3 each have their own helper; 4 and any value outside 0 to 3 run
        // scrollToLastVisibleAfterCme.
        switch (this.selector) {
            case 0:
                DCExploreFragment.scrollToLastVisibleAfterSurvey(this.fragment);
                return;
            case 1:
                DCExploreFragment.scrollToLastVisibleAfterWebinar(this.fragment);
                return;
            case 2:
                DCExploreFragment.scrollToLastVisibleAfterJournal(this.fragment);
                return;
            case 3:
                DCExploreFragment.scrollToLastVisibleAfterDoctalks(this.fragment);
                return;
            default:
                DCExploreFragment.scrollToLastVisibleAfterCme(this.fragment);
                return;
        }
    }
}
