/*
 * Routes a checked-state change from a CompoundButton to one of two static handlers. The TextView
 * stored at construction is passed along with the button and its new state.
 */
package com.qualetro.obfuscated;

import android.widget.CompoundButton;
import android.widget.TextView;

import com.google.android.material.chip.Chip;
import com.qualetro.mychat.ui.profile.fragment.DialogClinicConsentFormFragment;

import src.dcapputils.uicomponent.DCButton;

public final class CheckedChangeDispatcher implements CompoundButton.OnCheckedChangeListener {
    public final int kind;
    public final TextView view;

    public CheckedChangeDispatcher(TextView textView, int i) {
        this.kind = i;
        this.view = textView;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
        // Kind 0 needs the stored view to be a Chip, and every other kind needs a DCButton. The
        // cast happens on each event, so a mismatched view fails only when the button is toggled.
        switch (this.kind) {
            case 0:
                Chip.a((Chip) this.view, button, isChecked);
                return;
            default:
                DialogClinicConsentFormFragment.onCheckboxChanged((DCButton) this.view, button, isChecked);
                return;
        }
    }
}
