/*
 * Handles a click on a grand round healthcard row by passing the view holder, the healthcard view
 * model and the clicked view to one of two static handlers on the view holder. No int type is
 * passed in; the constructor's parameter order sets it instead.
 */
package com.qualetro.obfuscated;

import android.view.View;

import com.qualetro.mychat.ui.grandround.adapter.DCGrandRoundAdapter;
import com.qualetro.mychat.ui.healthcard.DCHealthcardVm;

public final class HealthcardClickListener implements View.OnClickListener {
    public final int type;
    public final DCGrandRoundAdapter.HealthcardViewHolder viewHolder;
    public final DCHealthcardVm healthcardVm;

    /**
     * Holder-first order sets type 0, which routes clicks to the primary handler.
     */
    public HealthcardClickListener(DCGrandRoundAdapter.HealthcardViewHolder healthcardViewHolder, DCHealthcardVm dCHealthcardVm) {
        this.type = 0;
        this.viewHolder = healthcardViewHolder;
        this.healthcardVm = dCHealthcardVm;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int type = this.type;
        DCHealthcardVm dCHealthcardVm = this.healthcardVm;
        DCGrandRoundAdapter.HealthcardViewHolder healthcardViewHolder = this.viewHolder;
        switch (type) {
            case 0:
                DCGrandRoundAdapter.HealthcardViewHolder.onPrimaryHealthcardClick(healthcardViewHolder, dCHealthcardVm, view);
                return;
            default:
                DCGrandRoundAdapter.HealthcardViewHolder.onSecondaryHealthcardClick(healthcardViewHolder, dCHealthcardVm, view);
                return;
        }
    }

    /**
     * View-model-first order sets type 1, so the same two objects reach the secondary handler.
     * Swapping the arguments at a call site therefore changes which handler a click reaches.
     */
    public HealthcardClickListener(DCHealthcardVm dCHealthcardVm, DCGrandRoundAdapter.HealthcardViewHolder healthcardViewHolder) {
        this.type = 1;
        this.healthcardVm = dCHealthcardVm;
        this.viewHolder = healthcardViewHolder;
    }
}
