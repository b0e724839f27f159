/*
 * A View click listener holding a template-three UI model and its delegate adapter. Kind 0 sends
 * the click to the first static handler, and every other kind to the second. Both handlers get the
 * model, the adapter and the clicked View in that order.
 */
package com.qualetro.obfuscated;

import android.view.View;

import com.qualetro.feature.composite.grandround.adapter.GrHCFTemplateThreeDelegateAdapter;
import com.qualetro.feature.composite.grandround.model.ui.HCFTemplateThreeUIModel;

public final class HcfTemplateThreeClickListener implements View.OnClickListener {

    // Selects which call onClick() forwards to.
    public final int kind;

    public final HCFTemplateThreeUIModel model;

    public final GrHCFTemplateThreeDelegateAdapter adapter;

    /**
     * The model comes before the adapter here, which is the reverse of the drug sample listener's
     * constructor.
     */
    public HcfTemplateThreeClickListener(HCFTemplateThreeUIModel model, GrHCFTemplateThreeDelegateAdapter adapter, int kind) {
        this.kind = kind;
        this.model = model;
        this.adapter = adapter;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                GrHCFTemplateThreeDelegateAdapter.ViewHolder.onClickKind0(model, adapter, view);
                return;
            default:
                GrHCFTemplateThreeDelegateAdapter.ViewHolder.onClickKind1(model, adapter, view);
                return;
        }
    }
}
