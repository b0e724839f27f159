/*
 * Runnable that runs one of four deferred actions on a series detail fragment. Each action is a
 * static method that takes only the fragment: two are on the fragment class and two are on its
 * onViewCreated nested classes.
 */
package com.qualetro.obfuscated;

import com.qualetro.mychat.ui.docktalk.fragment.DcDoctalkDetailSeriesFragmentNew;
import com.qualetro.mychat.ui.docktalk.fragment.DcDoctalkDetailSeriesFragmentNew$onViewCreated$1;
import com.qualetro.mychat.ui.docktalk.fragment.DcDoctalkDetailSeriesFragmentNew$onViewCreated$4;

public final class DoctalkSeriesRunnable implements Runnable {
    public final DcDoctalkDetailSeriesFragmentNew fragment;
    public final int selector;

    /**
     * Selectors 0 and 1 call helpers on the fragment class itself; 2 and 3 call helpers on the
     * nested onViewCreated classes.
     */
    public DoctalkSeriesRunnable(DcDoctalkDetailSeriesFragmentNew dcDoctalkDetailSeriesFragmentNew, int i) {
        this.selector = i;
        this.fragment = dcDoctalkDetailSeriesFragmentNew;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.selector) {
            case 0:
                DcDoctalkDetailSeriesFragmentNew.resetCommentScroll(this.fragment);
                return;
            case 1:
                DcDoctalkDetailSeriesFragmentNew.scrollListToTop(this.fragment);
                return;
            case 2:
                DcDoctalkDetailSeriesFragmentNew$onViewCreated$1.scrollRecyclerToTop(this.fragment);
                return;
            // The default branch catches 3 and any value outside 0 to 3.
            default:
                DcDoctalkDetailSeriesFragmentNew$onViewCreated$4.scrollToCommentStart(this.fragment);
                return;
        }
    }
}
