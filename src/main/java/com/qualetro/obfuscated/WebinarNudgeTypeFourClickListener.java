/*
 * Click listener tied to one WebinarNudgeTypeFour view. It calls onFirstClick for type 0 and
 * onSecondClick for any other type, passing the nudge and the clicked View, with the choice fixed
 * at construction.
 */
package com.qualetro.obfuscated;

import android.view.View;

import com.qualetro.feature.composite.webinar.views.WebinarNudgeTypeFour;

public final class WebinarNudgeTypeFourClickListener implements View.OnClickListener {
    public final int type;
    public final WebinarNudgeTypeFour nudge;

    public WebinarNudgeTypeFourClickListener(WebinarNudgeTypeFour webinarNudgeTypeFour, int type) {
        this.type = type;
        this.nudge = webinarNudgeTypeFour;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                WebinarNudgeTypeFour.onFirstClick(this.nudge, view);
                return;
            default:
                WebinarNudgeTypeFour.onSecondClick(this.nudge, view);
                return;
        }
    }
}
