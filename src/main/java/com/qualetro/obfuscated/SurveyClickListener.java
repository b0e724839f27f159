/*
 * Click listener for a grand-round survey row. It keeps the delegate adapter and the survey UI
 * model, and on click it passes both with the view to one of two static ViewHolder handlers,
 * picked by the branch number.
 */
package com.qualetro.obfuscated;

import android.view.View;

import com.qualetro.feature.composite.grandround.adapter.GRSurveyDelegateAdapter;
import com.qualetro.feature.composite.grandround.model.ui.GRSurveyUiModel;

public final class SurveyClickListener implements View.OnClickListener {
    public final int selector;
    public final GRSurveyDelegateAdapter adapter;
    public final GRSurveyUiModel model;

    public SurveyClickListener(GRSurveyDelegateAdapter gRSurveyDelegateAdapter, GRSurveyUiModel gRSurveyUiModel, int selector) {
        this.selector = selector;
        this.adapter = gRSurveyDelegateAdapter;
        this.model = gRSurveyUiModel;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // 0 calls the outer lambda6 handler; every other value calls the nested lambda5 handler.
        switch (this.selector) {
            case 0:
                GRSurveyDelegateAdapter.ViewHolder.m156onBindSurveyView$lambda7$lambda6(this.adapter, this.model, view);
                return;
            default:
                GRSurveyDelegateAdapter.ViewHolder.m157onBindSurveyView$lambda7$lambda6$lambda5(this.adapter, this.model, view);
                return;
        }
    }
}
