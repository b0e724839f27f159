/*
 * Serves two click targets of a time input form row, the field and its icon, with one class. Both
 * handlers receive the same binding, view holder, field model and tapped view, so they work on
 * identical state. Kind 0 selects onTimeFieldClick and every other value selects onTimeIconClick.
 */
package com.qualetro.obfuscated;

import android.view.View;

import com.qualetro.mychat.databinding.FormItemTimeInputFieldBinding;
import com.qualetro.mychat.ui.profile_nudge.adapter.form.TimeFormFieldDelegateAdapter;
import com.qualetro.mychat.ui.profile_nudge.model.delegate.FormTimeInputField;

public final class TimeFieldClickListener implements View.OnClickListener {

    public final int kind;

    public final FormItemTimeInputFieldBinding binding;

    public final TimeFormFieldDelegateAdapter.ViewHolder holder;

    public final FormTimeInputField field;

    /**
     * The int that selects the handler is the last parameter here. The three captured objects are
     * stored as given, without checks.
     */
    public TimeFieldClickListener(FormItemTimeInputFieldBinding formItemTimeInputFieldBinding, TimeFormFieldDelegateAdapter.ViewHolder viewHolder, FormTimeInputField formTimeInputField, int i) {
        this.kind = i;
        this.binding = formItemTimeInputFieldBinding;
        this.holder = viewHolder;
        this.field = formTimeInputField;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.kind;
        switch (i) {
            case 0:
                TimeFormFieldDelegateAdapter.ViewHolder.onTimeFieldClick(this.binding, this.holder, this.field, view);
                break;
            default:
                TimeFormFieldDelegateAdapter.ViewHolder.onTimeIconClick(this.binding, this.holder, this.field, view);
                break;
        }
    }
}
