/*
 * Click handler for a CME certificate detail row. It holds the row's UI model and its adapter, and
 * it forwards each click, with the clicked view, to one of the static handlers on the adapter's
 * ViewHolder. The int selector decides which handler runs, so one class serves the item, action,
 * secondary action and option taps.
 */
package com.qualetro.obfuscated;

import android.view.View;

import com.qualetro.feature.composite.cme.model.CmeCertificateDetailUiModel;
import com.qualetro.feature.composite.cme.view.adapters.CmeCertificateDetailDelegateAdapter;

public final class CmeCertificateClickListener2 implements View.OnClickListener {
    public final CmeCertificateDetailDelegateAdapter adapter;
    public final CmeCertificateDetailUiModel model;
    public final int selector;

    /**
     * Model-first constructor. The adapter-first constructor below sets the same three fields;
     * only the parameter order differs.
     */
    public CmeCertificateClickListener2(CmeCertificateDetailUiModel cmeCertificateDetailUiModel, CmeCertificateDetailDelegateAdapter cmeCertificateDetailDelegateAdapter, int i) {
        this.selector = i;
        this.model = cmeCertificateDetailUiModel;
        this.adapter = cmeCertificateDetailDelegateAdapter;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Selectors 0, 1 and 2 map to the item, action and secondary action handlers. Any other
        // value, negatives included, runs onOptionClick.
        switch (this.selector) {
            case 0:
                CmeCertificateDetailDelegateAdapter.ViewHolder.onItemClick(this.model, this.adapter, view);
                return;
            case 1:
                CmeCertificateDetailDelegateAdapter cmeCertificateDetailDelegateAdapter = this.adapter;
                CmeCertificateDetailDelegateAdapter.ViewHolder.onActionClick(this.model, cmeCertificateDetailDelegateAdapter, view);
                return;
            case 2:
                CmeCertificateDetailDelegateAdapter cmeCertificateDetailDelegateAdapter2 = this.adapter;
                CmeCertificateDetailDelegateAdapter.ViewHolder.onSecondaryActionClick(this.model, cmeCertificateDetailDelegateAdapter2, view);
                return;
            default:
                CmeCertificateDetailDelegateAdapter.ViewHolder.onOptionClick(this.model, this.adapter, view);
                return;
        }
    }

    /**
     * The argument order only selects this overload. The fields end up the same whichever
     * constructor built the listener.
     */
    public CmeCertificateClickListener2(CmeCertificateDetailDelegateAdapter cmeCertificateDetailDelegateAdapter, CmeCertificateDetailUiModel cmeCertificateDetailUiModel, int i) {
        this.selector = i;
        this.adapter = cmeCertificateDetailDelegateAdapter;
        this.model = cmeCertificateDetailUiModel;
    }
}
