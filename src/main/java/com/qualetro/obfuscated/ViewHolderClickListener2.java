/*
 * Handles clicks for an image-type question row by passing the row's ViewHolder, its UI model and
 * the clicked View to one of two static ViewHolder handlers: onRadioClick for type 0 and
 * onRootClick otherwise.
 */
package com.qualetro.obfuscated;

import android.view.View;

import com.qualetro.feature.composite.cme.model.CmeQuestionTypeImageUiModel;
import com.qualetro.feature.composite.cme.view.adapters.questions.CmeQuestionTypeImageDelegateAdapter;

public final class ViewHolderClickListener2 implements View.OnClickListener {
    public final int type;
    public final CmeQuestionTypeImageDelegateAdapter.ViewHolder holder;
    public final CmeQuestionTypeImageUiModel model;

    /**
     * The type is fixed per instance, so the radio button and the row root each need their own
     * listener, and any non-zero code behaves as a root click.
     */
    public ViewHolderClickListener2(CmeQuestionTypeImageDelegateAdapter.ViewHolder viewHolder, CmeQuestionTypeImageUiModel cmeQuestionTypeImageUiModel, int i) {
        this.type = i;
        this.holder = viewHolder;
        this.model = cmeQuestionTypeImageUiModel;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                CmeQuestionTypeImageDelegateAdapter.ViewHolder.onRadioClick(this.holder, this.model, view);
                return;
            default:
                CmeQuestionTypeImageDelegateAdapter.ViewHolder.onRootClick(this.holder, this.model, view);
                return;
        }
    }
}
