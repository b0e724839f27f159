/*
 * Forwards clicks on an editable health card, together with its view model and view holder, to one
 * of two static handlers on HealthcardEditableViewHolder. Which handler runs is fixed at
 * construction by the constructor's parameter order rather than by an explicit flag argument.
 */
package com.qualetro.obfuscated;

import android.view.View;

import com.qualetro.mychat.ui.festivehealthcard.viewmodel.DcEditableHealthCardVM;
import com.qualetro.mychat.ui.grandround.adapter.DCGrandRoundAdapter.HealthcardEditableViewHolder;

public final class HealthcardEditClickListener implements View.OnClickListener {
    public final int type;
    public final DcEditableHealthCardVM healthCardVM;
    public final HealthcardEditableViewHolder viewHolder;

    /**
     * The (view model, holder) order sets type 1, so clicks reach onEditableCardActionClick
     * through the default branch.
     */
    public HealthcardEditClickListener(DcEditableHealthCardVM dcEditableHealthCardVM, HealthcardEditableViewHolder healthcardEditableViewHolder) {
        this.type = 1;
        this.healthCardVM = dcEditableHealthCardVM;
        this.viewHolder = healthcardEditableViewHolder;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        DcEditableHealthCardVM dcEditableHealthCardVM = this.healthCardVM;
        HealthcardEditableViewHolder healthcardEditableViewHolder = this.viewHolder;
        switch (this.type) {
            case 0:
                // Both handlers also receive the clicked View, so the same listener instance may
                // be attached to several views and still tell them apart.
                HealthcardEditableViewHolder.onEditableCardClick(dcEditableHealthCardVM, healthcardEditableViewHolder, view);
                return;
            default:
                HealthcardEditableViewHolder.onEditableCardActionClick(dcEditableHealthCardVM, healthcardEditableViewHolder, view);
                return;
        }
    }

    /**
     * The (holder, view model) order sets type 0, so clicks reach onEditableCardClick; both
     * constructors take the same two types, so a call site that swaps its arguments still compiles
     * but changes behaviour.
     */
    public HealthcardEditClickListener(HealthcardEditableViewHolder healthcardEditableViewHolder, DcEditableHealthCardVM dcEditableHealthCardVM) {
        this.type = 0;
        this.viewHolder = healthcardEditableViewHolder;
        this.healthCardVM = dcEditableHealthCardVM;
    }
}
