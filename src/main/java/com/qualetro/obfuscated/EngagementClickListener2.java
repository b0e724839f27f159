/*
 * Forwards a click on an engagement action view, together with the captured view and Function0
 * action, to onActionClick for classId 0 or to onCountClick for any other value.
 */
package com.qualetro.obfuscated;

import android.view.View;

import com.qualetro.feature.composite.dxfeed.views.EngagementActionView;

import kotlin.jvm.functions.Function0;

public final class EngagementClickListener2 implements View.OnClickListener {
    // Selects which view click handler this listener forwards to
    public final int classId;
    public final EngagementActionView actionView;
    /**
     * Passed through as is; this class never calls it.
     */
    public final Function0 action;

    public EngagementClickListener2(EngagementActionView engagementActionView, Function0 function0, int i) {
        this.classId = i;
        this.actionView = engagementActionView;
        this.action = function0;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.classId) {
            case 0:
                EngagementActionView.onActionClick(this.actionView, this.action, view);
                return;
            // For example, classId 1 and classId 2 both reach onCountClick.
            default:
                EngagementActionView.onCountClick(this.actionView, this.action, view);
                return;
        }
    }
}
