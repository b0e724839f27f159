/*
 * One click listener class serves two actions of the CME detail screen. The kind chosen at
 * construction sends each click to a static handler, along with the fragment, the UI model
 * captured at construction and the clicked view. Kind 0 goes to the primary handler, and any other
 * kind goes to the secondary handler.
 */
package com.qualetro.obfuscated;

import android.view.View;

import com.qualetro.feature.composite.cme.model.CmeDetailUiModel;
import com.qualetro.feature.composite.cme.view.fragments.CmeDetailFragment;

public final class CmeDetailClickListener2 implements View.OnClickListener {
    public final int kind;
    public final CmeDetailFragment fragment;
    public final CmeDetailUiModel model;

    public CmeDetailClickListener2(CmeDetailFragment cmeDetailFragment, CmeDetailUiModel cmeDetailUiModel, int i) {
        this.kind = i;
        this.fragment = cmeDetailFragment;
        this.model = cmeDetailUiModel;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                CmeDetailFragment.onPrimaryButtonClick(this.fragment, this.model, view);
                return;
            default:
                CmeDetailFragment.onSecondaryButtonClick(this.fragment, this.model, view);
                return;
        }
    }
}
