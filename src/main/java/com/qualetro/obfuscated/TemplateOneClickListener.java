/*
 * A click listener for template-one product cards that sends the card's UI model, the delegate
 * adapter and the clicked view to a static view-holder handler: the product card click for mode 0,
 * or navigation to a target for any other mode.
 */
package com.qualetro.obfuscated;

import android.view.View;

import com.qualetro.feature.composite.grandround.adapter.GrHCFTemplateOneDelegateAdapter;
import com.qualetro.feature.composite.grandround.model.ui.HCFTemplateOneUIModel;

public final class TemplateOneClickListener implements View.OnClickListener {
    public final GrHCFTemplateOneDelegateAdapter adapter;
    public final int mode;
    public final HCFTemplateOneUIModel model;

    /**
     * Arguments come in the order model then adapter, which matches the order the view-holder
     * handlers take them.
     */
    public TemplateOneClickListener(HCFTemplateOneUIModel hCFTemplateOneUIModel, GrHCFTemplateOneDelegateAdapter grHCFTemplateOneDelegateAdapter, int i) {
        this.mode = i;
        this.model = hCFTemplateOneUIModel;
        this.adapter = grHCFTemplateOneDelegateAdapter;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Only mode 0 reaches the product card handler; 1 and every other value navigate.
        switch (this.mode) {
            case 0:
                GrHCFTemplateOneDelegateAdapter.ViewHolder.onProductCardClick(this.model, this.adapter, view);
                return;
            default:
                GrHCFTemplateOneDelegateAdapter.ViewHolder.navigateToTarget(this.model, this.adapter, view);
                return;
        }
    }
}
