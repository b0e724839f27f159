/*
 * Runs one of two tasks for an editable healthcard view holder as a Runnable. Kind 0 runs
 * runRestoreMessageVisibility, and any other kind runs runUpdateMessageButtons; both receive the
 * same stored holder.
 */
package com.qualetro.obfuscated;

import com.qualetro.mychat.ui.grandround.adapter.DCGrandRoundAdapter;

public final class HealthcardHolderRunnable implements Runnable {
    // Selects which view holder task runs.
    public final int kind;
    public final DCGrandRoundAdapter.HealthcardEditableViewHolder holder;

    /**
     * The int argument is the kind. Only 0 is told apart, so 1 and every other value take the same
     * branch.
     */
    public HealthcardHolderRunnable(DCGrandRoundAdapter.HealthcardEditableViewHolder healthcardEditableViewHolder, int i) {
        this.kind = i;
        this.holder = healthcardEditableViewHolder;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.kind;
        DCGrandRoundAdapter.HealthcardEditableViewHolder healthcardEditableViewHolder = this.holder;
        switch (i) {
            case 0:
                DCGrandRoundAdapter.HealthcardEditableViewHolder.runRestoreMessageVisibility(healthcardEditableViewHolder);
                return;
            default:
                DCGrandRoundAdapter.HealthcardEditableViewHolder.runUpdateMessageButtons(healthcardEditableViewHolder);
                return;
        }
    }
}
