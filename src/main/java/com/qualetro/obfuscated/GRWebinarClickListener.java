/*
 * Click listener for a webinar item with three behaviours chosen by the case index: 0 runs the
 * action-button handler, 1 the webinar-open handler, and every other index the media-play handler.
 * Each handler is a static ViewHolder method given the adapter, the webinar model stored at
 * construction, and the clicked view.
 */
package com.qualetro.obfuscated;

import android.view.View;

import com.qualetro.feature.composite.grandround.adapter.GrWebinarSingleItemDelegateAdapter;
import com.qualetro.feature.composite.grandround.model.ui.GRWebinarUIModel;

public final class GRWebinarClickListener implements View.OnClickListener {
    public final int caseIndex;
    public final GrWebinarSingleItemDelegateAdapter adapter;
    public final GRWebinarUIModel model;

    public GRWebinarClickListener(GrWebinarSingleItemDelegateAdapter grWebinarSingleItemDelegateAdapter, GRWebinarUIModel gRWebinarUIModel, int caseIndex) {
        this.caseIndex = caseIndex;
        this.adapter = grWebinarSingleItemDelegateAdapter;
        this.model = gRWebinarUIModel;
    }

    @Override 
    public final void onClick(View view) {
        switch (this.caseIndex) {
            case 0:
                GRWebinarUIModel gRWebinarUIModel = this.model;
                GrWebinarSingleItemDelegateAdapter.ViewHolder.onBindActionClick(this.adapter, gRWebinarUIModel, view);
                break;
            case 1:
                GRWebinarUIModel gRWebinarUIModel2 = this.model;
                GrWebinarSingleItemDelegateAdapter.ViewHolder.onWebinarClick(this.adapter, gRWebinarUIModel2, view);
                break;
            // An index outside 0 and 1 starts media play here rather than raising an error.
            default:
                GrWebinarSingleItemDelegateAdapter.ViewHolder.onMediaPlayClick(this.adapter, this.model, view);
        }
    }
}
