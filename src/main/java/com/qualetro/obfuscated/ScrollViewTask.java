/*
 * A Runnable that carries a ScrollView into one of two fragments' static scroll routines, so the
 * scroll can be posted to run later. Kind 0 targets the profession onboarding fragment, and any
 * other kind targets the delete-reasons fragment.
 */
package com.qualetro.obfuscated;

import android.widget.ScrollView;

import com.qualetro.mychat.ui.delete_reasons.fragment.DcDeleteReasonsFragment;
import com.qualetro.mychat.ui.onboarding.DCOnBoardingSelectProfessionFrag;

public final class ScrollViewTask implements Runnable {
    public final int kind;
    public final ScrollView scrollView;

    public ScrollViewTask(ScrollView scrollView, int i) {
        this.kind = i;
        this.scrollView = scrollView;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                DCOnBoardingSelectProfessionFrag.scrollUnCheckedJobDialog(this.scrollView);
                return;
            default:
                DcDeleteReasonsFragment.scrollUnCheckedJobDialog(this.scrollView);
                return;
        }
    }
}
