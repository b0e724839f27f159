/*
 * Holds a CmeDetailFragment and one of seven UI actions, such as showing or hiding the loader, and
 * runs that action when run is called.
 */
package com.qualetro.obfuscated;

import com.qualetro.feature.composite.cme.view.fragments.CmeDetailFragment;

public final class CmeDetailRunnable2 implements Runnable {
    public final int caseId;
    public final CmeDetailFragment fragment;

    /**
     * The fragment is held until run, so the action acts on the fragment's state at that moment,
     * not at construction.
     */
    public CmeDetailRunnable2(CmeDetailFragment fragment, int caseId) {
        this.caseId = caseId;
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        // Cases 0 to 5 each pick a named action; any other caseId, such as 6 or a negative value,
        // runs dismissProgress.
        switch (caseId) {
            case 0:
                CmeDetailFragment.scrollToTop(fragment);
                return;
            case 1:
                CmeDetailFragment.updateToolbar(fragment);
                return;
            case 2:
                CmeDetailFragment.hideLoader(fragment);
                return;
            case 3:
                CmeDetailFragment.showLoader(fragment);
                return;
            case 4:
                CmeDetailFragment.refreshDetails(fragment);
                return;
            case 5:
                CmeDetailFragment.updateActionButtons(fragment);
                return;
            default:
                CmeDetailFragment.dismissProgress(fragment);
                return;
        }
    }
}
