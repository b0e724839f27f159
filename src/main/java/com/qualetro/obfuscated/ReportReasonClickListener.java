/*
 * Click listener that passes a stored report-reason model, its view holder and the clicked view to
 * one of two static handlers on the adapter's ViewHolder class.
 */
package com.qualetro.obfuscated;

import android.view.View;

import com.qualetro.feature.composite.webinar.screens.bottomsheet.adapter.ReportReasonDelegateAdapter;
import com.qualetro.feature.composite.webinar.screens.bottomsheet.model.ReportReasonUiModel;

public final class ReportReasonClickListener implements View.OnClickListener {
    public final int kind;
    /**
     * Captured when the listener is created, so a holder later rebound to another reason still
     * passes this model until a new listener is set.
     */
    public final ReportReasonUiModel model;
    public final ReportReasonDelegateAdapter.ViewHolder holder;

    public ReportReasonClickListener(ReportReasonUiModel reportReasonUiModel, ReportReasonDelegateAdapter.ViewHolder viewHolder, int i) {
        this.kind = i;
        this.model = reportReasonUiModel;
        this.holder = viewHolder;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Kind 0 selects handleReasonClick; every other value selects handleReasonAltClick.
        switch (this.kind) {
            case 0:
                ReportReasonDelegateAdapter.ViewHolder.handleReasonClick(this.model, this.holder, view);
                return;
            default:
                ReportReasonDelegateAdapter.ViewHolder.handleReasonAltClick(this.model, this.holder, view);
                return;
        }
    }
}
