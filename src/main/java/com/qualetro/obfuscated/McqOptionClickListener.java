/*
 * Click listener for a multiple-choice CME question row. It keeps the row's view holder and
 * question model and forwards both, with the clicked view, to the radio-button or root click
 * handler on the ViewHolder.
 */
package com.qualetro.obfuscated;

import android.view.View;

import com.qualetro.feature.composite.cme.model.CmeQuestionTypeMcqUiModel;
import com.qualetro.feature.composite.cme.view.adapters.questions.CmeQuestionTypeMcqDelegateAdapter;

public final class McqOptionClickListener implements View.OnClickListener {
    public final CmeQuestionTypeMcqDelegateAdapter.ViewHolder holder;
    public final CmeQuestionTypeMcqUiModel model;
    public final int kind;

    /**
     * 0 selects onRadioBtnClick and every other value selects onRootClick, so the caller must pass
     * exactly 0 for the radio button.
     */
    public McqOptionClickListener(CmeQuestionTypeMcqDelegateAdapter.ViewHolder viewHolder, CmeQuestionTypeMcqUiModel cmeQuestionTypeMcqUiModel, int i) {
        this.kind = i;
        this.holder = viewHolder;
        this.model = cmeQuestionTypeMcqUiModel;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                CmeQuestionTypeMcqDelegateAdapter.ViewHolder.onRadioBtnClick(this.holder, this.model, view);
                return;
            default:
                CmeQuestionTypeMcqDelegateAdapter.ViewHolder.onRootClick(this.holder, this.model, view);
                return;
        }
    }
}
