/*
 * Click listener for the question-editing fragment. It routes a click to the back handler when
 * type is 0 and to the done handler for any other type, passing the fragment and the clicked view.
 */
package com.qualetro.obfuscated;

import android.view.View;

import com.qualetro.feature.composite.cme.view.fragments.questions.CmeEditQuestionFragment;

public final class EditQuestionClickListener implements View.OnClickListener {
    public final int type;
    public final CmeEditQuestionFragment fragment;

    public EditQuestionClickListener(CmeEditQuestionFragment cmeEditQuestionFragment, int type) {
        this.type = type;
        this.fragment = cmeEditQuestionFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                CmeEditQuestionFragment.onBackClicked(this.fragment, view);
                return;
            default:
                CmeEditQuestionFragment.onDoneClicked(this.fragment, view);
                return;
        }
    }
}
