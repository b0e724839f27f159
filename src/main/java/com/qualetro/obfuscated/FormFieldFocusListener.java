/*
 * One focus-change listener class serves three form-field view holders: dropdown, plain text and
 * time inputs. Each instance captures the adapter item, the view binding and the holder for one
 * field. onFocusChange casts all three to the concrete types of its mode, then passes them with
 * the focused view and the focus flag to that holder type's static onFocusChanged.
 */
package com.qualetro.obfuscated;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.qualetro.mychat.databinding.FormItemDropdownInputFieldBinding;
import com.qualetro.mychat.databinding.FormItemNormalInputFieldBinding;
import com.qualetro.mychat.databinding.FormItemTimeInputFieldBinding;
import com.qualetro.mychat.ui.profile_nudge.adapter.form.DropdownFormFieldDelegateAdapter;
import com.qualetro.mychat.ui.profile_nudge.adapter.form.EditTextFormFieldDelegateAdapter;
import com.qualetro.mychat.ui.profile_nudge.adapter.form.TimeFormFieldDelegateAdapter;
import com.qualetro.mychat.ui.profile_nudge.delegator.DelegateAdapterItem;
import com.qualetro.mychat.ui.profile_nudge.model.delegate.FormDropdownInputField;
import com.qualetro.mychat.ui.profile_nudge.model.delegate.FormNormalInputField;
import com.qualetro.mychat.ui.profile_nudge.model.delegate.FormTimeInputField;

public final class FormFieldFocusListener implements View.OnFocusChangeListener {

    /**
     * Held as the shared DelegateAdapterItem supertype; mode 0 expects a FormDropdownInputField,
     * mode 1 a FormNormalInputField and other modes a FormTimeInputField.
     */
    public final DelegateAdapterItem item;
    /**
     * Must be the binding generated for the same field kind as item, since each branch casts both.
     */
    public final ViewBinding binding;
    /**
     * The holder cast in each branch must match the mode as well; a holder from a different
     * adapter throws ClassCastException the first time focus changes.
     */
    public final RecyclerView.ViewHolder holder;
    // Selects which target method this instance forwards to.
    public final int mode;

    public FormFieldFocusListener(DelegateAdapterItem item,
            ViewBinding binding,
            RecyclerView.ViewHolder holder,
            int mode) {
        this.mode = mode;
        this.item = item;
        this.binding = binding;
        this.holder = holder;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        int mode = this.mode;
        // Modes 0 and 1 pick the dropdown and text holders; 2 and any other value pick the time
        // holder.
        switch (mode) {
            case 0:
                DropdownFormFieldDelegateAdapter.ViewHolder viewHolder = (DropdownFormFieldDelegateAdapter.ViewHolder) holder;
                DropdownFormFieldDelegateAdapter.ViewHolder.onFocusChanged((FormDropdownInputField) item,
                        (FormItemDropdownInputFieldBinding) binding,
                        viewHolder, view, hasFocus);
                break;
            case 1:
                EditTextFormFieldDelegateAdapter.ViewHolder viewHolder2 = (EditTextFormFieldDelegateAdapter.ViewHolder) holder;
                EditTextFormFieldDelegateAdapter.ViewHolder.onFocusChanged((FormNormalInputField) item,
                        (FormItemNormalInputFieldBinding) binding,
                        viewHolder2, view, hasFocus);
                break;
            default:
                TimeFormFieldDelegateAdapter.ViewHolder viewHolder3 = (TimeFormFieldDelegateAdapter.ViewHolder) holder;
                TimeFormFieldDelegateAdapter.ViewHolder.onFocusChanged((FormTimeInputField) item,
                        (FormItemTimeInputFieldBinding) binding,
                        viewHolder3, view, hasFocus);
        }
    }
}
