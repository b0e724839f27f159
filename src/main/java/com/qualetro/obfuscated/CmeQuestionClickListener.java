/*
 * Routes a click on one of a question screen's buttons back to the owning CmeQuestionFragment. One
 * class serves three buttons, and each instance is fixed to one static handler by its type code.
 */
package com.qualetro.obfuscated;

import android.view.View;

import com.qualetro.feature.composite.cme.view.fragments.CmeQuestionFragment;

public final class CmeQuestionClickListener implements View.OnClickListener {
    public final int type;
    public final CmeQuestionFragment fragment;

    public CmeQuestionClickListener(CmeQuestionFragment cmeQuestionFragment, int type) {
        this.type = type;
        this.fragment = cmeQuestionFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // 0 calls onExitClick and 1 calls onNextClick. Every other value calls onPreviousClick, so
        // an unexpected code acts as the previous button.
        switch (this.type) {
            case 0:
                CmeQuestionFragment.onExitClick(this.fragment, view);
                break;
            case 1:
                CmeQuestionFragment.onNextClick(this.fragment, view);
                break;
            default:
                CmeQuestionFragment.onPreviousClick(this.fragment, view);
                break;
        }
    }
}
