/*
 * Forwards clicks on a festive health-card holder to one of two static handlers, each given the
 * view model, the holder and the clicked view. No mode is passed in; it is set by which
 * constructor is called.
 */
package com.qualetro.obfuscated;

import android.view.View;

import com.qualetro.mychat.ui.festivehealthcard.viewmodel.DcFestiveHealthCardVM;
import com.qualetro.mychat.ui.grandround.adapter.DCGrandRoundAdapter;

public final class FestiveHealthCardClickListener implements View.OnClickListener {
    public final int mode;
    public final DcFestiveHealthCardVM viewModel;
    public final DCGrandRoundAdapter.FestiveHealthcardViewHolder holder;

    /**
     * Passing the view model first selects mode 1, which runs the second handler.
     */
    public FestiveHealthCardClickListener(DcFestiveHealthCardVM viewModel, DCGrandRoundAdapter.FestiveHealthcardViewHolder holder) {
        this.mode = 1;
        this.viewModel = viewModel;
        this.holder = holder;
    }

    /**
     * Passing the holder first selects mode 0, so swapping the argument order swaps the click
     * behaviour.
     */
    public FestiveHealthCardClickListener(DCGrandRoundAdapter.FestiveHealthcardViewHolder holder, DcFestiveHealthCardVM viewModel) {
        this.mode = 0;
        this.holder = holder;
        this.viewModel = viewModel;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                DCGrandRoundAdapter.FestiveHealthcardViewHolder.d(this.viewModel, this.holder, view);
                break;
            default:
                DCGrandRoundAdapter.FestiveHealthcardViewHolder.b(this.viewModel, this.holder, view);
                break;
        }
    }
}
