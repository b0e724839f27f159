/*
 * Wraps a DCFullImageDialogFragViewPager in a Runnable so work on it can be posted to run later.
 * Type 0 picks runPagerUpdate on the pager class, and any non-zero value picks runResumeUpdate on
 * DCFullImageDialogFragViewPager$onResume$1.
 */
package com.qualetro.obfuscated;

import com.qualetro.util.DCFullImageDialogFragViewPager;
import com.qualetro.util.DCFullImageDialogFragViewPager$onResume$1;

public final class FullImagePagerRunnable implements Runnable {
    public final int type;
    public final DCFullImageDialogFragViewPager pager;

    public FullImagePagerRunnable(DCFullImageDialogFragViewPager pager, int i) {
        this.type = i;
        this.pager = pager;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.type) {
            case 0:
                DCFullImageDialogFragViewPager.runPagerUpdate(this.pager);
                return;
            default:
                DCFullImageDialogFragViewPager$onResume$1.runResumeUpdate(this.pager);
                return;
        }
    }
}
