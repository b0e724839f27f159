/*
 * Handles clicks inside a mobile number form row by forwarding the captured adapter, row binding,
 * view holder and form field, plus the clicked view, to one of two static ViewHolder handlers.
 * classId 0 routes to onCountryCodeClick, and any other value routes to onInputClick. Because all
 * four references are final and set in the constructor, a listener stays tied to the field it was
 * built for, so a row rebound to a different field needs a new listener.
 */
package com.qualetro.obfuscated;

import android.view.View;

import com.qualetro.mychat.databinding.FormItemMobileInputFieldBinding;
import com.qualetro.mychat.ui.profile_nudge.adapter.form.MobileFormFieldDelegateAdapter;
import com.qualetro.mychat.ui.profile_nudge.model.delegate.FormMobileInputField;

public final class MobileInputClickListener implements View.OnClickListener {
    // Selects which view holder click handler this listener forwards to
    public final int classId;
    public final MobileFormFieldDelegateAdapter adapter;
    public final FormItemMobileInputFieldBinding binding;
    /**
     * The handlers are static methods of this nested ViewHolder class, so they have no instance of
     * their own and receive the adapter and holder explicitly.
     */
    public final MobileFormFieldDelegateAdapter.ViewHolder holder;
    public final FormMobileInputField field;

    public MobileInputClickListener(MobileFormFieldDelegateAdapter mobileFormFieldDelegateAdapter, FormItemMobileInputFieldBinding formItemMobileInputFieldBinding, MobileFormFieldDelegateAdapter.ViewHolder viewHolder, FormMobileInputField formMobileInputField, int i) {
        this.classId = i;
        this.adapter = mobileFormFieldDelegateAdapter;
        this.binding = formItemMobileInputFieldBinding;
        this.holder = viewHolder;
        this.field = formMobileInputField;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Both branches pass the same four fields in the same order; only the handler differs.
        switch (this.classId) {
            case 0:
                MobileFormFieldDelegateAdapter mobileFormFieldDelegateAdapter = this.adapter;
                FormItemMobileInputFieldBinding formItemMobileInputFieldBinding = this.binding;
                MobileFormFieldDelegateAdapter.ViewHolder viewHolder = this.holder;
                FormMobileInputField formMobileInputField = this.field;
                MobileFormFieldDelegateAdapter.ViewHolder.onCountryCodeClick(mobileFormFieldDelegateAdapter, formItemMobileInputFieldBinding, viewHolder, formMobileInputField, view);
                return;
            // For example, classId 1 and classId 5 both call onInputClick.
            default:
                MobileFormFieldDelegateAdapter mobileFormFieldDelegateAdapter2 = this.adapter;
                FormItemMobileInputFieldBinding formItemMobileInputFieldBinding2 = this.binding;
                MobileFormFieldDelegateAdapter.ViewHolder viewHolder2 = this.holder;
                FormMobileInputField formMobileInputField2 = this.field;
                MobileFormFieldDelegateAdapter.ViewHolder.onInputClick(mobileFormFieldDelegateAdapter2, formItemMobileInputFieldBinding2, viewHolder2, formMobileInputField2, view);
                return;
        }
    }
}
