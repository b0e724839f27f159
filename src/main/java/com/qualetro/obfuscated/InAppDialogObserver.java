/*
 * Observer bound to an in-app dialog that sends each emitted value to one of three static
 * DCInAppDialog methods. Type 0 sets the title from a String, 1 sets the apply button mode, and
 * any other value sets the parent view state, both of the latter from a DCEnumAnnotation.
 */
package com.qualetro.obfuscated;

import androidx.lifecycle.Observer;

import com.qualetro.mychat.ui.inapp.DCInAppDialog;

import src.dcapputils.utilities.DCEnumAnnotation;

public final class InAppDialogObserver implements Observer {
    public final int type;
    public final DCInAppDialog dialog;

    public InAppDialogObserver(DCInAppDialog dCInAppDialog, int type) {
        this.type = type;
        this.dialog = dCInAppDialog;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object value) {
        switch (this.type) {
            case 0:
                DCInAppDialog.setTitleText(this.dialog, (String) value);
                return;
            case 1:
                DCInAppDialog.updateApplyButtonMode(this.dialog, (DCEnumAnnotation) value);
                return;
            default:
                DCInAppDialog.updateParentViewState(this.dialog, (DCEnumAnnotation) value);
                return;
        }
    }
}
