/*
 * Forwards a view click to one of two setupActions handlers on the next-step fragment, chosen by a
 * type code fixed at construction: 0 goes to the first handler and any other value goes to the
 * second.
 */
package com.qualetro.obfuscated;

import android.view.View;

import com.qualetro.feature.composite.cme.view.fragments.CmeNextStepFragment;

public final class CmeNextStepClickListener implements View.OnClickListener {
    public final int type;
    public final CmeNextStepFragment fragment;

    /**
     * Keeps a strong reference to the fragment for as long as the clicked view holds this
     * listener.
     */
    public CmeNextStepClickListener(CmeNextStepFragment cmeNextStepFragment, int i) {
        this.type = i;
        this.fragment = cmeNextStepFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                CmeNextStepFragment.lambda$setupActions$0(this.fragment, view);
                return;
            default:
                CmeNextStepFragment.lambda$setupActions$1(this.fragment, view);
                return;
        }
    }
}
