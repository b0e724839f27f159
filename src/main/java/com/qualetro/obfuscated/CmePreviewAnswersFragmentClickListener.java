/*
 * Click listener bound to one CmePreviewAnswersFragment. It routes each click to one of three
 * static fragment handlers, chosen once by the type passed at construction, and passes the clicked
 * view along with the fragment.
 */
package com.qualetro.obfuscated;

import android.view.View;

import com.qualetro.feature.composite.cme.view.fragments.questions.CmePreviewAnswersFragment;

public final class CmePreviewAnswersFragmentClickListener implements View.OnClickListener {
    public final int type;
    public final CmePreviewAnswersFragment fragment;

    public CmePreviewAnswersFragmentClickListener(CmePreviewAnswersFragment cmePreviewAnswersFragment, int type) {
        this.type = type;
        this.fragment = cmePreviewAnswersFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Types 0 and 1 pick the first and second handler. Any other value, such as 2 or -1, falls
        // to onThirdClick.
        switch (this.type) {
            case 0:
                CmePreviewAnswersFragment.onFirstClick(this.fragment, view);
                return;
            case 1:
                CmePreviewAnswersFragment.onSecondClick(this.fragment, view);
                return;
            default:
                CmePreviewAnswersFragment.onThirdClick(this.fragment, view);
                return;
        }
    }
}
