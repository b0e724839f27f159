/*
 * Observes a lifecycle value for a dialog-list fragment and routes each new value to one of three
 * static handlers by mode. Mode 0 and the default both expect a DCEnumAnnotation and mode 1
 * expects a List; a value of any other type makes the cast throw ClassCastException.
 */
package com.qualetro.obfuscated;

import androidx.lifecycle.Observer;

import com.qualetro.mychat.ui.dialog.DCDialogListNewFragment;

import java.util.List;

import src.dcapputils.utilities.DCEnumAnnotation;

public final class DialogListObserver2 implements Observer {
    public final int mode;
    public final DCDialogListNewFragment fragment;

    public DialogListObserver2(DCDialogListNewFragment fragment, int i) {
        this.mode = i;
        this.fragment = fragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        switch (this.mode) {
            case 0:
                DCDialogListNewFragment.e(this.fragment, (DCEnumAnnotation) obj);
                break;
            case 1:
                DCDialogListNewFragment.b(this.fragment, (List) obj);
                break;
            default:
                DCDialogListNewFragment.d(this.fragment, (DCEnumAnnotation) obj);
                break;
        }
    }
}
