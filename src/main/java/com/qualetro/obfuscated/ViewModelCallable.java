/*
 * Callable that feeds a TextView and a DCEditorChoiceAdapterVM to one of two static
 * DCEditorChoiceAdapterVM methods and returns their result, so the work can be handed to anything
 * that accepts a Callable.
 */
package com.qualetro.obfuscated;

import com.qualetro.atomdesign.component.TextView;
import com.qualetro.mychat.viewmodel.DCEditorChoiceAdapterVM;

import java.util.concurrent.Callable;

public final class ViewModelCallable implements Callable {
    public final int type;
    public final TextView textView;
    public final DCEditorChoiceAdapterVM viewModel;

    /**
     * Type 0 selects callForTextView, and every other value selects callForTextViewAlt; both
     * receive the view first and the view model second.
     */
    public ViewModelCallable(TextView textView, DCEditorChoiceAdapterVM dCEditorChoiceAdapterVM, int i) {
        this.type = i;
        this.textView = textView;
        this.viewModel = dCEditorChoiceAdapterVM;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        switch (this.type) {
            case 0:
                return DCEditorChoiceAdapterVM.callForTextView(this.textView, this.viewModel);
            default:
                return DCEditorChoiceAdapterVM.callForTextViewAlt(this.textView, this.viewModel);
        }
    }
}
