/*
 * Click listener for a calendar form field. It captures the field's text, model, binding and view
 * holder when created, and on each click hands them, with the clicked view, to one of two static
 * ViewHolder handlers.
 */
package com.qualetro.obfuscated;

import android.view.View;

import com.qualetro.mychat.databinding.FormItemCalenderInputFieldBinding;
import com.qualetro.mychat.ui.profile_nudge.adapter.form.CalenderFormFieldDelegateAdapter;
import com.qualetro.mychat.ui.profile_nudge.model.delegate.FormCalendarInputField;

public final class CalendarFieldClickListener implements View.OnClickListener {
    /**
     * Chooses the handler: 0 for the input click and any other value for the calendar view click.
     * Because the field is final, the choice holds for the listener's lifetime.
     */
    public final int type;
    public final String text;
    public final FormCalendarInputField field;
    public final FormItemCalenderInputFieldBinding binding;
    public final CalenderFormFieldDelegateAdapter.ViewHolder holder;

    public CalendarFieldClickListener(String str, FormCalendarInputField formCalendarInputField, FormItemCalenderInputFieldBinding formItemCalenderInputFieldBinding, CalenderFormFieldDelegateAdapter.ViewHolder viewHolder, int type) {
        this.type = type;
        this.text = str;
        this.field = formCalendarInputField;
        this.binding = formItemCalenderInputFieldBinding;
        this.holder = viewHolder;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                CalenderFormFieldDelegateAdapter.ViewHolder.onCalendarInputClick(this.text, this.field, this.binding, this.holder, view);
                return;
            default:
                CalenderFormFieldDelegateAdapter.ViewHolder.onCalendarViewClick(this.text, this.field, this.binding, this.holder, view);
                return;
        }
    }
}
