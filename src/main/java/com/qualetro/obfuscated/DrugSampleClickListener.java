/*
 * A View click listener that binds a drug sample adapter to one row's UI model. Kind 0 routes the
 * click to the first static handler and any other value to the second. Each handler receives the
 * adapter, the model and the clicked View, in that order.
 */
package com.qualetro.obfuscated;

import android.view.View;

import com.qualetro.feature.composite.grandround.adapter.GRDrugSampleDelegateAdapter;
import com.qualetro.feature.composite.grandround.model.ui.GrDrugSampleUiModel;

public final class DrugSampleClickListener implements View.OnClickListener {

    // Selects which call onClick() forwards to.
    public final int kind;

    public final GRDrugSampleDelegateAdapter adapter;

    /**
     * Final and set once, so showing a different model requires creating a new listener.
     */
    public final GrDrugSampleUiModel model;

    public DrugSampleClickListener(GRDrugSampleDelegateAdapter adapter, GrDrugSampleUiModel model, int kind) {
        this.kind = kind;
        this.adapter = adapter;
        this.model = model;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                GRDrugSampleDelegateAdapter.ViewHolder.onClickKind0(adapter, model, view);
                return;
            default:
                GRDrugSampleDelegateAdapter.ViewHolder.onClickKind1(adapter, model, view);
                return;
        }
    }
}
