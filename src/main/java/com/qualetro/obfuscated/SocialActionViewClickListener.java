/*
 * Click listener bound to one SocialActionView. It sends each click to one of six static action
 * handlers, selected by the type fixed at construction, and passes the view and the clicked View.
 */
package com.qualetro.obfuscated;

import android.view.View;

import com.qualetro.atomdesign.component.SocialActionView;

public final class SocialActionViewClickListener implements View.OnClickListener {
    public final int type;
    public final SocialActionView socialActionView;

    public SocialActionViewClickListener(SocialActionView socialActionView, int type) {
        this.type = type;
        this.socialActionView = socialActionView;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Types 0 to 4 pick the first to fifth handler in order. Every other value, for example 5
        // or 9, picks onSixthActionClick.
        switch (this.type) {
            case 0:
                SocialActionView.onFirstActionClick(this.socialActionView, view);
                return;
            case 1:
                SocialActionView.onSecondActionClick(this.socialActionView, view);
                return;
            case 2:
                SocialActionView.onThirdActionClick(this.socialActionView, view);
                return;
            case 3:
                SocialActionView.onFourthActionClick(this.socialActionView, view);
                return;
            case 4:
                SocialActionView.onFifthActionClick(this.socialActionView, view);
                return;
            default:
                SocialActionView.onSixthActionClick(this.socialActionView, view);
                return;
        }
    }
}
