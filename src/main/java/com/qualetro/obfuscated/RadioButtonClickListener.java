/*
 * Sends clicks on a radio row either to the view holder's radio-button handler or to its row
 * handler. Either way it passes the adapter, the row's model and the clicked view.
 */
package com.qualetro.obfuscated;

import android.view.View;

import com.qualetro.feature.core.adapter.RadioButtonDelegateAdapter;
import com.qualetro.feature.core.model.delegate.RadioAdapterUiModel;

public final class RadioButtonClickListener implements View.OnClickListener {
    /** Selects which view holder click handler runs. */
    public final int type;
    public final RadioButtonDelegateAdapter adapter;
    public final RadioAdapterUiModel model;

    /**
     * One instance serves one target: build one with type 0 for the button and another with a
     * different type for the row.
     */
    public RadioButtonClickListener(RadioButtonDelegateAdapter adapter, RadioAdapterUiModel model, int type) {
        this.type = type;
        this.adapter = adapter;
        this.model = model;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                RadioAdapterUiModel selected = this.model;
                RadioButtonDelegateAdapter.ViewHolder.onRadioButtonClick(this.adapter, selected, view);
                return;
            // Every type other than 0 routes to the row handler.
            default:
                RadioAdapterUiModel clicked = this.model;
                RadioButtonDelegateAdapter.ViewHolder.onRowClick(this.adapter, clicked, view);
                return;
        }
    }
}
