/*
 * A click listener for a SurveyNudgeLandscapeView. Kind 0 sends the owning view and the clicked
 * view to onCloseClick, and any other kind sends them to onSurveyClick.
 */
package com.qualetro.obfuscated;

import android.view.View;

import com.qualetro.feature.composite.webinar.views.SurveyNudgeLandscapeView;

public final class SurveyNudgeClickListener implements View.OnClickListener {
    public final int kind;
    public final SurveyNudgeLandscapeView view;

    public SurveyNudgeClickListener(SurveyNudgeLandscapeView view, int kind) {
        this.kind = kind;
        this.view = view;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                // this.view is the owning nudge view, while the parameter view, which shadows it,
                // is the clicked view.
                SurveyNudgeLandscapeView.onCloseClick(this.view, view);
                break;
            default:
                SurveyNudgeLandscapeView.onSurveyClick(this.view, view);
                break;
        }
    }

}
