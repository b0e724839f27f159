/*
 * Click listener that sends each click on a webinar dashboard view, together with the stored
 * fragment, to one of five static action handlers on WebinarDashboardFragment.
 */
package com.qualetro.obfuscated;

import android.view.View;

import com.qualetro.feature.composite.webinar.screens.dashbaord.WebinarDashboardFragment;

public final class WebinarDashboardClickListener implements View.OnClickListener {
    public final int kind;
    /**
     * The same fragment instance reaches every handler; the listener keeps it referenced for as
     * long as a view holds the listener.
     */
    public final WebinarDashboardFragment fragment;

    public WebinarDashboardClickListener(WebinarDashboardFragment webinarDashboardFragment, int i) {
        this.kind = i;
        this.fragment = webinarDashboardFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Kinds 0 through 3 pick the first to fourth handler; 4 and every other unmatched value,
        // negatives included, pick onFifthActionClick.
        switch (this.kind) {
            case 0:
                WebinarDashboardFragment.onFirstActionClick(this.fragment, view);
                return;
            case 1:
                WebinarDashboardFragment.onSecondActionClick(this.fragment, view);
                return;
            case 2:
                WebinarDashboardFragment.onThirdActionClick(this.fragment, view);
                return;
            case 3:
                WebinarDashboardFragment.onFourthActionClick(this.fragment, view);
                return;
            default:
                WebinarDashboardFragment.onFifthActionClick(this.fragment, view);
                return;
        }
    }
}
