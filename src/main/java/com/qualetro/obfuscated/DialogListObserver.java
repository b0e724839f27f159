/*
 * Delivers LiveData updates to the list dialog fragment, routing either a list of items or a state
 * value to the matching static handler according to kind.
 */
package com.qualetro.obfuscated;

import androidx.lifecycle.Observer;

import com.qualetro.mychat.ui.dialog.DCNewListDialogFragment;

import java.util.List;

import src.dcapputils.utilities.DCEnumAnnotation;

/**
 * {@link androidx.lifecycle.Observer} for {@link DCNewListDialogFragment}; {@code kind} selects the handler.
 */
public final class DialogListObserver implements Observer {

    public final int kind;
    public final DCNewListDialogFragment fragment;

    public DialogListObserver(DCNewListDialogFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object value) {
        // Kind 0 casts the update to List and any other kind casts it to DCEnumAnnotation, so each
        // instance must observe data of its kind's type.
        switch (kind) {
            case 0:
                DCNewListDialogFragment.onListChanged(fragment, (List) value);
                break;
            default:
                DCNewListDialogFragment.onStateChanged(fragment, (DCEnumAnnotation) value);
                break;
        }
    }
}
