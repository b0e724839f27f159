/*
 * Calls one of two restore methods on a festive healthcard view holder: mode 0 calls
 * restoreMessageControls, and any other mode calls restoreShareControls. The holder is read only
 * when run executes, so the call acts on the holder's state at that moment.
 */
package com.qualetro.obfuscated;

import com.qualetro.mychat.ui.grandround.adapter.DCGrandRoundAdapter;

public final class FestiveHealthcardRunnable implements Runnable {
    public final int mode;
    public final DCGrandRoundAdapter.FestiveHealthcardViewHolder holder;

    public FestiveHealthcardRunnable(DCGrandRoundAdapter.FestiveHealthcardViewHolder festiveHealthcardViewHolder, int i) {
        this.mode = i;
        this.holder = festiveHealthcardViewHolder;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                DCGrandRoundAdapter.FestiveHealthcardViewHolder.restoreMessageControls(this.holder);
                return;
            default:
                DCGrandRoundAdapter.FestiveHealthcardViewHolder.restoreShareControls(this.holder);
                return;
        }
    }
}
